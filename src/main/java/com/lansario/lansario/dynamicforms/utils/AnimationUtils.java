/*
 * Fades views in and out with the view's property animator over a shared 200 ms duration,
 * switching visibility at the edges of the fade. Showing makes a GONE view VISIBLE at zero alpha
 * before animating up, while hiding animates a VISIBLE view down and sets it GONE only when that
 * fade-out ends without being cancelled. Each listener clears itself from the view's animator when
 * its animation ends, so a later animate() call does not pick it up.
 */
package com.lansario.lansario.dynamicforms.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationUtils {
    /**
     * Duration in milliseconds shared by both the fade-in and the fade-out.
     */
    private static final long ANIMATION_TRANSITION_TIME = 200L;


    /**
     * Fades a GONE view in over 200 ms; a VISIBLE view is faded back to full alpha (reversing a
     * running fade-out); an INVISIBLE view is left untouched.
     */
    public static void showViewAnimated(View view){
        if (view.getVisibility() == View.GONE){
            view.setVisibility(View.VISIBLE);
            // Starting at zero alpha makes the newly visible view fade in instead of appearing at
            // whatever alpha it last had.
            view.setAlpha(0.0f);
        } else if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate()
                .setDuration(ANIMATION_TRANSITION_TIME)
                .alpha(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.animate().setListener(null);
                    }
                });
    }


    /**
     * Acts only on a VISIBLE view; GONE and INVISIBLE views are left exactly as they are.
     */
    public static void hideViewAnimated(View view){
        if (view.getVisibility() == View.VISIBLE) {
            view.animate()
                    .setDuration(ANIMATION_TRANSITION_TIME)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        // Set when this fade-out is cancelled before finishing, so the end
                        // callback then leaves the visibility unchanged instead of hiding the
                        // view.
                        private boolean cancelled;

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (!cancelled) {
                                view.setVisibility(View.GONE);
                            }
                            view.animate().setListener(null);
                        }
                    });
        }
    }
}
