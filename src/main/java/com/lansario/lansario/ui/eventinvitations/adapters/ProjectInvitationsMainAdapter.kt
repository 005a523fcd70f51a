/*
 * Shows EventInvitationsProject items in a RecyclerView through a ListAdapter that compares
 * submitted lists with StatisticsItemDiffUtil. getItemViewType chooses the row kind for each item:
 * an item with a non-empty name gets a project row, and any other item gets the see-all row.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder by that
 * same type. Project rows fill their text views from the item and its Positions and pass clicks
 * and long clicks to the listener with the item at the holder's current position. The see-all row
 * passes its two buttons to onSeeAll and onBackToFirst.
 */
package com.lansario.lansario.ui.eventinvitations.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lansario.lansario.R
import com.lansario.lansario.application.App
import com.lansario.lansario.databinding.RowProjectInvitationsAllBinding
import com.lansario.lansario.databinding.RowProjectInvitationsMainBinding
import com.lansario.lansario.model.availability.EHomeScreenListItemType
import com.lansario.lansario.utils.Enums
import com.lansario.lansario.utils.Functions
import com.lansario.lansario.utils.setOnDebounceClickListener

import org.threeten.bp.LocalDateTime

class ProjectInvitationsMainAdapter(private val interaction: ProjectInvitationListener): ListAdapter<EventInvitationsProject,
        RecyclerView.ViewHolder>(StatisticsItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than NORMAL, including LAST, gets the see-all layout.
        if (viewType == EHomeScreenListItemType.NORMAL.ordinal) {
            val binding =
                RowProjectInvitationsMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ProjectInvitationsViewHolder(binding)
        } else {
            val binding =
                RowProjectInvitationsAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return SeeAllViewHolder(binding)
        }
    }

    // Items without a name act as the trailing "see all" row
    override fun getItemViewType(position: Int): Int {
        val itemCount = itemCount
        // A position out of range returns NORMAL without calling getItem.
        if (position > -1 && position < itemCount) {
            val project = getItem(position)
            if (project?.name != null && !project.name.isEmpty())
                return EHomeScreenListItemType.NORMAL.ordinal
            return EHomeScreenListItemType.LAST.ordinal
        } else
            return EHomeScreenListItemType.NORMAL.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows the holder's view type, so each cast below matches the holder that
        // onCreateViewHolder built for that type.
        if (holder.itemViewType == EHomeScreenListItemType.NORMAL.ordinal) {
            val itemCount = itemCount
            // Binding is skipped without notice when the position is out of range.
            if (position > -1 && position < itemCount) {
                val projectHolder = holder as ProjectInvitationsViewHolder
                val project = getItem(position)
                projectHolder.bind(project)
            }
        } else if (holder.itemViewType == EHomeScreenListItemType.LAST.ordinal) {
            val seeAllViewHolder = holder as SeeAllViewHolder
            seeAllViewHolder.bind()
        }
    }

    inner class ProjectInvitationsViewHolder(private val binding: RowProjectInvitationsMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on each bind because holders are recycled; a view left unset would
         * keep the previous item's value.
         */
        fun bind(project: EventInvitationsProject) {
            configurePosition(project)
            configureLocation(project.location)
            configureDuration(project.startTimestamp, project.endTimestamp)
            binding.txtEventFunction.text = project.functionsString
            binding.txtProjectNamePI.text = project.name
            val status = Enums.Status.getStatusByState(project.status)
            binding.txtStatusLabel.setBackgroundResource(status.getDrawableId())
            binding.txtStatusLabel.setText(status.getStringId())
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout stays the same
            // for new and old items.
            binding.txtNew.visibility =
                if (project.isNew) View.VISIBLE else View.INVISIBLE
            Functions.logD("FIRST_LOAD_BIND_CHILD", LocalDateTime.now().toString())
        }

        private fun configurePosition(project: EventInvitationsProject) {
                populateNewPositionViews(project)
        }


        private fun configureLocation(locations: Set<String>) {
            val appContext = App.getInstance()
            // Exactly one location is shown as it is; zero or several locations show the
            // various-locations string.
            if (locations.size == 1)
                binding.txtEventLocation.text = locations.iterator().next()
            else
                binding.txtEventLocation.text = appContext.getText(R.string.main_various_locations)
        }

        private fun configureDuration(start: Long, end: Long) {
            binding.txtEventDate.text = Functions.getDateForWeekAndMonthTabWithoutYear(start, end)
        }

        private fun populateNewPositionViews(project: EventInvitationsProject) {
            val appContext = App.getInstance()
            // Destructuring takes component1 to component5 of Positions, which are its first five
            // constructor parameters in order.
            val (posSize, invitedSize, appliedSize, ignoredSize, deniedSize) = project.positions

            binding.txtPositionsCount.text = "" + Integer.toString(posSize)
            var txtTotalPos = appContext.getString(R.string.general_positions)
            // Only a count of exactly 1 uses the singular label; 0 and larger counts use the
            // plural.
            if (posSize == 1) {
                txtTotalPos = appContext.getString(R.string.general_position)
            }
            binding.txtPositions.text = txtTotalPos

            // The last argument is true when any later category, in the order invited, applied,
            // ignored, denied, has a nonzero count; for example invited 2, applied 0, ignored 0,
            // denied 1 gives true, true, true and then false.
            InvitationsUtils.showCategory(
                invitedSize,
                binding.txtInvited,
                R.string.count_invited,
                appliedSize > 0 || ignoredSize > 0 || deniedSize > 0
            )
            InvitationsUtils.showCategory(
                appliedSize,
                binding.txtApplied,
                R.string.count_applied,
                ignoredSize > 0 || deniedSize > 0
            )
            InvitationsUtils.showCategory(
                ignoredSize,
                binding.txtIgnored,
                R.string.count_ignored,
                deniedSize > 0
            )
            InvitationsUtils.showCategory(deniedSize, binding.txtDenied, R.string.count_denied, false)

            // The listeners are attached again on each bind and read the position when clicked
            // rather than at bind time, so an item that has moved since binding is still reported
            // correctly.
            binding.rlProjectInvitationsMain.setOnDebounceClickListener {
                // adapterPosition is -1 when the holder has no position, for example while it is
                // being removed, and such clicks are dropped.
                if (adapterPosition > -1 && adapterPosition < itemCount) {
                    val item = getItem(adapterPosition)
                    interaction.itemClicked(item)
                }
            }
            binding.rlProjectInvitationsMain.setOnLongClickListener{
                if (adapterPosition > -1 && adapterPosition < itemCount) {
                    interaction.itemLongClicked(getItem(adapterPosition))
                }
                // Returning false does not consume the long press, so releasing the touch
                // afterward can also trigger the normal click.
                return@setOnLongClickListener false
            }
        }
    }

    inner class SeeAllViewHolder(private val binding: RowProjectInvitationsAllBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            configureSeeAllView()
        }

        private fun configureSeeAllView() {

            // Neither button depends on the adapter position, and both callbacks take no argument.
            binding.llSeeAll.setOnDebounceClickListener {
                interaction.onSeeAll()
            }

            binding.llBackToFirst.setOnDebounceClickListener {
                interaction.onBackToFirst()
            }
        }


    }


}
