package com.calmerix.transportregion;

public final class R {
    public static final class array {
        private array() {}

        public static int gplus_colors = 2130903040;
    }

    public static final class bool {
        private bool() {}

        public static int ga_autoActivityTracking = 2131034117;
        public static int ga_debug = 2131034118;
        public static int ga_reportUncaughtExceptions = 2131034119;
    }

    public static final class color {
        private color() {}

        public static int background = 2131099677;
        public static int black_semi_transparent = 2131099682;
        public static int blue_my_blue = 2131099683;
        public static int blue_semi_transparent = 2131099684;
        public static int blue_semi_transparent_pressed = 2131099685;
        public static int blur = 2131099686;
        public static int button_click = 2131099699;
        public static int button_normal = 2131099702;
        public static int colorAccent = 2131099703;
        public static int colorPrimary = 2131099704;
        public static int colorPrimaryDark = 2131099705;
        public static int gplus_color_1 = 2131099727;
        public static int gplus_color_2 = 2131099728;
        public static int gplus_color_3 = 2131099729;
        public static int gplus_color_4 = 2131099730;
        public static int half_black = 2131099731;
        public static int header_normal = 2131099732;
        public static int header_pressed = 2131099733;
        public static int light_black = 2131099736;
        public static int light_black_2 = 2131099737;
        public static int menu_section_header = 2131099750;
        public static int pink = 2131099755;
        public static int pink_pressed = 2131099756;
        public static int purple = 2131099765;
        public static int white = 2131099781;
        public static int white_pressed = 2131099782;
    }

    public static final class dimen {
        private dimen() {}

        public static int actionbar_size = 2131165265;
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int grid_item_height = 2131165283;
        public static int item_height = 2131165291;
        public static int left_menu_width = 2131165295;
    }

    public static final class drawable {
        private drawable() {}

        public static int action_bar_home_xml = 2131230799;
        public static int android_icon = 2131230802;
        public static int bg = 2131230803;
        public static int blue_action_bar = 2131230804;
        public static int button_selector = 2131230816;
        public static int button_weather_selector = 2131230817;
        public static int closeads = 2131230818;
        public static int edit_text_white = 2131230839;
        public static int ic_action_search_custom = 2131230842;
        public static int ic_launcher = 2131230843;
        public static int ic_noti = 2131230844;
        public static int keyboard = 2131230845;
        public static int left_arrow = 2131230846;
        public static int light_blue_bg = 2131230847;
        public static int list_divider = 2131230848;
        public static int refresh = 2131230861;
        public static int refresh_clicked = 2131230862;
        public static int right_arrow = 2131230863;
        public static int round_white_corners = 2131230864;
        public static int share_white = 2131230865;
        public static int textfield_black_selected = 2131230867;
        public static int textfield_white = 2131230868;
        public static int textfield_white_disabled = 2131230869;
    }

    public static final class id {
        private id() {}

