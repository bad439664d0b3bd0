/*
 * Gives each drawable a fixed int resource ID that Android uses to find the matching image, shape
 * or selector when code asks the platform for a drawable by number. All members are public static
 * final int constants, so there is no instance, no mutable state and no call order; callers just
 * read the numbers, and the private constructor keeps the class from being instantiated. Lookups
 * go only by value, so field position and name order carry no meaning. The values are all distinct
 * and positive, and from the second field on they rise steadily, with jumps where numbers in
 * between are not assigned here.
 */
package com.selbeto.fenvivan;

/**
 * Being final, the holder cannot be subclassed, and every field is a constant variable under Java
 * rules: javac copies the literal into each class that reads it and allows the fields as switch
 * case labels. As a result, changing a number here has no effect on already compiled readers until
 * they are rebuilt, so values and readers must be compiled together. None of the 761 constants is
 * zero, which matters because the platform treats resource ID 0 as meaning no resource.
 */
public final class R$drawable {
  /**
   * Declared first even though its number sits in the middle of the range: 2131231258 is exactly
   * one above ic_more_info (2131231257) and one below ic_more_information_black (2131231259), both
   * declared much further down. Java ignores declaration order for static constants and lookups
   * use only the number, so moving this line anywhere in the class changes nothing. The value
   * itself must stay unique, since another field taking 2131231258 would make two names resolve to
   * one drawable.
   */
  public static final int ic_more_info_white = 2131231258;
  
  /**
   * Holds the smallest number in the class; every other constant is larger, up to 2131231950 in
   * wl_active. The table therefore spans 2131231950 − 2131230905 = 1045 steps, room for 1046
   * values, of which the 761 fields here use 761. Gaps between neighbouring constants are
   * expected, and nothing may assume the numbers are packed.
   */
  public static final int app_launcher_logo = 2131230905;
  
  /**
   * With app_launcher_logo above and arrowright below, this forms a run of consecutive numbers,
   * 2131230905, 2131230906 and 2131230907. The run is a property of these particular values only;
   * adding 1 to a drawable ID does not reliably reach the next field, as the constant after
   * arrowright shows.
   */
  public static final int app_logo_small = 2131230906;
  
  public static final int arrowright = 2131230907;
  
  /**
   * Three above arrowright (2131230907 + 3 = 2131230910), so 2131230908 and 2131230909 belong to
   * no field in this class. Code that walks a numeric range of IDs expecting each one to name a
   * drawable here would hit those two values.
   */
  public static final int background_certificate_player = 2131230910;
  
  /**
   * backiconwatch and the following backiconwatchwhite are one apart (2131230913 and 2131230914)
   * yet are separate resources. A caller switching between the two must name each field, since the
   * numbers say nothing about how the drawables relate.
   */
  public static final int backiconwatch = 2131230913;
  
  public static final int backiconwatchwhite = 2131230914;
  
  public static final int banner = 2131230915;
  
  public static final int banner_new = 2131230916;
  
  public static final int base_scan_image = 2131230917;
  
  /**
   * baseline_delete_outline and baseline_delete_outline_24 differ only by a suffix and get
   * 2131230918 and 2131230919. They are independent entries, so replacing one reference with the
   * other selects a different drawable rather than a density variant, which the platform picks
   * under a single ID.
   */
  public static final int baseline_delete_outline = 2131230918;
  
  public static final int baseline_delete_outline_24 = 2131230919;
  
  public static final int baseline_keyboard_arrow_down_24 = 2131230920;
  
  public static final int baseline_keyboard_arrow_up_24 = 2131230921;
  
  public static final int bell_icon_new = 2131230922;
  
  public static final int bg_img_multicolor = 2131230923;
  
  public static final int bg_live_now = 2131230924;
  
  public static final int btn_bg_green = 2131230925;
  
  /**
   * Nine above btn_bg_green (2131230925 + 9 = 2131230934), the widest jump so far in the table;
   * the following channelsandcat then skips one more value to land on 2131230936.
   */
  public static final int card_bg2 = 2131230934;
  
  public static final int channelsandcat = 2131230936;
  
  public static final int circle_indicator_selected = 2131230937;
  
  public static final int circle_indicator_unselected = 2131230938;
  
  /**
   * circular_progress, circular_progress_bar and circular_progress_bar_small take 2131230939 to
   * 2131230941 in name order. They are three separate IDs, so a call site that names one gets only
   * that resource and never falls back to another of the three.
   */
  public static final int circular_progress = 2131230939;
  
  public static final int circular_progress_bar = 2131230940;
  
  public static final int circular_progress_bar_small = 2131230941;
  
  public static final int cl_fav_selector = 2131230942;
  
  public static final int clear_search_shape_keyboard_button_bg = 2131230943;
  
  public static final int clear_search_shape_keyboard_button_bg_focused = 2131230944;
  
  /**
   * Jumps by 21 from clear_search_shape_keyboard_button_bg_focused (2131230944 + 21 = 2131230964),
   * one of the larger gaps in the table; the numbers from 2131230945 to 2131230963 are not given
   * to any field here.
   */
  public static final int cross_icon = 2131230964;
  
  public static final int cross_search = 2131230965;
  
  public static final int crown_menu = 2131230966;
  
  public static final int custom_progress = 2131230967;
  
  public static final int default_backdrop_placholder = 2131230968;
  
  public static final int del_key_serach = 2131230969;
  
  public static final int del_key_serach_black = 2131230970;
  
  public static final int deleteonselect = 2131230971;
  
  public static final int deletesearch = 2131230972;
  
  public static final int deletnormal = 2131230973;
  
  /**
   * Six above deletnormal (2131230973 + 6 = 2131230979). The four dislike constants that start
   * here then run consecutively to 2131230982, each a separate resource despite the shared prefix.
   */
  public static final int dislike_button = 2131230979;
  
  public static final int dislike_onfocus = 2131230980;
  
  public static final int dislike_thumbs_down = 2131230981;
  
  public static final int dislike_thumbs_down_selected = 2131230982;
  
  public static final int drawable_button_bg = 2131230984;
  
  public static final int drawable_dash_line = 2131230985;
  
  public static final int drawable_voice_circular = 2131230986;
  
  /**
   * Two above drawable_voice_circular (2131230986) and three below episode_selector_filter
   * (2131230990), so neither neighbour can be reached from this value by adding or subtracting
   * one.
   */
  public static final int epg_toggle = 2131230987;
  
  public static final int episode_selector_filter = 2131230990;
  
  /**
   * The three error_dialog_popup logos take 2131230991, 2131230992 and 2131230993, so here the
   * digit in each name happens to track its offset from the first. That only holds because each
   * suffix is a single digit; the ic_count fields further down show the pattern breaking once a
   * two-digit suffix appears.
   */
  public static final int error_dialog_popup_1_logo = 2131230991;
  
  public static final int error_dialog_popup_2_logo = 2131230992;
  
  public static final int error_dialog_popup_3_logo = 2131230993;
  
  public static final int error_icon = 2131230994;
  
