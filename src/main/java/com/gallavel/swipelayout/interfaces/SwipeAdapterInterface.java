package com.gallavel.swipelayout.interfaces;

/**
 * Interface shall be implemented by adapters which delegate their getView() using {@link com.gallavel.swipelayout.util.Attributes.Mode}
 */

public interface SwipeAdapterInterface {
    /**
     * return SwipeLayout resource id, in the view item.
     */
    int getSwipeLayoutResourceId(int position);

    /**
     * Lets the manager ask the adapter to refresh its rows, including their swipe layouts.
     */
    void notifyDataSetChangedSwipeLayout();
}
