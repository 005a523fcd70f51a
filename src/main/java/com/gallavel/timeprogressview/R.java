package com.gallavel.timeprogressview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int breakTimeTextColorTPWBV = 2130903183;
        public static final int breakTimeTextFontTPWBV = 2130903184;
        public static final int breakTimeTextSizeTPWBV = 2130903185;
        public static final int endTimeTextColorTPV = 2130903491;
        public static final int endTimeTextColorTPWBV = 2130903492;
        public static final int endTimeTextFontTPV = 2130903493;
        public static final int endTimeTextFontTPWBV = 2130903494;
        public static final int endTimeTextSizeTPV = 2130903495;
        public static final int endTimeTextSizeTPWBV = 2130903496;
        public static final int endTimeVisibilityTPV = 2130903497;
        public static final int labelTextColorTPV = 2130903706;
        public static final int labelTextFontTPV = 2130903707;
        public static final int labelTextSizeTPV = 2130903708;
        public static final int labelTextTPV = 2130903709;
        public static final int labelVisibilityTPV = 2130903711;
        public static final int progressAfterBreakWidthTPWBV = 2130904064;
        public static final int progressBeforeBreakWidthTPWBV = 2130904067;
        public static final int progressColorTPV = 2130904068;
        public static final int progressColorTPWBV = 2130904069;
        public static final int progressDrawableTPV = 2130904070;
        public static final int progressDrawableTPWBV = 2130904071;
        public static final int progressHeightTPV = 2130904072;
        public static final int progressHeightTPWBV = 2130904073;
        public static final int progressWidthTPV = 2130904074;
        public static final int startTimeTextColorTPV = 2130904181;
        public static final int startTimeTextColorTPWBV = 2130904182;
        public static final int startTimeTextFontTPV = 2130904183;
        public static final int startTimeTextFontTPWBV = 2130904184;
        public static final int startTimeTextSizeTPV = 2130904185;
        public static final int startTimeTextSizeTPWBV = 2130904186;
        public static final int startTimeVisibilityTPV = 2130904187;
        public static final int totalColorTPV = 2130904375;
        public static final int totalColorTPWBV = 2130904376;
        public static final int totalDrawableTPV = 2130904377;
        public static final int totalDrawableTPWBV = 2130904378;
        public static final int totalHeightTPV = 2130904379;
        public static final int totalHeightTPWBV = 2130904380;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int space_between_elements = 2131100531;
        public static final int space_between_elements_twbpv = 2131100532;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int dotted_line = 2131165457;

        private drawable() {
        }
    }

    public static final class id {
        public static final int gone = 2131296609;
        public static final int invisible = 2131296678;
        public static final int rlTpvAfterBreak = 2131297028;
        public static final int rlTpvBeforeBreak = 2131297029;
        public static final int tpvProgressTime = 2131297218;
        public static final int tpvProgressTimeAfterBreak = 2131297219;
        public static final int tpvProgressTimeBeforeBreak = 2131297220;
        public static final int tpvTotalTime = 2131297221;
        public static final int tpvTotalTimeAfterBreak = 2131297222;
        public static final int tpvTotalTimeBeforeBreak = 2131297223;
        public static final int txtTpvBreakTime = 2131297506;
        public static final int txtTpvEndTime = 2131297507;
        public static final int txtTpvEndTimeAfterBreak = 2131297508;
        public static final int txtTpvEndTimeBeforeBreak = 2131297509;
        public static final int txtTpvLabel = 2131297510;
        public static final int txtTpvStartTime = 2131297511;
        public static final int txtTpvStartTimeAfterBreak = 2131297512;
        public static final int txtTpvStartTimeBeforeBreak = 2131297513;
        public static final int visible = 2131297566;

        private id() {
        }
    }

    public static final class layout {
        public static final int time_progress_view = 2131493139;
        public static final int time_with_break_progress_view = 2131493140;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886168;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] TimeProgressView = new int[]{2130903491, 2130903493,
                2130903495, 2130903497, 2130903706, 2130903707, 2130903708, 2130903709,
                2130903711, 2130904068, 2130904070, 2130904072, 2130904074, 2130904181,
                2130904183, 2130904185, 2130904187, 2130904375, 2130904377, 2130904379};
        public static final int TimeProgressView_endTimeTextColorTPV = 0;
        public static final int TimeProgressView_endTimeTextFontTPV = 1;
        public static final int TimeProgressView_endTimeTextSizeTPV = 2;
        public static final int TimeProgressView_endTimeVisibilityTPV = 3;
        public static final int TimeProgressView_labelTextColorTPV = 4;
        public static final int TimeProgressView_labelTextFontTPV = 5;
        public static final int TimeProgressView_labelTextSizeTPV = 6;
        public static final int TimeProgressView_labelTextTPV = 7;
        public static final int TimeProgressView_labelVisibilityTPV = 8;
        public static final int TimeProgressView_progressColorTPV = 9;
        public static final int TimeProgressView_progressDrawableTPV = 10;
        public static final int TimeProgressView_progressHeightTPV = 11;
        public static final int TimeProgressView_progressWidthTPV = 12;
        public static final int TimeProgressView_startTimeTextColorTPV = 13;
        public static final int TimeProgressView_startTimeTextFontTPV = 14;
        public static final int TimeProgressView_startTimeTextSizeTPV = 15;
        public static final int TimeProgressView_startTimeVisibilityTPV = 16;
        public static final int TimeProgressView_totalColorTPV = 17;
        public static final int TimeProgressView_totalDrawableTPV = 18;
        public static final int TimeProgressView_totalHeightTPV = 19;
        public static final int[] TimeWithBreakProgressView = new int[]{2130903183, 2130903184, 2130903185, 2130903492,
                2130903494, 2130903496, 2130904064, 2130904067, 2130904069, 2130904071, 2130904073, 2130904182,
                2130904184, 2130904186, 2130904376, 2130904378, 2130904380};
        public static final int TimeWithBreakProgressView_breakTimeTextColorTPWBV = 0;
        public static final int TimeWithBreakProgressView_breakTimeTextFontTPWBV = 1;
        public static final int TimeWithBreakProgressView_breakTimeTextSizeTPWBV = 2;
        public static final int TimeWithBreakProgressView_endTimeTextColorTPWBV = 3;
        public static final int TimeWithBreakProgressView_endTimeTextFontTPWBV = 4;
        public static final int TimeWithBreakProgressView_endTimeTextSizeTPWBV = 5;
        public static final int TimeWithBreakProgressView_progressAfterBreakWidthTPWBV = 6;
        public static final int TimeWithBreakProgressView_progressBeforeBreakWidthTPWBV = 7;
        public static final int TimeWithBreakProgressView_progressColorTPWBV = 8;
        public static final int TimeWithBreakProgressView_progressDrawableTPWBV = 9;
        public static final int TimeWithBreakProgressView_progressHeightTPWBV = 10;
        public static final int TimeWithBreakProgressView_startTimeTextColorTPWBV = 11;
        public static final int TimeWithBreakProgressView_startTimeTextFontTPWBV = 12;
        public static final int TimeWithBreakProgressView_startTimeTextSizeTPWBV = 13;
        public static final int TimeWithBreakProgressView_totalColorTPWBV = 14;
        public static final int TimeWithBreakProgressView_totalDrawableTPWBV = 15;
        public static final int TimeWithBreakProgressView_totalHeightTPWBV = 16;

        private styleable() {
        }
    }
}
