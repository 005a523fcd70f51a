package com.gallavel.calendar.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.gallavel.calendar.fragments.viewpager.BaseFragmentCalendarPage;

/**
 * Base pager adapter that keeps references to its calendar page fragments.
 *
 */
public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Count os fragments in adapter.
     */
    protected static final int COUNT = 3;

    /**
     * Reference map to all existing fragment in this adapter
     */
    protected BaseFragmentCalendarPage[] mReferenceMap = new BaseFragmentCalendarPage[COUNT];

    /////////////////////////////////////
    //              METHODS
    /////////////////////////////////////

    /**
     * @param fm fragment manager
     */
    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Get fragment from map.
     *
     * @param position position of fragment in adapter.
     * @return fragment at given position.
     */
    public BaseFragmentCalendarPage getFragment(int position) {
        // Positions outside 0 to COUNT-1 throw an exception here.
        return mReferenceMap != null ? mReferenceMap[position] : null;
    }

    /**
     * Get all saved fragments in map.
     *
     * @return array of fragments saved on their position.
     */
    public BaseFragmentCalendarPage[] getFragments() {
        // This returns the live array itself, so changes made by callers affect the adapter.
        return mReferenceMap;
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // The saved fragment states are dropped. When the pager is restored, every page is
            // recreated through getItem from the adapter's own times, not from a restored fragment
            // state.
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }

}
