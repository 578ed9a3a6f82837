package com.ValleDex.MouseInPhone;

public final class R {

	public static final class anim {

		public static final int your_fade_in_anim = 0x7f040000;

	}

	public static final class array {

		public static final int theme_array = 0x7f070000;

	}

	public static final class attr {

	}

	public static final class dimen {

		public static final int activity_horizontal_margin = 0x7f050000;

		public static final int activity_vertical_margin = 0x7f050001;

	}

	public static final class drawable {

		public static final int anim1 = 0x7f020000;

		public static final int anim2 = 0x7f020001;

		public static final int anim3 = 0x7f020002;

		public static final int anim4 = 0x7f020003;

		public static final int background = 0x7f020004;

		public static final int bg2 = 0x7f020005;

		public static final int buttonshape = 0x7f020006;

		public static final int crack1 = 0x7f020007;

		public static final int crack11 = 0x7f020008;

		public static final int ic_launcher = 0x7f020009;

		public static final int logo = 0x7f02000a;

		public static final int notif = 0x7f02000b;

		public static final int notification = 0x7f02000c;

		public static final int plus = 0x7f02000d;

		public static final int rate = 0x7f02000e;

		public static final int spider1 = 0x7f02000f;

		public static final int spider10 = 0x7f020010;

		public static final int spider100 = 0x7f020011;

		public static final int spider101 = 0x7f020012;

		public static final int spider102 = 0x7f020013;

		public static final int spider103 = 0x7f020014;

		public static final int spider104 = 0x7f020015;

		public static final int spider105 = 0x7f020016;

		public static final int spider106 = 0x7f020017;

		public static final int spider107 = 0x7f020018;

		public static final int spider108 = 0x7f020019;

		public static final int spider109 = 0x7f02001a;

		public static final int spider11 = 0x7f02001b;

		public static final int spider110 = 0x7f02001c;

		public static final int spider111 = 0x7f02001d;

		public static final int spider112 = 0x7f02001e;

		public static final int spider113 = 0x7f02001f;

		public static final int spider114 = 0x7f020020;

		public static final int spider115 = 0x7f020021;

		public static final int spider116 = 0x7f020022;

		public static final int spider117 = 0x7f020023;

		public static final int spider118 = 0x7f020024;

		public static final int spider119 = 0x7f020025;

		public static final int spider12 = 0x7f020026;

		public static final int spider120 = 0x7f020027;

		public static final int spider121 = 0x7f020028;

		public static final int spider122 = 0x7f020029;

		public static final int spider123 = 0x7f02002a;

		public static final int spider124 = 0x7f02002b;

		public static final int spider125 = 0x7f02002c;

		public static final int spider13 = 0x7f02002d;

		public static final int spider14 = 0x7f02002e;

		public static final int spider15 = 0x7f02002f;

		public static final int spider16 = 0x7f020030;

		public static final int spider17 = 0x7f020031;

		public static final int spider18 = 0x7f020032;

		public static final int spider19 = 0x7f020033;

		public static final int spider2 = 0x7f020034;

		public static final int spider20 = 0x7f020035;

		public static final int spider21 = 0x7f020036;

		public static final int spider22 = 0x7f020037;

		public static final int spider23 = 0x7f020038;

		public static final int spider24 = 0x7f020039;

		public static final int spider25 = 0x7f02003a;

		public static final int spider26 = 0x7f02003b;

		public static final int spider27 = 0x7f02003c;

		public static final int spider28 = 0x7f02003d;

		public static final int spider29 = 0x7f02003e;

		public static final int spider3 = 0x7f02003f;

		public static final int spider30 = 0x7f020040;

		public static final int spider31 = 0x7f020041;

		public static final int spider32 = 0x7f020042;

		public static final int spider33 = 0x7f020043;

		public static final int spider34 = 0x7f020044;

		public static final int spider35 = 0x7f020045;

		public static final int spider36 = 0x7f020046;

		public static final int spider37 = 0x7f020047;

		public static final int spider38 = 0x7f020048;

		public static final int spider39 = 0x7f020049;

		public static final int spider4 = 0x7f02004a;

		public static final int spider40 = 0x7f02004b;

		public static final int spider41 = 0x7f02004c;

		public static final int spider42 = 0x7f02004d;

		public static final int spider43 = 0x7f02004e;

		public static final int spider44 = 0x7f02004f;

		public static final int spider45 = 0x7f020050;

		public static final int spider46 = 0x7f020051;

		public static final int spider47 = 0x7f020052;

		public static final int spider48 = 0x7f020053;

		public static final int spider49 = 0x7f020054;

		public static final int spider5 = 0x7f020055;

