/*
 * Swipe directions a ViewPagerHelper accepts: both, one side, or none.
 */
package com.gallavel.calendar.views;

public enum ESwipeDirection {

    ALL,
    LEFT,
    RIGHT,
    NONE

}