  public static final int excitel_logo_text = 2131230996;
  
  public static final int excitellogo = 2131230997;
  
  /**
   * Lands 80 above the preceding constant (2131230997 + 80 = 2131231077), the widest gap between
   * neighbouring values anywhere in the class. From here eyedefault, eyeopen and eyeopenblack run
   * consecutively.
   */
  public static final int eyedefault = 2131231077;
  
  public static final int eyeopen = 2131231078;
  
  public static final int eyeopenblack = 2131231079;
  
  public static final int f1_dialog_icon = 2131231080;
  
  public static final int faq_toggle_button = 2131231081;
  
  public static final int filter_search_focus = 2131231082;
  
  public static final int follow_steps = 2131231083;
  
  public static final int follow_steps_1 = 2131231084;
  
  public static final int gradient_black_bottom = 2131231087;
  
  public static final int gradient_home = 2131231088;
  
  public static final int gradient_mask_detail = 2131231089;
  
  public static final int gradient_mask_episodes = 2131231090;
  
  public static final int gradient_mask_new_home = 2131231091;
  
  public static final int gradient_mask_synopsis = 2131231092;
  
  public static final int gradient_menu_open = 2131231093;
  
  public static final int gradient_player_bottom_overlay = 2131231094;
  
  public static final int gradient_player_title_overlay = 2131231095;
  
  public static final int gradient_read_more = 2131231096;
  
  public static final int gradient_report_a_problem = 2131231097;
  
  public static final int gradient_top = 2131231098;
  
  public static final int home_gradient = 2131231099;
  
  public static final int home_shadow = 2131231100;
  
  public static final int ht_logo = 2131231101;
  
  public static final int i_white = 2131231102;
  
  /**
   * First of the ic_ prefixed block. Values rise through the ic_ names from here, but not always
   * in name order, as the ic_count and ic_fenvivan_premium_logo entries show, so the block is not
   * a sorted index that can be searched by name.
   */
  public static final int ic_account_normal = 2131231103;
  
  public static final int ic_add_to_wl_active = 2131231104;
  
  public static final int ic_alert = 2131231105;
  
  public static final int ic_alert_red = 2131231106;
  
  /**
   * ic_alert_white and ic_alert_white_small take 2131231107 and 2131231108; like every
   * size-suffixed pair here, they are two resources with two IDs, and choosing the small one is
   * done only by naming its field.
   */
  public static final int ic_alert_white = 2131231107;
  
  public static final int ic_alert_white_small = 2131231108;
  
  public static final int ic_android = 2131231109;
  
  public static final int ic_android_tv = 2131231110;
  
  public static final int ic_app_update_logo = 2131231111;
  
  public static final int ic_apple_tv = 2131231112;
  
  /**
   * ic_arrow_down and ic_arrow_up are 2131231114 and 2131231116, two apart rather than adjacent.
   * Code that toggles between the arrows must keep both fields instead of deriving one from the
   * other.
   */
  public static final int ic_arrow_down = 2131231114;
  
  public static final int ic_arrow_up = 2131231116;
  
  public static final int ic_arrow_white_down = 2131231117;
  
  public static final int ic_arrow_white_up = 2131231118;
  
  public static final int ic_audio_lang_black = 2131231119;
  
  public static final int ic_audio_lang_white = 2131231120;
  
  public static final int ic_back_arrow = 2131231121;
  
  public static final int ic_back_light = 2131231122;
  
  public static final int ic_baseline_arrow_back_white = 2131231123;
  
  public static final int ic_baseline_check_24 = 2131231124;
  
  public static final int ic_baseline_check_black_20 = 2131231125;
  
  public static final int ic_baseline_mic_none_24 = 2131231126;
  
  public static final int ic_baseline_pause_24 = 2131231127;
  
  public static final int ic_baseline_play_arrow_24 = 2131231128;
  
  public static final int ic_black_tick = 2131231129;
  
  public static final int ic_call = 2131231130;
  
  /**
   * Five above ic_call (2131231130 + 5 = 2131231135), so despite the name ic_call_black is not
   * ic_call + 1. Compare ic_sms and ic_sms_black, which are one apart: the offset between a base
   * icon and its colour variant differs from pair to pair.
   */
  public static final int ic_call_black = 2131231135;
  
  public static final int ic_card_play = 2131231138;
  
  public static final int ic_card_premium = 2131231139;
  
  public static final int ic_cast = 2131231140;
  
  public static final int ic_celebration = 2131231141;
  
  public static final int ic_celebration_dialog = 2131231142;
  
  public static final int ic_celebration_new = 2131231143;
  
  public static final int ic_character_circle = 2131231144;
  
  public static final int ic_check_green_circle = 2131231145;
  
  public static final int ic_checkbox_checked = 2131231146;
  
  public static final int ic_checkbox_checked_focused = 2131231147;
  
  public static final int ic_checkbox_focused = 2131231148;
  
  public static final int ic_checkbox_normal = 2131231149;
  
  public static final int ic_clock = 2131231151;
  
  /**
   * The ten ic_count fields run from 2131231153 to 2131231162 in character order of their names,
   * where "10" sorts before "2": ic_count_10 is 2131231154 and ic_count_2 is 2131231155.
   * Arithmetic such as ic_count_1 + (n − 1) therefore gives the right drawable only for n = 1; for
   * n = 2 it yields 2131231154, which is ic_count_10. Turning a number into its count drawable
   * needs an explicit mapping to these fields.
   */
  public static final int ic_count_1 = 2131231153;
  
  public static final int ic_count_10 = 2131231154;
  
  public static final int ic_count_2 = 2131231155;
  
  public static final int ic_count_3 = 2131231156;
  
  public static final int ic_count_4 = 2131231157;
  
  public static final int ic_count_5 = 2131231158;
  
  public static final int ic_count_6 = 2131231159;
  
  public static final int ic_count_7 = 2131231160;
  
  public static final int ic_count_8 = 2131231161;
  
  /**
   * 2131231162 is ic_count_1 + 9, not + 8, because ic_count_10 took the second slot. For
   * ic_count_2 through ic_count_9 the offset from ic_count_1 equals the digit in the name; for
   * ic_count_10 it is 1.
   */
  public static final int ic_count_9 = 2131231162;
  
  public static final int ic_coupon = 2131231163;
  
  public static final int ic_cross = 2131231164;
  
  public static final int ic_crown_black = 2131231165;
  
  public static final int ic_crown_green = 2131231166;
  
  public static final int ic_crown_subscribe = 2131231167;
  
  public static final int ic_crown_subscribe_green = 2131231168;
  
  public static final int ic_crown_subscribe_white = 2131231169;
  
  public static final int ic_delete = 2131231170;
  
  public static final int ic_delete_account = 2131231171;
  
  public static final int ic_delete_account_white = 2131231172;
  
  public static final int ic_delete_black = 2131231173;
  
  public static final int ic_delete_open = 2131231174;
  
  public static final int ic_delete_white = 2131231175;
  
  public static final int ic_detail_player = 2131231176;
  
