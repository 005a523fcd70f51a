/*
 * Returns a text value read from an NFC tag, or from a QR scanner activity as a fallback, to the
 * caller as the "barcode_args" extra with RESULT_OK, then finishes. While the activity is resumed,
 * foreground dispatch routes discovered tags back to this same instance through onNewIntent. A
 * broadcast receiver follows adapter state changes to swap between the scan layout and a layout
 * that links to wireless settings. onResume and onPause pair the dispatch and the receiver
 * registration, so each resume is matched by one pause.
 */
package com.lansario.lansario.update.ui.scanner

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityScannerNfcBinding
import com.lansario.lansario.ui.parent.ParentActivity
import com.lansario.lansario.update.extensions.openWirelessSettings
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.utils.DebounceClickListener
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener
import kotlin.text.Charsets

class NfcScannerActivity : ParentActivity(R.layout.activity_scanner_nfc) {

    companion object {
        /**
         * Used only as the log tag for this activity's debug messages.
         */
        private const val TAG_SCANNER = "QrScannerActivity"
    }

    /**
     * getDefaultAdapter gives null on devices without NFC, so the null-safe calls below fall
     * through to the permission view and the scanner start and stop become no-ops.
     */
    private val nfcAdapter by lazy { NfcAdapter.getDefaultAdapter(this) }

