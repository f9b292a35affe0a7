package com.albevex.mhj;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int crm_search_condition = 2130903040;
        public static final int crm_search_lenvel = 2130903041;
        public static final int crm_search_sex = 2130903042;
        public static final int crm_trace = 2130903043;
        public static final int intention = 2130903044;
        public static final int intention_no_order = 2130903045;
        public static final int progress = 2130903046;

        private array() {
        }
    }

    public static final class attr {
        public static final int backColor = 2130968641;
        public static final int backWidth = 2130968642;
        public static final int maxHeight = 2130969196;
        public static final int pager_scrollable = 2130969284;
        public static final int progColor = 2130969315;
        public static final int progFirstColor = 2130969316;
        public static final int progStartColor = 2130969317;
        public static final int progWidth = 2130969318;
        public static final int progress = 2130969319;
        public static final int wrap_height = 2130969648;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bg_6_white = 2131230807;
        public static final int bg_banner = 2131230808;
        public static final int bg_banner_cta = 2131230809;
        public static final int bg_btn_next = 2131230810;
        public static final int bg_btn_prev = 2131230811;
        public static final int bg_dialog_result = 2131230813;
        public static final int bg_hint_circle = 2131230814;
        public static final int bg_option_selected = 2131230815;
        public static final int bg_option_unselected = 2131230816;
        public static final int bg_rank_card = 2131230817;
        public static final int bg_reader_chapter_normal = 2131230818;
        public static final int bg_recent_card = 2131230819;
        public static final int bg_recent_placeholder = 2131230820;
        public static final int bg_tab_selected = 2131230821;
        public static final int bg_tab_unselected = 2131230822;
        public static final int bg_white_r25 = 2131230824;
        public static final int btn_bg_blue = 2131230825;
        public static final int btn_bg_red = 2131230826;
        public static final int circle_7d_r7 = 2131230837;
        public static final int circle_white_r7 = 2131230838;
        public static final int ic_action_left = 2131230844;
        public static final int ic_hint_arrow_down = 2131230847;
        public static final int ic_hint_arrow_left = 2131230848;
        public static final int ic_hint_arrow_right = 2131230849;
        public static final int ic_hint_arrow_up = 2131230850;
        public static final int ic_sun = 2131230857;
        public static final int ic_theme_toggle = 2131230858;
        public static final int ic_zoom_in = 2131230859;
        public static final int ic_zoom_out = 2131230860;
        public static final int imported_progress_main = 2131230861;
        public static final int mediation_btn_bg_creative = 2131230872;
        public static final int progressbar_bg = 2131230896;
        public static final int shape_r15_top_white = 2131230915;
        public static final int shape_upgrade = 2131230916;
        public static final int tt_ad_cover_btn_begin_bg = 2131230920;

        private drawable() {
        }
    }

    public static final class string {
        public static final int about_version = 2131755035;
        public static final int account = 2131755036;
        public static final int account_set = 2131755037;
        public static final int album = 2131755038;
        public static final int all = 2131755039;
        public static final int and = 2131755040;
        public static final int app_name = 2131755042;
        public static final int app_permission_settings = 2131755043;
        public static final int audio = 2131755045;
        public static final int available = 2131755046;
        public static final int avatar = 2131755047;
        public static final int call_out_duration = 2131755051;
        public static final int cancel = 2131755052;
        public static final int chat_msg = 2131755056;
        public static final int clean = 2131755058;
        public static final int click_again_return_desktop = 2131755060;
        public static final int close = 2131755061;
        public static final int company = 2131755062;
        public static final int company_name = 2131755063;
        public static final int confirm_deletion = 2131755064;
        public static final int customer_service_center = 2131755065;
        public static final int degree_of_optimization = 2131755066;
        public static final int del = 2131755067;
        public static final int delete = 2131755068;
        public static final int delete_file_tips = 2131755069;
        public static final int delete_repeat_file_tips = 2131755070;
        public static final int edit = 2131755071;
        public static final int email = 2131755072;
        public static final int ensure = 2131755073;
        public static final int exit_login = 2131755075;
        public static final int expired_time = 2131755076;
        public static final int follow_the_system = 2131755080;
        public static final int foreground_service = 2131755081;
        public static final int help_center = 2131755082;
        public static final int homepage = 2131755084;
        public static final int image = 2131755086;
        public static final int last_login_time = 2131755088;
        public static final int loading = 2131755089;
        public static final int mail = 2131755090;
        public static final int main_file_management = 2131755091;
        public static final int mine_center = 2131755112;
        public static final int mine_clean = 2131755113;
        public static final int mine_message = 2131755114;
        public static final int missed_calls = 2131755115;
        public static final int name = 2131755151;
        public static final int news_center = 2131755166;
        public static final int nick_name = 2131755167;
        public static final int nickname = 2131755168;
        public static final int nothing = 2131755170;
        public static final int optimize_encrypt = 2131755171;
        public static final int order = 2131755172;
        public static final int permission_context = 2131755178;
        public static final int permission_settings = 2131755179;
        public static final int personal_data = 2131755180;
        public static final int personal_info = 2131755181;
        public static final int please_agree_privacy_protocol = 2131755182;
        public static final int please_input_login_account = 2131755183;
        public static final int please_input_message = 2131755184;
        public static final int price = 2131755185;
        public static final int privacy_policy = 2131755186;
        public static final int privacy_protocol = 2131755187;
        public static final int psw = 2131755188;
        public static final int remember_psw = 2131755189;
        public static final int running = 2131755191;
        public static final int save = 2131755192;
        public static final int send = 2131755194;
        public static final int server_policy = 2131755195;
        public static final int server_protocol = 2131755196;
        public static final int settime = 2131755197;
        public static final int sex = 2131755198;
        public static final int system_config = 2131755200;
        public static final int system_tip = 2131755201;
        public static final int take_photo = 2131755202;
        public static final int un_install_tips = 2131755203;
        public static final int upgrade_downloading = 2131755204;
        public static final int upgrade_now = 2131755205;
        public static final int version = 2131755206;
        public static final int video = 2131755207;

        private string() {
        }
    }

    public static final class id {
        public static final int action = 2131296314;
        public static final int actionLeft = 2131296318;
        public static final int actionRight = 2131296319;
        public static final int actionTitle = 2131296320;
        public static final int actionbar = 2131296339;
        public static final int bannerContent = 2131296359;
        public static final int bannerImage = 2131296360;
        public static final int bannerMask = 2131296361;
        public static final int btn_fav = 2131296384;
        public static final int btn_next = 2131296385;
        public static final int btn_option1 = 2131296386;
        public static final int btn_option2 = 2131296387;
        public static final int btn_prev = 2131296388;
        public static final int btn_retest = 2131296389;
        public static final int btn_start_read = 2131296393;
        public static final int cancel = 2131296397;
        public static final int card_last_read = 2131296400;
        public static final int card_rank_entry = 2131296401;
        public static final int ctLayout = 2131296434;
        public static final int dialogTips = 2131296452;
        public static final int dialogTitle = 2131296453;
        public static final int feed_container = 2131296486;
        public static final int fl_content = 2131296493;
        public static final int header = 2131296509;
        public static final int hint_down = 2131296512;
        public static final int hint_left = 2131296513;
        public static final int hint_right = 2131296514;
        public static final int hint_up = 2131296515;
        public static final int image = 2131296525;
        public static final int img_recent_cover = 2131296529;
        public static final int indicator1 = 2131296534;
        public static final int indicator2 = 2131296535;
        public static final int indicator3 = 2131296536;
        public static final int itemImage = 2131296545;
        public static final int ivHelpCenter = 2131296547;
        public static final int iv_back = 2131296548;
        public static final int iv_book_cover = 2131296549;
        public static final int iv_chapter = 2131296550;
        public static final int iv_close = 2131296551;
        public static final int iv_cover = 2131296552;
        public static final int iv_fav_icon = 2131296553;
        public static final int iv_reader_page = 2131296555;
        public static final int iv_start_icon = 2131296556;
        public static final int iv_theme_toggle = 2131296558;
        public static final int iv_zoom_in = 2131296559;
        public static final int iv_zoom_out = 2131296560;
        public static final int layout_book_card = 2131296565;
        public static final int layout_empty = 2131296566;
        public static final int layout_feature_cards = 2131296567;
        public static final int layout_recent_card = 2131296568;
        public static final int layout_recent_link = 2131296569;
        public static final int ll_bottom_controls = 2131296579;
        public static final int ll_campus = 2131296580;
        public static final int ll_function = 2131296581;
        public static final int ll_passion = 2131296582;
        public static final int ll_root = 2131296583;
        public static final int ll_stats = 2131296584;
        public static final int ll_top_bar = 2131296586;
        public static final int loadTxt = 2131296587;
        public static final int ok = 2131296663;
        public static final int pb_read_progress = 2131296680;
        public static final int progress = 2131296686;
        public static final int progress_bar = 2131296687;
        public static final int progress_recent = 2131296690;
        public static final int recycler_view = 2131296694;
        public static final int rlAbout = 2131296700;
        public static final int rlClean = 2131296701;
        public static final int rlMessage = 2131296702;
        public static final int rlPrivacy = 2131296703;
        public static final int rl_root_layout = 2131296704;
        public static final int rv_book_shelf_list = 2131296708;
        public static final int rv_campus_book_list = 2131296709;
        public static final int rv_chapter_list = 2131296710;
        public static final int rv_chapters = 2131296711;
        public static final int rv_class_list = 2131296712;
        public static final int rv_passion_book_list = 2131296713;
        public static final int rv_ranking_list = 2131296714;
        public static final int rv_recent_read_list = 2131296715;
        public static final int rv_recommend_list = 2131296716;
        public static final int rv_rem_book_list = 2131296717;
        public static final int scroll_content = 2131296727;
        public static final int seek_bar_page = 2131296739;
        public static final int tvHelpCenter = 2131296835;
        public static final int tv_banner_action = 2131296836;
        public static final int tv_banner_desc = 2131296837;
        public static final int tv_banner_title = 2131296838;
        public static final int tv_book_desc = 2131296839;
        public static final int tv_book_name = 2131296840;
        public static final int tv_book_tag = 2131296841;
        public static final int tv_book_title = 2131296842;
        public static final int tv_campus_more = 2131296843;
        public static final int tv_chapter = 2131296844;
        public static final int tv_chapter_count = 2131296845;
        public static final int tv_chapter_number = 2131296846;
        public static final int tv_chapter_title = 2131296847;
        public static final int tv_chapter_total = 2131296848;
        public static final int tv_collection_count = 2131296849;
        public static final int tv_content = 2131296850;
        public static final int tv_cover_title = 2131296851;
        public static final int tv_desc = 2131296852;
        public static final int tv_fav_count = 2131296853;
        public static final int tv_fav_text = 2131296854;
        public static final int tv_favs = 2131296855;
        public static final int tv_home_title = 2131296856;
        public static final int tv_last_chapter = 2131296857;
        public static final int tv_last_read_time = 2131296858;
        public static final int tv_page_info = 2131296859;
        public static final int tv_passion_more = 2131296860;
        public static final int tv_progress_percent = 2131296861;
        public static final int tv_progress_text = 2131296862;
        public static final int tv_question = 2131296863;
        public static final int tv_rank_number = 2131296864;
        public static final int tv_rating = 2131296865;
        public static final int tv_reader_title = 2131296866;
        public static final int tv_recent_chapter = 2131296867;
        public static final int tv_recent_title = 2131296868;
        public static final int tv_recommend_more = 2131296869;
        public static final int tv_recommend_title = 2131296870;
        public static final int tv_result_description = 2131296871;
        public static final int tv_result_title = 2131296872;
        public static final int tv_result_type = 2131296873;
        public static final int tv_start_read = 2131296874;
        public static final int tv_status = 2131296875;
        public static final int tv_status_badge = 2131296876;
        public static final int tv_tab_all = 2131296877;
        public static final int tv_tab_daily = 2131296878;
        public static final int tv_tab_hot = 2131296879;
        public static final int tv_tab_monthly = 2131296880;
        public static final int tv_tab_new = 2131296881;
        public static final int tv_tab_recommend = 2131296882;
        public static final int tv_tab_weekly = 2131296884;
        public static final int tv_test_subtitle1 = 2131296885;
        public static final int tv_test_subtitle2 = 2131296886;
        public static final int tv_test_title = 2131296887;
        public static final int tv_time_header = 2131296888;
        public static final int tv_title = 2131296889;
        public static final int tv_update = 2131296890;
        public static final int tv_update_time = 2131296891;
        public static final int tv_version = 2131296892;
        public static final int tv_view_count = 2131296893;
        public static final int versionName = 2131296912;
        public static final int view_05 = 2131296914;
        public static final int vp2 = 2131296922;
        public static final int vp_banner = 2131296923;
        public static final int webView = 2131296924;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131492892;
        public static final int activity_collection_ranking = 2131492893;
        public static final int activity_comic_detail = 2131492894;
        public static final int activity_contact = 2131492895;
        public static final int activity_engine_toolbar = 2131492896;
        public static final int activity_main = 2131492897;
        public static final int activity_ranking = 2131492898;
        public static final int activity_reader = 2131492899;
        public static final int activity_recent_read = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int activity_upgrade = 2131492902;
        public static final int activity_webview = 2131492903;
        public static final int base_dialog_loading_layout = 2131492904;
        public static final int dialog_reader_chapters = 2131492921;
        public static final int dialog_test_result = 2131492922;
        public static final int fragment_book = 2131492923;
        public static final int fragment_class = 2131492924;
        public static final int fragment_homepage = 2131492925;
        public static final int fragment_mine = 2131492926;
        public static final int fragment_ratio = 2131492927;
        public static final int fragment_test = 2131492928;
        public static final int item_all_book = 2131492929;
        public static final int item_banner = 2131492930;
        public static final int item_book = 2131492931;
        public static final int item_book_shelf = 2131492932;
        public static final int item_chapter = 2131492933;
        public static final int item_chapter_reader = 2131492934;
        public static final int item_class_book = 2131492935;
        public static final int item_detail_recommend = 2131492936;
        public static final int item_hot_book = 2131492939;
        public static final int item_latest_book = 2131492940;
        public static final int item_ranking = 2131492941;
        public static final int item_recent_read = 2131492942;
        public static final int item_recommend_book = 2131492943;
        public static final int layout_engine_toolbar = 2131492960;
        public static final int layout_loading = 2131492961;
        public static final int medium_pop_with_title = 2131492983;
        public static final int permission_dialog_layout = 2131493028;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_mine = 2131623936;
        public static final int bg_upgrade = 2131623937;
        public static final int dislike_icon = 2131623938;
        public static final int ic_app = 2131623939;
        public static final int ic_arrow_back_white = 2131623940;
        public static final int ic_arrow_right = 2131623941;
        public static final int ic_back = 2131623942;
        public static final int ic_del = 2131623943;
        public static final int ic_eye = 2131623944;
        public static final int ic_launcher = 2131623945;
        public static final int ic_launcher_round = 2131623946;
        public static final int ic_like = 2131623947;
        public static final int ic_love = 2131623948;
        public static final int ic_loved = 2131623949;
        public static final int ic_rmphb = 2131623950;
        public static final int ic_star = 2131623951;
        public static final int ic_start_read = 2131623952;
        public static final int ic_zhangjie = 2131623953;
        public static final int icon_about = 2131623957;
        public static final int icon_addpic = 2131623958;
        public static final int icon_agreement = 2131623959;
        public static final int icon_delete = 2131623960;
        public static final int icon_empty = 2131623961;
        public static final int icon_imported_progress = 2131623962;
        public static final int icon_message = 2131623963;
        public static final int icon_note = 2131623964;
        public static final int icon_privacy = 2131623965;
        public static final int search_ima = 2131623971;
        public static final int tab_four = 2131623972;
        public static final int tab_fourd = 2131623973;
        public static final int tab_home = 2131623974;
        public static final int tab_homed = 2131623975;
        public static final int tab_mine = 2131623976;
        public static final int tab_mined = 2131623977;
        public static final int tab_three = 2131623978;
        public static final int tab_threed = 2131623979;
        public static final int tab_two = 2131623980;
        public static final int tab_twoed = 2131623981;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820553;
        public static final int CheckBox = 2131820778;
        public static final int DialogActivityTheme = 2131820779;
        public static final int EditTextNoUnderline = 2131820785;
        public static final int FiftiyBlack = 2131820787;
        public static final int Purple24 = 2131820812;
        public static final int TSEighteen142e6e = 2131820851;
        public static final int TSEighteen33 = 2131820852;
        public static final int TSEighteenBlack = 2131820853;
        public static final int TSEighteenWhite = 2131820854;
        public static final int TSFifteen132f720 = 2131820855;
        public static final int TSFifteen33 = 2131820856;
        public static final int TSFifteen999 = 2131820857;
        public static final int TSFifteenBlack = 2131820858;
        public static final int TSFifteenPurple = 2131820859;
        public static final int TSFifteenRed = 2131820860;
        public static final int TSFifteenWhite = 2131820861;
        public static final int TSFiftiyWhite = 2131820862;
        public static final int TSFourteen999 = 2131820863;
        public static final int TSFourteenBlack = 2131820864;
        public static final int TSFourteenWhite = 2131820865;
        public static final int TSNineWhite = 2131820866;
        public static final int TSNineteenBlack = 2131820867;
        public static final int TSSeventeenWhite = 2131820868;
        public static final int TSSixteenBlack = 2131820869;
        public static final int TSTen132f720 = 2131820870;
        public static final int TSTen33 = 2131820871;
        public static final int TSTen7788b3 = 2131820872;
        public static final int TSTenBlack = 2131820873;
        public static final int TSTenRed = 2131820874;
        public static final int TSTenWhite = 2131820875;
        public static final int TSThirteen132f720 = 2131820876;
        public static final int TSThirteen142e6e = 2131820877;
        public static final int TSThirteen33 = 2131820878;
        public static final int TSThirteen4385f5 = 2131820879;
        public static final int TSThirteen7788b3 = 2131820880;
        public static final int TSThirteen999 = 2131820881;
        public static final int TSThirteenBlack = 2131820882;
        public static final int TSThirteenWhite = 2131820883;
        public static final int TSTwelve132f720 = 2131820884;
        public static final int TSTwelve142e6e = 2131820885;
        public static final int TSTwelve33 = 2131820886;
        public static final int TSTwelve4385f5 = 2131820887;
        public static final int TSTwelve7788b3 = 2131820888;
        public static final int TSTwelve999 = 2131820889;
        public static final int TSTwelveBlack = 2131820890;
        public static final int TSTwelveWhite = 2131820891;
        public static final int TSTwentyBlack = 2131820892;
        public static final int TSTwentyFour132f720 = 2131820893;
        public static final int TSTwentyPurple = 2131820894;
        public static final int TSTwentyWhite = 2131820895;
        public static final int ThirtyWhite = 2131821122;
        public static final int customDialog = 2131821329;
        public static final int dialog_style = 2131821330;

        private style() {
        }
    }

    public static final class dimen {
        public static final int dp_05 = 2131165328;
        public static final int dp_1 = 2131165329;
        public static final int dp_10 = 2131165330;
        public static final int dp_100 = 2131165331;
        public static final int dp_104 = 2131165332;
        public static final int dp_11 = 2131165333;
        public static final int dp_12 = 2131165334;
        public static final int dp_120 = 2131165335;
        public static final int dp_124 = 2131165336;
        public static final int dp_125 = 2131165337;
        public static final int dp_13 = 2131165338;
        public static final int dp_14 = 2131165339;
        public static final int dp_15 = 2131165340;
        public static final int dp_150 = 2131165341;
        public static final int dp_16 = 2131165342;
        public static final int dp_17 = 2131165343;
        public static final int dp_18 = 2131165344;
        public static final int dp_2 = 2131165345;
        public static final int dp_20 = 2131165346;
        public static final int dp_200 = 2131165347;
        public static final int dp_210 = 2131165348;
        public static final int dp_22 = 2131165349;
        public static final int dp_224 = 2131165350;
        public static final int dp_23 = 2131165351;
        public static final int dp_24 = 2131165352;
        public static final int dp_25 = 2131165353;
        public static final int dp_251 = 2131165354;
        public static final int dp_26 = 2131165355;
        public static final int dp_27 = 2131165356;
        public static final int dp_3 = 2131165357;
        public static final int dp_30 = 2131165358;
        public static final int dp_300 = 2131165359;
        public static final int dp_32 = 2131165360;
        public static final int dp_350 = 2131165361;
        public static final int dp_37 = 2131165362;
        public static final int dp_4 = 2131165363;
        public static final int dp_40 = 2131165364;
        public static final int dp_44 = 2131165365;
        public static final int dp_45 = 2131165366;
        public static final int dp_46 = 2131165367;
        public static final int dp_48 = 2131165368;
        public static final int dp_49 = 2131165369;
        public static final int dp_5 = 2131165370;
        public static final int dp_50 = 2131165371;
        public static final int dp_54 = 2131165372;
        public static final int dp_55 = 2131165373;
        public static final int dp_56 = 2131165374;
        public static final int dp_6 = 2131165375;
        public static final int dp_60 = 2131165376;
        public static final int dp_62 = 2131165377;
        public static final int dp_63 = 2131165378;
        public static final int dp_64 = 2131165379;
        public static final int dp_68 = 2131165380;
        public static final int dp_7 = 2131165381;
        public static final int dp_70 = 2131165382;
        public static final int dp_75 = 2131165383;
        public static final int dp_77 = 2131165384;
        public static final int dp_8 = 2131165385;
        public static final int dp_80 = 2131165386;
        public static final int dp_85 = 2131165387;
        public static final int dp_9 = 2131165388;
        public static final int dp_90 = 2131165389;
        public static final int sp_10 = 2131165648;
        public static final int sp_12 = 2131165649;
        public static final int sp_13 = 2131165650;
        public static final int sp_14 = 2131165651;
        public static final int sp_15 = 2131165652;
        public static final int sp_16 = 2131165653;
        public static final int sp_17 = 2131165654;
        public static final int sp_18 = 2131165655;
        public static final int sp_19 = 2131165656;
        public static final int sp_20 = 2131165657;
        public static final int sp_24 = 2131165658;
        public static final int sp_25 = 2131165659;
        public static final int sp_9 = 2131165660;

        private dimen() {
        }
    }

    public static final class styleable {
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;
        public static final int FixedViewPager_pager_scrollable = 0;
        public static final int FixedViewPager_wrap_height = 1;
        public static final int MaxHeightRecyclerView_maxHeight = 0;
        public static final int[] CircularProgressView = {R.attr.backColor, R.attr.backWidth, R.attr.progColor, R.attr.progFirstColor, R.attr.progStartColor, R.attr.progWidth, R.attr.progress};
        public static final int[] FixedViewPager = {R.attr.pager_scrollable, R.attr.wrap_height};
        public static final int[] MaxHeightRecyclerView = {R.attr.maxHeight};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int bd_file_paths = 2131951616;
        public static final int file_provider_paths = 2131951617;
        public static final int gdt_file_path = 2131951618;
        public static final int mb_provider_paths = 2131951619;
        public static final int network_config = 2131951620;
        public static final int pangle_file_paths = 2131951622;
        public static final int provider_paths = 2131951623;
        public static final int sigmob_provider_paths = 2131951624;

        private xml() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_50 = 2131099694;
        public static final int blue = 2131099695;
        public static final int cc = 2131099708;
        public static final int ccccc = 2131099709;
        public static final int colorPrimary = 2131099712;
        public static final int color_017bff = 2131099713;
        public static final int color_132f720 = 2131099714;
        public static final int color_13d2b1 = 2131099715;
        public static final int color_142e6e = 2131099716;
        public static final int color_18aa79 = 2131099717;
        public static final int color_20blue = 2131099718;
        public static final int color_33 = 2131099719;
        public static final int color_3d = 2131099720;
        public static final int color_4385f5 = 2131099721;
        public static final int color_50blue = 2131099722;
        public static final int color_58cde8 = 2131099723;
        public static final int color_66 = 2131099724;
        public static final int color_666_alpha25 = 2131099725;
        public static final int color_7788b3 = 2131099726;
        public static final int color_80666 = 2131099727;
        public static final int color_99 = 2131099728;
        public static final int color_F0F0F0 = 2131099729;
        public static final int color_F8F9FA = 2131099730;
        public static final int color_FED283 = 2131099731;
        public static final int color_b22222 = 2131099732;
        public static final int color_black_2F2F2F = 2131099733;
        public static final int color_blue = 2131099734;
        public static final int color_deb5f9 = 2131099735;
        public static final int color_ee = 2131099736;
        public static final int color_f3 = 2131099737;
        public static final int color_f4f6fe = 2131099738;
        public static final int color_f5 = 2131099739;
        public static final int color_f5f7fe = 2131099740;
        public static final int color_fa376e = 2131099741;
        public static final int color_fe9e47 = 2131099742;
        public static final int color_ff6464 = 2131099743;
        public static final int color_ff6536 = 2131099744;
        public static final int color_fff5eb = 2131099745;
        public static final int cyan = 2131099746;
        public static final int divider = 2131099795;
        public static final int green = 2131099801;
        public static final int light_blue_200 = 2131099804;
        public static final int point_name = 2131099893;
        public static final int point_status = 2131099894;
        public static final int possible_result_points = 2131099895;
        public static final int primary_dark_material_dark = 2131099896;
        public static final int primary_dark_material_light = 2131099897;
        public static final int primary_material_dark = 2131099898;
        public static final int primary_material_light = 2131099899;
        public static final int primary_text_default_material_dark = 2131099900;
        public static final int primary_text_default_material_light = 2131099901;
        public static final int primary_text_disabled_material_dark = 2131099902;
        public static final int primary_text_disabled_material_light = 2131099903;
        public static final int progress_color_1 = 2131099904;
        public static final int progress_color_2 = 2131099905;
        public static final int purple = 2131099906;
        public static final int purple_200 = 2131099907;
        public static final int purple_500 = 2131099908;
        public static final int purple_700 = 2131099909;
        public static final int radar_golden = 2131099910;
        public static final int radar_golden_fan = 2131099911;
        public static final int radar_gray = 2131099912;
        public static final int red = 2131099914;
        public static final int result_image_border = 2131099915;
        public static final int result_minor_text = 2131099916;
        public static final int result_points = 2131099917;
        public static final int result_text = 2131099918;
        public static final int result_view = 2131099919;
        public static final int ripple_material_dark = 2131099920;
        public static final int ripple_material_light = 2131099921;
        public static final int sbc_header_text = 2131099922;
        public static final int sbc_header_view = 2131099923;
        public static final int sbc_layout_view = 2131099924;
        public static final int sbc_list_item = 2131099925;
        public static final int sbc_page_number_text = 2131099926;
        public static final int sbc_snippet_text = 2131099927;
        public static final int secondary_text_default_material_dark = 2131099928;
        public static final int secondary_text_default_material_light = 2131099929;
        public static final int secondary_text_disabled_material_dark = 2131099930;
        public static final int secondary_text_disabled_material_light = 2131099931;
        public static final int share_text = 2131099932;
        public static final int share_view = 2131099933;
        public static final int status_text = 2131099934;
        public static final int status_view = 2131099935;
        public static final int switch_thumb_disabled_material_dark = 2131099936;
        public static final int switch_thumb_disabled_material_light = 2131099937;
        public static final int switch_thumb_normal_material_dark = 2131099940;
        public static final int switch_thumb_normal_material_light = 2131099941;
        public static final int tab_color2 = 2131099942;
        public static final int tab_color3 = 2131099943;
        public static final int tabsLayoutTextColor = 2131099944;
        public static final int teal_200 = 2131099945;
        public static final int teal_700 = 2131099946;
        public static final int text_color_1 = 2131099949;
        public static final int text_color_2 = 2131099950;
        public static final int text_color_3 = 2131099951;
        public static final int text_color_4 = 2131099952;
        public static final int text_man = 2131099953;
        public static final int text_woman = 2131099954;
        public static final int tooltip_background_dark = 2131099955;
        public static final int tooltip_background_light = 2131099956;
        public static final int transparent = 2131099957;
        public static final int user_info = 2131099958;
        public static final int viewfinder_frame = 2131099959;
        public static final int viewfinder_laser = 2131099960;
        public static final int viewfinder_mask = 2131099961;
        public static final int white = 2131099962;
        public static final int white_20 = 2131099975;
        public static final int white_alpha = 2131099976;
        public static final int yellow = 2131099977;

        private color() {
        }
    }
}
