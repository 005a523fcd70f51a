/*
 * Scans a barcode or QR code with the camera and returns its text to the activity that started
 * this one. The camera permission is checked in onStart every time the screen becomes visible. If
 * it is granted, the scanner view is shown and the camera starts. If it is not, a permission
 * request is launched, and on denial a panel with a settings button replaces the scanner. onStop
 * releases the camera, so each return to the screen starts it again. A decoded result is logged,
 * put in the result intent and the activity finishes.
 */
package com.lansario.lansario.update.ui.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.google.zxing.Result
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityScannerQrBinding
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.update.extensions.openAppSettings
import com.lansario.lansario.update.extensions.setNavigationOnDebounceClickListener
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrScannerActivity : ParentActivity(R.layout.activity_scanner_qr) {
    // region PARAMETERS
    companion object {
        private const val TAG = "QrScannerActivity"
    }

    /**
     * A null result is ignored and scanning continues. A non-null result goes through decodeResult
     * and onScanResult, which ends the activity.
     */
    private val resultHandler: ZXingScannerView.ResultHandler = ZXingScannerView.ResultHandler { rawResult ->
        rawResult?.let {
            val barcode = decodeResult(it)
            onScanResult(barcode)
        }
    }

    /**
     * On grant the scanner starts at once. On any denial the settings panel is shown, whether or
     * not the system would show a rationale.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if(it == true) {
            hidePermissionView()
            startScanner()
        }
        else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showPermissionView()
        }
        else if(shouldShowRequestPermissionRationale(Manifest.permission.CAMERA).not()) {
            showPermissionView()
        }
    }

    // viewBinding
    private val viewBinding by viewBinding(ActivityScannerQrBinding::bind)
    // endregion

    // region LIFE CYCLE
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every onStart, so coming back from app settings with the permission
        // now granted starts the scanner without prompting again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        else {
            hidePermissionView()
            startScanner()
        }
    }

    override fun onStop() {
        super.onStop()
        // The camera is held only between onStart and onStop.
        stopScanner()
    }
    // endregion

    // region PRIVATE METHODS
    private fun setupViews() {
        fun setupToolbar(binding: ActivityScannerQrBinding) {
            binding.mtToolbar.setNavigationOnDebounceClickListener { finish() }
        }

        fun setupPermissionView(binding: ActivityScannerQrBinding) {
            binding.mbtOpenSettings.setOnDebounceClickListener { openAppSettings() }
        }

        with(viewBinding) {
            setupToolbar(this)
            setupPermissionView(this)
        }
    }

    private fun startScanner() {
        // Camera errors are only logged, so the activity stays open instead of crashing.
        try {
            viewBinding.zxsvScannerView.setResultHandler(resultHandler)
            viewBinding.zxsvScannerView.startCamera()
        } catch (e: Exception) {
            Functions.logE(TAG, "Error starting camera")
        }
    }

    private fun stopScanner() {
        try {
            viewBinding.zxsvScannerView.stopCamera()
        } catch (e: Exception) {
            Functions.logE(TAG, "Error stopping camera")
        }
    }

    private fun showPermissionView() {
        // The transition must begin before the visibility changes below so that they are animated.
        TransitionManager.beginDelayedTransition(viewBinding.root)
        with(viewBinding) {
            zxsvScannerView.visibility = View.GONE
            tvCameraPermissionDeniedTitle.visibility = View.VISIBLE
            tvCameraPermissionDeniedDescription.visibility = View.VISIBLE
            mbtOpenSettings.visibility = View.VISIBLE
        }
    }

    private fun hidePermissionView() {
        TransitionManager.beginDelayedTransition(viewBinding.root)
        with(viewBinding) {
            zxsvScannerView.visibility = View.VISIBLE
            tvCameraPermissionDeniedTitle.visibility = View.GONE
            tvCameraPermissionDeniedDescription.visibility = View.GONE
            mbtOpenSettings.visibility = View.GONE
        }
    }

    private fun decodeResult(result: Result): String {
        val barcode = result.text

        // Prints scan results
        Functions.logD(TAG, "Contents = $barcode, Format = ${result.barcodeFormat}")

        return barcode!!
    }

    private fun onScanResult(data: String) {
        val mIntent = Intent()
        // The caller reads the scanned text from the "barcode_args" extra when the result is
        // RESULT_OK.
        mIntent.putExtra("barcode_args", data)
        setResult(RESULT_OK, mIntent)
        finish()
    }

    // endregion
}