		public static final int spider50 = 0x7f020056;

		public static final int spider51 = 0x7f020057;

		public static final int spider52 = 0x7f020058;

		public static final int spider53 = 0x7f020059;

		public static final int spider54 = 0x7f02005a;

		public static final int spider55 = 0x7f02005b;

		public static final int spider56 = 0x7f02005c;

		public static final int spider57 = 0x7f02005d;

		public static final int spider58 = 0x7f02005e;

		public static final int spider59 = 0x7f02005f;

		public static final int spider6 = 0x7f020060;

		public static final int spider60 = 0x7f020061;

		public static final int spider61 = 0x7f020062;

		public static final int spider62 = 0x7f020063;

		public static final int spider63 = 0x7f020064;

		public static final int spider64 = 0x7f020065;

		public static final int spider65 = 0x7f020066;

		public static final int spider66 = 0x7f020067;

		public static final int spider67 = 0x7f020068;

		public static final int spider68 = 0x7f020069;

		public static final int spider69 = 0x7f02006a;

		public static final int spider7 = 0x7f02006b;

		public static final int spider70 = 0x7f02006c;

		public static final int spider71 = 0x7f02006d;

		public static final int spider72 = 0x7f02006e;

		public static final int spider73 = 0x7f02006f;

		public static final int spider74 = 0x7f020070;

		public static final int spider75 = 0x7f020071;

		public static final int spider76 = 0x7f020072;

		public static final int spider77 = 0x7f020073;

		public static final int spider78 = 0x7f020074;

		public static final int spider79 = 0x7f020075;

		public static final int spider8 = 0x7f020076;

		public static final int spider80 = 0x7f020077;

		public static final int spider81 = 0x7f020078;

		public static final int spider82 = 0x7f020079;

		public static final int spider83 = 0x7f02007a;

		public static final int spider84 = 0x7f02007b;

		public static final int spider85 = 0x7f02007c;

		public static final int spider86 = 0x7f02007d;

		public static final int spider87 = 0x7f02007e;

		public static final int spider88 = 0x7f02007f;

		public static final int spider89 = 0x7f020080;

		public static final int spider9 = 0x7f020081;

		public static final int spider90 = 0x7f020082;

		public static final int spider91 = 0x7f020083;

		public static final int spider92 = 0x7f020084;

		public static final int spider93 = 0x7f020085;

		public static final int spider94 = 0x7f020086;

		public static final int spider95 = 0x7f020087;

		public static final int spider96 = 0x7f020088;

		public static final int spider97 = 0x7f020089;

		public static final int spider98 = 0x7f02008a;

		public static final int spider99 = 0x7f02008b;

	}

	public static final class id {

		public static final int button1 = 0x7f0a0000;

		public static final int textView1 = 0x7f0a0001;

		public static final int buttonLinear1 = 0x7f0a0002;

		public static final int delay = 0x7f0a0004;

		public static final int textView2 = 0x7f0a0003;

		public static final int prank = 0x7f0a0005;

		public static final int plusapp = 0x7f0a0006;

		public static final int rateus = 0x7f0a0007;

		public static final int startAppBanner = 0x7f0a0008;

	}

	public static final class layout {

		public static final int activity_desactive = 0x7f030000;

		public static final int activity_main = 0x7f030001;

		public static final int activity_with_timer = 0x7f030002;

	}

	public static final class menu {

		public static final int desactive = 0x7f090000;

	}

	public static final class string {

		public static final int action_settings = 0x7f060004;

		public static final int app_name = 0x7f060000;

		public static final int btmain1 = 0x7f060005;

		public static final int btmain2 = 0x7f060006;

		public static final int btmain3 = 0x7f060007;

		public static final int buttontitle = 0x7f06000c;

		public static final int choose = 0x7f06000b;

		public static final int edit = 0x7f06000e;

		public static final int hello_world = 0x7f060003;

		public static final int notifa = 0x7f06000d;

		public static final int theme_prompt = 0x7f060001;

		public static final int title_activity_desactive = 0x7f06000a;

		public static final int title_activity_main = 0x7f060002;

		public static final int title_activity_with_sensor = 0x7f060008;

		public static final int title_activity_with_un_lock = 0x7f060009;

		public static final int txtrate1 = 0x7f06000f;

		public static final int txtrate2 = 0x7f060010;

		public static final int txtrate3 = 0x7f060011;

		public static final int txtrate4 = 0x7f060012;

		public static final int txtrate5 = 0x7f060013;

		public static final int txtrate6 = 0x7f060014;

	}

	public static final class style {

		public static final int Theme = 0x7f080000;

	}

}
