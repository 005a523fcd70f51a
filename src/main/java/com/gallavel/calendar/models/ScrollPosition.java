package com.gallavel.calendar.models;

/**
 * A scroll offset sent from one calendar page to the others; the id names the sender, so a page
 * can skip its own positions.
 */
public class ScrollPosition {

    /**
     * 0 until setId is called, so positions from senders that never set an id all carry 0.
     */
    private long mId;
    private int mX;
    private int mY;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public int getX() {
        return mX;
    }

    public void setX(int x) {
        mX = x;
    }

    public int getY() {
        return mY;
    }

    public void setY(int y) {
        mY = y;
    }
}
