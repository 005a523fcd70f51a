package com.gallavel.swipelayout.interfaces;

import com.gallavel.swipelayout.SwipeLayout;
import com.gallavel.swipelayout.util.Attributes;

import java.util.List;

/**
 * Interface to describe the certain behaviors of SwipeItemManger implementors
 */
public interface SwipeItemMangerInterface {
    /**
     * Changes the SwipeLayout mode
     */
    void setMode(Attributes.Mode mode);

    /**
     * This method returns the currently used SwipeLayout mode
     */
    Attributes.Mode getMode();

    /**
     * Opens the item at 'position'. Note that the implementing adapter's data collection has to be set
     * in advance for this method to make any sense at all.
     */
    void openItem(int position);

    /**
     * Closes the item at 'position'. Note that the implementing adapter's data collection has to be set
     * in advance for this method to make any sense at all.
     *
     * @param position - the item that shall be closed
     */
    void closeItem(int position);

    /**
     * Closes all items that are open
     */
    void closeAllItems();

    /**
     * @return - a list of all current open items
     */
    List<Integer> getOpenItems();

    /**
     * Unlike getOpenItems, this returns the SwipeLayout views themselves rather than their
     * positions.
     */
    List<SwipeLayout> getOpenLayouts();

    /**
     * Takes a single layout to remove from the layouts being shown.
     */
    void removeShownLayouts(SwipeLayout layout);

    /**
     * @param position - the item position to be checked
     * @return - true if item is currently open; false otherwise
     */
    boolean isOpen(int position);

    /**
     * Closes all opened SwipeLayout items except the given one.
     */
    void closeAllExcept(SwipeLayout layout);
}
