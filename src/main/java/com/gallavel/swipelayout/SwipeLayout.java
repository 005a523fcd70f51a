package com.gallavel.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.EnumMap;
import java.util.Map;

/**
 * A row whose top view (the surface) can be dragged sideways to reveal a view below it.
 * <p>
 * The surface is the last child. The views below it are given with {@link #addDrag(DragEdge, View)}:
 * the view of {@link DragEdge#Left} is laid out at the left edge and revealed by dragging the surface
 * to the right, the view of {@link DragEdge#Right} at the right edge and revealed by dragging to the
 * left. The surface opens as far as the revealed view is wide. Released past half of that width (or
 * flung), the surface settles open, otherwise it settles closed.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * The edge whose view is revealed.
     */
    public enum DragEdge {
        Left,
        Right
    }

    /**
     * Asked on every touch event reaching this layout; returning true keeps the surface from being
     * dragged by that event.
     */
    public interface SwipeDenier {
        boolean shouldDenySwipe(MotionEvent event);
    }

    /**
     * An EnumMap keyed by edge; the same view may be set for both edges.
     */
    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);

    private final ViewDragHelper mDragHelper;

    private final int mTouchSlop;

    /**
     * Right until a drag from the closed position picks an edge.
     */
    private DragEdge mCurrentDragEdge = DragEdge.Right;

    private boolean mSwipeEnabled = true;

    private SwipeDenier mSwipeDenier;

    private SimpleSwipeListener mSwipeListener;

    /**
     * Horizontal distance of the surface from its closed position; positive when the left view is
     * revealed, negative when the right one is.
     */
    private int mSurfaceOffset;

    /**
     * Whether the surface had left its closed position when the listener was last told.
     */
    private boolean mWasOpening;

    /**
     * Whether onOpen was reported and no close or partial settle has happened since.
     */
    private boolean mWasOpen;

    private boolean mIsBeingDragged;

    /**
     * Whether the down of the current gesture was refused, so the rest of it is left to the children.
     */
    private boolean mDownDenied;

    private float mDownX;

    private float mDownY;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run after super() and before this line, so the callback declared at
        // the bottom already exists here.
        mDragHelper = ViewDragHelper.create(this, mDragHelperCallback);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // <editor-fold desc="Configuration">

    /**
     * Sets the view revealed from the given edge. A view without a parent is added below the
     * surface; null removes the edge, so the surface cannot be dragged towards it.
     */
    public void addDrag(DragEdge dragEdge, View child) {
        // The old view is removed first, so the check below only looks at the other edge.
        View previous = mDragEdges.remove(dragEdge);
        // A replaced view stays a child of this layout and is only hidden, unless the other edge
        // still uses it.
        if (previous != null && previous != child && !mDragEdges.containsValue(previous)) {
            previous.setVisibility(INVISIBLE);
        }
        if (child == null) {
            return;
        }
        // A view that already has a parent is used as is. onLayout positions it only when that
        // parent is this layout.
        if (child.getParent() == null) {
            LayoutParams params = generateDefaultLayoutParams();
            params.gravity = dragEdge == DragEdge.Left ? Gravity.START : Gravity.END;
            // Index 0 places the view below every other child, so the surface stays the last
            // child.
            addView(child, 0, params);
        }
        mDragEdges.put(dragEdge, child);
        // Applies visibility at once, so a view added while the surface is closed stays hidden.
        updateBottomViews();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        // Only affects later gestures; a surface that is already open stays open.
        mSwipeEnabled = swipeEnabled;
    }

    /**
     * The edge the surface was last dragged towards: Left when the left view is revealed.
     */
    public DragEdge getDragEdge() {
        return mCurrentDragEdge;
    }

    public void setSwipeListener(SimpleSwipeListener swipeListener) {
        mSwipeListener = swipeListener;
    }

    public void setSwipeDenier(SwipeDenier swipeDenier) {
        mSwipeDenier = swipeDenier;
    }

    /**
     * True when the surface is at its closed position.
     */
    public boolean isClosed() {
        return mSurfaceOffset == 0;
    }

    /**
     * Slides the surface back to its closed position.
     */
    public void close() {
        View surface = getSurfaceView();
        if (surface == null || mSurfaceOffset == 0) {
            return;
        }
        // Before the first layout nothing can animate: the next layout puts the surface at its
        // resting position, and the listener is told now.
        if (!ViewCompat.isLaidOut(this)) {
            mSurfaceOffset = 0;
            onSettled();
            requestLayout();
            return;
        }
        // smoothSlideViewTo returns false when no slide is needed; the settle is then reported at
        // once.
        if (mDragHelper.smoothSlideViewTo(surface, getSurfaceRestLeft(surface), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            onSettled();
        }
    }

    // </editor-fold>

    // <editor-fold desc="Touch">

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean allowed = isSwipeAllowed(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The answer for the down is kept for the whole gesture.
            mDownDenied = !allowed;
        }
        // After a refused down, the rest of the gesture is left to the children, even where later
        // events would be allowed.
        if (!allowed || mDownDenied) {
            return false;
        }
        handleTouch(event);
        // True only once a drag has started. The gesture is then taken from the children, which
        // receive a cancel.
        return mIsBeingDragged;
    }

    /**
     * Once this layout has taken the gesture, the rest of it comes here; the denier is asked only
     * when a gesture starts here, so a swipe that started is not cut off halfway.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled || getSurfaceView() == null
                || (event.getActionMasked() == MotionEvent.ACTION_DOWN && !isSwipeAllowed(event))) {
            return super.onTouchEvent(event);
        }
        handleTouch(event);
        // The down is taken, so the rest of the gesture reaches this layout.
        return super.onTouchEvent(event) || mIsBeingDragged || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (!mSwipeEnabled || getSurfaceView() == null) {
            return false;
        }
        return mSwipeDenier == null || !mSwipeDenier.shouldDenySwipe(event);
    }

    private void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfSwiping(event);
                if (mIsBeingDragged) {
                    mDragHelper.processTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before the helper sees the up, so the release settles the surface and
                // the next gesture starts fresh.
                mIsBeingDragged = false;
                mDragHelper.processTouchEvent(event);
                break;
            default:
                // Extra pointers going down or up are passed on so the helper keeps track of them.
                mDragHelper.processTouchEvent(event);
                break;
        }
    }

    private void onDown(MotionEvent event) {
        // The helper needs the down to track this pointer for the later moves.
        mDragHelper.processTouchEvent(event);
        mDownX = event.getX();
        mDownY = event.getY();
        // A surface between closed and open is caught again by the next move.
        mIsBeingDragged = false;
    }

    /**
     * Starts dragging once the finger has moved sideways more than the touch slop and more than
     * it moved up or down; from the closed position the direction picks the edge, which must have
     * a view.
     */
    private void startDragIfSwiping(MotionEvent event) {
        if (mIsBeingDragged) {
            return;
        }
        float dx = event.getX() - mDownX;
        float dy = event.getY() - mDownY;
        // Equal sideways and vertical movement counts as sideways: dx 20 and dy 20 start a drag
        // when the slop is below 20.
        if (Math.abs(dx) <= mTouchSlop || Math.abs(dx) < Math.abs(dy)) {
            return;
        }
        // A partly open surface keeps its edge, so dragging the other way closes it instead of
        // switching to the other edge.
        if (mSurfaceOffset == 0) {
            DragEdge edge = dx > 0 ? DragEdge.Left : DragEdge.Right;
            if (mDragEdges.get(edge) == null) {
                // With no view for that edge, no drag starts and the gesture stays with the
                // children.
                return;
            }
            mCurrentDragEdge = edge;
            updateBottomViews();
        }
        View surface = getSurfaceView();
        mIsBeingDragged = true;
        mDragHelper.captureChildView(surface, event.getPointerId(0));
        ViewParent parent = getParent();
        if (parent != null) {
            // Keeps ancestors, such as a scrolling list, from taking the gesture once the drag has
            // begun.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    // </editor-fold>

    // <editor-fold desc="Layout">

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first. The edge views are then moved sideways to their
        // edge, keeping their vertical position.
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (Map.Entry<DragEdge, View> entry : mDragEdges.entrySet()) {
            View view = entry.getValue();
            if (view.getParent() != this) {
                continue;
            }
            // For example, a width of 400, no right padding and a view 120 wide give a left of 280
            // for the right edge.
            int viewLeft = entry.getKey() == DragEdge.Left
                    ? getPaddingLeft()
                    : width - getPaddingRight() - view.getMeasuredWidth();
            view.layout(viewLeft, view.getTop(), viewLeft + view.getMeasuredWidth(), view.getBottom());
        }
        View surface = getSurfaceView();
        if (surface != null && mSurfaceOffset != 0) {
            // The surface keeps its distance from the closed position across layouts.
            surface.offsetLeftAndRight(getSurfaceRestLeft(surface) + mSurfaceOffset - surface.getLeft());
        }
        updateBottomViews();
    }

    @Override
    public void computeScroll() {
        // Each frame moves the surface one step. When the slide ends, the helper goes idle, and
        // that calls onSettled.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getSurfaceView() {
        int count = getChildCount();
        // The last child is the surface; addDrag inserts at index 0, which keeps this true.
        return count == 0 ? null : getChildAt(count - 1);
    }

    private int getSurfaceRestLeft(View surface) {
        // This is where FrameLayout places a left-aligned child: padding 16 and margin 8 give 24.
        int left = getPaddingLeft();
        ViewGroup.LayoutParams params = surface.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            left += ((MarginLayoutParams) params).leftMargin;
        }
        return left;
    }

    /**
     * How far the surface opens towards the edge: the width of the edge's view.
     */
    private int getDragDistance(DragEdge edge) {
        View view = mDragEdges.get(edge);
        // 0 before the view is measured, which makes the surface impossible to open.
        return view == null ? 0 : view.getMeasuredWidth();
    }

    /**
     * Only the view of the current edge is shown, and only while the surface is not closed.
     */
    private void updateBottomViews() {
        View current = mDragEdges.get(mCurrentDragEdge);
        for (View view : mDragEdges.values()) {
            boolean show = view == current && mSurfaceOffset != 0;
            // INVISIBLE, not GONE: FrameLayout still measures invisible children, so their widths
            // stay available as drag distances.
            int visibility = show ? VISIBLE : INVISIBLE;
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }

    // </editor-fold>

    // <editor-fold desc="Events">

    private void onSurfaceMoved() {
        updateBottomViews();
        // onStartOpen is sent once per opening; the flag is reset only when a close is reported.
        if (mSurfaceOffset != 0 && !mWasOpening) {
            mWasOpening = true;
            if (mSwipeListener != null) {
                mSwipeListener.onStartOpen(this);
            }
        }
    }

    /**
     * Tells the listener where the surface came to rest: open at the full drag distance, or closed.
     */
    private void onSettled() {
        updateBottomViews();
        int distance = getDragDistance(mCurrentDragEdge);
        // Open means fully open; an edge without a view, distance 0, never counts as open.
        boolean isOpen = distance > 0 && Math.abs(mSurfaceOffset) >= distance;
        if (isOpen && !mWasOpen) {
            mWasOpen = true;
            if (mSwipeListener != null) {
                mSwipeListener.onOpen(this);
            }
        } else if (mSurfaceOffset == 0 && (mWasOpen || mWasOpening)) {
            mWasOpen = false;
            mWasOpening = false;
            if (mSwipeListener != null) {
                mSwipeListener.onClose(this);
            }
        } else if (!isOpen) {
            // A surface resting partly open clears mWasOpen, so a later full open is reported
            // again. mWasOpening stays set, so no second onStartOpen follows.
            mWasOpen = false;
        }
    }

    private final ViewDragHelper.Callback mDragHelperCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the surface can be captured, and nothing can be captured while swiping is
            // disabled.
            return mSwipeEnabled && child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // The helper uses this range to scale the length of the settle animation.
            return child == getSurfaceView() ? getDragDistance(mCurrentDragEdge) : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int rest = getSurfaceRestLeft(child);
            int distance = getDragDistance(mCurrentDragEdge);
            if (mCurrentDragEdge == DragEdge.Left) {
                // Left edge: the surface moves right, from rest to rest + distance; for example,
                // from 0 to 120.
                return Math.max(rest, Math.min(left, rest + distance));
            }
            // Right edge: the surface moves left, from rest - distance to rest.
            return Math.max(rest - distance, Math.min(left, rest));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Vertical movement is locked.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The offset is derived from the position, so it matches the surface after every move
            // and every settle step.
            mSurfaceOffset = left - getSurfaceRestLeft(changedView);
            onSurfaceMoved();
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int rest = getSurfaceRestLeft(releasedChild);
            int distance = getDragDistance(mCurrentDragEdge);
            // Velocity towards the open position; the left edge opens to the right.
            float openingVelocity = mCurrentDragEdge == DragEdge.Left ? xvel : -xvel;
            float minVelocity = mDragHelper.getMinVelocity();
            // A fling towards open faster than minVelocity opens, and a fling the other way
            // closes. Otherwise the surface must be past half: with a distance of 120, an offset
            // of 61 opens and 60 closes.
            boolean open = distance > 0 && (openingVelocity > minVelocity
                    || (openingVelocity >= -minVelocity && Math.abs(mSurfaceOffset) > distance / 2));
            int target = rest;
            if (open) {
                target = mCurrentDragEdge == DragEdge.Left ? rest + distance : rest - distance;
            }
            if (mDragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Reported only when the helper is idle, so the listener hears of an open or close
            // after the slide has finished, not during it.
            if (state == ViewDragHelper.STATE_IDLE) {
                onSettled();
            }
        }
    };

    // </editor-fold>
}
