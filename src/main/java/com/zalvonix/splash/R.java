package com.zalvonix.splash;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int welcome_shape_pass_bg = 2131230997;
    }

    public static final class id {
        private id() {
        }

        public static int fl_company = 2131296464;
        public static int image_bg = 2131296499;
        public static int iv_welcome_advertise = 2131296539;
        public static int ll_welcome_advertise_pass = 2131296586;
        public static int tv_agree = 2131296885;
        public static int tv_disagree = 2131296902;
        public static int tv_protocol_show = 2131296938;
        public static int tv_welcome_advertise_pass = 2131296984;
    }

    public static final class layout {
        private layout() {
        }

        public static int welcome_activity = 2131493021;
        public static int welcome_protocol_dialog_fragment = 2131493022;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int welcome = 2131624029;
        public static int welcome_icon_splash_hcb = 2131624030;
    }

    public static final class string {
        private string() {
        }

        public static int txt_permission_tip = 2131820840;
        public static int welcome_advertise_pass = 2131820851;
        public static int welcome_advertise_pass_with_num = 2131820852;
        public static int welcome_company_info = 2131820853;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131886091;
        public static int LunchTheme = 2131886376;
    }
}
