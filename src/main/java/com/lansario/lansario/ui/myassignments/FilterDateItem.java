package com.lansario.lansario.ui.myassignments;

/**
 * A period filter of the past assignments: which kind it is (the string resource of its label),
 * its bounds in milliseconds and the text shown for it. It travels between screens as JSON.
 */
public class FilterDateItem {

    /**
     * Compared with R.string values. It has no setter, so a filter never changes kind.
     */
    private int id;

    /**
     * Start and end are epoch milliseconds. An end of 0 means it was never set, and the filter
     * screen then fills it in for a month filter.
     */
    private long start;

    private long end;

    private String textToShow;

    public FilterDateItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getTextToShow() {
        return textToShow;
    }

    public void setTextToShow(String textToShow) {
        this.textToShow = textToShow;
    }
}
