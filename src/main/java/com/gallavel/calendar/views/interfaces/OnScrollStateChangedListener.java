package com.gallavel.calendar.views.interfaces;

/**
 * Interface definition for a callback to be invoked when scroll state
 * properties in calendar view are changed.
 */
public interface OnScrollStateChangedListener {
    /**
     * @param _isTouchExploration - true - user has finished with touching calendar view; false it means "_isFling" value is true
     * @param _scrollX            the current horizontal scrolling value
     * @param _scrollY            the current vertical scrolling value
     * @param _oldScrollX         the value before horizontal scrolling
     * @param _oldScrollY         the value before vertical scrolling
     */
    void onScrollChanged(final boolean _isTouchExploration, final int _scrollX, final int _scrollY, final int _oldScrollX, final int _oldScrollY);

    /**
     * Informs when user's touching/fling events on the screen change
     *
     * @param _isTouchExploration - true when user touches the screen (User is exploring calendar view, when he touches the screen)
     * @param _isFling            - true when user ends touching the screen (fling action on screen)
     */
    void onScrollFlingStateChanged(final boolean _isTouchExploration, final boolean _isFling);
}
