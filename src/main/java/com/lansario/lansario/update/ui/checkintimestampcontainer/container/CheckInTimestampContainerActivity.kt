/*
 * Activity that hosts a tabbed pager of check-in timestamp pages and a presenter that decides
 * whether a send-work-data card is shown. onCreate reads the container args from the intent extras
 * and finishes at once when they are missing. Otherwise it builds the pager over every
 * CheckInTimestampPage entry, selects the page named in the args, links the tabs, and creates the
 * presenter with this view, the injected AssignmentRepository and the args. The presenter is
 * started on each resume and stopped on destroy. It reports back through showAddWorkData, whose
 * button opens WorkdataActivity with the assignment's times and ids in a bundle.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.container

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityCheckInTimestampContainerBinding
import com.lansario.lansario.model.SWorkDataOpenOptions
import com.lansario.lansario.ui.workdata.WorkdataActivity
import com.lansario.lansario.update.data.model.assignment.Assignment
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.update.ui.checkintimestampcontainer.args.CheckInTimestampContainerArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.model.CheckInTimestampPage
import com.lansario.lansario.update.ui.utils.DateTimeUtils
import com.lansario.lansario.utils.DebounceClickListener
import com.lansario.lansario.utils.setOnDebounceClickListener
import com.lansario.lansario.ui.parent.ParentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ParentActivity::class)
class CheckInTimestampContainerActivity : Hilt_CheckInTimestampContainerActivity(R.layout.activity_check_in_timestamp_container),
    CheckInTimestampContainerContract.View {

    @Inject lateinit var assignmentRepository: AssignmentRepository

    /**
     * Evaluated once. It is null when there are no extras or the key holds no matching parcelable,
     * and the key must match the one the launching code used.
     */
    private val args: CheckInTimestampContainerArgs? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, "check_in_timestamp_container_args", CheckInTimestampContainerArgs::class.java) }
    }

    private val viewBinding: ActivityCheckInTimestampContainerBinding by viewBinding(ActivityCheckInTimestampContainerBinding::bind)

    private lateinit var checkInTimestampContainerActivityPresenter: CheckInTimestampContainerActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing inside onCreate makes the system skip onStart and onResume and go to
        // onDestroy, so the uncreated presenter is never started.
        if (args == null) {
            finish()
            return
        }

        setupViews()
        // args is non-null here because of the check above, and lazy always returns the same
        // value.
        checkInTimestampContainerActivityPresenter = CheckInTimestampContainerActivityPresenter(this, assignmentRepository, args!!)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so start is repeated after returning from an
        // activity such as WorkdataActivity.
        checkInTimestampContainerActivityPresenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is not created when the activity finishes early for missing args
        if (::checkInTimestampContainerActivityPresenter.isInitialized) {
            checkInTimestampContainerActivityPresenter.stop()
        }
    }

    private fun setupViews() {
        with(viewBinding) {
            mtToolbar.setNavigationOnClickListener(object : DebounceClickListener() {
                override fun onDebouncedClick(v: View) {
                    finish()
                }
            })

            args?.let {
                // Pages appear in the enum's declaration order, and getPageIndex maps the
                // requested page to its position.
                PagerAdapter(supportFragmentManager, this@CheckInTimestampContainerActivity, it, CheckInTimestampPage.entries).run {
                    vpPager.adapter = this
                    vpPager.currentItem = this.getPageIndex(it.page)
                }

                // Called after the adapter is set, so the tabs are created from the adapter's
                // pages.
                tlTabs.setupWithViewPager(vpPager)
            }
        }
    }

    override fun showAddWorkData(assignment: Assignment) {

        // Either open flag is enough: with work-time proposals open and wage proposals closed, the
        // card is still shown.
        if (assignment.openActions.workTimeProposals.isOpen || assignment.openActions.wageProposals.isOpen) {
            viewBinding.mcvSendWorkDataContainer.visibility = View.VISIBLE

            with(viewBinding.mbSendWorkData) {
                setOnDebounceClickListener {
                    openAddWorkData(assignment)
                }
            }
        } else {
            viewBinding.mcvSendWorkDataContainer.visibility = View.GONE
            // Removes the listener so the hidden button no longer holds a previously shown
            // assignment.
            viewBinding.mbSendWorkData.setOnClickListener(null)
        }
    }

    private fun openAddWorkData(assignment: Assignment) {
        val bundle = Bundle()
        bundle.putString("key_work_start", DateTimeUtils.formatToServerTimestamp(assignment.start))
        bundle.putString("key_work_end", DateTimeUtils.formatToServerTimestamp(assignment.end))
        // Break times are optional, so the key stores null when the assignment has no break.
        bundle.putString("key_break_start", assignment.breakStart?.let { DateTimeUtils.formatToServerTimestamp(it) })
        bundle.putString("key_break_end", assignment.breakEnd?.let { DateTimeUtils.formatToServerTimestamp(it) })
        // Ids are passed as strings, not ints.
        bundle.putString("assignment_id", assignment.id.toString())
        bundle.putString("project_id", assignment.projectId.toString())
        // Carries the same two open flags that showAddWorkData checks.
        bundle.putParcelable("key_wage_proposals_open", SWorkDataOpenOptions().apply {
            setWorkTimeProposalsOpen(assignment.openActions.workTimeProposals.isOpen)
            setWageTypeProposalsOpen(assignment.openActions.wageProposals.isOpen)
        })
        val intent = Intent(context, WorkdataActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
