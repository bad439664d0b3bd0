package com.selbeto.fenvivan;

public final class R {
    private R() {
    }

    public static final class font {
        private font() {
        }

        public static final int ebgaramond_regular = 2131296256;
        public static final int inter_variablefont_opsz_wght = 2131296257;
        public static final int outfit_black = 2131296260;
        public static final int outfit_bold = 2131296261;
        public static final int outfit_extrabold = 2131296262;
        public static final int outfit_extralight = 2131296263;
        public static final int outfit_light = 2131296264;
        public static final int outfit_medium = 2131296265;
        public static final int outfit_regular = 2131296266;
        public static final int outfit_semibold = 2131296267;
        public static final int outfit_thin = 2131296268;
        public static final int ptf55f = 2131296269;
        public static final int spectral_extrabold = 2131296271;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_apply_coupon = 2131623964;
        public static final int activity_content_type_detail = 2131623965;
        public static final int activity_free_content_player = 2131623966;
        public static final int activity_genre_language_detail = 2131623967;
        public static final int activity_login = 2131623968;
        public static final int activity_login_new_ui = 2131623969;
        public static final int activity_manage_account = 2131623970;
        public static final int activity_more_option = 2131623972;
        public static final int activity_movie_show = 2131623973;
        public static final int activity_new_detail = 2131623974;
        public static final int activity_new_genre_language_detail = 2131623975;
        public static final int activity_new_home = 2131623976;
        public static final int activity_new_player = 2131623977;
        public static final int activity_new_seasonepisode = 2131623978;
        public static final int activity_ott_partner_detail = 2131623979;
        public static final int activity_player = 2131623980;
        public static final int activity_profile = 2131623981;
        public static final int activity_purchase = 2131623982;
        public static final int activity_read_more = 2131623983;
        public static final int activity_screensaver = 2131623984;
        public static final int activity_see_all = 2131623985;
        public static final int activity_splash = 2131623986;
        public static final int activity_subscription_details = 2131623987;
        public static final int activity_subscription_plans = 2131623988;
        public static final int activity_video_player = 2131623989;
        public static final int activity_watch_next = 2131623990;
        public static final int card_cast_widget = 2131623993;
        public static final int card_content_type = 2131623994;
        public static final int card_genre = 2131623995;
        public static final int card_genre_row = 2131623996;
        public static final int card_genre_row_home = 2131623997;
        public static final int card_lang_filter_new = 2131623998;
        public static final int card_lang_row = 2131623999;
        public static final int card_lang_row_home = 2131624000;
        public static final int card_language = 2131624001;
        public static final int card_language_type_filter = 2131624002;
        public static final int card_partners = 2131624003;
        public static final int card_search_suggestion_row = 2131624004;
        public static final int child_faq = 2131624005;
        public static final int child_reasons = 2131624006;
        public static final int continue_watching_card_view = 2131624007;
        public static final int custom_keyboard = 2131624009;
        public static final int dialog_cancel_subscription_confirmation = 2131624025;
        public static final int dialog_cancel_subscription_reasons = 2131624026;
        public static final int dialog_delete_account_otp = 2131624027;
        public static final int dialog_delete_account_product_list = 2131624028;
        public static final int dialog_error_layout = 2131624029;
        public static final int dialog_faq = 2131624030;
        public static final int dialog_isp_renew_request_success = 2131624031;
        public static final int dialog_juspay_payment_qr = 2131624032;
        public static final int dialog_juspay_payment_qr_pack_info = 2131624033;
        public static final int dialog_loader = 2131624034;
        public static final int dialog_maturity_rating_for_kids = 2131624035;
        public static final int dialog_network_error = 2131624036;
        public static final int dialog_parental_lock_set = 2131624037;
        public static final int dialog_plan_more_info = 2131624038;
        public static final int dialog_plan_subscription_success = 2131624039;
        public static final int dialog_post_expiry = 2131624040;
        public static final int dialog_season_episode_list = 2131624041;
        public static final int dialog_transaction_failed = 2131624042;
        public static final int dialog_unsubscribed_user_isp = 2131624043;
        public static final int dialog_upgrade_plan_more_info = 2131624044;
        public static final int fragment_account = 2131624057;
        public static final int fragment_add_mobile_number = 2131624058;
        public static final int fragment_add_profile = 2131624059;
        public static final int fragment_channels_and_categories = 2131624060;
        public static final int fragment_delete_account = 2131624061;
        public static final int fragment_detail = 2131624062;
        public static final int fragment_e_g_p_main = 2131624063;
        public static final int fragment_edit_avatar = 2131624064;
        public static final int fragment_edit_name = 2131624065;
        public static final int fragment_edit_profile = 2131624066;
        public static final int fragment_home = 2131624068;
        public static final int fragment_hot_new = 2131624069;
        public static final int fragment_live_tv = 2131624070;
        public static final int fragment_login = 2131624071;
        public static final int fragment_login_activate_tv = 2131624072;
        public static final int fragment_login_mobile = 2131624073;
        public static final int fragment_login_new_password = 2131624074;
        public static final int fragment_login_otp = 2131624075;
        public static final int fragment_login_password = 2131624076;
        public static final int fragment_login_rmn = 2131624077;
        public static final int fragment_login_via_email = 2131624078;
        public static final int fragment_make_payment_process = 2131624079;
        public static final int fragment_menu = 2131624080;
        public static final int fragment_movies = 2131624081;
        public static final int fragment_my_subscription = 2131624082;
        public static final int fragment_new_detail = 2131624083;
        public static final int fragment_new_live_tv = 2131624084;
        public static final int fragment_new_login_otp = 2131624085;
        public static final int fragment_new_otp = 2131624086;
        public static final int fragment_new_season_episode = 2131624087;
        public static final int fragment_new_setting = 2131624088;
        public static final int fragment_new_watch_next = 2131624089;
        public static final int fragment_new_watchlist = 2131624090;
        public static final int fragment_payment_via = 2131624091;
        public static final int fragment_plans = 2131624092;
        public static final int fragment_profile = 2131624093;
        public static final int fragment_release_calendar = 2131624094;
        public static final int fragment_search_new = 2131624095;
        public static final int fragment_search_new_ui = 2131624096;
        public static final int fragment_season_episode = 2131624097;
        public static final int fragment_set_profile = 2131624098;
        public static final int fragment_setting = 2131624099;
        public static final int fragment_sports = 2131624100;
        public static final int fragment_sports_new = 2131624101;
        public static final int fragment_tv_home = 2131624102;
        public static final int fragment_upgrade_plan_detail = 2131624103;
        public static final int fragment_watch_next = 2131624104;
        public static final int fragment_watchlist = 2131624105;
        public static final int header_item_layout = 2131624107;
        public static final int home_widget_subscription_card = 2131624108;
        public static final int item_audio_languages_on_player = 2131624112;
        public static final int item_avatars = 2131624113;
        public static final int item_content_type = 2131624114;
        public static final int item_custom_keyboard = 2131624115;
        public static final int item_custom_keyboard_key = 2131624116;
        public static final int item_email_new_keyboard = 2131624117;
        public static final int item_epg_filter = 2131624118;
        public static final int item_episodes_list = 2131624119;
        public static final int item_filter = 2131624120;
        public static final int item_home_provider_widget_card = 2131624121;
        public static final int item_individual_plan = 2131624122;
        public static final int item_languages_on_player = 2131624123;
        public static final int item_manage_device = 2131624124;
        public static final int item_more_ott_plans = 2131624125;
        public static final int item_multiple_profiles = 2131624126;
        public static final int item_new_feature = 2131624127;
        public static final int item_new_search_suggestion = 2131624128;
        public static final int item_number_keyboard = 2131624129;
        public static final int item_plan = 2131624130;
        public static final int item_plan_provider = 2131624131;
        public static final int item_player_quality = 2131624132;
        public static final int item_preferred_language = 2131624133;
        public static final int item_product_list = 2131624134;
        public static final int item_provider_logo = 2131624135;
        public static final int item_recycler_filter = 2131624136;
        public static final int item_reset_device = 2131624137;
        public static final int item_reset_manage_device = 2131624138;
        public static final int item_season_episode_count = 2131624139;
        public static final int item_tv_custom_keyboard_button = 2131624140;
        public static final int item_tv_custom_number_keyboard_button = 2131624141;
        public static final int item_upgrade_plan = 2131624142;
        public static final int item_watchlist = 2131624143;
        public static final int item_whats_new = 2131624144;
        public static final int layout_adult_popup_dialog = 2131624145;
        public static final int layout_alpha_keyboard_white = 2131624146;
        public static final int layout_alphanumeric_keyboard = 2131624147;
        public static final int layout_audio_language_over_layer = 2131624148;
        public static final int layout_cast_and_crew_dialog = 2131624149;
        public static final int layout_content_home = 2131624150;
        public static final int layout_custom_keyboard = 2131624151;
        public static final int layout_custom_timer_button = 2131624152;
        public static final int layout_custom_youtube_controller = 2131624153;
        public static final int layout_delete_profile_dialog = 2131624154;
        public static final int layout_device_limit_dialog = 2131624155;
        public static final int layout_edit_account_name = 2131624156;
        public static final int layout_email_keyboard = 2131624157;
        public static final int layout_email_login_error_dialog = 2131624158;
        public static final int layout_epg_filter_dialog = 2131624159;
        public static final int layout_epg_up_next_dialog = 2131624160;
        public static final int layout_episode_bucket_list = 2131624161;
        public static final int layout_episode_list = 2131624162;
        public static final int layout_error_dialog = 2131624163;
        public static final int layout_error_dialog_new = 2131624164;
        public static final int layout_filter_search = 2131624165;
        public static final int layout_how_to_watch_dialog = 2131624166;
        public static final int layout_keypad_info = 2131624167;
        public static final int layout_login_info_dialog = 2131624168;
        public static final int layout_logout_dialog = 2131624169;
        public static final int layout_manage_devices = 2131624170;
        public static final int layout_menu_item = 2131624171;
        public static final int layout_more_info = 2131624172;
        public static final int layout_multiple_profiles_create_confirm_pin = 2131624173;
        public static final int layout_need_help_dialog = 2131624174;
        public static final int layout_new_episode_list = 2131624175;
        public static final int layout_new_features_animation_dialog = 2131624176;
        public static final int layout_new_player_controller = 2131624177;
        public static final int layout_new_player_view = 2131624178;
        public static final int layout_new_season_episode = 2131624179;
        public static final int layout_new_yes_no_dialog = 2131624180;
        public static final int layout_number_keyboard = 2131624181;
        public static final int layout_parental_control_dialog = 2131624182;
        public static final int layout_pin_enable_disable_success = 2131624183;
        public static final int layout_playback_controller_view = 2131624184;
        public static final int layout_player_controller = 2131624185;
        public static final int layout_player_epg_overlay_layer = 2131624186;
        public static final int layout_player_extra_overlay_layer = 2131624187;
        public static final int layout_player_overlay_view = 2131624188;
        public static final int layout_player_quality = 2131624189;
        public static final int layout_player_setting = 2131624190;
        public static final int layout_player_subtitle_preset_layer = 2131624191;
        public static final int layout_player_view = 2131624192;
        public static final int layout_preview_image_slider = 2131624193;
        public static final int layout_profile_lock_unlock = 2131624194;
        public static final int layout_rate_us_already_done_dialog = 2131624195;
        public static final int layout_rate_us_yes_no_dialog = 2131624196;
        public static final int layout_read_more = 2131624197;
        public static final int layout_report_a_problem = 2131624198;
        public static final int layout_reset_devices = 2131624199;
        public static final int layout_reset_devices_new = 2131624200;
        public static final int layout_reset_pin_dialog = 2131624201;
        public static final int layout_screensaver = 2131624202;
        public static final int layout_search_preview = 2131624203;
        public static final int layout_season_episode = 2131624204;
        public static final int layout_subtitle = 2131624205;
        public static final int layout_support_dialog = 2131624206;
        public static final int layout_support_item = 2131624207;
        public static final int layout_switch_profile_item = 2131624208;
        public static final int layout_tell_us_what = 2131624209;
        public static final int layout_timer_button = 2131624210;
        public static final int layout_top_widget_card_view = 2131624211;
        public static final int layout_trailers = 2131624212;
        public static final int layout_tv_custom_keyboard = 2131624213;
        public static final int layout_tv_custom_number_keyboard = 2131624214;
        public static final int layout_unsubscribed_user_dialog = 2131624215;
        public static final int layout_unsubscribed_user_dialog_for_kids = 2131624216;
        public static final int layout_voice_fragment = 2131624217;
        public static final int layout_whats_new_dialog = 2131624218;
        public static final int layout_yes_no_dialog = 2131624219;
        public static final int lb_list_row = 2131624249;
        public static final int lb_row_header = 2131624265;
        public static final int lb_vertical_grid = 2131624276;
        public static final int menu_account = 2131624298;
        public static final int new_child_faq = 2131624331;
        public static final int new_dialog_faq = 2131624332;
        public static final int new_item_filter = 2131624333;
        public static final int nothing_to_watch_card = 2131624334;
        public static final int ott_watch_partner_widget_card = 2131624350;
        public static final int partners = 2131624351;
        public static final int plan_provider = 2131624352;
        public static final int potrait_card_view = 2131624353;
        public static final int potrait_release_calendar_card_view = 2131624354;
        public static final int potrait_remind_me_card_view = 2131624355;
        public static final int preview_tags_layout = 2131624372;
        public static final int preview_tags_layout_new = 2131624373;
        public static final int profile_my_plan = 2131624374;
        public static final int regular_item_layout = 2131624383;
        public static final int search_custom_keyboard = 2131624384;
        public static final int search_item_custom_keyboard = 2131624385;
        public static final int search_widget_card = 2131624386;
        public static final int search_widget_portrait_movie_show_card = 2131624387;
        public static final int see_all_portrait_movie_show_card = 2131624388;
        public static final int shimmer_banner = 2131624392;
        public static final int shimmer_cards_grid = 2131624393;
        public static final int shimmer_channels = 2131624394;
        public static final int shimmer_continue_watching_rail = 2131624395;
        public static final int shimmer_detail_preview = 2131624396;
        public static final int shimmer_details = 2131624397;
        public static final int shimmer_epg = 2131624398;
        public static final int shimmer_episode = 2131624399;
        public static final int shimmer_filters = 2131624400;
        public static final int shimmer_home_carousel = 2131624401;
        public static final int shimmer_home_portrait_rail = 2131624402;
        public static final int shimmer_landscape_rail = 2131624403;
        public static final int shimmer_live_tv_carousel = 2131624404;
        public static final int shimmer_plan = 2131624405;
        public static final int shimmer_plan_filters = 2131624406;
        public static final int shimmer_portrait_rail = 2131624407;
        public static final int shimmer_preview = 2131624408;
        public static final int shimmer_preview_small = 2131624409;
        public static final int shimmer_provider_carousel = 2131624410;
        public static final int shimmer_rail_without_title = 2131624411;
        public static final int shimmer_search = 2131624412;
        public static final int shimmer_sport_portrait_rail = 2131624413;
        public static final int shimmer_two_filters = 2131624414;
        public static final int subs_details_partners = 2131624416;
        public static final int subs_partners = 2131624417;
        public static final int subscription_card = 2131624418;
        public static final int subscription_plan = 2131624419;
        public static final int tooltip_layout = 2131624421;
        public static final int tv_subtitle_layer = 2131624422;
        public static final int upcoming_releases_card_view = 2131624423;
        public static final int upgrade_plan = 2131624424;
        public static final int video_ad_player = 2131624425;
        public static final int video_player_layout = 2131624426;
        public static final int view_loader = 2131624428;
        public static final int widget_continue_watching = 2131624429;
        public static final int widget_genre_card = 2131624430;
        public static final int widget_landscape_episode_card = 2131624431;
        public static final int widget_landscape_movie_show_card = 2131624432;
        public static final int widget_landscape_see_all_card = 2131624433;
        public static final int widget_landscape_sports_banner_card = 2131624434;
        public static final int widget_language_card = 2131624435;
        public static final int widget_more_from_provider = 2131624436;
        public static final int widget_multi_image_card = 2131624437;
        public static final int widget_portrait_movie_show_card = 2131624438;
        public static final int widget_portrait_see_all_card = 2131624439;
        public static final int widget_portrait_small_card = 2131624440;
        public static final int widget_post_expiry_renew = 2131624441;
        public static final int widget_provider_card = 2131624442;
        public static final int widget_providers_box = 2131624443;
        public static final int widget_recommendation_card = 2131624444;
        public static final int widget_recommendation_player = 2131624445;
        public static final int widget_see_all_small_card = 2131624446;
        public static final int widget_single_card = 2131624447;
        public static final int widget_single_row_card = 2131624448;
        public static final int widget_sports_highlights_card = 2131624449;
        public static final int widget_top_10_card = 2131624450;
        public static final int widget_upgrade_plan_banner_card = 2131624451;
        public static final int widget_upgrade_plan_card = 2131624452;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131755008;
    }

