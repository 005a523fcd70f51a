/*
 * Shows a list of pay runs, each row with a name, a date range, a collapsible list of project
 * names and a nested list of files. The adapter keeps the expanded rows in a set. A row's expand
 * button calls back into the adapter, which toggles that set and rebinds the position, and
 * onBindViewHolder then reads the set back into the holder. File taps go straight to the
 * constructor callback.
 */
package com.lansario.lansario.update.ui.payslips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lansario.lansario.R
import com.lansario.lansario.databinding.ItemListPayslipsBinding
import com.lansario.lansario.update.data.model.file.File
import com.lansario.lansario.update.data.model.payruns.PayRun
import com.lansario.lansario.update.ui.utils.DateTimeUtils
import com.lansario.lansario.utils.VerticalSpaceItemDecoration
import com.lansario.lansario.utils.setOnDebounceClickListener
import org.threeten.bp.LocalDateTime

class PayRunsAdapter(
    private val onFileClickListener: (File) -> Unit,
) : ListAdapter<PayRun, PayRunsAdapter.PayRunViewHolder>(PayRunItemDiffUtil()) {

    /**
     * Holds the pay runs whose project names are open, matched by PayRun equals and hashCode; it
     * belongs to this adapter only and is not part of the submitted list.
     */
    private val expandedItems = mutableSetOf<PayRun>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayRunViewHolder {
        val viewBinding = ItemListPayslipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Toggles the row's membership in expandedItems. For example, tapping a collapsed row adds
        // its PayRun, and the rebind then shows the names with the up arrow.
        return PayRunViewHolder(viewBinding, { itemData: PayRun, position: Int ->
            val isExpanded = expandedItems.contains(itemData)
            if (isExpanded) {
                expandedItems.remove(itemData)
            } else if (!isExpanded) {
                expandedItems.add(itemData)
            }
            // Rebinding only this position makes onBindViewHolder read the new membership; without
            // it the row would keep its old arrow and visibility.
            notifyItemChanged(position)
        }, onFileClickListener)
    }

    override fun onBindViewHolder(holder: PayRunViewHolder, position: Int) {
        val item = getItem(position)
        val isExpanded = expandedItems.contains(item)
        holder.bind(item, isExpanded)
    }

    /**
     * Rows are matched by id, so a pay run whose fields change keeps its row and is rebound rather
     * than removed and inserted; contents are compared with equals.
     */
    private class PayRunItemDiffUtil : DiffUtil.ItemCallback<PayRun>() {

        override fun areItemsTheSame(oldItem: PayRun, newItem: PayRun): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PayRun, newItem: PayRun): Boolean {
            return oldItem == newItem
        }
    }

    class PayRunViewHolder(
        private val viewBinding: ItemListPayslipsBinding,
        private val onItemExpanded: (PayRun, Int) -> Unit,
        private val onFileClickListener: (File) -> Unit,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Each holder sets up its nested file list once, with a vertical layout, spacing of 8 and
         * a FileAdapter that forwards taps; bind only replaces that adapter's items.
         */
        init {
            viewBinding.rvFiles.layoutManager =
                LinearLayoutManager(viewBinding.root.context, RecyclerView.VERTICAL, false)
            viewBinding.rvFiles.addItemDecoration(VerticalSpaceItemDecoration(8))
            viewBinding.rvFiles.adapter = FileAdapter(onFileClickListener)
        }

        fun bind(data: PayRun, isExpanded: Boolean) {
            bindTitle(data)
            bindProjects(data.projects)
            bindDate(data.startDate, data.endDate)
            bindExpandedState(isExpanded)
            bindFiles(data.files)
            // The listener is set again on every bind so that it captures the current PayRun, and
            // adapterPosition is read at click time rather than at bind time.
            viewBinding.mcvPayRunProjectsExpand.setOnDebounceClickListener {
                onItemExpanded(data, adapterPosition)
            }
        }

        private fun bindTitle(data: PayRun) {
            viewBinding.tvPayRunName.text = data.name
        }

        /**
         * The expand button appears only when there are projects, and the names are joined one per
         * line, so "A" and "B" become two lines.
         */
        private fun bindProjects(data: List<String>) {
            viewBinding.mcvPayRunProjectsExpand.isVisible = data.isNotEmpty()
            viewBinding.tvPayRunProjectNames.isGone = data.isEmpty()
            viewBinding.tvPayRunProjectNames.text = data.joinToString(prefix = "", separator = "\n", postfix = "")
        }

        /**
         * With both dates set, the text is the two formatted dates joined by " - "; if either date
         * is null, it shows "-".
         */
        private fun bindDate(startDate: LocalDateTime?, endDate: LocalDateTime?) {
            if (startDate != null && endDate != null) {
                val value = DateTimeUtils.formatToDate(startDate) + " - " + DateTimeUtils.formatToDate(endDate)
                viewBinding.tvPayRunsPeriodValue.text = value
            } else {
                viewBinding.tvPayRunsPeriodValue.text = "-"
            }
        }

        /**
         * This runs after bindProjects inside bind, so the names view is visible only while the
         * row is expanded. The arrow points up when the row is open and down when it is closed.
         */
        private fun bindExpandedState(isExpanded: Boolean) {
            viewBinding.tvPayRunProjectNames.isGone = !isExpanded
            if (isExpanded) {
                viewBinding.ivPayRunProjectExpand.setImageResource(R.drawable.ic_up_24)
            } else {
                viewBinding.ivPayRunProjectExpand.setImageResource(R.drawable.ic_down_24)
            }
        }

        /**
         * An empty file list hides the label, the divider and the nested list together. The items
         * are still passed to FileAdapter, so files left over from a recycled row are replaced.
         */
        private fun bindFiles(data: List<File>) {
            val isNotEmpty = data.isNotEmpty()
            viewBinding.tvPayRunsPayslipsLabel.isVisible = isNotEmpty
            viewBinding.vPayRunsPayslipsDivider.isVisible = isNotEmpty
            viewBinding.rvFiles.isGone = !isNotEmpty
            (viewBinding.rvFiles.adapter as? FileAdapter)?.setItems(data)
        }
    }
}