  public static final int ic_detail_player_black = 2131231177;
  
  public static final int ic_dialog_bell = 2131231178;
  
  public static final int ic_dialog_bg_semi_transparent = 2131231179;
  
  public static final int ic_dialog_mobile = 2131231180;
  
  public static final int ic_dialog_tv = 2131231181;
  
  public static final int ic_dialog_web = 2131231182;
  
  public static final int ic_download = 2131231183;
  
  public static final int ic_dual_share = 2131231184;
  
  /**
   * ic_dual_share and ic_duale_share are one apart (2131231184, 2131231185) and differ by a single
   * letter. They are distinct resources, so writing one in place of the other compiles without
   * complaint and picks the other drawable.
   */
  public static final int ic_duale_share = 2131231185;
  
  public static final int ic_edit = 2131231186;
  
  public static final int ic_edit_profile = 2131231187;
  
  public static final int ic_email = 2131231188;
  
  public static final int ic_empty_watchlist = 2131231189;
  
  public static final int ic_envelope_icon = 2131231190;
  
  public static final int ic_episode_video = 2131231191;
  
  public static final int ic_episodes_player = 2131231192;
  
  public static final int ic_error = 2131231193;
  
  public static final int ic_firetv = 2131231194;
  
  public static final int ic_google_play = 2131231195;
  
  public static final int ic_group = 2131231196;
  
  public static final int ic_heart_green = 2131231197;
  
  public static final int ic_heart_solid_green = 2131231198;
  
  public static final int ic_heart_solid_white = 2131231199;
  
  public static final int ic_heart_white = 2131231200;
  
  public static final int ic_hide_option = 2131231201;
  
  public static final int ic_home_recommend = 2131231202;
  
  public static final int ic_hq_white = 2131231203;
  
  public static final int ic_icon_dial = 2131231204;
  
  public static final int ic_icon_trailer = 2131231205;
  
  public static final int ic_img3 = 2131231206;
  
  public static final int ic_info = 2131231207;
  
  public static final int ic_info_white = 2131231208;
  
  public static final int ic_info_white_small = 2131231209;
  
  public static final int ic_iphone = 2131231210;
  
  public static final int ic_issue_tick = 2131231211;
  
  public static final int ic_jio_store = 2131231212;
  
  public static final int ic_lg = 2131231214;
  
  public static final int ic_lightning_deal = 2131231215;
  
  public static final int ic_live_dot = 2131231216;
  
  public static final int ic_live_now = 2131231217;
  
  public static final int ic_lock_black_with_bg = 2131231218;
  
  public static final int ic_lock_profile = 2131231219;
  
  public static final int ic_login_sms = 2131231220;
  
  public static final int ic_login_sms_black = 2131231221;
  
  public static final int ic_logo_jio_store = 2131231222;
  
  public static final int ic_logo_lg = 2131231223;
  
  public static final int ic_logo_samsung = 2131231224;
  
  /**
   * Four above the preceding constant (2131231224 + 4 = 2131231228), leaving 2131231225 to
   * 2131231227 unassigned here. The menu icons that follow then run without a gap up to
   * ic_menu_watchlist_selected at 2131231255, 28 fields on 28 values.
   */
  public static final int ic_manage_devices = 2131231228;
  
  /**
   * This channel pair is adjacent (2131231229 and 2131231230), but ic_menu_home,
   * ic_menu_home_normal and ic_menu_home_selected take 2131231236 to 2131231238, so
   * ic_menu_home_selected is ic_menu_home + 2. Deriving a selected icon by adding 1 would land on
   * ic_menu_home_normal in that case.
   */
  public static final int ic_menu_channel = 2131231229;
  
  public static final int ic_menu_channel_selected = 2131231230;
  
  public static final int ic_menu_exit = 2131231231;
  
  public static final int ic_menu_exit_selected = 2131231232;
  
  public static final int ic_menu_free_content_normal = 2131231233;
  
  public static final int ic_menu_help_icon = 2131231234;
  
  public static final int ic_menu_help_selected = 2131231235;
  
  public static final int ic_menu_home = 2131231236;
  
  public static final int ic_menu_home_normal = 2131231237;
  
  public static final int ic_menu_home_selected = 2131231238;
  
  public static final int ic_menu_live_icon = 2131231239;
  
  public static final int ic_menu_live_selected = 2131231240;
  
  public static final int ic_menu_logout_icon = 2131231241;
  
  public static final int ic_menu_logout_selected = 2131231242;
  
  public static final int ic_menu_more = 2131231243;
  
  public static final int ic_menu_more_like_this = 2131231244;
  
  public static final int ic_menu_profile_icon = 2131231245;
  
  public static final int ic_menu_profile_selected = 2131231246;
  
  public static final int ic_menu_search_icon = 2131231247;
  
  public static final int ic_menu_search_selected = 2131231248;
  
  public static final int ic_menu_setting_icon = 2131231249;
  
  public static final int ic_menu_setting_selected = 2131231250;
  
  public static final int ic_menu_sports = 2131231251;
  
  public static final int ic_menu_sports_selected = 2131231252;
  
  public static final int ic_menu_subscribe = 2131231253;
  
  public static final int ic_menu_watchlist = 2131231254;
  
  public static final int ic_menu_watchlist_selected = 2131231255;
  
  public static final int ic_mobile = 2131231256;
  
  /**
   * The next field listed, ic_more_information_black, is 2131231259; the value between them,
   * 2131231258, belongs to ic_more_info_white at the top of the class. Finding which field owns a
   * value therefore means checking the whole class, not just the neighbouring lines.
   */
  public static final int ic_more_info = 2131231257;
  
  public static final int ic_more_information_black = 2131231259;
  
  /**
   * Five above ic_more_information_black (2131231259 + 5 = 2131231264), so 2131231260 to
   * 2131231263 go to no field here.
   */
  public static final int ic_multi_screen_white = 2131231264;
  
  public static final int ic_need_help_black = 2131231265;
  
  public static final int ic_no_network = 2131231266;
  
  public static final int ic_no_result = 2131231267;
  
  public static final int ic_now_playing = 2131231268;
  
  /**
   * 2131231269 sits one above ic_now_playing (2131231268) and one below ic_parental_error_icon
   * (2131231270), although by name it would sort much earlier among the ic_ entries. Numbers and
   * names are independent here, so nothing may infer a value from where a name would fall
   * alphabetically.
   */
  public static final int ic_fenvivan_premium_logo = 2131231269;
  
  public static final int ic_parental_error_icon = 2131231270;
  
  public static final int ic_parental_lock = 2131231271;
  
  public static final int ic_pink_star = 2131231272;
  
  public static final int ic_plan_background = 2131231273;
  
  public static final int ic_platforms = 2131231274;
  
  public static final int ic_play = 2131231275;
  
  public static final int ic_play_beginning = 2131231276;
  
  public static final int ic_play_black = 2131231277;
  
  public static final int ic_play_synopsis = 2131231278;
  
  public static final int ic_play_white = 2131231279;
  
  public static final int ic_player_back = 2131231280;
  
