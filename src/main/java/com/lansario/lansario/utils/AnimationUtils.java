/*
 * Static helpers that start ViewPropertyAnimator animations on a view: shrink-and-fade,
 * grow-and-fade-in, half-turn rotations, and fades that also switch visibility. Each call returns
 * at once while the animation runs on its own.
 */
package com.lansario.lansario.utils;

import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimationUtils {

    /**
     * Scales and fades to 0 over 200 ms but leaves visibility unchanged, so the view keeps its
     * layout space.
     */
    public static void hideViewShrinkAnimation(final View view) {
        view.animate()
                .scaleX(0).scaleY(0).alpha(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(200);
    }

    public static void showViewGrowAnimation(final View view, final float scale) {
        view.animate()
                .scaleX(scale).scaleY(scale).alpha(1)
                .setInterpolator(new LinearInterpolator())
                .setDuration(200);
    }

    public static void showViewGrowAnimation(final View view) {
        showViewGrowAnimation(view, 1);
    }

    /**
     * rotationBy is relative, so each call adds 180 degrees; rotateButtonUp followed by
     * rotateButtonDown returns the view to its starting angle.
     */
    public static void rotateButtonUp(View view, long duration) {
        view.animate().rotationBy(180).setDuration(duration);
    }
    public static void rotateButtonDown(View view, long duration) {
        view.animate().rotationBy(-180).setDuration(duration);
    }

    /**
     * GONE is set only when the fade ends, so the view fades out in place before the layout closes
     * the gap.
     */
    public static void hideView(final View view, final long duration) {
        view.animate()
                .alpha(0.0f)
                .setDuration(duration)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.GONE);
                    }

                });
    }

    //duration -> milliseconds
    public static void showView(final View view, final long duration) {
        view.animate()
                .alpha(1.0f)
                .setDuration(duration)
                .withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }
}
