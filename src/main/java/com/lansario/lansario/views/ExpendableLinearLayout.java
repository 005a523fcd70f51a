/*
 * A linear layout that animates its own height open and shut and keeps whether it is open in a
 * single flag. The flag starts from the first attribute of its styleable, is set at the start of
 * expand and collapse, and decides what toggle does. Expand measures the height it needs, starts
 * from zero and grows to it; collapse shrinks from the last measured height and ends GONE. Both
 * report to optional start and end listeners, passing true for expand and false for collapse.
 */
package com.lansario.lansario.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.lansario.lansario.R;

public class ExpendableLinearLayout extends LinearLayout {

    private final String TAG = ExpendableLinearLayout.class.getSimpleName();

    private OnAnimationStartListener onAnimationStartListener;
    private OnAnimationEndListener onAnimationEndListener;

    /**
     * Written only by init, expand, collapse and setExpanded; the delayed hide in collapse reads
     * it to skip hiding after a re-expand.
     */
    private boolean isExpanded;

    public ExpendableLinearLayout(Context context) {
        super(context);
        init(null);
    }

    public ExpendableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExpendableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.Expendable);

        final int count = typedArray.getIndexCount();
        // Only attribute index 0 is used, and it sets the starting state (false when absent). A
        // null attribute set yields no indices, so the flag stays false.
        for (int i = 0; i < count; ++i) {
            final int attribute = typedArray.getIndex(i);
            switch (attribute) {
                case 0:
                    isExpanded = typedArray.getBoolean(attribute, false);
                    break;
            }
        }
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void expand() {
        //set Visible
        isExpanded = true;
        // Measures the natural content height, so targtetHeight is the size to grow to; this has
        // to happen before the height is forced to zero.
        measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = getMeasuredHeight();

        // The height is zeroed before the view becomes visible, so the first frame drawn is empty
        // rather than a flash of full content.
        getLayoutParams().height = 0;

        setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows linearly, e.g. a 300px target at interpolatedTime 0.5 gives 150px;
                // the last frame switches to WRAP_CONTENT so later content changes can still
                // resize the view.
                getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (onAnimationStartListener != null) {
                    onAnimationStartListener.onAnimationStart(true);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // 1dp/ms
        a.setDuration((int) (targtetHeight / getContext().getResources().getDisplayMetrics().density));
        // The duration set above is pixels divided by density, e.g. 300px at density 2 gives
        // 150ms; a zero height gives a zero-length animation.
        startAnimation(a);
    }

    public void collapse() {
        isExpanded = false;
        // Uses the last measured height rather than measuring again, so the view must already have
        // been laid out at its open size.
        final int initialHeight = getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // On the final frame the view is hidden instead of set to height 0, so its
                    // layout params keep the last partial height until expand resets them. Example
                    // of a partial frame: a 200px start at interpolatedTime 0.25 gives 200 - 50 =
                    // 150px.
                    setVisibility(View.GONE);
                } else {
                    getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        int duration = (int) (initialHeight / getContext().getResources().getDisplayMetrics().density);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Also hides the view after the duration on a separate timer, unless it has been
                // expanded again meanwhile, so it ends up GONE even if the last animation frame is
                // never applied.
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> {
                            // Read when the timer fires, so an expand() started during the delay
                            // sets the flag back to true and stops the hide.
                            if (!isExpanded) {
                                setVisibility(View.GONE);
                            }
                        }, duration);
                if (onAnimationStartListener != null) {
                    onAnimationStartListener.onAnimationStart(false);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // 1dp/ms
        a.setDuration(duration);
        startAnimation(a);
    }

    public void toggle() {
        // Chooses by the flag, not by visibility, so a value set through setExpanded decides the
        // direction.
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void setOnAnimationStartListener(OnAnimationStartListener onAnimationStartListener) {
        this.onAnimationStartListener = onAnimationStartListener;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener onAnimationEndListener) {
        this.onAnimationEndListener = onAnimationEndListener;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        // Changes only the flag, not visibility or height; toggle then picks its direction from
        // this value.
        isExpanded = expanded;
    }

    public interface OnAnimationEndListener {

        /**
         * Called with true when an expand animation ends and false when a collapse ends.
         */
        void onAnimationEnd(boolean expanded);
    }

    public interface OnAnimationStartListener {
        /**
         * Called with true when an expand animation starts and false when a collapse starts.
         */
        void onAnimationStart(boolean expanded);
    }
}
