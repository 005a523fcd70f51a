/*
 * Builds the Home section's assignment carousel and carries out its card actions. onCreate creates
 * two presenters from the injected repositories: MyAssignmentsSectionPresenter, which also gets a
 * MyAssignmentsRealm held as baseRealm, handles the list, calendar, confirm and sign actions, and
 * CheckInInteractionPresenter handles starting and ending work and breaks and the scanned
 * verification codes. The adapter's callbacks route each card action to one presenter or straight
 * to another screen. The presenters answer through the View methods, which switch between list and
 * empty view and keep the page dots in step. onDestroy stops both presenters.
 */
package com.lansario.lansario.update.ui.home.myassignmentssection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.databinding.FragmentMyAssignmentsSectionBinding
import com.lansario.lansario.model.SAssignment
import com.lansario.lansario.model.SWorkDataOpenOptions
import com.lansario.lansario.ui.assignmentdetails.AssignmentDetailsActivity
import com.lansario.lansario.ui.home.SnapOnScrollListener
import com.lansario.lansario.ui.myassignments.MyAssignmentsRealm
import com.lansario.lansario.ui.myassignments.MyAssignmentsUpcomingActivity
import com.lansario.lansario.ui.parent.ParentRealmFragment
import com.lansario.lansario.ui.workdata.WorkdataActivity
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.model.assignment.configuration.checkins.CheckInVerificationType
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.data.repository.checkin.CheckInRepository
import com.lansario.lansario.update.data.repository.code.CheckInValidationCodeRepository
import com.lansario.lansario.update.data.repository.configuration.ConfigurationRepository
import com.lansario.lansario.update.data.repository.providermodules.ProviderModuleSettingsRepository
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.update.ui.checkin.CheckInInteractionContract
import com.lansario.lansario.update.ui.checkin.CheckInInteractionPresenter
import com.lansario.lansario.update.ui.checkintimestampcontainer.args.CheckInTimestampContainerArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.args.CheckInArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.container.CheckInTimestampContainerActivity
import com.lansario.lansario.update.ui.checkintimestampcontainer.model.CheckInTimestampPage
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.args.TimestampArgs
import com.lansario.lansario.update.ui.home.myassignmentssection.model.AssignmentListItem
import com.lansario.lansario.update.ui.scanner.NfcScannerActivity
import com.lansario.lansario.update.ui.scanner.QrScannerActivity
import com.lansario.lansario.update.ui.utils.DateTimeUtils
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.PopupUtils
import com.lansario.lansario.utils.setOnDebounceClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Home tab's "my assignments" section: the next assignments as a paged horizontal list, each
 * with its check-in, calendar, confirm/sign, timestamp and work data actions, and a last page
 * leading to all upcoming assignments. It lives in a FragmentContainerView of the Home layout;
 * HomeFragment calls updateData whenever Home shows or the company changes, and forwards
 * activity results to it.
 */
