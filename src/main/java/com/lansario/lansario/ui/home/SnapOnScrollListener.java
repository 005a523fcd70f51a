package com.lansario.lansario.ui.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the position of the item a SnapHelper is snapping to, and only when it differs from the
 * last reported one.
 */
public class SnapOnScrollListener extends RecyclerView.OnScrollListener {

  private SnapHelper snapHelper;
  private OnSnapPositionChangeListener onSnapPositionChangeListener;
  /**
   * Defaults to reporting during scrolling; no setter changes it here, so the idle-only branch is
   * never taken.
   */
  private Behavior behavior = Behavior.NOTIFY_ON_SCROLL;
  /**
   * Starts at NO_POSITION so the first real position is always reported.
   */
  private int snapPosition = RecyclerView.NO_POSITION;

  /**
   * SnapOnScrollListener which listens for {@link SnapHelper}'s
   * snap position change and reports it to the given listener.
   * By default the change is checked in
   * {@link #onScrolled(RecyclerView, int, int) onScrolled}.
   *
   * @param snapHelper                  Snap Helper
   * @param onSnapPositionChangeListener on Snap position change listener
   */
  public SnapOnScrollListener(SnapHelper snapHelper, OnSnapPositionChangeListener onSnapPositionChangeListener) {
    this.snapHelper = snapHelper;
    this.onSnapPositionChangeListener = onSnapPositionChangeListener;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (behavior == Behavior.NOTIFY_ON_SCROLL) {
      maybeNotifySnapPositionChange(recyclerView);
    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
      maybeNotifySnapPositionChange(recyclerView);
    }
  }

  /**
   * If there is no layout manager or no snap view, getPosition fails; the exception is caught and
   * printed, and the stored position is kept.
   */
  private void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
    try {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      int snapPosition = layoutManager.getPosition(snapHelper.findSnapView(layoutManager));
      boolean snappedPositionChanged = this.snapPosition != snapPosition;
      if (snappedPositionChanged) {
        if (onSnapPositionChangeListener != null) {
          onSnapPositionChangeListener.onSnapPositionChange(snapPosition);
        }
        // Stored after notifying, so a listener that throws leaves the old value and the same
        // position is reported again on the next scroll.
        this.snapPosition = snapPosition;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