  public static final int ic_plus = 2131231281;
  
  public static final int ic_plus_black = 2131231282;
  
  public static final int ic_popcorn = 2131231283;
  
  public static final int ic_premium = 2131231284;
  
  public static final int ic_provider_rail_bg = 2131231285;
  
  public static final int ic_qr = 2131231286;
  
  public static final int ic_question = 2131231287;
  
  public static final int ic_recommended = 2131231288;
  
  public static final int ic_recommended_green_bg = 2131231289;
  
  public static final int ic_reel = 2131231290;
  
  public static final int ic_remove = 2131231291;
  
  public static final int ic_renew_inline_banner = 2131231292;
  
  public static final int ic_renew_now_bg = 2131231293;
  
  public static final int ic_renew_now_circular_bg = 2131231294;
  
  public static final int ic_report = 2131231295;
  
  public static final int ic_right_arrow = 2131231296;
  
  public static final int ic_right_arrow_green = 2131231297;
  
  public static final int ic_right_arrow_grey = 2131231298;
  
  public static final int ic_samsung = 2131231299;
  
  public static final int ic_scan_qr = 2131231300;
  
  public static final int ic_screensaver_app_logo = 2131231301;
  
  /**
   * ic_search_black and ic_search_white_50 are two apart (2131231302 and 2131231304); the number
   * between them is not used by any field in this class.
   */
  public static final int ic_search_black = 2131231302;
  
  public static final int ic_search_white_50 = 2131231304;
  
  public static final int ic_settings_next_video = 2131231305;
  
  public static final int ic_settings_switch_off = 2131231306;
  
  public static final int ic_settings_switch_on = 2131231307;
  
  public static final int ic_settings_video_auto_play = 2131231308;
  
  /**
   * ic_sms and ic_sms_black are one apart (2131231309 and 2131231310), unlike ic_call and
   * ic_call_black which are five apart; no fixed offset links a base icon to its black variant.
   */
  public static final int ic_sms = 2131231309;
  
  public static final int ic_sms_black = 2131231310;
  
  public static final int ic_solid_thumbs_up = 2131231311;
  
  public static final int ic_sort_img = 2131231312;
  
  public static final int ic_sound_black = 2131231313;
  
  public static final int ic_sound_white = 2131231314;
  
  public static final int ic_spinner = 2131231315;
  
  public static final int ic_splash_screen = 2131231316;
  
  public static final int ic_star = 2131231317;
  
  public static final int ic_step1_img = 2131231318;
  
  public static final int ic_step2_img = 2131231319;
  
  public static final int ic_stop_synopsis = 2131231320;
  
  public static final int ic_stop_synopsis_white = 2131231321;
  
  public static final int ic_subs_plan_iv_1 = 2131231322;
  
  public static final int ic_subtitle_black = 2131231323;
  
  public static final int ic_subtitles = 2131231324;
  
  public static final int ic_success_check = 2131231325;
  
  public static final int ic_success_check_white = 2131231326;
  
  public static final int ic_success_white = 2131231327;
  
  public static final int ic_support_icon = 2131231328;
  
  public static final int ic_tick_black = 2131231329;
  
  public static final int ic_tick_white = 2131231330;
  
  public static final int ic_toggle_off = 2131231331;
  
  public static final int ic_toggle_on = 2131231332;
  
  public static final int ic_tooltip_play = 2131231333;
  
  public static final int ic_trailer_icon = 2131231334;
  
  public static final int ic_trailer_white = 2131231335;
  
  public static final int ic_tv = 2131231336;
  
  public static final int ic_tv_custom_keyboard_arrow_down = 2131231337;
  
  public static final int ic_tv_custom_keyboard_arrow_up = 2131231338;
  
  public static final int ic_tv_custom_keyboard_del = 2131231339;
  
  public static final int ic_tv_custom_keyboard_del_black = 2131231340;
  
  public static final int ic_tv_custom_keyboard_email_del = 2131231341;
  
  public static final int ic_ultra_hd = 2131231342;
  
  public static final int ic_unfocussed_home = 2131231343;
  
  public static final int ic_up_black = 2131231344;
  
  public static final int ic_up_white = 2131231345;
  
  public static final int ic_upgrade_banner_bg = 2131231346;
  
  public static final int ic_upgrade_now_bg = 2131231347;
  
  public static final int ic_user_black = 2131231348;
  
  public static final int ic_video_quality = 2131231349;
  
  public static final int ic_video_quality_black = 2131231350;
  
  public static final int ic_wait_time = 2131231351;
  
  public static final int ic_watch_again = 2131231352;
  
  public static final int ic_web = 2131231353;
  
  public static final int ic_whats_new = 2131231354;
  
  public static final int ic_white_back = 2131231355;
  
  public static final int ic_white_play_from_begg = 2131231356;
  
  public static final int icon_alert = 2131231357;
  
  public static final int icon_call = 2131231358;
  
  public static final int icon_call_black = 2131231359;
  
  public static final int icon_delete_white = 2131231360;
  
  public static final int icon_deleteaccount = 2131231361;
  
  public static final int icon_device_limit = 2131231362;
  
  public static final int icon_dialog = 2131231363;
  
  public static final int icon_dialog_tv = 2131231364;
  
  public static final int icon_exit = 2131231365;
  
  public static final int icon_go_live = 2131231366;
  
  public static final int icon_hot_black = 2131231367;
  
  public static final int icon_hot_white = 2131231368;
  
  public static final int icon_how_to_play = 2131231369;
  
  public static final int icon_ht_labs = 2131231370;
  
  public static final int icon_is_watching = 2131231371;
  
  public static final int icon_keypad = 2131231372;
  
  public static final int icon_keypad_white = 2131231373;
  
  public static final int icon_lock_white = 2131231374;
  
  public static final int icon_logout = 2131231375;
  
  public static final int icon_logout_menu = 2131231376;
  
  public static final int icon_logout_white = 2131231377;
  
  public static final int icon_mail = 2131231378;
  
  public static final int icon_manage_device = 2131231379;
  
  public static final int icon_moreoption = 2131231380;
  
  public static final int icon_need_help = 2131231381;
  
  public static final int icon_next_episode = 2131231382;
  
  public static final int icon_no_whats_new = 2131231383;
  
  public static final int icon_notification = 2131231384;
  
  public static final int icon_play = 2131231385;
  
  public static final int icon_player_facing_issue = 2131231386;
  
  public static final int icon_pref = 2131231387;
  
  public static final int icon_previous_episode = 2131231388;
  
  public static final int icon_sms = 2131231389;
  
  public static final int icon_sms_black = 2131231390;
  
  public static final int icon_sort_latest_black = 2131231391;
  
  public static final int icon_sort_latest_white = 2131231392;
  
  public static final int icon_sort_oldest = 2131231393;
  
  public static final int icon_sort_oldest_black = 2131231394;
  
  public static final int icon_start_over = 2131231395;
  
  public static final int icon_subscribe = 2131231396;
  
  public static final int icon_this_device = 2131231397;
  