@AndroidEntryPoint(ParentRealmFragment::class)
class MyAssignmentsSectionFragment : Hilt_MyAssignmentsSectionFragment(),
    MyAssignmentsSectionContract.View, CheckInInteractionContract.View {

    /**
     * These repositories are only read in onCreate; checkInRepository and configurationRepository
     * go to both presenters.
     */
    @Inject
    lateinit var assignmentRepository: AssignmentRepository

    @Inject
    lateinit var checkInRepository: CheckInRepository

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var checkInValidationCodeRepository: CheckInValidationCodeRepository

    @Inject
    lateinit var providerModuleSettingsRepository: ProviderModuleSettingsRepository

    private lateinit var presenter: MyAssignmentsSectionPresenter
    private lateinit var checkInInteractionPresenter: CheckInInteractionPresenter

    /**
     * The binding is taken from the inflated view, so the View methods return early when view is
     * null rather than touching it.
     */
    private val viewBinding: FragmentMyAssignmentsSectionBinding by viewBinding(FragmentMyAssignmentsSectionBinding::bind)

    /**
     * Recomputed from the binding on each read; there are four dots, so at most four pages get
     * one.
     */
    private val scrollIndicators: List<View>
        get() = with(viewBinding) {
            listOf(scrollIndicatorFirst, scrollIndicatorSecond, scrollIndicatorThird, scrollIndicatorFourth)
        }

    /**
     * QR and NFC scanners both answer with the code under "barcode_args"; a cancelled scan sends
     * nothing on.
     */
    private val scanBarcodeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultData = result.data
            // A cancelled scan, a result without data, and data without a "barcode_args" string
            // are all dropped without a message.
            if (result.resultCode == Activity.RESULT_OK && resultData != null) {
                val code = resultData.getStringExtra("barcode_args")
                if (code != null) {
                    checkInInteractionPresenter.onVerificationCodeResult(code)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repositories are injected by now; the Realm is closed by ParentRealmFragment.
        baseRealm = MyAssignmentsRealm()
        // The cast gives back the MyAssignmentsRealm assigned just above, the type the presenter's
        // parameter takes.
        presenter = MyAssignmentsSectionPresenter(
            this,
            assignmentRepository,
            configurationRepository,
            checkInRepository,
            providerModuleSettingsRepository,
            baseRealm as MyAssignmentsRealm
        )
        // The check-in presenter gets neither the Realm nor the provider module settings.
        checkInInteractionPresenter =
            CheckInInteractionPresenter(this, checkInRepository, configurationRepository, checkInValidationCodeRepository)
    }

    /**
     * Inflated without attaching to the container; the viewBinding property later binds this same
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_assignments_section, container, false)

    /**
     * setupViews runs here because it needs the view the binding is made from.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroy() {
        // Stopping cancels the presenters' coroutines, including the subscription to local data.
        presenter.stop()
        checkInInteractionPresenter.stop()
        super.onDestroy()
    }

    /**
     * Loads the section again, from the network and from the local data, for the current company.
     */
    fun updateData() {
        // presenter is set only in onCreate, so a call before that does nothing instead of
        // throwing.
        if (::presenter.isInitialized) {
            presenter.start()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that HomeFragment passes on go to the list presenter; scanner results come back
        // through scanBarcodeLauncher instead.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupViews() {
        with(viewBinding) {
            // Both the header link and the adapter's last page open the same upcoming assignments
            // screen.
            txtMyAssignmentsSeeAll.setOnDebounceClickListener { openUpcomingAssignments() }

            rvMyAssignments.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Card taps, calendar, confirm and sign go to the list presenter or open screens; work
            // and break actions go to the check-in presenter, with ending work asking for
            // confirmation first.
            rvMyAssignments.adapter = MyAssignmentsSectionAdapter(
                onSeeAllListener = { openUpcomingAssignments() },
                onBackToFirstPageListener = { presenter.backToFirst() },
                onAssignmentClickListener = { openAssignmentDetails(it) },
                onAddToCalendarListener = { presenter.addOrRemoveFromCalendar(it.id) },
                onConfirmAndSignListener = { assignment, isConfirmed, isConfirmAssignmentsOpen, isAssignmentContractOpen ->
                    confirmAndSign(assignment, isConfirmed, isConfirmAssignmentsOpen, isAssignmentContractOpen)
                },
                onAddTimestampListener = { openAddTimestamp(it) },
                onAddWorkDataListener = { openAddWorkData(it) },
                onStartWorkListener = { checkInInteractionPresenter.startWork(it) },
                onStartBreakListener = { checkInInteractionPresenter.startBreak(it) },
                onEndBreakListener = { checkInInteractionPresenter.endBreak(it) },
                onEndWorkListener = { confirmEndWork(it) }
            )

            // One card a page, like the other Home carousels; the dots follow the snapped page.
            val snapHelper = PagerSnapHelper()
            // attachToRecyclerView throws if the RecyclerView already has a fling listener, so any
            // existing one is cleared first.
            rvMyAssignments.onFlingListener = null
            snapHelper.attachToRecyclerView(rvMyAssignments)
            // Each position the listener reports selects the matching dot.
            rvMyAssignments.addOnScrollListener(SnapOnScrollListener(snapHelper) { position ->
                selectIndicatorFor(position)
            })
            // The section scrolls with the Home screen, not on its own.
            rvMyAssignments.isNestedScrollingEnabled = false
        }
    }

    //region MyAssignmentsSectionContract.View

    /**
     * The list holds up to three assignments and the "see all" page, one dot each.
     */
    override fun showListState(listItems: List<AssignmentListItem>, assignmentCount: Int) {
        // The presenter may answer after the view is gone.
        if (view == null) return
        // Showing the list, the dots and the see-all link together undoes what showEmptyState hid.
        with(viewBinding) {
            (rvMyAssignments.adapter as? MyAssignmentsSectionAdapter)?.submitList(listItems)
            rvMyAssignments.visibility = View.VISIBLE
            llMyAssignmentsScrollingIndicator.visibility = View.VISIBLE
            txtMyAssignmentsSeeAll.visibility = View.VISIBLE
        }
        hideEmptyView()
        // Dots are counted from the list items, not from assignmentCount: two assignments plus the
        // see-all page give three dots.
        configureScrollingIndicators(listItems.size)
    }

    override fun showEmptyState() {
        if (view == null) return
        // The list, the dots and the see-all link all go away together, leaving only the empty
        // view.
        with(viewBinding) {
            rvMyAssignments.visibility = View.GONE
            llMyAssignmentsScrollingIndicator.visibility = View.GONE
            txtMyAssignmentsSeeAll.visibility = View.GONE
        }
        showEmptyView()
    }

    /**
     * No view check here; the two state methods call this and showEmptyView only after their own
     * check.
     */
    override fun hideEmptyView() {
        viewBinding.noAssignmentsEmptyView.visibility = View.GONE
    }

    override fun showEmptyView() {
        viewBinding.noAssignmentsEmptyView.visibility = View.VISIBLE
    }

    override fun setSwipeRefreshing(isRefreshing: Boolean) {
        // Pull-to-refresh belongs to the Home screen around this section.
    }

    override fun backToFirst() {
        if (view == null) return
        viewBinding.rvMyAssignments.smoothScrollToPosition(0)
        // The dot is set at once rather than waiting for the smooth scroll to settle.
        selectIndicatorFor(0)
    }

    override fun openUpcomingAssignments() {
        startActivity(Intent(requireContext(), MyAssignmentsUpcomingActivity::class.java))
    }

    //endregion

    //region CheckInInteractionContract.View

    override fun showCheckInVerificationView(verificationType: CheckInVerificationType) {
        // Only QR and NFC open a scanner; any other verification type opens nothing from this
        // view.
        when (verificationType) {
            CheckInVerificationType.QR ->
                scanBarcodeLauncher.launch(Intent(requireContext(), QrScannerActivity::class.java))
            CheckInVerificationType.NFC ->
                scanBarcodeLauncher.launch(Intent(requireContext(), NfcScannerActivity::class.java))
            else -> {
            }
        }
    }

    override fun showWrongVerificationCodePopup() {
        PopupUtils.showPopup(requireContext(), R.string.invalid_qr_code)
    }

    //endregion

    //region Actions

    /**
     * Like the list screens, the details screen gets only the id and status and loads the rest.
     */
    private fun openAssignmentDetails(assignment: Assignment) {
        // A second tap while blocked is ignored; the block is set before the screen opens and is
        // not cleared in this method.
        if (!isUiBlocked()) {
            setUiBlocked(true)
            val detailsAssignment = SAssignment()
            detailsAssignment.setId(assignment.id)
            detailsAssignment.setStatus(assignment.status.value)
            AssignmentDetailsActivity.openFromInvitations(requireActivity(), detailsAssignment, true)
        }
    }

    /**
     * Signing opens the contract (confirming it too when both are open); a plain confirm asks
     * first.
     */
    private fun confirmAndSign(
        assignment: Assignment,
        isConfirmed: Boolean,
        isConfirmAssignmentsOpen: Boolean,
        isAssignmentContractOpen: Boolean
    ) {
        // When offline, nothing happens.
        if (!Functions.isOnline(requireContext(), true)) return
        // With the contract and confirming both open and the assignment unconfirmed, it is
        // confirmed and signed; with the contract open otherwise, only signed; with the contract
        // closed, the popup's positive button confirms and its negative one clears the UI block.
        when {
            isAssignmentContractOpen && isConfirmAssignmentsOpen && !isConfirmed -> presenter.confirmAndSign(assignment.id)
            isAssignmentContractOpen -> presenter.sign(assignment.id)
            else -> PopupUtils.showPopUpForStatus(
                requireContext(),
                isConfirmed,
                { _, _ -> presenter.confirm(assignment.id) },
                { _, _ -> presenter.setUiBlocked(false) }
            )
        }
    }

    private fun confirmEndWork(assignment: Assignment) {
        // Only the positive button is given a listener, so only it ends the work.
        PopupUtils.showConfirmationDialog(
            requireContext(),
            R.string.my_assignment_end_work_confirm_title,
            R.string.my_assignment_end_work_confirm_message,
            R.string.yes,
            R.string.no
        ) { _, _ -> checkInInteractionPresenter.endWork(assignment) }
    }

    private fun openAddTimestamp(assignment: Assignment) {
        // Both page arguments carry the same assignment id; the page value passed is TIMESTAMP.
        val args = CheckInTimestampContainerArgs(
            CheckInArgs(assignment.id),
            TimestampArgs(assignment.id),
            CheckInTimestampPage.TIMESTAMP
        )
        val intent = Intent(requireContext(), CheckInTimestampContainerActivity::class.java)
        intent.putExtra("check_in_timestamp_container_args", args)
        startActivity(intent)
    }

    /**
     * The same extras the check-in screen sends to the work data screen.
     */
    private fun openAddWorkData(assignment: Assignment) {
        // When offline, the work data screen is not opened.
        if (!Functions.isOnline(requireContext(), true)) return
        val bundle = Bundle()
        // Start and end are always present; a missing break start or end is put as null, so the
        // key exists with no value.
        bundle.putString("key_work_start", DateTimeUtils.formatToServerTimestamp(assignment.start))
        bundle.putString("key_work_end", DateTimeUtils.formatToServerTimestamp(assignment.end))
        bundle.putString("key_break_start", assignment.breakStart?.let { DateTimeUtils.formatToServerTimestamp(it) })
        bundle.putString("key_break_end", assignment.breakEnd?.let { DateTimeUtils.formatToServerTimestamp(it) })
        // The ids travel as strings, like the other extras here.
        bundle.putString("assignment_id", assignment.id.toString())
        bundle.putString("project_id", assignment.projectId.toString())
        // Tells the work data screen whether work time proposals and wage proposals are open for
        // this assignment.
        bundle.putParcelable("key_wage_proposals_open", SWorkDataOpenOptions().apply {
            setWorkTimeProposalsOpen(assignment.openActions.workTimeProposals.isOpen)
            setWageTypeProposalsOpen(assignment.openActions.wageProposals.isOpen)
        })
        val intent = Intent(requireContext(), WorkdataActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    //endregion

    //region Scrolling indicators

    /**
     * One dot per page, at most four; the first page is selected.
     */
    private fun configureScrollingIndicators(listSize: Int) {
        // With listSize 3 the first three dots show and the fourth is gone; any size of four or
        // more shows all four.
        scrollIndicators.forEachIndexed { index, indicator ->
            indicator.visibility = if (index < listSize) View.VISIBLE else View.GONE
        }
        // Each new list selects the first dot.
        selectIndicatorFor(0)
    }

    private fun selectIndicatorFor(position: Int) {
        val indicators = scrollIndicators
        // Pages past the fourth keep the last dot selected.
        val selected = position.coerceAtMost(indicators.size - 1)
        indicators.forEachIndexed { index, indicator -> indicator.isSelected = index == selected }
    }

    //endregion
}
