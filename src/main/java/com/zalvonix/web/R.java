package com.zalvonix.web;

public final class R {
    private R() {
    }

    public static final class id {
        public static int base_common_compat_title = 2131296348;
        public static int fl_video_fullscreen = 2131296471;
        public static int ll_hcb_web_view = 2131296560;
        public static int pb_hcb_web_view = 2131296704;

        private id() {
        }
    }

    public static final class layout {
        public static int hcb_web_activity = 2131492918;

        private layout() {
        }
    }
}
