package com.gallavel.popupwindowcustom;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int scale_in = 2130772015;
        public static final int scale_out = 2130772016;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int checkmark = 2131165426;
        public static final int drop_dow_menu_bg_small = 2131165458;

        private drawable() {
        }
    }

    public static final class id {
        public static final int clRow = 2131296464;
        public static final int img = 2131296645;
        public static final int imgSelected = 2131296660;
        public static final int profile_popup_layout = 2131296993;
        public static final int txt = 2131297401;

        private id() {
        }
    }

    public static final class layout {
        public static final int popup_window = 2131493116;
        public static final int row_popup_window = 2131493126;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886168;

        private string() {
        }
    }

    public static final class style {
        public static final int PopupAnimationStyle = 2131951992;

        private style() {
        }
    }
}
