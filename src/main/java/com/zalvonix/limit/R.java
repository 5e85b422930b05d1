package com.zalvonix.limit;

/** @noinspection ALL*/
public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int purple_200 = 0x7f060309;
        public static int purple_500 = 0x7f06030a;
        public static int purple_700 = 0x7f06030b;
        public static int teal_200 = 0x7f060318;
        public static int teal_700 = 0x7f060319;
        public static int white = 0x7f060322;

        private color() {
        }
    }

    public static final class drawable {
        public static int main_bottom_shape_tab_color = 0x7f0800ba;

        private drawable() {
        }
    }

    public static final class id {
        public static int fl_content_layout = 0x7f0900d1;
        public static int fl_limit_map_layout = 0x7f0900d5;
        public static int tv_main_limit_tab = 0x7f0902a5;
        public static int tv_main_user_info_tab = 0x7f0902a6;

        private id() {
        }
    }

    public static final class layout {
        public static int main_activity = 0x7f0c004a;
        public static int main_bottom_layout = 0x7f0c004b;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int main_icon_limit_tab = 0x7f0e0041;
        public static int main_icon_user_info_tab = 0x7f0e0042;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f11002b;
        public static int main_limit_tab = 0x7f1100a7;
        public static int main_user_info_tab = 0x7f1100a8;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Hcb_limit = 0x7f12022e;

        private style() {
        }
    }

    public static final class xml {
        public static int file_path = 0x7f140000;
        public static int network_security_config = 0x7f140001;

        private xml() {
        }
    }
}
