/*
 * Shows the check-ins for one set of CheckInArgs and turns taps on each row into work and break
 * actions. In onCreate, two presenters are built from the parcelled args and the injected
 * repositories. CheckInsPresenter drives the list and the not-uploaded notice through the
 * CheckInsContract.View callbacks. CheckInInteractionPresenter handles the row actions and may ask
 * for a QR or NFC verification, whose scanned code comes back through an activity-result launcher.
 * The list presenter is started on every resume and stopped on destroy.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.checkins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lansario.lansario.ui.parent.ParentFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityCheckInsBinding
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository
import com.lansario.lansario.update.data.repository.code.CheckInValidationCodeRepository
import com.lansario.lansario.update.data.repository.configuration.ConfigurationRepository
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.update.ui.checkin.CheckInInteractionContract
import com.lansario.lansario.update.ui.checkin.CheckInInteractionPresenter
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.adapter.CheckInsAdapter
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.args.CheckInArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.model.CheckInListItem
import com.lansario.lansario.update.ui.scanner.NfcScannerActivity
import com.lansario.lansario.update.ui.scanner.QrScannerActivity
import com.lansario.lansario.utils.PopupUtils
import com.lansario.lansario.utils.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ParentFragment::class)
class CheckInsFragment : Hilt_CheckInsFragment(R.layout.activity_check_ins),
    CheckInsContract.View, CheckInInteractionContract.View {

    companion object {
        /**
         * Stores the args under "check_in_args", the same key onCreate reads them back from. Use
         * this factory rather than the bare constructor, because onCreate builds the presenters
         * only when those args are present.
         */
        fun newInstance(args: CheckInArgs): CheckInsFragment {
            val fragment = CheckInsFragment()
            fragment.arguments = bundleOf(
                "check_in_args" to args,
            )
            return fragment
        }
    }

    @Inject
    lateinit var assignmentRepository: AssignmentRepository

    @Inject
    lateinit var checkInRepository: CheckInRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var checkInValidationCodeRepository: CheckInValidationCodeRepository

    private lateinit var checkInsPresenter: CheckInsPresenter
    /**
     * Assigned in onCreate together with checkInsPresenter, then used by the adapter listeners and
     * by the scan result callback.
     */
    lateinit var checkInInteractionPresenter: CheckInInteractionPresenter

    private val viewBinding: ActivityCheckInsBinding by viewBinding(ActivityCheckInsBinding::bind)

    /**
     * Registered when the fragment is constructed, since the Activity Result API needs launchers
     * registered before the fragment starts. The one launcher serves both the QR and NFC scanners,
     * which hand the code back under the "barcode_args" extra. A cancelled result, missing data or
     * a missing extra is ignored.
     */
    private val scanBarcodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultData = result.data
            if (result.resultCode == Activity.RESULT_OK && resultData != null) {
                val code = resultData.getStringExtra("barcode_args")
                if (code != null) {
                    checkInInteractionPresenter.onVerificationCodeResult(code)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val checkInArgs = BundleCompat.getParcelable(args, "check_in_args", CheckInArgs::class.java)

            checkInArgs?.let {
                checkInsPresenter = CheckInsPresenter(this, assignmentRepository, checkInRepository, it)
                checkInInteractionPresenter =
                    CheckInInteractionPresenter(this, checkInRepository, configurationRepository, checkInValidationCodeRepository)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is requested again after returning from a scanner or
        // another screen.
        checkInsPresenter.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Paired with onDestroy rather than onPause, so the presenter keeps running while the
        // fragment is paused.
        checkInsPresenter.stop()
    }

    private fun setupViews() {
        with(viewBinding) {
            rvCheckins.setHasFixedSize(true)
            rvCheckins.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvCheckins.addItemDecoration(VerticalSpaceItemDecoration(16))
            // Each listener forwards the tapped item to the matching interaction presenter call.
            // The presenter property is read when the tap happens, not when the adapter is built.
            rvCheckins.adapter = CheckInsAdapter(
                    onStartWorkListener = { checkInInteractionPresenter.startWork(it) },
                    onStartBreakListener = { checkInInteractionPresenter.startBreak(it) },
                    onEndBreakListener = { checkInInteractionPresenter.endBreak(it) },
                    onEndWorkListener = { checkInInteractionPresenter.endWork(it) },
            )
        }
    }

    override fun showListState(listItems: List<CheckInListItem>) {
        // Hides the loading spinner once any list arrives and shows the divider line only when
        // there is at least one row. The safe cast means nothing is submitted if a different
        // adapter is set. Any exception, including one thrown by the binding, is caught and
        // dropped.
        try {
            with(viewBinding) {
                pbLoading.visibility = View.GONE
                lineView.visibility =
                    if (listItems.isNotEmpty()) View.VISIBLE else View.GONE

                (rvCheckins.adapter as? CheckInsAdapter)?.submitList(listItems)
            }
        } catch (e: Exception) {
        }
    }

    override fun showNotUploadedState(hasCheckInsNotUploaded: Boolean) {
        // Shows the no-connection notice while some check-ins are not yet uploaded. As above,
        // exceptions are caught and dropped.
        try {
            viewBinding.txtNoInternetConnection.visibility =
                if (hasCheckInsNotUploaded) View.VISIBLE else View.GONE
        } catch (e: Exception) {
        }
    }

    override fun showCheckInVerificationView(verificationType: CheckInVerificationType) {
        // Only QR and NFC start a scanner. Any other verification type does nothing here, so no
        // code is passed back to the interaction presenter for it.
        when(verificationType) {
            CheckInVerificationType.QR -> {
                val scanLauncherIntent = Intent(requireContext(), QrScannerActivity::class.java)
                scanBarcodeLauncher.launch(scanLauncherIntent)
            }
            CheckInVerificationType.NFC -> {
                val scanLauncherIntent = Intent(requireContext(), NfcScannerActivity::class.java)
                scanBarcodeLauncher.launch(scanLauncherIntent)
            }
            else -> {

            }
        }
    }

    override fun showWrongVerificationCodePopup() {
        // The same invalid QR code text is shown whether the rejected code came from the QR
        // scanner or the NFC scanner.
        PopupUtils.showPopup(requireContext(), R.string.invalid_qr_code)
    }
}
