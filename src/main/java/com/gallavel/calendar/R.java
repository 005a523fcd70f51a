package com.gallavel.calendar;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int grey_calendar_header = 2131034294;

        private color() {
        }
    }
}
