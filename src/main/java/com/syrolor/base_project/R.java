package com.syrolor.base_project;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int isOnlyState = 2130903618;
        public static int riv_border_color = 2130903972;
        public static int riv_border_width = 2130903973;
        public static int riv_corner_radius = 2130903974;
        public static int riv_corner_radius_bottom_left = 2130903975;
        public static int riv_corner_radius_bottom_right = 2130903976;
        public static int riv_corner_radius_top_left = 2130903977;
        public static int riv_corner_radius_top_right = 2130903978;
        public static int riv_mutate_background = 2130903979;
        public static int riv_oval = 2130903980;
        public static int riv_tile_mode = 2130903981;
        public static int riv_tile_mode_x = 2130903982;
        public static int riv_tile_mode_y = 2130903983;
        public static int scaleX = 2130903989;
        public static int scaleY = 2130903990;
    }

    public static final class color {

        private color() {
        }

        public static int black = 2131034145;
        public static int c00000000 = 2131034154;
        public static int c0008ff = 2131034155;
        public static int c0050b9 = 2131034156;
        public static int c00c9bc = 2131034157;
        public static int c00d97b = 2131034158;
        public static int c00f6ff = 2131034159;
        public static int c00ff19 = 2131034160;
        public static int c010001 = 2131034161;
        public static int c020102 = 2131034162;
        public static int c0267ec = 2131034163;
        public static int c029e11 = 2131034164;
        public static int c02ec12 = 2131034165;
        public static int c037162 = 2131034166;
        public static int c05bba2 = 2131034167;
        public static int c060606 = 2131034168;
        public static int c06b751 = 2131034169;
        public static int c094a41 = 2131034170;
        public static int c0fffffff = 2131034171;
        public static int c111111 = 2131034172;
        public static int c158cfc = 2131034173;
        public static int c1b7980 = 2131034174;
        public static int c207ee8 = 2131034175;
        public static int c212c8d = 2131034176;
        public static int c265056 = 2131034177;
        public static int c29000000 = 2131034178;
        public static int c295a3b = 2131034179;
        public static int c2e85e8 = 2131034180;
        public static int c303030 = 2131034181;
        public static int c333333 = 2131034182;
        public static int c33ffffff = 2131034183;
        public static int c3d63fe = 2131034184;
        public static int c40000000 = 2131034185;
        public static int c44c3e6 = 2131034186;
        public static int c464646 = 2131034187;
        public static int c47c2e3 = 2131034188;
        public static int c486991 = 2131034189;
        public static int c4d000000 = 2131034190;
        public static int c4dffffff = 2131034191;
        public static int c4f9bf1 = 2131034192;
        public static int c533e87 = 2131034193;
        public static int c534d47 = 2131034194;
        public static int c615B53 = 2131034195;
        public static int c61a3ee = 2131034196;
        public static int c66000000 = 2131034197;
        public static int c66303030 = 2131034198;
        public static int c666666 = 2131034199;
        public static int c66acffd0 = 2131034200;
        public static int c66ffffff = 2131034201;
        public static int c6d6b6b = 2131034202;
        public static int c6e6e6e = 2131034203;
        public static int c6e808080 = 2131034204;
        public static int c6f2788 = 2131034205;
        public static int c707070 = 2131034206;
        public static int c723737 = 2131034207;
        public static int c80000000 = 2131034208;
        public static int c808080 = 2131034209;
        public static int c80829cb9 = 2131034210;
        public static int c8082b9a8 = 2131034211;
        public static int c8090a1b8 = 2131034212;
        public static int c80dd8e78 = 2131034213;
        public static int c80ff8ead = 2131034214;
        public static int c80ffff3a = 2131034215;
        public static int c80ffffff = 2131034216;
        public static int c825905 = 2131034217;
        public static int c82c3ff = 2131034218;
        public static int c82d355 = 2131034219;
        public static int c8a6715 = 2131034220;
        public static int c8bddde = 2131034221;
        public static int c91ff00 = 2131034222;
        public static int c94d3f5 = 2131034223;
        public static int c97530e = 2131034224;
        public static int c979696 = 2131034225;
        public static int c98befb = 2131034226;
        public static int c999999 = 2131034227;
        public static int c9a9a9a = 2131034228;
        public static int ca57d5e = 2131034229;
        public static int ca5ff94 = 2131034230;
        public static int cac0ed2 = 2131034231;
        public static int cb3ffffff = 2131034238;
        public static int cb5b5b5 = 2131034239;
        public static int cb7b7b7 = 2131034240;
        public static int cbae4ff = 2131034241;
        public static int cbebebe = 2131034242;
        public static int cbf000000 = 2131034243;
        public static int cc0d0e8 = 2131034244;
        public static int ccac5d8 = 2131034245;
        public static int ccc91ff00 = 2131034246;
        public static int cccffffff = 2131034247;
        public static int cd3b2f7 = 2131034248;
        public static int cdad9d9 = 2131034249;
        public static int cdedede = 2131034250;
        public static int cdfdfdf = 2131034251;
        public static int ce6a82d = 2131034252;
        public static int ce9d4e7 = 2131034253;
        public static int cec0202 = 2131034254;
        public static int cec02e4 = 2131034255;
        public static int cec9902 = 2131034256;
        public static int ceeeeee = 2131034257;
        public static int cef273476 = 2131034258;
        public static int cf0d0d1 = 2131034259;
        public static int cf5f5f5 = 2131034260;
        public static int cf5fb47 = 2131034261;
        public static int cf63c3c = 2131034262;
        public static int cf65e59 = 2131034263;
        public static int cf7ff00 = 2131034264;
        public static int cf8c5dc = 2131034265;
        public static int cf97a69 = 2131034266;
        public static int cf9b247 = 2131034267;
        public static int cfa5f57 = 2131034268;
        public static int cfac83b = 2131034269;
        public static int cfae08d = 2131034270;
        public static int cfb4747 = 2131034271;
        public static int cfcfcfc = 2131034272;
        public static int cfdb5d4 = 2131034273;
        public static int cfec0c0 = 2131034274;
        public static int cfecdcd = 2131034275;
        public static int cff0000 = 2131034276;
        public static int cff00ff = 2131034277;
        public static int cff6600 = 2131034278;
        public static int cff7700 = 2131034279;
        public static int cff8d8d = 2131034280;
        public static int cff8ead = 2131034281;
        public static int cff9100 = 2131034282;
        public static int cffa4a1 = 2131034283;
        public static int cffbebe = 2131034284;
        public static int cffc043 = 2131034285;
        public static int cffcfa7 = 2131034286;
        public static int cffdbdb = 2131034287;
        public static int cffec8f = 2131034288;
        public static int cffefa0 = 2131034289;
        public static int cfff019 = 2131034290;
        public static int cfff1df = 2131034291;
        public static int navigation_color = 2131034965;
        public static int navigation_un_color = 2131034966;
        public static int style_color = 2131035026;
        public static int white = 2131035109;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int baseline_close_24 = 2131165306;
        public static int c303030_20dp_40a = 2131165317;
        public static int captcha_thumb = 2131165318;
        public static int captcha_thumb_2 = 2131165319;
        public static int captcha_track = 2131165320;
        public static int color = 2131165321;
        public static int create_folder_edit_back = 2131165322;
        public static int default_back = 2131165323;
        public static int dia_loading = 2131165329;
        public static int dialog_loading_img = 2131165330;
        public static int fan_yi_back = 2131165331;
        public static int ic_launcher_background = 2131165342;
        public static int ic_launcher_foreground = 2131165343;
        public static int round_10dp = 2131165488;
        public static int round_10dp_top = 2131165489;
        public static int round_15dp = 2131165490;
        public static int round_20dp = 2131165491;
        public static int round_20dp_top = 2131165492;
        public static int round_2dp = 2131165493;
        public static int round_4dp = 2131165494;
        public static int round_4dp_top = 2131165495;
        public static int round_8dp = 2131165496;
        public static int round_back = 2131165497;
        public static int round_back_c158cfc = 2131165498;
        public static int shadow_back = 2131165499;
        public static int side_line_1dp_cffffff_round = 2131165500;
        public static int side_line_5dp_c666666 = 2131165501;
        public static int side_line_back_c464646 = 2131165502;
        public static int side_line_c533e87 = 2131165503;
    }

    public static final class id {

        private id() {
        }

        public static int agreement_text = 2131230795;
        public static int cl_babber = 2131230848;
        public static int cl_flow = 2131230849;
        public static int clamp = 2131230850;
        public static int cpv_point = 2131230869;
        public static int cv_image = 2131230875;
        public static int cvtv_video_texture = 2131230876;
        public static int cvv_layout = 2131230877;
        public static int dialog_pricacy_tv1 = 2131230894;
        public static int dialog_pricacy_tv2 = 2131230895;
        public static int dialog_pricacy_ys = 2131230896;
        public static int dv_paint = 2131230913;
        public static int et_email = 2131230926;
        public static int et_name = 2131230927;
        public static int et_pass = 2131230928;
        public static int et_tel = 2131230929;
        public static int et_text = 2131230930;
        public static int et_title = 2131230931;
        public static int fl_fragment = 2131230947;
        public static int icon = 2131230971;
        public static int iv_add = 2131230989;
        public static int iv_back = 2131230991;
        public static int iv_back_left = 2131230992;
        public static int iv_back_right = 2131230993;
        public static int iv_back_top = 2131230994;
        public static int iv_camera = 2131230995;
        public static int iv_clean = 2131230996;
        public static int iv_create = 2131230997;
        public static int iv_fix = 2131230999;
        public static int iv_func = 2131231000;
        public static int iv_func1 = 2131231001;
        public static int iv_func2 = 2131231002;
        public static int iv_func3 = 2131231003;
        public static int iv_hou_tui = 2131231004;
        public static int iv_icon = 2131231005;
        public static int iv_image = 2131231006;
        public static int iv_img = 2131231007;
        public static int iv_kuai_jin = 2131231008;
        public static int iv_play = 2131231009;
        public static int iv_raw = 2131231014;
        public static int iv_re_choose = 2131231015;
        public static int iv_restore = 2131231016;
        public static int iv_revoke = 2131231017;
        public static int iv_select = 2131231018;
        public static int iv_size = 2131231019;
        public static int iv_start = 2131231020;
        public static int iv_sure = 2131231021;
        public static int iv_top_back = 2131231022;
        public static int ll_bottom = 2131231037;
        public static int ll_choose_folder = 2131231038;
        public static int ll_layout = 2131231040;
        public static int ll_mark = 2131231041;
        public static int loadWhat = 2131231043;
        public static int main = 2131231053;
        public static int mirror = 2131231083;
        public static int nv_navigation = 2131231134;
        public static int progressBar1 = 2131231176;
        public static int repeat = 2131231204;
        public static int rl_audio = 2131231211;
        public static int rl_bottom = 2131231212;
        public static int rl_layout = 2131231213;
        public static int rl_layout_style = 2131231214;
        public static int rl_title = 2131231215;
        public static int rv_color = 2131231222;
        public static int rv_func = 2131231223;
        public static int rv_recycler = 2131231224;
        public static int rv_recycler_card = 2131231225;
        public static int rv_recycler_folder = 2131231226;
        public static int rv_recycler_video = 2131231227;
        public static int rv_recycler_video_texture = 2131231228;
        public static int rv_size = 2131231229;
        public static int sb_move = 2131231233;
        public static int sv_camera = 2131231294;
        public static int tb_title = 2131231309;
        public static int title = 2131231328;
        public static int titleBar = 2131231329;
        public static int tv_address = 2131231377;
        public static int tv_agree = 2131231378;
        public static int tv_agree_un = 2131231379;
        public static int tv_del = 2131231390;
        public static int tv_folder_name = 2131231393;
        public static int tv_left = 2131231395;
        public static int tv_mills = 2131231397;
        public static int tv_name = 2131231398;
        public static int tv_result = 2131231402;
        public static int tv_right = 2131231403;
        public static int tv_text = 2131231405;
        public static int tv_time = 2131231406;
        public static int tv_tip = 2131231407;
        public static int tv_tips = 2131231408;
        public static int tv_title = 2131231409;
        public static int tv_weather = 2131231411;
        public static int tv_week = 2131231412;
        public static int v_center = 2131231418;
        public static int v_color = 2131231419;
        public static int v_line = 2131231420;
        public static int v_line1 = 2131231421;
        public static int v_line2 = 2131231422;
        public static int v_state = 2131231423;
        public static int vv_video = 2131231435;
        public static int web = 2131231436;
    }

    public static final class layout {

        private layout() {
        }

        public static int activity_ad_show = 2131427356;
        public static int activity_agree = 2131427357;
        public static int activity_camera = 2131427358;
        public static int activity_camera_message = 2131427359;
        public static int activity_captcha = 2131427360;
        public static int activity_create_graffiti = 2131427361;
        public static int activity_enum = 2131427362;
        public static int activity_enum_list = 2131427363;
        public static int activity_gywm = 2131427364;
        public static int activity_local_media_list = 2131427365;
        public static int activity_main = 2131427366;
        public static int activity_privacy = 2131427367;
        public static int activity_quality_fix = 2131427368;
        public static int activity_start = 2131427369;
        public static int activity_user = 2131427370;
        public static int activity_video_acceleration = 2131427371;
        public static int activity_video_clips = 2131427372;
        public static int activity_video_graffiti = 2131427373;
        public static int activity_video_mosaic = 2131427374;
        public static int activity_video_pre_view = 2131427375;
        public static int activity_video_texture = 2131427376;
        public static int activity_web = 2131427377;
        public static int activity_wtfkactivity = 2131427378;
        public static int dia_agree = 2131427396;
        public static int dia_img_preview = 2131427397;
        public static int dia_pass = 2131427398;
        public static int dia_tips = 2131427399;
        public static int dialog_ok = 2131427400;
        public static int dialog_privacy = 2131427401;
        public static int fragment_bao_hu = 2131427402;
        public static int fragment_camera = 2131427403;
        public static int fragment_home = 2131427404;
        public static int fragment_my = 2131427405;
        public static int fragment_tu_ya = 2131427406;
        public static int item_camera_example = 2131427407;
        public static int item_camera_example_style_1 = 2131427408;
        public static int item_camera_example_style_2 = 2131427409;
        public static int item_camera_example_style_3 = 2131427410;
        public static int item_camera_example_style_4 = 2131427411;
        public static int item_camera_example_style_5 = 2131427412;
        public static int item_camera_example_style_6 = 2131427413;
        public static int item_enum = 2131427414;
        public static int item_folder = 2131427415;
        public static int item_folder_name_list = 2131427416;
        public static int item_grid_img = 2131427417;
        public static int item_localmedia_list = 2131427418;
        public static int item_my = 2131427419;
        public static int item_navigation_ = 2131427420;
        public static int item_paint = 2131427421;
        public static int item_time_line = 2131427422;
        public static int item_tu_ya = 2131427423;
        public static int item_video_mosaic = 2131427424;
        public static int item_video_texture = 2131427425;
        public static int layout_abnormal = 2131427426;
        public static int layout_load = 2131427427;
        public static int layout_title = 2131427428;
        public static int pop_folder_name_list = 2131427487;
        public static int view_video_view = 2131427523;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int agree_back = 2131558400;
        public static int app_icon = 2131558401;
        public static int back = 2131558402;
        public static int bai_du_func = 2131558403;
        public static int baohu_add = 2131558404;
        public static int baohu_create_folder = 2131558405;
        public static int baohu_folder = 2131558406;
        public static int baohu_sure = 2131558407;
        public static int baohu_xia_la = 2131558408;
        public static int camera_btn = 2131558409;
        public static int camera_example_back_1 = 2131558410;
        public static int camera_example_back_2 = 2131558411;
        public static int camera_example_back_3 = 2131558412;
        public static int camera_example_back_4 = 2131558413;
        public static int camera_example_back_5 = 2131558414;
        public static int camera_example_back_6 = 2131558415;
        public static int camera_func = 2131558416;
        public static int captcha_1 = 2131558417;
        public static int captcha_10 = 2131558418;
        public static int captcha_2 = 2131558419;
        public static int captcha_3 = 2131558420;
        public static int captcha_4 = 2131558421;
        public static int captcha_5 = 2131558422;
        public static int captcha_6 = 2131558423;
        public static int captcha_7 = 2131558424;
        public static int captcha_8 = 2131558425;
        public static int captcha_9 = 2131558426;
        public static int color_select = 2131558427;
        public static int create_folder_back = 2131558428;
        public static int create_folder_button = 2131558429;
        public static int dialog_ok_bg = 2131558430;
        public static int enum_1 = 2131558431;
        public static int enum_10 = 2131558432;
        public static int enum_2 = 2131558433;
        public static int enum_3 = 2131558434;
        public static int enum_4 = 2131558435;
        public static int enum_5 = 2131558436;
        public static int enum_6 = 2131558437;
        public static int enum_7 = 2131558438;
        public static int enum_8 = 2131558439;
        public static int enum_9 = 2131558440;
        public static int home_bot1 = 2131558441;
        public static int home_bot1_un = 2131558442;
        public static int home_bot2 = 2131558443;
        public static int home_bot2_un = 2131558444;
        public static int home_bot3 = 2131558445;
        public static int home_bot3_un = 2131558446;
        public static int home_bot4 = 2131558447;
        public static int home_bot4_un = 2131558448;
        public static int home_bot5 = 2131558449;
        public static int home_bot5_un = 2131558450;
        public static int home_func1 = 2131558451;
        public static int home_func2 = 2131558452;
        public static int home_func3 = 2131558453;
        public static int home_top_back_1 = 2131558454;
        public static int home_top_back_2 = 2131558455;
        public static int ic_launcher = 2131558456;
        public static int ic_launcher_round = 2131558457;
        public static int my_guanyuwomen = 2131558460;
        public static int my_wentifankui = 2131558461;
        public static int my_xiayibu = 2131558462;
        public static int my_yinsizhengce = 2131558463;
        public static int my_yonghuxieyi = 2131558464;
        public static int paint_1 = 2131558465;
        public static int paint_1_un = 2131558466;
        public static int paint_2 = 2131558467;
        public static int paint_2_un = 2131558468;
        public static int paint_3 = 2131558469;
        public static int paint_3_un = 2131558470;
        public static int paint_4 = 2131558471;
        public static int paint_4_un = 2131558472;
        public static int re_choose = 2131558473;
        public static int tie_tu_1 = 2131558474;
        public static int tie_tu_10 = 2131558475;
        public static int tie_tu_11 = 2131558476;
        public static int tie_tu_2 = 2131558477;
        public static int tie_tu_3 = 2131558478;
        public static int tie_tu_4 = 2131558479;
        public static int tie_tu_5 = 2131558480;
        public static int tie_tu_6 = 2131558481;
        public static int tie_tu_7 = 2131558482;
        public static int tie_tu_8 = 2131558483;
        public static int tie_tu_9 = 2131558484;
        public static int tie_tu_add = 2131558485;
        public static int time_line_mark = 2131558486;
        public static int time_line_mark2 = 2131558487;
        public static int tu_ya_func_3 = 2131558488;
        public static int tu_ya_func_4 = 2131558489;
        public static int tuya_create = 2131558490;
        public static int tuya_create_un = 2131558491;
        public static int tuya_func1 = 2131558492;
        public static int tuya_func2 = 2131558493;
        public static int video_acceleration = 2131558494;
        public static int video_audio = 2131558495;
        public static int video_kuai_jing = 2131558496;
        public static int video_play = 2131558497;
    }

    public static final class string {

        private string() {
        }

        public static int app_agree = 2131755036;
        public static int app_channel = 2131755037;
        public static int app_name = 2131755038;
        public static int app_privacy = 2131755039;
        public static int company = 2131755062;
        public static int email = 2131755063;
    }

    public static final class style {

        private style() {
        }

        public static int Base_Theme_ProjectCollection = 2131820666;
        public static int MyDialogStyle = 2131820870;
        public static int Theme_ProjectCollection = 2131821199;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] MyRelativeLayout = new int[]{2130903989, 2130903990};

        public static int MyRelativeLayout_scaleX = 0;

        public static int MyRelativeLayout_scaleY = 1;

        public static int[] RoundImageView = new int[]{android.R.attr.scaleType, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_corner_radius, R.attr.riv_corner_radius_bottom_left, R.attr.riv_corner_radius_bottom_right, R.attr.riv_corner_radius_top_left, R.attr.riv_corner_radius_top_right, R.attr.riv_mutate_background, R.attr.riv_oval, R.attr.riv_tile_mode, R.attr.riv_tile_mode_x, R.attr.riv_tile_mode_y};

        public static int RoundImageView_android_scaleType = 0;

        public static int RoundImageView_riv_border_color = 1;

        public static int RoundImageView_riv_border_width = 2;

        public static int RoundImageView_riv_corner_radius = 3;

        public static int RoundImageView_riv_corner_radius_bottom_left = 4;

        public static int RoundImageView_riv_corner_radius_bottom_right = 5;

        public static int RoundImageView_riv_corner_radius_top_left = 6;

        public static int RoundImageView_riv_corner_radius_top_right = 7;

        public static int RoundImageView_riv_mutate_background = 8;

        public static int RoundImageView_riv_oval = 9;

        public static int RoundImageView_riv_tile_mode = 10;

        public static int RoundImageView_riv_tile_mode_x = 11;

        public static int RoundImageView_riv_tile_mode_y = 12;

        public static int[] TitleBar = new int[]{android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.text, R.attr.isOnlyState};

        public static int TitleBar_android_textSize = 0;

        public static int TitleBar_android_textStyle = 1;

        public static int TitleBar_android_textColor = 2;

        public static int TitleBar_android_text = 3;

        public static int TitleBar_isOnlyState = 4;
    }

    public static final class transition {

        private transition() {
        }

        public static int transition = 2131951616;
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;
        public static int network_security_config = 2132017155;
        public static int pangle_file_paths = 2132017156;
    }
}