  public static final int img_1 = 2131231398;
  
  public static final int img_cancel_subscription = 2131231399;
  
  public static final int img_delete_search = 2131231400;
  
  public static final int img_filter = 2131231401;
  
  public static final int img_filter_selected = 2131231402;
  
  public static final int img_movie_card = 2131231403;
  
  public static final int img_show_card = 2131231404;
  
  /**
   * Two above img_show_card (2131231404 + 2 = 2131231406), so 2131231405 belongs to no field here.
   */
  public static final int kid_profile_image = 2131231406;
  
  public static final int knw_more_btn = 2131231407;
  
  /**
   * Opens with a jump of 51 from knw_more_btn (2131231407 + 51 = 2131231458), the second-widest
   * gap between neighbours after the 80 before eyedefault.
   */
  public static final int left_menu_close_bg = 2131231458;
  
  public static final int left_menu_open_bg = 2131231459;
  
  public static final int like_button = 2131231460;
  
  public static final int like_onfocus = 2131231461;
  
  public static final int like_selected = 2131231462;
  
  public static final int like_thumbs_up = 2131231463;
  
  public static final int like_thumbs_up_selected = 2131231464;
  
  public static final int likeus = 2131231465;
  
  public static final int likeussmall = 2131231466;
  
  public static final int live_tag_player = 2131231467;
  
  public static final int live_tag_red_bg = 2131231468;
  
  public static final int live_tv = 2131231469;
  
  /**
   * livetv (2131231471) and live_tv (2131231469) differ only by an underscore and are two apart.
   * They are separate drawables, so the two names are not interchangeable even though they read
   * alike.
   */
  public static final int livetv = 2131231471;
  
  public static final int loader = 2131231472;
  
  public static final int login_3 = 2131231473;
  
  public static final int login_background = 2131231474;
  
  public static final int login_info = 2131231475;
  
  public static final int login_toggle_button = 2131231476;
  
  public static final int login_toggle_button_new = 2131231477;
  
  public static final int logo_icon = 2131231478;
  
  public static final int logout_menu = 2131231479;
  
  /**
   * 14 above logout_menu (2131231479 + 14 = 2131231493); the same gap of 14 appears before on and
   * before qr_code.
   */
  public static final int manage_menu = 2131231493;
  
  public static final int managesubscription = 2131231494;
  
  public static final int menu_channel_and_categories_black = 2131231505;
  
  public static final int menu_channel_and_categories_white = 2131231506;
  
  public static final int menu_del_bg = 2131231507;
  
  public static final int menu_exit_black = 2131231508;
  
  public static final int menu_exit_white = 2131231509;
  
  public static final int menu_home_black = 2131231510;
  
  public static final int menu_home_white = 2131231511;
  
  public static final int menu_livetv_black = 2131231512;
  
  public static final int menu_livetv_white = 2131231513;
  
  public static final int menu_logout_bg = 2131231514;
  
  public static final int menu_more_option_bg = 2131231515;
  
  public static final int menu_my_account_black = 2131231516;
  
  public static final int menu_my_account_white = 2131231517;
  
  public static final int menu_need_bg = 2131231518;
  
  public static final int menu_pref_bg = 2131231519;
  
  public static final int menu_release_calendar_black = 2131231520;
  
  public static final int menu_release_calendar_white = 2131231521;
  
  public static final int menu_search_black = 2131231522;
  
  public static final int menu_search_white = 2131231523;
  
  public static final int menu_settings_black = 2131231524;
  
  public static final int menu_settings_white = 2131231525;
  
  public static final int menu_sports_black = 2131231526;
  
  public static final int menu_sports_white = 2131231527;
  
  public static final int menu_subscribe_black = 2131231528;
  
  public static final int menu_subscribe_white = 2131231529;
  
  public static final int menu_watchlist_black = 2131231530;
  
  public static final int menu_watchlist_white = 2131231531;
  
  public static final int mic_icon = 2131231532;
  
  /**
   * 38 above mic_icon (2131231532 + 38 = 2131231570), the third-widest gap between neighbours
   * after 80 and 51.
   */
  public static final int multi_banner_img = 2131231570;
  
  public static final int multicast = 2131231571;
  
  public static final int need_help_toggle_backgroung = 2131231573;
  
  public static final int new_and_popular = 2131231574;
  
  public static final int new_qr_code = 2131231575;
  
  public static final int new_search_shape_keyboard_button_bg = 2131231576;
  
  public static final int new_search_shape_keyboard_button_bg_focused = 2131231577;
  
  public static final int new_selector_faq_card = 2131231578;
  
  public static final int next_epg_background = 2131231579;
  
  public static final int no_internet = 2131231580;
  
  public static final int noactiveplan = 2131231581;
  
  public static final int noplans = 2131231582;
  
  public static final int nothing_toggle_button = 2131231583;
  
  public static final int nothingtowatch = 2131231584;
  
  /**
   * 14 above nothingtowatch (2131231584 + 14 = 2131231598). The three fenvivan_brand_logo fields
   * follow at 2131231599 to 2131231601 even though their names sort before this one, another place
   * where value order departs from name order.
   */
  public static final int on = 2131231598;
  
  public static final int fenvivan_brand_logo = 2131231599;
  
  public static final int fenvivan_brand_logo_new = 2131231600;
  
  public static final int fenvivan_brand_logo_new_transparent = 2131231601;
  
  public static final int partner_view = 2131231602;
  
  public static final int plan_1 = 2131231603;
  
  public static final int plan_2 = 2131231604;
  
  public static final int plan_3 = 2131231605;
  
  public static final int plan_desc_maze_kro_multiply = 2131231606;
  
  public static final int plan_listing_bg = 2131231607;
  
  public static final int playback_speed_icon = 2131231608;
  
  public static final int player_controls_overlay = 2131231609;
  
  public static final int player_recommendation_gradient = 2131231610;
  
  public static final int player_tv_seekbar_thumb = 2131231611;
  
  /**
   * 14 above player_tv_seekbar_thumb (2131231611 + 14 = 2131231625). From here every value up to
   * 2131231897 belongs to some field, 273 in a row, the longest unbroken run in the class.
   */
  public static final int qr_code = 2131231625;
  
  public static final int qr_new = 2131231626;
  
  public static final int recent_search_icon = 2131231627;
  
  public static final int rectanglepostexpiry = 2131231628;
  
  public static final int renew_inline_banner_bg = 2131231629;
  
  public static final int rvr_logo = 2131231630;
  
  public static final int rvr_logo_new = 2131231631;
  
  public static final int rvr_logo_new_test = 2131231632;
  
  public static final int scan_img = 2131231633;
  
  public static final int search_box_border = 2131231634;
  
  public static final int search_box_border_new = 2131231635;
  
  public static final int search_clear_keyboard_button = 2131231636;
  
  public static final int search_icon = 2131231637;
  
  public static final int search_keyboard_color = 2131231638;
  
  public static final int search_provider = 2131231639;
  
  public static final int search_provider_green = 2131231640;
  
