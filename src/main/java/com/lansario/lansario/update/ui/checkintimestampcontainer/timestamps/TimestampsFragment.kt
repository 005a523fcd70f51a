/*
 * Shows a list of timestamp items and opens the add-timestamp screen for a tapped item's
 * assignment. newInstance packs a TimestampArgs into the arguments bundle, and onCreate reads it
 * back to build a TimestampsPresenter with the injected repositories. The presenter is started on
 * each resume and stopped on destroy. It sends results back through showListState, which hides the
 * progress bar and hands the items to the adapter created in setupRecyclerView.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.lansario.lansario.ui.parent.ParentFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ActivityTimestampsBinding
import com.lansario.lansario.ui.addtimestamp.AddTimestampActivity
import com.lansario.lansario.update.data.repository.assignment.AssignmentRepository
import com.lansario.lansario.update.data.repository.timestamp.TimestampRepository
import com.lansario.lansario.update.extensions.viewBinding
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.adapter.TimestampsAdapter
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.args.TimestampArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.model.TimestampListItem
import com.lansario.lansario.utils.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ParentFragment::class)
class TimestampsFragment : Hilt_TimestampsFragment(R.layout.activity_timestamps), TimestampsContract.View {
    @Inject
    lateinit var assignmentRepository: AssignmentRepository

    @Inject
    lateinit var timestampRepository: TimestampRepository

    private val viewBinding by viewBinding(ActivityTimestampsBinding::bind)

    /**
     * Assigned only when the arguments carry a TimestampArgs, yet onResume and onDestroy read it,
     * so the fragment must be created through newInstance.
     */
    private lateinit var timestampsPresenter: TimestampsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val timestampArgs = BundleCompat.getParcelable(it, ARGS, TimestampArgs::class.java)
            timestampArgs?.let {
                timestampsPresenter = TimestampsPresenter(
                    view = this,
                    assignmentRepository = assignmentRepository,
                    timestampsRepository = timestampRepository,
                    args = timestampArgs
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from AddTimestampActivity, so start may be
        // called several times per instance.
        timestampsPresenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        timestampsPresenter.stop()
    }

    /**
     * The safe cast skips the submit when the adapter is missing or of another type.
     */
    override fun showListState(listItems: List<TimestampListItem>) {
        try {
            viewBinding.pbLoading.visibility = View.GONE
            viewBinding.vLine.visibility = View.VISIBLE
            (viewBinding.rvTimestamps.adapter as? TimestampsAdapter)?.submitList(listItems)
        } catch (e: Exception) {
        }
    }

    private fun setupViews() {
        setupRecyclerView(viewBinding)
    }

    private fun setupRecyclerView(binding: ActivityTimestampsBinding) {
        binding.rvTimestamps.apply {
            // Tells RecyclerView that content changes never resize it, so it can skip some layout
            // passes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(VerticalSpaceItemDecoration(16))
            // A tapped item forwards only its assignmentId.
            adapter = TimestampsAdapter { data -> openAddTimestamp(data.assignmentId) }

        }
    }

    private fun openAddTimestamp(assignmentId: Int) {
        val intent = Intent(requireContext(), AddTimestampActivity::class.java).apply {
            // AddTimestampActivity receives the id under the key assignment_id.
            putExtra("assignment_id", assignmentId)
        }
        startActivity(intent)
    }

    companion object {
        private const val ARGS = "timestamp_args"

        /**
         * Stores the args under ARGS, the same key onCreate reads with BundleCompat.getParcelable.
         */
        fun newInstance(args: TimestampArgs) = TimestampsFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }

}
