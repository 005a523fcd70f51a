/*
 * Builds the check-in and timestamp tabs from an ordered page list. The list position decides
 * which fragment and title a tab gets, so the tab order follows the list.
 */
package com.lansario.lansario.update.ui.checkintimestampcontainer.container

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lansario.lansario.R
import com.lansario.lansario.update.ui.checkintimestampcontainer.args.CheckInTimestampContainerArgs
import com.lansario.lansario.update.ui.checkintimestampcontainer.checkins.CheckInsFragment
import com.lansario.lansario.update.ui.checkintimestampcontainer.model.CheckInTimestampPage
import com.lansario.lansario.update.ui.checkintimestampcontainer.timestamps.TimestampsFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment is resumed.
 * Off-screen fragments may be destroyed and rebuilt through getItem.
 */
class PagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val args: CheckInTimestampContainerArgs,
    private val pages: List<CheckInTimestampPage>
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    
    override fun getCount(): Int = pages.size
    
    /**
     * Each call creates a new fragment. For pages [TIMESTAMP, CHECK_IN], position 0 gives a
     * TimestampsFragment built from args.timestampArgs.
     */
    override fun getItem(position: Int): Fragment =
        when (pages[position]) {
            CheckInTimestampPage.CHECK_IN -> CheckInsFragment.newInstance(args.checkInArgs)
            CheckInTimestampPage.TIMESTAMP -> TimestampsFragment.newInstance(args.timestampArgs)
        }
    
    override fun getPageTitle(position: Int): CharSequence =
        when (pages[position]) {
            CheckInTimestampPage.CHECK_IN -> context.getString(R.string.checkins)
            CheckInTimestampPage.TIMESTAMP -> context.getString(R.string.timestamps)
        }
    
    /**
     * Returns -1 when the page is not in the list, or the first index when it appears twice.
     */
    fun getPageIndex(page: CheckInTimestampPage): Int =
        pages.indexOf(page)
    
}
