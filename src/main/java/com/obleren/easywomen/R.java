package com.obleren.easywomen;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int bottom_tab_font_size=0x7f040001;
        public static final int bottom_tab_padding_drawable=0x7f040003;
        public static final int bottom_tab_padding_up=0x7f040002;
        public static final int button_height=0x7f040000;
        public static final int switch_logo_bottom_padding=0x7f040004;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int biankuang=0x7f020001;
        public static final int btn=0x7f020002;
        public static final int cancel=0x7f020003;
        public static final int chat=0x7f020004;
        public static final int check=0x7f020005;
        public static final int five=0x7f020006;
        public static final int four=0x7f020007;
        public static final int girl=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int one=0x7f02000a;
        public static final int three=0x7f02000b;
        public static final int two=0x7f02000c;
        public static final int word=0x7f02000d;
    }
    public static final class id {
        public static final int about_head=0x7f070000;
        public static final int bfr_jieguo=0x7f070009;
        public static final int bfr_man=0x7f070002;
        public static final int bfr_result=0x7f070008;
        public static final int bfr_retest=0x7f070007;
        public static final int bfr_test=0x7f070006;
        public static final int bfr_weight=0x7f070005;
        public static final int bfr_woman=0x7f070003;
        public static final int bfr_yao=0x7f070004;
        public static final int daixie_age=0x7f07000c;
        public static final int daixie_daka=0x7f070012;
        public static final int daixie_height=0x7f07000d;
        public static final int daixie_man=0x7f07000a;
        public static final int daixie_result=0x7f070011;
        public static final int daixie_retest=0x7f070010;
        public static final int daixie_test=0x7f07000f;
        public static final int daixie_weight=0x7f07000e;
        public static final int daixie_woman=0x7f07000b;
        public static final int main_radio=0x7f070013;
        public static final int radio_button0=0x7f070014;
        public static final int radio_button1=0x7f070015;
        public static final int radio_button2=0x7f070016;
        public static final int radio_button3=0x7f070017;
        public static final int radio_button4=0x7f070018;
        public static final int weight_chat=0x7f070001;
        public static final int weight_height=0x7f070019;
        public static final int weight_jianyi=0x7f07001e;
        public static final int weight_result=0x7f07001d;
        public static final int weight_retest=0x7f07001c;
        public static final int weight_test=0x7f07001b;
        public static final int weight_weight=0x7f07001a;
        public static final int weight_zhishu=0x7f07001f;
        public static final int yaotun_bizhi=0x7f070027;
        public static final int yaotun_jieguo=0x7f070028;
        public static final int yaotun_man=0x7f070020;
        public static final int yaotun_result=0x7f070026;
        public static final int yaotun_retest=0x7f070025;
        public static final int yaotun_test=0x7f070024;
        public static final int yaotun_tun=0x7f070023;
        public static final int yaotun_woman=0x7f070021;
        public static final int yaotun_yao=0x7f070022;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int bfr=0x7f030001;
        public static final int daixie=0x7f030002;
        public static final int maintabs=0x7f030003;
        public static final int weight=0x7f030004;
        public static final int yaotun=0x7f030005;
    }
    public static final class string {
        public static final int about=0x7f050001;
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int main_tab_bottom=0x7f060001;
        public static final int notitle=0x7f060000;
    }
}