    /**
     * Only toggles the layouts; it does not start or stop foreground dispatch, which stays tied to
     * onResume and onPause.
     */
    private val nfcStateChangeListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action ?: return
            if (action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
                // A missing extra defaults to STATE_OFF, which shows the permission view.
                val state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)
                when (state) {
                    NfcAdapter.STATE_OFF, NfcAdapter.STATE_TURNING_OFF -> showPermissionView()
                    NfcAdapter.STATE_ON, NfcAdapter.STATE_TURNING_ON -> showNfcView()
                }
            }
        }
    }

    private val nfcIntentFilter: IntentFilter by lazy {
        IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
    }

    /**
     * SINGLE_TOP delivers tag intents to the running instance's onNewIntent instead of stacking a
     * new copy. The pending intent must be mutable so the system can attach the tag extras.
     */
    private val nfcIntent by lazy {
        Intent(this, NfcScannerActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }.let {
            PendingIntent.getActivity(
                this, 0, it,
                PendingIntent.FLAG_MUTABLE
            )
        }
    }

    /**
     * Registered at construction because activity result launchers must exist before the activity
     * is started. A cancelled scan or a missing extra leaves this screen open.
     */
    private val scanBarcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            val data = result?.data
            if (result?.resultCode == RESULT_OK) {
                if (data != null) {
                    data.getStringExtra("barcode_args")?.let { code ->
                        onScanResult(code)
                    }
                }
            }
        }

    private val viewBinding by viewBinding(ActivityScannerNfcBinding::bind)

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // enableForegroundDispatch is only allowed while the activity is in the foreground, which
        // is why it runs here rather than in onCreate.
        if (nfcAdapter?.isEnabled == true) {
            Functions.logD(TAG_SCANNER, "Nfc active")
            showNfcView()
            startScanner()
        } else {
            Functions.logD(TAG_SCANNER, "Nfc not active")
            showPermissionView()
        }
        // Registered on every resume and unregistered on every pause; unregistering a receiver
        // that was never registered throws.
        ContextCompat.registerReceiver(
            this, nfcStateChangeListener, nfcIntentFilter, ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch has to be released before the activity leaves the foreground.
        stopScanner()
        unregisterReceiver(nfcStateChangeListener)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A tag that cannot be read, for example due to connection I/O errors or a short payload,
        // is only logged. The activity stays open so another tap can be tried.
        if (intent == null) return
        try {
            intent.extras?.let {
                val tag = BundleCompat.getParcelable(it, NfcAdapter.EXTRA_TAG, Tag::class.java)
                    ?: return
                onScanResult(decodeResult(tag))
            }
        } catch (e: Exception) {
            Functions.logD(TAG_SCANNER, "Nfc error decoding the tag")
        }
    }

    private fun ActivityScannerNfcBinding.setupToolbar() {
        this@NfcScannerActivity.apply {
            mtToolbar.setNavigationOnClickListener(object : DebounceClickListener() {
                override fun onDebouncedClick(v: View) {
                    finish()
                }
            })
        }
    }

    private fun ActivityScannerNfcBinding.setupQrCodeButton() {
        this@NfcScannerActivity.apply {
            btnScanQr.setOnDebounceClickListener {
                openQrScanner()
            }
            btnPermissionScanQr.setOnDebounceClickListener {
                openQrScanner()
            }
        }
    }

    /**
     * Sends the user to the system wireless settings; on return, onResume checks the adapter
     * again.
     */
    private fun ActivityScannerNfcBinding.setupPermissionButton() {
        this@NfcScannerActivity.apply {
            mbtOpenSettings.setOnDebounceClickListener {
                openWirelessSettings()
            }
        }
    }

    private fun setupViews() {
        viewBinding.apply {
            setupToolbar()
            setupQrCodeButton()
            setupPermissionButton()
        }
    }

    private fun openQrScanner() {
        Intent(this, QrScannerActivity::class.java).let {
            scanBarcodeLauncher.launch(it)
        }
    }

    private fun startScanner() {
        nfcAdapter?.let { nfc ->
            Functions.logD(TAG_SCANNER, "Start nfc scan")
            nfc.enableForegroundDispatch(this, nfcIntent, null, null)
        }
    }

    private fun stopScanner() {
        nfcAdapter?.let { nfc ->
            Functions.logD(TAG_SCANNER, "Stop nfc scan")
            nfc.disableForegroundDispatch(this)
        }
    }

    /**
     * beginDelayedTransition animates the visibility changes below. This view set and the one in
     * showNfcView are exact opposites.
     */
    private fun showPermissionView() {
        TransitionManager.beginDelayedTransition(viewBinding.root)

        viewBinding.apply {
            ivBackground.isVisible = false
            ivScanLogo.isVisible = false
            tvScanHint.isVisible = false
            btnScanQr.isVisible = false
            tvNfcPermissionDeniedTitle.isVisible = true
            tvNfcPermissionDeniedDescription.isVisible = true
            mbtOpenSettings.isVisible = true
            btnPermissionScanQr.isVisible = true
        }
    }

    private fun showNfcView() {
        TransitionManager.beginDelayedTransition(viewBinding.root)

        viewBinding.apply {
            ivBackground.isVisible = true
            ivScanLogo.isVisible = true
            tvScanHint.isVisible = true
            btnScanQr.isVisible = true
            tvNfcPermissionDeniedTitle.isVisible = false
            tvNfcPermissionDeniedDescription.isVisible = false
            mbtOpenSettings.isVisible = false
            btnPermissionScanQr.isVisible = false
        }
    }

    /**
     * Reads the first record of the tag's NDEF message and decodes it as an NDEF text record,
     * throwing on tags without NDEF data.
     */
    private fun decodeResult(tag: Tag): String {
        var payload: ByteArray? = Ndef.get(tag)?.let {
            it.connect()
            val result = it.ndefMessage.records.firstOrNull()?.payload
            it.close()
            result
        }
        // Null when the tag is not NDEF-formatted or its message has no records.
        if (payload == null) {
            throw IllegalStateException("Tag can not be decoded")
        }
        // Status byte: bit 7 selects the text encoding, bits 0-5 hold the language code length
        (payload.getOrNull(0) ?: throw IllegalStateException("Tag can not be decoded")).let { statusByte ->
            val languageCodeLength = statusByte.toInt() and 0x3F
            // Bit 7 clear means UTF-8, set means UTF-16.
            val encoding = if ((statusByte.toInt() and 0x80) == 0) Charsets.UTF_8 else Charsets.UTF_16
            // Text follows the status byte and the language code. For example, the payload 0x02
            // 'e' 'n' 'H' 'i' has a status of 0x02, giving a language length of 2, UTF-8 encoding,
            // and a length of 5 - 1 - 2 = 2, which decodes "Hi" starting at offset 3.
            val payloadLength = payload.size - 1 - languageCodeLength
            return String(payload, languageCodeLength + 1, payloadLength, encoding).also { result ->
                Functions.logD(TAG_SCANNER, "Nfc read success, data: $result")
            }
        }
    }


    /**
     * Uses the same "barcode_args" key that the QR launcher reads, so callers get an identical
     * result from either the NFC path or the QR path.
     */
    private fun onScanResult(data: String) {
        val intent = Intent()
        intent.putExtra("barcode_args", data)
        setResult(RESULT_OK, intent)
        finish()
    }

}