        public static int ad = 2131296315;
        public static int adChoiceLayout = 2131296316;
        public static int adLayout = 2131296317;
        public static int adView = 2131296318;
        public static int animationView = 2131296325;
        public static int app_desciption = 2131296326;
        public static int app_title = 2131296327;
        public static int btnHideKeyboard = 2131296339;
        public static int callToAction = 2131296343;
        public static int cancel_button = 2131296345;
        public static int closeAds = 2131296354;
        public static int closeWebview = 2131296355;
        public static int detailAvailable = 2131296364;
        public static int drawer_layout = 2131296368;
        public static int errorDescription = 2131296373;
        public static int errorIndexLbl = 2131296374;
        public static int errorStatus = 2131296375;
        public static int fbLayout = 2131296378;
        public static int fbNativeImg = 2131296379;
        public static int fbNativeTitle = 2131296380;
        public static int hanViet = 2131296388;
        public static int imageView = 2131296397;
        public static int inputPhatNguoi = 2131296399;
        public static int lblDescription = 2131296403;
        public static int lblDescription2 = 2131296404;
        public static int lblDescription3 = 2131296405;
        public static int lblDescription4 = 2131296406;
        public static int lblDescription5 = 2131296407;
        public static int lblDescription6 = 2131296408;
        public static int lblDescription7 = 2131296409;
        public static int lblNumber = 2131296410;
        public static int lblTitle = 2131296411;
        public static int lblTitle2 = 2131296412;
        public static int lblTitle3 = 2131296413;
        public static int lblTitle4 = 2131296414;
        public static int lblTitle5 = 2131296415;
        public static int lblTitle6 = 2131296416;
        public static int lblTitle7 = 2131296417;
        public static int left_menu_layout = 2131296419;
        public static int listNumbers = 2131296424;
        public static int listTransportRegion = 2131296425;
        public static int listView = 2131296426;
        public static int loading = 2131296428;
        public static int loadingProgress = 2131296429;
        public static int moreDetail = 2131296435;
        public static int ok_button = 2131296444;
        public static int phongThuy = 2131296447;
        public static int regionName = 2131296451;
        public static int regionNumber = 2131296452;
        public static int scrollMoreDetail = 2131296461;
        public static int searchBtn = 2131296463;
        public static int searchNew = 2131296464;
        public static int searchOnline = 2131296465;
        public static int searchPhatNguoi = 2131296466;
        public static int search_action = 2131296467;
        public static int showHistory = 2131296481;
        public static int splash_activity_image = 2131296487;
        public static int splash_activity_title = 2131296488;
        public static int text = 2131296512;
        public static int textView = 2131296516;
        public static int text_search = 2131296517;
        public static int timer = 2131296519;
        public static int title_dialog = 2131296523;
        public static int topLayout = 2131296526;
        public static int topNativeAdLayout = 2131296527;
        public static int viewOnline = 2131296533;
        public static int webView = 2131296539;
    }

    public static final class integer {
        private integer() {}

        public static int ga_dispatchPeriod = 2131361796;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131492892;
        public static int activity_number_meaning = 2131492893;
        public static int activity_phatnguoi = 2131492894;
        public static int activity_phatnguoi_result = 2131492895;
        public static int activity_splash = 2131492896;
        public static int activity_webview_info = 2131492897;
        public static int app_item_info = 2131492899;
        public static int confirm_dialog = 2131492902;
        public static int empty_layout = 2131492905;
        public static int fb_view = 2131492906;
        public static int fb_view_big = 2131492907;
        public static int fb_view_web = 2131492908;
        public static int grid_item = 2131492909;
        public static int listview_item = 2131492910;
        public static int number_item = 2131492926;
        public static int phatnguoi_item = 2131492927;
        public static int region_detail_layout = 2131492928;
        public static int region_detail_layout_fullheight = 2131492929;
        public static int search_activity_layout = 2131492930;
        public static int search_layout = 2131492931;
    }

    public static final class menu {
        private menu() {}

        public static int actionbar_search_view = 2131558400;
    }

    public static final class raw {
        private raw() {}

        public static int loading_circle = 2131623936;
    }

    public static final class string {
        private string() {}

        public static int ad_id = 2131689499;
        public static int ad_native_express_id = 2131689500;
        public static int app_name = 2131689502;
        public static int close_button = 2131689503;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131689504;
        public static int force_update_message = 2131689528;
        public static int force_update_title = 2131689529;
        public static int ga_appName = 2131689530;
        public static int ga_trackingId = 2131689531;
        public static int gcm_defaultSenderId = 2131689532;
        public static int google_api_key = 2131689533;
        public static int google_app_id = 2131689534;
        public static int google_crash_reporting_api_key = 2131689535;
        public static int google_storage_bucket = 2131689536;
        public static int hello_world = 2131689537;
        public static int no_network_for_search = 2131689541;
        public static int notification_ok_button = 2131689542;
        public static int notification_title_dialog = 2131689543;
        public static int project_id = 2131689554;
        public static int update = 2131689564;
    }

    public static final class style {
        private style() {}

        public static int AppBaseTheme = 2131755013;
        public static int Theme_Styled_Default = 2131755282;
        public static int Widget_Styled_ActionBar_Default = 2131755367;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2131886081;
    }
}
