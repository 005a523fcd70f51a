package com.gallavel.swipelayout;

/**
 * Callbacks of a {@link SwipeLayout}; override the ones needed, the others do nothing.
 */
public class SimpleSwipeListener {

    /**
     * The surface starts moving away from its closed position.
     */
    public void onStartOpen(SwipeLayout layout) {
    }

    /**
     * The surface has reached its open position; the drag view of the current edge is fully shown.
     */
    public void onOpen(SwipeLayout layout) {
    }

    /**
     * The surface is back at its closed position.
     */
    public void onClose(SwipeLayout layout) {
    }
}