  public static final int search_selector_keyboard_button = 2131231641;
  
  public static final int search_selector_keyboard_button_mic = 2131231642;
  
  public static final int search_shape_keyboard_button_bg = 2131231643;
  
  public static final int search_shape_keyboard_button_bg_focused = 2131231644;
  
  public static final int search_shape_keyboard_button_bg_focused_mic = 2131231645;
  
  public static final int search_shape_keyboard_button_bg_mic = 2131231646;
  
  public static final int search_toggle_button = 2131231647;
  
  public static final int search_toggle_parent = 2131231648;
  
  public static final int searchnewicon = 2131231649;
  
  public static final int searchsmallp = 2131231650;
  
  public static final int selector_account_card = 2131231651;
  
  public static final int selector_add_profile = 2131231652;
  
  public static final int selector_audio_lang_list_on_player = 2131231653;
  
  public static final int selector_black_white = 2131231654;
  
  public static final int selector_btn_card = 2131231655;
  
  public static final int selector_btn_card_border = 2131231656;
  
  public static final int selector_card = 2131231657;
  
  public static final int selector_checkbox = 2131231658;
  
  public static final int selector_checkbox_live_tv = 2131231659;
  
  public static final int selector_content_type = 2131231660;
  
  public static final int selector_delete_account_card = 2131231661;
  
  public static final int selector_detail_button = 2131231662;
  
  public static final int selector_detail_toggle = 2131231663;
  
  public static final int selector_details_btn = 2131231664;
  
  public static final int selector_details_btn_login_new = 2131231665;
  
  public static final int selector_details_btn_login_new_activate = 2131231666;
  
  public static final int selector_details_card = 2131231667;
  
  public static final int selector_details_more_option_btn = 2131231668;
  
  public static final int selector_details_other_options = 2131231669;
  
  public static final int selector_email_btn_login_new = 2131231670;
  
  public static final int selector_eye_btn = 2131231671;
  
  public static final int selector_faq_card = 2131231672;
  
  public static final int selector_filter = 2131231673;
  
  public static final int selector_filters_white_with_opacity = 2131231674;
  
  public static final int selector_filters_white_with_transparent = 2131231675;
  
  public static final int selector_font_style2 = 2131231676;
  
  public static final int selector_font_style4 = 2131231677;
  
  public static final int selector_font_style5 = 2131231678;
  
  public static final int selector_key_email_login_new = 2131231679;
  
  public static final int selector_keyboard_button = 2131231680;
  
  public static final int selector_keyboard_caps_small_button = 2131231681;
  
  public static final int selector_lang_list_on_player = 2131231682;
  
  public static final int selector_login_btn = 2131231683;
  
  public static final int selector_manage_device_card = 2131231684;
  
  public static final int selector_manage_profiles = 2131231685;
  
  public static final int selector_menu = 2131231686;
  
  public static final int selector_menu_exit = 2131231687;
  
  public static final int selector_menu_help = 2131231688;
  
  public static final int selector_menu_logout = 2131231689;
  
  public static final int selector_new_features_btn = 2131231690;
  
  public static final int selector_next_video_bg = 2131231691;
  
  public static final int selector_no_corner_options = 2131231692;
  
  public static final int selector_oval = 2131231693;
  
  public static final int selector_player_dialog_button = 2131231694;
  
  public static final int selector_player_like_dislike = 2131231695;
  
  public static final int selector_post_expiry_renew_card = 2131231696;
  
  public static final int selector_provider_card = 2131231697;
  
  public static final int selector_rect_gradient_border = 2131231698;
  
  public static final int selector_rect_white_corner_15 = 2131231699;
  
  public static final int selector_rect_white_round = 2131231700;
  
  public static final int selector_rect_white_round_with_select_effect = 2131231701;
  
  public static final int selector_search = 2131231702;
  
  public static final int selector_search_button = 2131231703;
  
  public static final int selector_search_filter = 2131231704;
  
  public static final int selector_search_toggle = 2131231705;
  
  public static final int selector_shape_circle_white = 2131231706;
  
  public static final int selector_skip_intro_button = 2131231707;
  
  public static final int selector_sorting_background = 2131231708;
  
  public static final int selector_subscribe_button = 2131231709;
  
  public static final int selector_subscribe_now_button = 2131231710;
  
  public static final int selector_text_color_black = 2131231711;
  
  public static final int selector_text_color_white = 2131231712;
  
  public static final int selector_text_color_yellow = 2131231713;
  
  public static final int selector_tick_subtitle = 2131231714;
  
  public static final int selector_timer_button = 2131231715;
  
  public static final int selector_tv_custom_keyboard_button = 2131231716;
  
  public static final int selector_tv_custom_number_keyboard_button = 2131231717;
  
  public static final int selector_watchlist_button = 2131231718;
  
  public static final int selector_watchlist_item = 2131231719;
  
  public static final int selector_with_100_radius = 2131231720;
  
  public static final int settings_option_button_drawable = 2131231721;
  
  /**
   * Starts the shape_ block, which fills 2131231722 through 2131231893 with no gap, 172 fields on
   * 172 values, inside the longer run that began at qr_code.
   */
  public static final int shape_account_card_focus = 2131231722;
  
  public static final int shape_account_card_normal = 2131231723;
  
  public static final int shape_btn_round_corner = 2131231724;
  
  public static final int shape_btn_round_corner_border = 2131231725;
  
  public static final int shape_btn_round_corner_border_focus = 2131231726;
  
  public static final int shape_button_watch_again_bg = 2131231727;
  
  public static final int shape_card_focus = 2131231728;
  
  /**
   * The shape_circle fields take 2131231729 to 2131231747 in name order, nineteen separate IDs;
   * variants such as _border and _border2 are distinct resources, not numbered versions of one
   * drawable.
   */
  public static final int shape_circle = 2131231729;
  
  public static final int shape_circle_black = 2131231730;
  
  public static final int shape_circle_black_semi_transparent = 2131231731;
  
  public static final int shape_circle_black_without_border = 2131231732;
  
  public static final int shape_circle_card_placeholder = 2131231733;
  
  public static final int shape_circle_green = 2131231734;
  
  public static final int shape_circle_green_border = 2131231735;
  
  public static final int shape_circle_grey = 2131231736;
  
  public static final int shape_circle_language_genre = 2131231737;
  
  public static final int shape_circle_manage_devices = 2131231738;
  
  public static final int shape_circle_pink = 2131231739;
  
  public static final int shape_circle_semi_white = 2131231740;
  
  public static final int shape_circle_timer = 2131231741;
  
  public static final int shape_circle_transparent_with_border = 2131231742;
  
  public static final int shape_circle_white = 2131231743;
  
  public static final int shape_circle_white_alpha_18 = 2131231744;
  
  public static final int shape_circle_white_alpha_30 = 2131231745;
  
  public static final int shape_circle_white_border = 2131231746;
  
  public static final int shape_circle_white_border2 = 2131231747;
  
  public static final int shape_delete_card_focus = 2131231748;
  
