package com.pridedor.componentfinder;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034701;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165287;
        public static int ic_launcher_foreground = 2131165288;

        private drawable() {
        }
    }

    public static final class id {
        public static int Talalt = 2131230734;
        public static int editTextml = 2131230893;
        public static int imageButton = 2131230936;
        public static int picker1 = 2131231051;
        public static int picker2 = 2131231052;
        public static int picker3 = 2131231053;
        public static int textView = 2131231155;
        public static int textView2 = 2131231156;
        public static int textView3 = 2131231157;
        public static int textView4 = 2131231158;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_ComponentFinder = 2131755098;
        public static int Theme_ComponentFinder = 2131755503;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