    public static final class raw {
        private raw() {
        }

        public static final int ayp_youtube_player = 2131886080;
        public static final int splash_sound = 2131886089;
    }

    public static final class style {
        private style() {
        }

        public static final int AllCornerCircular3DP = 2132017154;
        public static final int AppCustomButtonForDialogStyle = 2132017164;
        public static final int AppCustomButtonStyle = 2132017165;
        public static final int BottomLeftCornerCircular = 2132017442;
        public static final int CustomButtonTheme = 2132017447;
        public static final int CustomDialogTheme = 2132017448;
        public static final int CustomTextTheme = 2132017449;
        public static final int CustomTextThemeSelector = 2132017450;
        public static final int CustomTextThemeSelectorBlack = 2132017451;
        public static final int CustomTextThemeSelectorYellow = 2132017452;
        public static final int Custom_GridItems_VerticalGridView = 2132017446;
        public static final int DetailMoreOptionButtonsStyle = 2132017453;
        public static final int MenuStyle = 2132017506;
        public static final int MenuTextStyle = 2132017507;
        public static final int MyCustomRowHeaderStyle = 2132017509;
        public static final int NewCustomButtonTheme = 2132017510;
        public static final int ProgressBarImage = 2132017571;
        public static final int Theme_AppTheme = 2132017827;
        public static final int Theme_TvStarterKitAppCompact = 2132017922;
        public static final int TvHorizontalGridView = 2132018037;
        public static final int adult_dialog_yes_no_buttons_theme = 2132018498;
        public static final int dialog_error_buttons_theme = 2132018499;
        public static final int dialog_new_screen_buttons_theme = 2132018500;
        public static final int dialog_screen_buttons_theme = 2132018501;
        public static final int dialog_screen_content_text_theme = 2132018502;
        public static final int dialog_screen_title_text_theme = 2132018503;
        public static final int dialog_yes_no_buttons_theme = 2132018504;
        public static final int player_dialog_buttons_theme = 2132018505;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CustomImageView = new int[]{16843037, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919};
        public static final int CustomImageView_android_scaleType = 0;
        public static final int CustomImageView_sriv_border_color = 1;
        public static final int CustomImageView_sriv_border_width = 2;
        public static final int CustomImageView_sriv_left_bottom_corner_radius = 3;
        public static final int CustomImageView_sriv_left_top_corner_radius = 4;
        public static final int CustomImageView_sriv_oval = 5;
        public static final int CustomImageView_sriv_right_bottom_corner_radius = 6;
        public static final int CustomImageView_sriv_right_top_corner_radius = 7;
        public static final int[] CustomTextView = new int[]{2130969187};
        public static final int CustomTextView_fontName = 0;
        public static final int[] RippleBackground = new int[]{2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760};
        public static final int RippleBackground_rb_color = 0;
        public static final int RippleBackground_rb_duration = 1;
        public static final int RippleBackground_rb_radius = 2;
        public static final int RippleBackground_rb_rippleAmount = 3;
        public static final int RippleBackground_rb_scale = 4;
        public static final int RippleBackground_rb_strokeWidth = 5;
        public static final int RippleBackground_rb_type = 6;
        public static final int[] TimerButton = new int[]{2130968638, 2130968639, 2130968747, 2130968763, 2130968764, 2130968765, 2130969006};
        public static final int TimerButton_animationBackground = 0;
        public static final int TimerButton_animationCompleteText = 1;
        public static final int TimerButton_buttonBackground = 2;
        public static final int TimerButton_buttonTextColor = 3;
        public static final int TimerButton_buttonTextFont = 4;
        public static final int TimerButton_buttonTextSize = 5;
        public static final int TimerButton_defaultText = 6;
        public static final int[] YouTubePlayerSeekBar = new int[]{2130968862, 2130969195};
        public static final int YouTubePlayerSeekBar_color = 0;
        public static final int YouTubePlayerSeekBar_fontSize = 1;
        public static final int[] YouTubePlayerView = new int[]{2130968655, 2130969081, 2130969261, 2130970170};
        public static final int YouTubePlayerView_autoPlay = 0;
        public static final int YouTubePlayerView_enableAutomaticInitialization = 1;
        public static final int YouTubePlayerView_handleNetworkEvents = 2;
        public static final int YouTubePlayerView_videoId = 3;
    }

    public static final class xml {
        public static final int new_config = 2132213767;
        private xml() {
        }
        public static final int old_config = 2132213768;
        public static final int remote_config_defaults = 2132213769;
    }
}