  /**
   * The name carries a double underscore and must be written exactly so; its value 2131231749 is
   * one below shape_details_btn_focus (2131231750), so confusing the two near-identical names
   * selects a neighbouring but different drawable.
   */
  public static final int shape_details__toggle_btn_focus = 2131231749;
  
  public static final int shape_details_btn_focus = 2131231750;
  
  public static final int shape_details_btn_no_border = 2131231751;
  
  public static final int shape_details_btn_normal = 2131231752;
  
  public static final int shape_details_cards = 2131231753;
  
  public static final int shape_details_more_option_btn_focus = 2131231754;
  
  public static final int shape_doted_line = 2131231755;
  
  public static final int shape_epg_dialog_grey = 2131231756;
  
  public static final int shape_epg_dialog_white = 2131231757;
  
  public static final int shape_episode_focused = 2131231758;
  
  public static final int shape_episode_normal = 2131231759;
  
  public static final int shape_expiry_date = 2131231760;
  
  public static final int shape_faq = 2131231761;
  
  public static final int shape_faq_card_focus = 2131231762;
  
  public static final int shape_faq_card_new_focus = 2131231763;
  
  public static final int shape_faq_card_normal = 2131231764;
  
  public static final int shape_faq_card_selected = 2131231765;
  
  public static final int shape_faq_toggle_new_border = 2131231766;
  
  public static final int shape_filter_focused = 2131231767;
  
  public static final int shape_filter_item_focused = 2131231768;
  
  public static final int shape_filter_item_selected_focused = 2131231769;
  
  public static final int shape_filter_normal = 2131231770;
  
  public static final int shape_filter_search_selected_focused = 2131231771;
  
  public static final int shape_filters_focused = 2131231772;
  
  public static final int shape_filters_item_selected_focused = 2131231773;
  
  public static final int shape_filters_normal = 2131231774;
  
  public static final int shape_gener = 2131231775;
  
  public static final int shape_green_border = 2131231776;
  
  public static final int shape_keyboard_button_bg = 2131231777;
  
  public static final int shape_keyboard_button_bg_focused = 2131231778;
  
  public static final int shape_keyboard_button_caps_small_bg = 2131231779;
  
  public static final int shape_keyboard_button_caps_small_bg_focused = 2131231780;
  
  public static final int shape_keyboard_email_btn_focus = 2131231781;
  
  public static final int shape_keyboard_email_normal_activate = 2131231782;
  
  public static final int shape_keyboard_email_normal_btn = 2131231783;
  
  public static final int shape_keyboard_normal_btn = 2131231784;
  
  public static final int shape_keyboard_toggle_btn_focus = 2131231785;
  
  public static final int shape_language_genre_card = 2131231786;
  
  public static final int shape_language_genre_card_focused = 2131231787;
  
  public static final int shape_left_corner_shadow = 2131231788;
  
  public static final int shape_left_corner_shadow_large = 2131231789;
  
  public static final int shape_left_menu_collapse = 2131231790;
  
  public static final int shape_left_menu_expand = 2131231791;
  
  public static final int shape_login_dotted = 2131231792;
  
  public static final int shape_login_edit_text = 2131231793;
  
  public static final int shape_login_edit_text_error = 2131231794;
  
  public static final int shape_login_error_edit_text = 2131231795;
  
  public static final int shape_login_otp_bg = 2131231796;
  
  public static final int shape_login_steps = 2131231797;
  
  public static final int shape_login_toggle_border = 2131231798;
  
  public static final int shape_login_toggle_btn_focus = 2131231799;
  
  public static final int shape_login_toggle_btn_focused = 2131231800;
  
  public static final int shape_login_toggle_new_border = 2131231801;
  
  public static final int shape_manage_card_focus = 2131231802;
  
  public static final int shape_manage_device_card = 2131231803;
  
  public static final int shape_menu_focused_inner = 2131231804;
  
  public static final int shape_menu_item_focus = 2131231805;
  
  public static final int shape_menu_item_selected = 2131231806;
  
  public static final int shape_menu_plan_gradient = 2131231807;
  
  public static final int shape_my_plan = 2131231808;
  
  public static final int shape_new_eye_button = 2131231809;
  
  public static final int shape_new_features_animation_bg = 2131231810;
  
  public static final int shape_new_login_button = 2131231811;
  
  public static final int shape_normal_with_100_radius = 2131231812;
  
  public static final int shape_oval_black = 2131231813;
  
  public static final int shape_oval_focused_selected = 2131231814;
  
  public static final int shape_oval_normal = 2131231815;
  
  public static final int shape_oval_pink = 2131231816;
  
  public static final int shape_oval_selected = 2131231817;
  
  public static final int shape_oval_white = 2131231818;
  
  public static final int shape_pager_dot_selected = 2131231819;
  
  public static final int shape_pager_dot_unselected = 2131231820;
  
  public static final int shape_plan_card_background = 2131231821;
  
  public static final int shape_player_gradient_bottom = 2131231822;
  
  public static final int shape_player_popup_items_focusable = 2131231823;
  
  public static final int shape_popup_background = 2131231824;
  
  public static final int shape_preview_gradient = 2131231825;
  
  public static final int shape_preview_gradient_bottom = 2131231826;
  
  public static final int shape_preview_gradient_bottom_new = 2131231827;
  
  public static final int shape_provider_card_focus = 2131231828;
  
  public static final int shape_rect_app_bg_color = 2131231829;
  
  public static final int shape_rect_app_bg_color_large_corner = 2131231830;
  
  public static final int shape_rect_app_bg_color_with_border = 2131231831;
  
  /**
   * The shape_rect fields fill 2131231829 to 2131231872 consecutively; colour and corner variants
   * each have their own ID, so a caller choosing between them must reference each field by name.
   */
  public static final int shape_rect_black_gradient = 2131231832;
  
  public static final int shape_rect_black_transparent = 2131231833;
  
  public static final int shape_rect_black_with_gradient_border = 2131231834;
  
  public static final int shape_rect_black_with_white_border = 2131231835;
  
  public static final int shape_rect_card_placeholder = 2131231836;
  
  public static final int shape_rect_dark_grey = 2131231837;
  
  public static final int shape_rect_dialog_bg_color = 2131231838;
  
  public static final int shape_rect_edit_text = 2131231839;
  
  public static final int shape_rect_error_edit_text = 2131231840;
  
  public static final int shape_rect_green = 2131231841;
  
  public static final int shape_rect_green_border = 2131231842;
  
  public static final int shape_rect_green_corner_5 = 2131231843;
  
  public static final int shape_rect_green_dark_circular = 2131231844;
  
  public static final int shape_rect_green_gradient = 2131231845;
  
  public static final int shape_rect_grey = 2131231846;
  
  public static final int shape_rect_grey_gradient_round_20 = 2131231847;
  
  public static final int shape_rect_grey_gradient_white_border_round_20 = 2131231848;
  
  public static final int shape_rect_grey_white_border = 2131231849;
  
  public static final int shape_rect_multicolor_gradient = 2131231850;
  
  public static final int shape_rect_otp_bg_color = 2131231851;
  
  public static final int shape_rect_pink = 2131231852;
  
  public static final int shape_rect_purple = 2131231853;
  
  public static final int shape_rect_purple_dark = 2131231854;
  
  public static final int shape_rect_purple_light = 2131231855;
  
  public static final int shape_rect_purple_with_pink_border = 2131231856;
  
  public static final int shape_rect_red = 2131231857;
  
  public static final int shape_rect_red_corner_5 = 2131231858;
  
  public static final int shape_rect_red_round = 2131231859;
  
  public static final int shape_rect_success_edit_text = 2131231860;
  
  public static final int shape_rect_transparent = 2131231861;
  
  public static final int shape_rect_white_alpha_18_round = 2131231862;
  
  public static final int shape_rect_white_alpha_30_corner_15 = 2131231863;
  
  public static final int shape_rect_white_alpha_30_round = 2131231864;
  
  public static final int shape_rect_white_alpha_30_round_with_white_border = 2131231865;
  
  public static final int shape_rect_white_alpha_40 = 2131231866;
  
  public static final int shape_rect_white_alpha_50_round = 2131231867;
  
  public static final int shape_rect_white_border = 2131231868;
  
  public static final int shape_rect_white_border_thick = 2131231869;
  
  public static final int shape_rect_white_corner_15 = 2131231870;
  
  public static final int shape_rect_white_round = 2131231871;
  
  public static final int shape_rect_white_small_corner = 2131231872;
  
  public static final int shape_right_corner_shadow = 2131231873;
  
  public static final int shape_search = 2131231874;
  
  public static final int shape_selected_with_100_radius = 2131231875;
  
  public static final int shape_shimmer_card_bg = 2131231876;
  
  public static final int shape_shimmer_circle = 2131231877;
  
  public static final int shape_subscribe_button_bg = 2131231878;
  
  public static final int shape_subscribe_button_focus = 2131231879;
  
  public static final int shape_top_right_corner_shadow = 2131231880;
  
  public static final int shape_tv_custom_keyboard_button_focused = 2131231881;
  
  public static final int shape_tv_custom_keyboard_button_unfocused = 2131231882;
  
  public static final int shape_unfocused_detail = 2131231883;
  
  public static final int shape_unfocused_detail_with_white_border = 2131231884;
  
  public static final int shape_unselect_eye = 2131231885;
  
  public static final int shape_unselect_login = 2131231886;
  
  public static final int shape_watchlist_item_corner = 2131231887;
  
  public static final int shape_watchlist_item_corner_unselected = 2131231888;
  
  public static final int shape_watchlist_selected = 2131231889;
  
  public static final int shape_watchlist_unselected = 2131231890;
  
  public static final int shape_white = 2131231891;
  
  public static final int shape_white_btn_no_border = 2131231892;
  
  public static final int shape_white_edit_text = 2131231893;
  
  public static final int sikka_logo = 2131231894;
  
  public static final int sikka_new_logo = 2131231895;
  
  public static final int smallsubscription = 2131231896;
  
  public static final int space_selector_keyboard_button = 2131231897;
  
  /**
   * Three above space_selector_keyboard_button (2131231897 + 3 = 2131231900), which ends the
   * 273-value unbroken run.
   */
  public static final int sub_close = 2131231900;
  
  public static final int subs_button_design = 2131231901;
  
  public static final int subs_button_design_focus = 2131231902;
  
  public static final int subs_cancel_line = 2131231903;
  
  public static final int subs_card_border = 2131231904;
  
  public static final int subs_detail_border = 2131231905;
  
  public static final int subs_detail_border_focus = 2131231906;
  
  public static final int subs_detcard_background = 2131231907;
  
  public static final int subs_divider_card = 2131231908;
  
  public static final int subs_page_divider = 2131231909;
  
  public static final int subs_partner_border = 2131231910;
  
  public static final int subs_plans_heading_2_img = 2131231911;
  
  public static final int subs_plans_heading_3_img = 2131231912;
  
  public static final int subtitle_setting_df = 2131231913;
  
  public static final int subtitle_setting_selected = 2131231914;
  
  public static final int subtitle_setting_selector = 2131231915;
  
  public static final int switch_buttons_bg = 2131231916;
  
  public static final int tell_us = 2131231917;
  
  public static final int tell_us_box_border_new = 2131231918;
  
  /**
   * Two above tell_us_box_border_new (2131231918 + 2 = 2131231920). The five subtitle background
   * fields then take 2131231920 to 2131231924, with the suffixes type2 to type5 matching offsets 1
   * to 4 from the unsuffixed one.
   */
  public static final int textview_bg_for_subtitle_tv = 2131231920;
  
  public static final int textview_bg_for_subtitle_tv_type2 = 2131231921;
  
  public static final int textview_bg_for_subtitle_tv_type3 = 2131231922;
  
  public static final int textview_bg_for_subtitle_tv_type4 = 2131231923;
  
  public static final int textview_bg_for_subtitle_tv_type5 = 2131231924;
  
  public static final int tick_calendar = 2131231925;
  
  public static final int tick_img = 2131231926;
  
  public static final int tick_img_black = 2131231927;
  
  public static final int tick_release = 2131231928;
  
  public static final int ticket_button_filter = 2131231929;
  
  public static final int tooltip_background = 2131231930;
  
  /**
   * Three above tooltip_background (2131231930 + 3 = 2131231933); the watch_next fields that
   * follow a few lines later run consecutively from 2131231944 to 2131231947.
   */
  public static final int trending_search_icon = 2131231933;
  
  public static final int tv_seekbar_drawable = 2131231934;
  
  public static final int unselectednew_and_popular = 2131231935;
  
  public static final int unselectedvoice = 2131231936;
  
  public static final int user_profile_image = 2131231937;
  
  public static final int verify_otp_back = 2131231938;
  
  public static final int verify_otp_back_1 = 2131231939;
  
  public static final int voice_icon = 2131231940;
  
  public static final int voice_icon_focus = 2131231941;
  
  public static final int voice_new = 2131231942;
  
  public static final int voicesearchselect = 2131231943;
  
  public static final int watch_next_selector_button = 2131231944;
  
  public static final int watch_next_shape_button_bg_focused = 2131231945;
  
  public static final int watch_next_shape_button_regular = 2131231946;
  
  public static final int watch_next_title_background = 2131231947;
  
  public static final int watchlist_onclick = 2131231948;
  
  public static final int widget_with_bg_preview_bg = 2131231949;
  
  /**
   * Holds the largest value in the class. A Java int tops out at 2147483647, leaving 2147483647 −
   * 2131231950 = 16251697 of headroom, so every constant fits a signed int and stays positive, and
   * comparing or sorting these IDs as plain ints behaves as for ordinary positive numbers.
   */
  public static final int wl_active = 2131231950;
  
  /**
   * Blocks instantiation from outside the class; since every member is static, an instance would
   * hold nothing, and this is the only constructor, so the class is reached only through its
   * static fields.
   */
  private R$drawable() {}
}
