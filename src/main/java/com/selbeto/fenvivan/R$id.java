/*
 * Gathers integer identifiers as public static final int fields, each pairing a name with a fixed
 * value whose upper half is 0x7f0b, so other code can refer to an identifier by name instead of by
 * number. Nothing here computes anything: the class is final with a private constructor, so it is
 * never instantiated and its members are read statically, as in R$id.btn_back. Each field is a
 * compile-time constant, so the Java compiler copies its value into any class that reads it. If a
 * value here changes, those readers keep the old number until they are recompiled as well. Read
 * top to bottom, the names go in character-code order and the values climb with them.
 */
package com.selbeto.fenvivan;

/**
 * Final with only static members and a private constructor, the class serves purely as a
 * namespace. Under the Java language rules, reading one of these constant variables is resolved at
 * compile time and does not trigger initialization of this class. There is no static initializer
 * here whose side effects could be skipped as a result.
 */
public final class R$id {
  /**
   * Lowest value in the class: 0x7f0b0051, which is 2131427409 in decimal. The highest,
   * youtube_view at the bottom, is 0x7f0b08eb, or 2131429611. Both are below Integer.MAX_VALUE
   * (2147483647) because the top byte 0x7f has its sign bit clear, so these identifiers are
   * positive ints and compare and sort without sign surprises.
   */
  public static final int actual_price = 0x7f0b0051;

  /**
   * The step from actual_price (0x51) to this entry (0x55) skips 0x52, 0x53 and 0x54, so the
   * numbers are not dense. One identifier cannot be reached by adding an offset to another, and
   * code must name each field it needs.
   */
  public static final int adult_preview_background_image = 0x7f0b0055;

  /**
   * Similar names do not share values: air_date is 0x56, tv_air_date is 0x72a and
   * linear_layout_air_date is 0x410. Picking the wrong one of the three still compiles but yields
   * a different identifier, so the mistake only shows where the number is used.
   */
  public static final int air_date = 0x7f0b0056;

  /**
   * Camel-case and underscore names sit side by side. allPlans (0x5a) comes before
   * all_plans_page_navigate (0x5c) because 'P' (80) sorts before '_' (95). That character-code
   * ordering explains where each name lands in the list and which value it receives.
   */
  public static final int allPlans = 0x7f0b005a;

  public static final int all_plans_page_navigate = 0x7f0b005c;

  /**
   * Four separate identifiers share this stem: alphanumeric_keyboard is 0x5d,
   * bfl_alphanumeric_keyboard is 0x86, rv_alphanumeric_keyboard is 0x5c6 and
   * rv_small_alphanumeric_keyboard is 0x5e8. A prefix changes the value completely, so a reference
   * with the prefix dropped refers to another identifier.
   */
  public static final int alphanumeric_keyboard = 0x7f0b005d;

  public static final int app_version = 0x7f0b0063;

  public static final int apply_button = 0x7f0b0064;

  public static final int asterik = 0x7f0b0067;

  public static final int audio_divider = 0x7f0b0069;

  public static final int audio_lang_layout = 0x7f0b006a;

  /**
   * The name keeps its exact spelling and mixed case, and Java names are spelling- and
   * case-sensitive, so every reference must match it character for character.
   * subtitle_recyler_View (0x68d) and support_recyler_View (0x695) are written the same way.
   */
  public static final int audio_recyler_View = 0x7f0b006b;

  public static final int audio_text_view = 0x7f0b006c;

  public static final int audio_view = 0x7f0b006d;

  public static final int avatar_card_view = 0x7f0b0072;

  public static final int back_button = 0x7f0b0073;

  public static final int back_icon = 0x7f0b0074;

  public static final int back_text = 0x7f0b0075;

  public static final int backdrop_image = 0x7f0b0076;

  /**
   * background is 0x77 and background_image is 0x79, with 0x78 absent between them. Along with
   * background_image_view_pager at 0x7a, this shows that neighbouring names need not have
   * neighbouring values.
   */
  public static final int background = 0x7f0b0077;

  public static final int background_image = 0x7f0b0079;

  public static final int background_image_view_pager = 0x7f0b007a;

  public static final int barrier_more_like_this = 0x7f0b0081;

  public static final int bfl_alphanumeric_keyboard = 0x7f0b0086;

  /**
   * bfl_number_keyboard (0x87), number_keyboard (0x4e8) and rv_number_keyboard (0x5db) are three
   * distinct identifiers, far apart in value even though their names differ only by prefix.
   */
  public static final int bfl_number_keyboard = 0x7f0b0087;

  public static final int bg_circular = 0x7f0b0088;

  public static final int bottomForYouMsg = 0x7f0b008b;

  public static final int bottomMessage = 0x7f0b008c;

  public static final int bottom_chrome = 0x7f0b008d;

  public static final int box_title = 0x7f0b0095;

  public static final int browse_episode_bucket = 0x7f0b0098;

  /**
   * browse_frame through browse_frame_whats_new fill the unbroken run 0x99 to 0xac, which is
   * twenty values. The run holds only because no other name sorts between them. Code must not step
   * through it by arithmetic, since other groups of this kind, such as the digit buttons below,
   * have no fixed spacing.
   */
  public static final int browse_frame = 0x7f0b0099;

  public static final int browse_frame_avatars = 0x7f0b009a;

  public static final int browse_frame_channel = 0x7f0b009b;

  public static final int browse_frame_detail = 0x7f0b009c;

  public static final int browse_frame_episodes = 0x7f0b009d;

  public static final int browse_frame_faq = 0x7f0b009e;

  public static final int browse_frame_lang_list = 0x7f0b009f;

  public static final int browse_frame_layout = 0x7f0b00a0;

  public static final int browse_frame_manage_devices = 0x7f0b00a1;

  public static final int browse_frame_menu = 0x7f0b00a2;

  public static final int browse_frame_plans = 0x7f0b00a3;

  public static final int browse_frame_profiles = 0x7f0b00a4;

  public static final int browse_frame_reset_devices = 0x7f0b00a5;

  public static final int browse_frame_row_fragment_detail = 0x7f0b00a6;

  public static final int browse_frame_season = 0x7f0b00a7;

  public static final int browse_frame_season_trailer = 0x7f0b00a8;

  public static final int browse_frame_subtitle_preset = 0x7f0b00a9;

  public static final int browse_frame_trailers = 0x7f0b00aa;

  public static final int browse_frame_upgrade_plans = 0x7f0b00ab;

  public static final int browse_frame_whats_new = 0x7f0b00ac;

  public static final int browse_grid = 0x7f0b00ad;

  /**
   * Worked case against offset arithmetic: btn_0 is 0xb8, but btn_7 is 0xb9, not 0xb8 + 7. Adding
   * 7 to btn_0 gives 0xbf, which is btn_back. The digit names sort as strings, and only 0, 7, 8
   * and 9 appear, so a digit key's identifier has to be picked by name, for example through a
   * switch or a lookup table.
   */
  public static final int btn_0 = 0x7f0b00b8;

  /**
   * btn_7, btn_8 and btn_9 take 0xb9, 0xba and 0xbb, one apart, only because they happen to sort
   * next to each other. This spacing is not something to compute from, as the btn_0 case just
   * above shows.
   */
  public static final int btn_7 = 0x7f0b00b9;

  public static final int btn_8 = 0x7f0b00ba;

  public static final int btn_9 = 0x7f0b00bb;

  public static final int btn_add_profile = 0x7f0b00bc;

  public static final int btn_apply = 0x7f0b00bd;

  public static final int btn_apply_coupon = 0x7f0b00be;

  public static final int btn_back = 0x7f0b00bf;

  public static final int btn_big_space = 0x7f0b00c0;

  public static final int btn_call = 0x7f0b00c1;

  public static final int btn_cancel = 0x7f0b00c2;

  public static final int btn_caps_small = 0x7f0b00c3;

  public static final int btn_carousel_icon = 0x7f0b00c4;

  public static final int btn_carousel_text = 0x7f0b00c5;

  public static final int btn_check_status = 0x7f0b00c6;

  public static final int btn_clear = 0x7f0b00c7;

  public static final int btn_close = 0x7f0b00c8;

  public static final int btn_confirm = 0x7f0b00c9;

  public static final int btn_continue = 0x7f0b00ca;

  public static final int btn_delete = 0x7f0b00cb;

  public static final int btn_delete_account = 0x7f0b00cc;

  public static final int btn_dialog_back = 0x7f0b00cd;

  public static final int btn_dialog_cancel = 0x7f0b00ce;

  public static final int btn_dialog_close = 0x7f0b00cf;

  public static final int btn_dialog_no = 0x7f0b00d0;

  public static final int btn_dialog_reload = 0x7f0b00d1;

  public static final int btn_dialog_report_the_issue = 0x7f0b00d2;

  public static final int btn_dialog_retry = 0x7f0b00d3;

  public static final int btn_dialog_yes = 0x7f0b00d4;

  public static final int btn_discard_profile = 0x7f0b00d5;

  public static final int btn_done = 0x7f0b00d6;

  public static final int btn_enter_pass = 0x7f0b00d7;

  public static final int btn_explore_provider = 0x7f0b00d8;

  public static final int btn_generate_otp = 0x7f0b00d9;

  /**
   * btn_generate_otp (0xd9) and btn_generate_otp_s (0xda) are separate identifiers. The suffix is
   * part of the name, and dropping it selects the other one.
   */
  public static final int btn_generate_otp_s = 0x7f0b00da;

  public static final int btn_go_back = 0x7f0b00db;

  public static final int btn_google_pay = 0x7f0b00dc;

  public static final int btn_got_it = 0x7f0b00dd;

  public static final int btn_knowmore = 0x7f0b00de;

  public static final int btn_lightning_deal_price = 0x7f0b00df;

  public static final int btn_login_not_now = 0x7f0b00e0;

  public static final int btn_login_now = 0x7f0b00e1;

  public static final int btn_login_through_web_app = 0x7f0b00e2;

  public static final int btn_login_via_email = 0x7f0b00e3;

  public static final int btn_logout = 0x7f0b00e4;

  public static final int btn_logout_from_all_devices = 0x7f0b00e5;

  public static final int btn_manage_devices = 0x7f0b00e6;

  public static final int btn_manage_profile = 0x7f0b00e7;

  public static final int btn_monthly = 0x7f0b00e8;

  public static final int btn_more_ott_plans = 0x7f0b00e9;

  public static final int btn_my_subscription = 0x7f0b00ea;

  public static final int btn_next = 0x7f0b00eb;

  public static final int btn_not_now = 0x7f0b00ec;

  public static final int btn_play_synopsis = 0x7f0b00ed;

  public static final int btn_quarterly = 0x7f0b00ee;

  public static final int btn_remove_coupon = 0x7f0b00ef;

  public static final int btn_remove_watchlist = 0x7f0b00f0;

  public static final int btn_request_otp = 0x7f0b00f1;

  /**
   * btn_resend_otp is 0xf2, btn_resend_otp_2 is 0xf3, and iv_resend_otp (0x38b) and tv_resend_otp
   * (0x815) are further identifiers on the same stem. Each has its own value, so a reference must
   * carry the full name it intends.
   */
  public static final int btn_resend_otp = 0x7f0b00f2;

  public static final int btn_resend_otp_2 = 0x7f0b00f3;

  public static final int btn_review = 0x7f0b00f4;

  public static final int btn_save = 0x7f0b00f5;

  public static final int btn_save_continue = 0x7f0b00f6;

  public static final int btn_scan_and_pay = 0x7f0b00f7;

  public static final int btn_set_pin = 0x7f0b00f8;

  public static final int btn_show_hide_password = 0x7f0b00f9;

  public static final int btn_sign_in_using_mobile = 0x7f0b00fa;

  public static final int btn_sign_using_in_email_id = 0x7f0b00fb;

  public static final int btn_skip_intro = 0x7f0b00fc;

  public static final int btn_sms = 0x7f0b00fd;

  public static final int btn_space = 0x7f0b00fe;

  public static final int btn_special_chars = 0x7f0b00ff;

  public static final int btn_start_watching = 0x7f0b0100;

  public static final int btn_stop_streaming = 0x7f0b0101;

  public static final int btn_submit = 0x7f0b0102;

  public static final int btn_subscribe_now = 0x7f0b0103;

  public static final int btn_try_again = 0x7f0b0104;

  public static final int btn_upgrade_now = 0x7f0b0105;

  public static final int btn_upgrade_plan = 0x7f0b0106;

  public static final int btn_verify_otp = 0x7f0b0107;

  public static final int btn_view_all_plans = 0x7f0b0108;

  public static final int btn_watch_credits = 0x7f0b0109;

  /**
   * btn_y is 0x10a and btn_z is 0x10c, and btn_yearly (0x10b) sorts between them. btn_z is
   * therefore not btn_y + 1, which is another case where letter keys cannot be derived from one
   * another.
   */
  public static final int btn_y = 0x7f0b010a;

  public static final int btn_yearly = 0x7f0b010b;

  public static final int btn_z = 0x7f0b010c;

  public static final int bundled_plan = 0x7f0b010d;

  public static final int button_like = 0x7f0b0110;

  public static final int button_play_icon = 0x7f0b0111;

  public static final int button_replay = 0x7f0b0112;

  public static final int cancel_button = 0x7f0b0117;

  public static final int cancelled_price = 0x7f0b0118;

  /**
   * card_1, card_2 and card_3 run 0x119 to 0x11b. Right after them card_divider and card_divider_2
   * to card_divider_4 run 0x11c to 0x11f. The undecorated card_divider takes the place a "_1" name
   * would hold.
   */
  public static final int card_1 = 0x7f0b0119;

  public static final int card_2 = 0x7f0b011a;

  public static final int card_3 = 0x7f0b011b;

  public static final int card_divider = 0x7f0b011c;

  public static final int card_divider_2 = 0x7f0b011d;

  public static final int card_divider_3 = 0x7f0b011e;

  public static final int card_divider_4 = 0x7f0b011f;

  public static final int card_genre = 0x7f0b0120;

  public static final int card_view = 0x7f0b0121;

  public static final int card_view_1 = 0x7f0b0122;

  public static final int card_view_2 = 0x7f0b0123;

  public static final int card_view_3 = 0x7f0b0124;

  public static final int card_view_outer = 0x7f0b0125;

  /**
   * carouselFocusImage (0x126) and carousel_focus_image (0x12a) are different identifiers, as are
   * carouselFocusText (0x127) and carousel_focus_text (0x12b). carousel_focus_helper (0x129) and
   * preview_carousel_focus_helper (0x542) also differ. Switching between camel case and
   * underscores changes the field and therefore the value.
   */
  public static final int carouselFocusImage = 0x7f0b0126;

  public static final int carouselFocusText = 0x7f0b0127;

  public static final int carousel_button_bg = 0x7f0b0128;

  public static final int carousel_focus_helper = 0x7f0b0129;

  public static final int carousel_focus_image = 0x7f0b012a;

  public static final int carousel_focus_text = 0x7f0b012b;

  public static final int cast_screen_preview_background_image = 0x7f0b012d;

  public static final int cast_screen_preview_genere_text_view = 0x7f0b012e;

  public static final int cb_auto_renew = 0x7f0b012f;

  public static final int character = 0x7f0b0138;

  public static final int check = 0x7f0b0139;

  /**
   * checkBox (0x13a) and checkbox (0x13b) differ only in the case of one letter. Java treats them
   * as unrelated names, and 'B' (66) sorting before 'b' (98) is why checkBox takes the lower
   * value.
   */
  public static final int checkBox = 0x7f0b013a;

  public static final int checkbox = 0x7f0b013b;

  public static final int childLayout = 0x7f0b013d;

  /**
   * clSearchBox (0x140) and search_box (0x602) are unrelated values. clSearchBox lands among the
   * cl_ names because 'S' (83) sorts before '_' (95).
   */
  public static final int clSearchBox = 0x7f0b0140;

  public static final int cl_all_content = 0x7f0b0141;

  public static final int cl_app_update = 0x7f0b0142;

  public static final int cl_background = 0x7f0b0143;

  public static final int cl_channel = 0x7f0b0144;

  public static final int cl_channels = 0x7f0b0145;

  public static final int cl_content_type = 0x7f0b0146;

  public static final int cl_content_type_data = 0x7f0b0147;

  public static final int cl_content_type_filter = 0x7f0b0148;

  public static final int cl_current_plan = 0x7f0b0149;

  public static final int cl_details = 0x7f0b014a;

  public static final int cl_dislike = 0x7f0b014b;

  public static final int cl_email = 0x7f0b014c;

  public static final int cl_expiry_date = 0x7f0b014d;

  public static final int cl_faq = 0x7f0b014e;

  public static final int cl_filter = 0x7f0b014f;

  public static final int cl_filter_apply = 0x7f0b0150;

  public static final int cl_filter_clear = 0x7f0b0151;

  public static final int cl_font_sizes = 0x7f0b0152;

  public static final int cl_font_styles = 0x7f0b0153;

  public static final int cl_font_types = 0x7f0b0154;

  public static final int cl_genres = 0x7f0b0155;

  public static final int cl_keyboard = 0x7f0b0156;

  /**
   * cl_lang (0x157), cl_language (0x158) and cl_languages (0x159) are three consecutive but
   * distinct identifiers. A missing or extra trailing letter still compiles and points at a
   * neighbour.
   */
  public static final int cl_lang = 0x7f0b0157;

  public static final int cl_language = 0x7f0b0158;

  public static final int cl_languages = 0x7f0b0159;

  public static final int cl_lightning_deal_subscribe_now = 0x7f0b015a;

  public static final int cl_mobile = 0x7f0b015b;

  public static final int cl_movie_card = 0x7f0b015c;

  public static final int cl_my_plan = 0x7f0b015d;

  public static final int cl_parent = 0x7f0b015e;

  public static final int cl_plan_info = 0x7f0b015f;

  public static final int cl_plan_live_channels = 0x7f0b0160;

  public static final int cl_post_expiry_renew_card = 0x7f0b0161;

  public static final int cl_premium = 0x7f0b0162;

  public static final int cl_preview_parent = 0x7f0b0163;

  public static final int cl_price_info = 0x7f0b0164;

  public static final int cl_results = 0x7f0b0165;

  public static final int cl_search = 0x7f0b0166;

  public static final int cl_show_card = 0x7f0b0167;

  public static final int cl_speak = 0x7f0b0168;

  public static final int cl_subtitle = 0x7f0b0169;

  public static final int cl_subtitle_font = 0x7f0b016a;

  public static final int cl_subtitle_size = 0x7f0b016b;

  public static final int cl_subtitle_style = 0x7f0b016c;

  public static final int cl_success_view = 0x7f0b016d;

  public static final int cl_today = 0x7f0b016e;

  public static final int cl_tom = 0x7f0b016f;

  public static final int cl_trouble = 0x7f0b0170;

  public static final int cl_upgrade_card_expand = 0x7f0b0171;

  public static final int cl_upgrade_plan = 0x7f0b0172;

  public static final int cl_upgrade_plan_info = 0x7f0b0173;

  public static final int cl_upgrade_to_watch = 0x7f0b0174;

  public static final int cl_watchlist_preview = 0x7f0b0175;

  public static final int clear_all_key = 0x7f0b0176;

  public static final int close_btn_layout = 0x7f0b017b;

  public static final int cns_parent = 0x7f0b017d;

  public static final int comment_box = 0x7f0b0181;

  /**
   * constraintLayout (0x185) and the constraint_layout_* names that follow (0x186 to 0x18f) are
   * separate identifiers. The camel-case name sorts first because 'L' (76) comes before '_' (95).
   */
  public static final int constraintLayout = 0x7f0b0185;

  public static final int constraint_layout_cast = 0x7f0b0186;

  public static final int constraint_layout_cta = 0x7f0b0187;

  public static final int constraint_layout_episode = 0x7f0b0188;

  public static final int constraint_layout_info = 0x7f0b0189;

  public static final int constraint_layout_play_beginning = 0x7f0b018a;

  public static final int constraint_layout_trailer = 0x7f0b018b;

  public static final int constraint_layout_trailer_cta = 0x7f0b018c;

  public static final int constraint_layout_watch_live = 0x7f0b018d;

  public static final int constraint_layout_watchlist = 0x7f0b018e;

  public static final int constraint_layout_wtl = 0x7f0b018f;

  public static final int constraint_like = 0x7f0b0190;

  public static final int content_card_parent = 0x7f0b0195;

  public static final int content_card_view = 0x7f0b0196;

  public static final int content_details = 0x7f0b0198;

  public static final int content_image_view = 0x7f0b019b;

  public static final int content_layout = 0x7f0b019c;

  public static final int continuous_seek_speed = 0x7f0b01a0;

  public static final int count_image_view = 0x7f0b01a8;

  public static final int count_text_view = 0x7f0b01a9;

  public static final int coupon_barrier = 0x7f0b01ab;

  public static final int crown = 0x7f0b01ad;

  /**
   * currency (0x1ae), currency_symbol (0x1af), det_currency (0x1cf) and det_currencytype (0x1d0)
   * are four distinct values. Prefix and suffix both matter when referring to them.
   */
  public static final int currency = 0x7f0b01ae;

  public static final int currency_symbol = 0x7f0b01af;

  public static final int current_price = 0x7f0b01b1;

  public static final int cv_add_profile = 0x7f0b01b6;

  public static final int cv_genre = 0x7f0b01b7;

  public static final int cv_lang = 0x7f0b01b8;

  public static final int cv_ott_watch_partner = 0x7f0b01b9;

  public static final int default_logo = 0x7f0b01c1;

  public static final int del_key = 0x7f0b01c2;

  public static final int desc_images = 0x7f0b01c5;

  public static final int desc_note = 0x7f0b01c6;

  public static final int desc_price = 0x7f0b01c7;

  public static final int det_currency = 0x7f0b01cf;

  public static final int det_currencytype = 0x7f0b01d0;

  public static final int det_partner = 0x7f0b01d1;

  public static final int det_price = 0x7f0b01d2;

  /**
   * det_save, det_savedprice and det_saveupto run 0x1d3 to 0x1d5. The similar names saved (0x5f1),
   * saveupto (0x5f2) and tv_save_up_to (0x81c) lie elsewhere and are different identifiers.
   */
  public static final int det_save = 0x7f0b01d3;

  public static final int det_savedprice = 0x7f0b01d4;

  public static final int det_saveupto = 0x7f0b01d5;

  public static final int detail_container = 0x7f0b01d6;

  public static final int detail_screen_preview_background_image = 0x7f0b01d7;

  public static final int detail_screen_preview_detail_text_view = 0x7f0b01d8;

  public static final int detail_screen_preview_details_layout = 0x7f0b01d9;

  public static final int detail_screen_preview_genere_text_view = 0x7f0b01da;

  public static final int detail_screen_preview_tags_recycler_view = 0x7f0b01db;

  public static final int detail_screen_preview_title_text_view = 0x7f0b01dc;

  public static final int detail_screen_row_fragment = 0x7f0b01dd;

  public static final int details_layout = 0x7f0b01e1;

  /**
   * deviderBottom and deviderTop (0x1ea, 0x1eb) are spelled as shown and are distinct from divider
   * (0x1f9). References must use these exact spellings to get these values.
   */
  public static final int deviderBottom = 0x7f0b01ea;

  public static final int deviderTop = 0x7f0b01eb;

  public static final int dfp_videoAdContainer = 0x7f0b01ec;

  public static final int discount = 0x7f0b01f4;

  public static final int dislike_button = 0x7f0b01f6;

  public static final int dislike_icon = 0x7f0b01f7;

  public static final int dislike_layout = 0x7f0b01f8;

  public static final int divider = 0x7f0b01f9;

  public static final int dot = 0x7f0b01fa;

  public static final int dualShareImage = 0x7f0b0204;

  public static final int editTextChannelNumber = 0x7f0b020b;

  public static final int epg_preview_background_row_image = 0x7f0b0215;

  public static final int epg_preview_detail_text_view = 0x7f0b0216;

  public static final int epg_preview_details_layout = 0x7f0b0217;

  public static final int epg_preview_genere_text_view = 0x7f0b0218;

  public static final int epg_preview_provider_name = 0x7f0b0219;

  public static final int epg_preview_status = 0x7f0b021a;

  public static final int epg_preview_time_duration = 0x7f0b021b;

  public static final int epg_preview_title_text_view = 0x7f0b021c;

  public static final int episode = 0x7f0b021d;

  public static final int episodeLayout = 0x7f0b021e;

  public static final int episode_list_detail_text_view = 0x7f0b021f;

  public static final int episode_no = 0x7f0b0220;

  public static final int episode_screen_preview_details_layout = 0x7f0b0221;

  public static final int episode_screen_preview_tags_recycler_view = 0x7f0b0222;

  public static final int episodes_layout = 0x7f0b0223;

  public static final int error_screen_desc_text_view = 0x7f0b022c;

  public static final int error_screen_first_button = 0x7f0b022d;

  public static final int error_screen_second_button = 0x7f0b022e;

  public static final int error_screen_title_text_view = 0x7f0b022f;

  public static final int et_coupon = 0x7f0b0231;

  public static final int et_email_id = 0x7f0b0232;

  public static final int et_name = 0x7f0b0233;

  /**
   * et_otp1 through et_otp6 happen to be consecutive, 0x234 to 0x239, so in the present numbers
   * et_otp1 + 5 equals et_otp6. The btn_0 case shows that such spacing is not kept across the
   * class, so each field is best referred to by name.
   */
  public static final int et_otp1 = 0x7f0b0234;

  public static final int et_otp2 = 0x7f0b0235;

  public static final int et_otp3 = 0x7f0b0236;

  public static final int et_otp4 = 0x7f0b0237;

  public static final int et_otp5 = 0x7f0b0238;

  public static final int et_otp6 = 0x7f0b0239;

  public static final int et_pass = 0x7f0b023a;

  public static final int et_rmn = 0x7f0b023b;

  public static final int excitel_logo = 0x7f0b023c;

  public static final int exit_linearLayout = 0x7f0b023e;

  public static final int exo_preview_player = 0x7f0b0260;

  public static final int exo_preview_player_detail = 0x7f0b0261;

  public static final int expanded_content_image_view = 0x7f0b0273;

  public static final int expiry = 0x7f0b0275;

  /**
   * fillRipple (0x27b) and strokeRipple (0x67d) are far apart, because each is placed by its own
   * first letter in the sorted list.
   */
  public static final int fillRipple = 0x7f0b027b;

  public static final int fr_keyboard_screen = 0x7f0b028f;

  public static final int fr_login_code_screen = 0x7f0b0290;

  public static final int fr_recent_searches = 0x7f0b0291;

  public static final int fr_result = 0x7f0b0292;

  public static final int fr_trending_result = 0x7f0b0293;

  public static final int fragment_container = 0x7f0b0294;

  public static final int fragment_container_epg = 0x7f0b0295;

  public static final int fragment_container_full_screen = 0x7f0b0296;

  public static final int fragment_container_today = 0x7f0b0297;

  public static final int fragment_container_tomorrow = 0x7f0b0298;

  public static final int fragment_master_container = 0x7f0b029a;

  public static final int fragment_master_menu = 0x7f0b029b;

  public static final int fragment_see_all_data = 0x7f0b029c;

  public static final int frameLayoutParent = 0x7f0b029d;

  public static final int free = 0x7f0b029e;

  public static final int free_tag = 0x7f0b029f;

  public static final int freetag_icon = 0x7f0b02a0;

  public static final int gl_end = 0x7f0b02a5;

  public static final int gl_med = 0x7f0b02a6;

  public static final int gl_mid = 0x7f0b02a7;

  public static final int gl_splash = 0x7f0b02a8;

  public static final int gl_start = 0x7f0b02a9;

  public static final int gl_top = 0x7f0b02aa;

  public static final int go_back_button = 0x7f0b02ac;

  public static final int go_live_btn = 0x7f0b02ad;

  public static final int go_live_btn_layout = 0x7f0b02ae;

  public static final int gradient = 0x7f0b02b0;

  /**
   * gradient is 0x2b0 and gradient1 is 0x2b1. The unnumbered name sorts first, and the numeral is
   * part of the name rather than an index.
   */
  public static final int gradient1 = 0x7f0b02b1;

  public static final int gradient_banner = 0x7f0b02b2;

  public static final int gradient_bottom = 0x7f0b02b3;

  public static final int gradient_to_right = 0x7f0b02b4;

  /**
   * group, group_additional_otts, group_filters and group_progress_bar take 0x2b8, 0x2b9, 0x2bb
   * and 0x2bc, so 0x2ba does not appear here. The next field, guideline at 0x2d8, skips 27 values
   * (0x2bd to 0x2d7).
   */
  public static final int group = 0x7f0b02b8;

  public static final int group_additional_otts = 0x7f0b02b9;

  public static final int group_filters = 0x7f0b02bb;

  public static final int group_progress_bar = 0x7f0b02bc;

  /**
   * guideline (0x2d8) and guideline1 (0x2d9) are distinct. The suffixed name follows the bare one,
   * as with gradient and gradient1.
   */
  public static final int guideline = 0x7f0b02d8;

  public static final int guideline1 = 0x7f0b02d9;

  public static final int headerTextView = 0x7f0b02da;

  public static final int header_delete_account = 0x7f0b02db;

  public static final int header_parental_control = 0x7f0b02dc;

  public static final int heading_text_view = 0x7f0b02de;

  public static final int help_linearLayout = 0x7f0b02df;

  public static final int home_screen_banner_button_bg = 0x7f0b02e4;

  public static final int home_screen_banner_button_text = 0x7f0b02e5;

  public static final int home_screen_banner_spotlight_button_icon = 0x7f0b02e6;

  /**
   * home_screen_curosel_button_bg (0x2e7) and home_screen_banner_button_bg (0x2e4) are separate
   * identifiers. The first keeps its spelling as written, and a reference spelled differently does
   * not compile.
   */
  public static final int home_screen_curosel_button_bg = 0x7f0b02e7;

  public static final int home_screen_curosel_button_text = 0x7f0b02e8;

  public static final int home_screen_preview_background_row_image = 0x7f0b02e9;

  public static final int home_screen_preview_background_view_pager = 0x7f0b02ea;

  public static final int home_screen_preview_detail_text_view = 0x7f0b02eb;

  public static final int home_screen_preview_details_layout = 0x7f0b02ec;

  public static final int home_screen_preview_genere_text_view = 0x7f0b02ed;

  public static final int home_screen_preview_provider_name = 0x7f0b02ee;

  public static final int home_screen_preview_tags_recycler_view = 0x7f0b02ef;

  public static final int home_screen_preview_title_text_view = 0x7f0b02f0;

  public static final int home_screen_row_fragment = 0x7f0b02f1;

  public static final int home_screen_spotlight_button_icon = 0x7f0b02f2;

  public static final int icon_dot = 0x7f0b02f7;

  public static final int image = 0x7f0b02fe;

  public static final int imageBellIcon = 0x7f0b02ff;

  /**
   * imageView (0x300), image_no_active_plan (0x30d) and imageview_play_icon (0x322) show the
   * ordering by character code. 'V' (86) sorts before '_' (95), which sorts before 'v' (118), so
   * the three land in that order despite similar spelling.
   */
  public static final int imageView = 0x7f0b0300;

  public static final int imageView_branding = 0x7f0b0301;

  public static final int imageView_dislike = 0x7f0b0302;

  public static final int imageView_error = 0x7f0b0303;

  public static final int imageView_fav = 0x7f0b0304;

  public static final int imageView_hide = 0x7f0b0305;

  public static final int imageView_info = 0x7f0b0306;

  public static final int imageView_like = 0x7f0b0307;

  public static final int imageView_more = 0x7f0b0308;

  public static final int imageView_more_like_this = 0x7f0b0309;

  public static final int imageView_report = 0x7f0b030a;

  public static final int imageView_search = 0x7f0b030b;

  public static final int imageView_trailer = 0x7f0b030c;

  public static final int image_no_active_plan = 0x7f0b030d;

  public static final int image_preview_channel = 0x7f0b030e;

  public static final int image_preview_episode = 0x7f0b030f;

  public static final int image_steps = 0x7f0b0310;

  public static final int image_view_background = 0x7f0b0311;

  public static final int image_view_cast = 0x7f0b0312;

  public static final int image_view_device_tag = 0x7f0b0313;

  public static final int image_view_fav_live_tv = 0x7f0b0314;

  public static final int image_view_nxt_episode = 0x7f0b0315;

  public static final int image_view_play = 0x7f0b0316;

  public static final int image_view_play_beginning = 0x7f0b0317;

  public static final int image_view_playback_speed = 0x7f0b0318;

  public static final int image_view_previous_episode = 0x7f0b0319;

  public static final int image_view_remove_continue_watching = 0x7f0b031a;

  public static final int image_view_season_video = 0x7f0b031b;

  public static final int image_view_splash_logo = 0x7f0b031c;

  public static final int image_view_start_over = 0x7f0b031d;

  public static final int image_view_tick = 0x7f0b031e;

  public static final int image_view_trailer = 0x7f0b031f;

  public static final int image_view_trailer_video = 0x7f0b0320;

  public static final int image_view_watch_live = 0x7f0b0321;

  public static final int imageview_play_icon = 0x7f0b0322;

  public static final int included_layout = 0x7f0b0325;

  public static final int inner_horizontal_view = 0x7f0b032d;

  public static final int item_click_support = 0x7f0b0332;

  public static final int iv_account = 0x7f0b0334;

  public static final int iv_add_to_fav = 0x7f0b0335;

  public static final int iv_add_to_watchlist = 0x7f0b0336;

  public static final int iv_alert = 0x7f0b0337;

  public static final int iv_app_icon = 0x7f0b0338;

  public static final int iv_app_logo = 0x7f0b0339;

  public static final int iv_app_upgrade = 0x7f0b033a;

  public static final int iv_arrow = 0x7f0b033b;

  public static final int iv_audio_lang = 0x7f0b033c;

  public static final int iv_avatar = 0x7f0b033d;

  public static final int iv_back = 0x7f0b033e;

  public static final int iv_background = 0x7f0b033f;

  public static final int iv_banner = 0x7f0b0340;

  public static final int iv_bell_tick = 0x7f0b0341;

  public static final int iv_bgImg = 0x7f0b0342;

  public static final int iv_call = 0x7f0b0343;

  public static final int iv_caps_small = 0x7f0b0344;

  public static final int iv_caps_small_letter_arrow = 0x7f0b0345;

  public static final int iv_card_bg = 0x7f0b0346;

  public static final int iv_cast_arrow = 0x7f0b0347;

  public static final int iv_celebration = 0x7f0b0348;

  public static final int iv_check = 0x7f0b0349;

  public static final int iv_circle = 0x7f0b034a;

  public static final int iv_clock = 0x7f0b034b;

  public static final int iv_close = 0x7f0b034c;

  public static final int iv_corner_shadow = 0x7f0b034d;

  public static final int iv_coupon = 0x7f0b034e;

  public static final int iv_delete = 0x7f0b034f;

  public static final int iv_delete_account = 0x7f0b0350;

  public static final int iv_device = 0x7f0b0351;

  public static final int iv_dislike = 0x7f0b0352;

  public static final int iv_download = 0x7f0b0353;

  public static final int iv_edit = 0x7f0b0354;

  public static final int iv_edit_profile = 0x7f0b0355;

  public static final int iv_episodes = 0x7f0b0356;

  public static final int iv_facing_issue_arrow = 0x7f0b0357;

  public static final int iv_filters = 0x7f0b0358;

  public static final int iv_genre = 0x7f0b0359;

  public static final int iv_go_live = 0x7f0b035a;

  public static final int iv_google_pay = 0x7f0b035b;

  public static final int iv_header_icon = 0x7f0b035c;

  public static final int iv_heading = 0x7f0b035d;

  public static final int iv_hide_option_arrow = 0x7f0b035e;

  public static final int iv_home = 0x7f0b035f;

  public static final int iv_home_screen_preview_title = 0x7f0b0360;

  public static final int iv_hq = 0x7f0b0361;

  public static final int iv_icon = 0x7f0b0362;

  public static final int iv_icon_lock = 0x7f0b0363;

  public static final int iv_image = 0x7f0b0364;

  public static final int iv_image_view_feed = 0x7f0b0365;

  public static final int iv_info_icon = 0x7f0b0366;

  public static final int iv_keyboard_delete = 0x7f0b0367;

  public static final int iv_keyboard_letter = 0x7f0b0368;

  public static final int iv_leading_icon = 0x7f0b0369;

  public static final int iv_left_corner_shadow = 0x7f0b036a;

  public static final int iv_like = 0x7f0b036b;

  public static final int iv_live_now = 0x7f0b036c;

  public static final int iv_live_tv = 0x7f0b036d;

  public static final int iv_logo = 0x7f0b036e;

  public static final int iv_more_info = 0x7f0b036f;

  public static final int iv_multi_screen = 0x7f0b0370;

  public static final int iv_next_video_switch = 0x7f0b0371;

  public static final int iv_no_data = 0x7f0b0372;

  public static final int iv_parental_switch = 0x7f0b0373;

  public static final int iv_partner_icon = 0x7f0b0374;

  public static final int iv_plan_provider = 0x7f0b0375;

  public static final int iv_play = 0x7f0b0376;

  public static final int iv_play_beginning_arrow = 0x7f0b0377;

  public static final int iv_play_from_beginning = 0x7f0b0378;

  public static final int iv_poster = 0x7f0b0379;

  public static final int iv_preview = 0x7f0b037a;

  public static final int iv_preview_image = 0x7f0b037b;

  public static final int iv_preview_provider_icon = 0x7f0b037c;

  public static final int iv_product_logo = 0x7f0b037d;

  public static final int iv_profile_avatar = 0x7f0b037e;

  /**
   * iv_proivder (0x37f) and iv_provider (0x380) are adjacent but distinct. The transposed letters
   * form a separate name, so each reference reaches only its own value.
   */
  public static final int iv_proivder = 0x7f0b037f;

  public static final int iv_provider = 0x7f0b0380;

  public static final int iv_provider_logo = 0x7f0b0381;

  public static final int iv_qr_code = 0x7f0b0382;

  public static final int iv_qr_juspay = 0x7f0b0383;

  public static final int iv_quality = 0x7f0b0384;

  public static final int iv_quality_menu = 0x7f0b0385;

  public static final int iv_read_more = 0x7f0b0386;

  public static final int iv_remove_continue_watching_arrow = 0x7f0b0387;

  public static final int iv_remove_from_continue_watching = 0x7f0b0388;

  public static final int iv_renew_arrow = 0x7f0b0389;

  public static final int iv_report_arrow = 0x7f0b038a;

  public static final int iv_resend_otp = 0x7f0b038b;

  public static final int iv_right_corner_shadow = 0x7f0b038c;

  public static final int iv_scan_and_pay = 0x7f0b038d;

  public static final int iv_scanner_icon = 0x7f0b038e;

  public static final int iv_search_suggestion = 0x7f0b038f;

  public static final int iv_search_widget_card = 0x7f0b0390;

  public static final int iv_setting_menu = 0x7f0b0391;

  public static final int iv_sms = 0x7f0b0392;

  public static final int iv_sort_episode_switch = 0x7f0b0393;

  public static final int iv_speak = 0x7f0b0394;

  public static final int iv_splash_logo_excitel = 0x7f0b0395;

  public static final int iv_splash_logo_small = 0x7f0b0396;

  public static final int iv_stars = 0x7f0b0397;

  public static final int iv_subtitle_setting = 0x7f0b0398;

  public static final int iv_success_check = 0x7f0b0399;

  public static final int iv_success_icon = 0x7f0b039a;

  public static final int iv_support_menu = 0x7f0b039b;

  public static final int iv_switch = 0x7f0b039c;

  public static final int iv_tick = 0x7f0b039d;

  public static final int iv_title = 0x7f0b039e;

  public static final int iv_trailer_video_arrow = 0x7f0b039f;

  public static final int iv_upgrade = 0x7f0b03a0;

  public static final int iv_video_auto_play_switch = 0x7f0b03a1;

  public static final int iv_waiting = 0x7f0b03a2;

  public static final int iv_watch_live = 0x7f0b03a3;

  public static final int iv_watchlist = 0x7f0b03a4;

  public static final int iv_watermark_logo = 0x7f0b03a5;

  public static final int iv_widget_card = 0x7f0b03a6;

  public static final int keyboard = 0x7f0b03a9;

  public static final int keypad_image_view = 0x7f0b03aa;

  public static final int knowmore = 0x7f0b03ab;

  public static final int langRecycleview = 0x7f0b03ae;

  public static final int language_textview = 0x7f0b03af;

  public static final int layout_add_profile = 0x7f0b03b1;

  public static final int layout_bottom_options = 0x7f0b03b2;

  public static final int layout_dots = 0x7f0b03b3;

  public static final int layout_edit_avatar = 0x7f0b03b4;

  public static final int layout_edit_name = 0x7f0b03b5;

  public static final int layout_edit_profile = 0x7f0b03b6;

  public static final int layout_epg = 0x7f0b03b7;

  public static final int layout_episodes_view = 0x7f0b03b8;

  public static final int layout_facing_issue = 0x7f0b03b9;

  public static final int layout_family_mode = 0x7f0b03ba;

  public static final int layout_family_mode_text = 0x7f0b03bb;

  public static final int layout_family_safe = 0x7f0b03bc;

  public static final int layout_filters = 0x7f0b03bd;

  public static final int layout_hide_option = 0x7f0b03be;

  public static final int layout_home_content = 0x7f0b03bf;

  public static final int layout_info = 0x7f0b03c0;

  public static final int layout_kids_profile = 0x7f0b03c1;

  public static final int layout_kids_profile_text = 0x7f0b03c2;

  public static final int layout_like_dislike_title = 0x7f0b03c3;

  public static final int layout_lock_bg = 0x7f0b03c4;

  public static final int layout_logo = 0x7f0b03c5;

  public static final int layout_more_info = 0x7f0b03c6;

  public static final int layout_more_like_this_option = 0x7f0b03c7;

  public static final int layout_more_option = 0x7f0b03c8;

  public static final int layout_my_plan = 0x7f0b03c9;

  public static final int layout_no_whats_new_data = 0x7f0b03ca;

  public static final int layout_nxt_episode = 0x7f0b03cb;

  public static final int layout_overlay = 0x7f0b03cc;

  public static final int layout_overlay_epg = 0x7f0b03cd;

  public static final int layout_overlay_view = 0x7f0b03ce;

  public static final int layout_play = 0x7f0b03cf;

  public static final int layout_previous_episode = 0x7f0b03d0;

  public static final int layout_profile_lock = 0x7f0b03d1;

  public static final int layout_rating = 0x7f0b03d2;

  public static final int layout_remove_continue_watching = 0x7f0b03d3;

  public static final int layout_report_a_problem = 0x7f0b03d4;

  public static final int layout_report_button = 0x7f0b03d5;

  public static final int layout_ripplepulse = 0x7f0b03d6;

  public static final int layout_search_button = 0x7f0b03d7;

  public static final int layout_seasons_view = 0x7f0b03d8;

  public static final int layout_start_over = 0x7f0b03d9;

  public static final int layout_subtitle_setting = 0x7f0b03da;

  public static final int layout_trailer_button = 0x7f0b03db;

  public static final int layout_upgrade_plan = 0x7f0b03dc;

  public static final int layout_video_view = 0x7f0b03dd;

  /**
   * The previous field, layout_video_view, is 0x3dd and this one is 0x400, so 34 values (0x3de to
   * 0x3ff) do not appear in this class between them.
   */
  public static final int left_arrow = 0x7f0b0400;

  public static final int like_dislike_group = 0x7f0b0405;

  public static final int like_dislike_layout = 0x7f0b0406;

  public static final int like_layout = 0x7f0b0407;

  public static final int line = 0x7f0b0408;

  public static final int line1 = 0x7f0b0409;

  public static final int line2 = 0x7f0b040a;

  public static final int linear1 = 0x7f0b040d;

  public static final int linearLayout = 0x7f0b040e;

  public static final int linear_layout = 0x7f0b040f;

  public static final int linear_layout_air_date = 0x7f0b0410;

  public static final int live_controller = 0x7f0b0413;

  public static final int live_play_pause_btn = 0x7f0b0414;

  public static final int live_tag = 0x7f0b0415;

  public static final int live_tag_layout = 0x7f0b0416;

  public static final int live_tv_preview_background_view_pager = 0x7f0b0417;

  /**
   * ll is 0x418 and ll2 is 0x419, llPackInfo is 0x41a, and ll_1 is 0x41c. 0x41b is absent, and
   * llPackInfo sorts before ll_1 because 'P' (80) comes before '_' (95).
   */
  public static final int ll = 0x7f0b0418;

  public static final int ll2 = 0x7f0b0419;

  /**
   * llPackInfo (0x41a) and packInfo (0x505) are different identifiers despite the shared ending.
   * Each prefix places its name, and so its value, in a different part of the list.
   */
  public static final int llPackInfo = 0x7f0b041a;

  public static final int ll_1 = 0x7f0b041c;

  public static final int ll_apply_coupon = 0x7f0b041d;

  public static final int ll_auto_renew = 0x7f0b041e;

  public static final int ll_btn_space = 0x7f0b041f;

  public static final int ll_btn_space_and_small_caps = 0x7f0b0420;

  public static final int ll_btn_special_chars_clear_delete = 0x7f0b0421;

  public static final int ll_call_email = 0x7f0b0422;

  public static final int ll_channel = 0x7f0b0423;

  public static final int ll_channel_info = 0x7f0b0424;

  public static final int ll_content_image = 0x7f0b0425;

  public static final int ll_coupon_error = 0x7f0b0426;

  public static final int ll_coupon_success = 0x7f0b0427;

  public static final int ll_delete_account = 0x7f0b0428;

  public static final int ll_episode_sort = 0x7f0b0429;

  public static final int ll_error_message = 0x7f0b042a;

  public static final int ll_error_watchlist = 0x7f0b042b;

  public static final int ll_fav_live_tv = 0x7f0b042c;

  public static final int ll_header = 0x7f0b042d;

  public static final int ll_isp_auto_renew_cta = 0x7f0b042e;

  public static final int ll_keyboard = 0x7f0b0430;

  public static final int ll_language_genre_rail = 0x7f0b0431;

  public static final int ll_layout = 0x7f0b0432;

  public static final int ll_logout = 0x7f0b0433;

  public static final int ll_manage_devices = 0x7f0b0434;

  public static final int ll_moreInfo = 0x7f0b0435;

  public static final int ll_next_channel_info = 0x7f0b0436;

  public static final int ll_next_video = 0x7f0b0437;

  public static final int ll_no_active_plans = 0x7f0b0438;

  public static final int ll_no_result = 0x7f0b0439;

  public static final int ll_nothing_parent = 0x7f0b043a;

  public static final int ll_otp = 0x7f0b043b;

  public static final int ll_otp_error_message = 0x7f0b043c;

  public static final int ll_parent = 0x7f0b043d;

  public static final int ll_parental_lock = 0x7f0b043e;

  public static final int ll_plan_providers = 0x7f0b043f;

  public static final int ll_play = 0x7f0b0440;

  public static final int ll_premium = 0x7f0b0441;

  public static final int ll_preview_rating = 0x7f0b0442;

  public static final int ll_provider = 0x7f0b0443;

  public static final int ll_rating_tag = 0x7f0b0444;

  public static final int ll_recent_search = 0x7f0b0445;

  public static final int ll_release = 0x7f0b0446;

  public static final int ll_reminder_image = 0x7f0b0447;

  public static final int ll_remove = 0x7f0b0448;

  public static final int ll_remove_coupon = 0x7f0b0449;

  public static final int ll_rmn_error_message = 0x7f0b044a;

  public static final int ll_second = 0x7f0b044b;

  public static final int ll_space = 0x7f0b044c;

  public static final int ll_sub_title = 0x7f0b044d;

  public static final int ll_tabs = 0x7f0b044e;

  public static final int ll_this_device = 0x7f0b044f;

  /**
   * ll_toggle (0x450) and ll_toogle (0x451) differ by one letter and are separate fields. Each
   * reference reaches only the value of the name it spells.
   */
  public static final int ll_toggle = 0x7f0b0450;

  public static final int ll_toogle = 0x7f0b0451;

  public static final int ll_top = 0x7f0b0452;

  public static final int ll_upgrade_cta = 0x7f0b0453;

  public static final int ll_video_autoplay = 0x7f0b0454;

  public static final int ll_video_playback = 0x7f0b0455;

  public static final int ll_view_detail = 0x7f0b0456;

  /**
   * loader through loader_watchlist_row form an unbroken run of ten values, 0x457 to 0x460. As
   * with the other runs, that adjacency comes from sorting alone and does not define a relation
   * code may compute with.
   */
  public static final int loader = 0x7f0b0457;

  public static final int loader_home = 0x7f0b0458;

  public static final int loader_home_row = 0x7f0b0459;

  public static final int loader_load_more = 0x7f0b045a;

  public static final int loader_manage_devices = 0x7f0b045b;

  public static final int loader_reset_devices = 0x7f0b045c;

  public static final int loader_row = 0x7f0b045d;

  public static final int loader_see_all = 0x7f0b045e;

  public static final int loader_sport_row = 0x7f0b045f;

  public static final int loader_watchlist_row = 0x7f0b0460;

  public static final int logo = 0x7f0b0461;

  public static final int logout_linearLayout = 0x7f0b0462;

  /**
   * logout_linearLayout, the previous field, is 0x462 and this one is 0x48d. That leaves 42
   * values, 0x463 to 0x48c, with no field here.
   */
  public static final int menu_app_logo = 0x7f0b048d;

  public static final int menu_exit_image = 0x7f0b048e;

  public static final int menu_exit_item_center_border_view = 0x7f0b048f;

  public static final int menu_exit_text_view = 0x7f0b0490;

  public static final int menu_help_image = 0x7f0b0491;

  public static final int menu_help_item_center_border_view = 0x7f0b0492;

  public static final int menu_help_text_view = 0x7f0b0493;

  public static final int menu_icon = 0x7f0b0494;

  public static final int menu_isp_logo = 0x7f0b0495;

  public static final int menu_item_image_view = 0x7f0b0496;

  public static final int menu_item_text_view = 0x7f0b0497;

  public static final int menu_layout_exit = 0x7f0b0498;

  public static final int menu_logout_image = 0x7f0b0499;

  public static final int menu_logout_item_center_border_view = 0x7f0b049a;

  public static final int menu_logout_text_view = 0x7f0b049b;

  public static final int menu_recycler_View_parent_layout = 0x7f0b049c;

  public static final int mic_image_view = 0x7f0b049f;

  public static final int middle_section = 0x7f0b04a1;

  public static final int moreShows = 0x7f0b04aa;

  public static final int moreShowsText = 0x7f0b04ab;

  public static final int more_recommend_control_layer = 0x7f0b04ad;

  public static final int more_recycler_view = 0x7f0b04ae;

  public static final int ms_layout_call = 0x7f0b04b0;

  public static final int ms_layout_email = 0x7f0b04b1;

  public static final int ms_tv_fenvivan_email = 0x7f0b04b2;

  public static final int ms_tv_fenvivan_number = 0x7f0b04b3;

  /**
   * multiscreen (0x4cc) and iv_multi_screen (0x370) are unrelated values. The underscore in the
   * second name and its iv_ prefix put it in another part of the list.
   */
  public static final int multiscreen = 0x7f0b04cc;

  public static final int myplan = 0x7f0b04cd;

  public static final int name = 0x7f0b04ce;

  public static final int next_button_layout = 0x7f0b04da;

  public static final int next_tag = 0x7f0b04db;

  public static final int noData = 0x7f0b04dc;

  public static final int note = 0x7f0b04e2;

  public static final int nothing_card = 0x7f0b04e3;

  public static final int number_keyboard = 0x7f0b04e8;

  public static final int ok_button = 0x7f0b04ea;

  public static final int ottDetails = 0x7f0b04ff;

  public static final int over_view = 0x7f0b0502;

  public static final int overlay = 0x7f0b0503;

  public static final int packInfo = 0x7f0b0505;

  public static final int packageMessage = 0x7f0b0506;

  public static final int page_divider_1 = 0x7f0b0509;

  public static final int pager_dots_layout = 0x7f0b050b;

  public static final int panel = 0x7f0b050c;

  public static final int parent = 0x7f0b050e;

  public static final int parentLayout = 0x7f0b050f;

  public static final int parentTop = 0x7f0b0512;

  public static final int parent_container = 0x7f0b0513;

  public static final int parent_layout = 0x7f0b0514;

  public static final int parent_linear_layout = 0x7f0b0515;

  public static final int parent_suggestion = 0x7f0b0517;

  public static final int parent_view = 0x7f0b0518;

  public static final int partner = 0x7f0b0519;

  public static final int pay_button_barrier = 0x7f0b051e;

  /**
   * placback_speed_menu_text_view (0x523) is written as shown and is not the same identifier as
   * playback_speed_layout (0x532). Both names must be spelled exactly as they appear here.
   */
  public static final int placback_speed_menu_text_view = 0x7f0b0523;

  public static final int plan_1 = 0x7f0b0524;

  public static final int plan_2 = 0x7f0b0525;

  public static final int plan_3 = 0x7f0b0526;

  public static final int plan_card_desc = 0x7f0b0527;

  public static final int plan_card_name = 0x7f0b0528;

  public static final int plan_card_view = 0x7f0b0529;

  /**
   * Although the name ends in height, the value is an identifier like the others, 0x7f0b052a
   * (2131428650 in decimal), not a measurement. upgradplan_height (0x875) is the same kind of
   * value.
   */
  public static final int plan_layout_height = 0x7f0b052a;

  public static final int plan_name = 0x7f0b052b;

  public static final int play_layout = 0x7f0b052c;

  public static final int play_movie_series_videos = 0x7f0b052d;

  public static final int playback_speed_layout = 0x7f0b0532;

  public static final int player_control_root_layout = 0x7f0b0533;

  public static final int player_frame = 0x7f0b0534;

  public static final int player_loader = 0x7f0b0535;

  public static final int player_overlay_layout = 0x7f0b0536;

  public static final int player_view = 0x7f0b0537;

  public static final int portrait_card = 0x7f0b053a;

  /**
   * position is an identifier constant, 0x7f0b053b, not an index. Used as a list position it would
   * be over two billion and fail any bounds check.
   */
  public static final int position = 0x7f0b053b;

  public static final int post_expiry_card = 0x7f0b053d;

  public static final int poster_card_view = 0x7f0b053e;

  public static final int preview_background_image = 0x7f0b0540;

  public static final int preview_background_row_image = 0x7f0b0541;

  public static final int preview_carousel_focus_helper = 0x7f0b0542;

  public static final int preview_description_text_view = 0x7f0b0543;

  public static final int preview_detail_text_view = 0x7f0b0544;

  public static final int preview_details_layout = 0x7f0b0545;

  /**
   * preview_genere_text_view (0x546) and preview_genre_text_view (0x547) are distinct adjacent
   * values. The same pair of spellings appears in other stems, for example
   * detail_screen_preview_genere_text_view at 0x1da.
   */
  public static final int preview_genere_text_view = 0x7f0b0546;

  public static final int preview_genre_text_view = 0x7f0b0547;

  public static final int preview_image = 0x7f0b0548;

  public static final int preview_provider_name = 0x7f0b0549;

  public static final int preview_tag = 0x7f0b054a;

  public static final int preview_tags_recycler_view = 0x7f0b054b;

  public static final int preview_title_text_view = 0x7f0b054c;

  public static final int priceInfo = 0x7f0b054d;

  public static final int primiumName = 0x7f0b054e;

  public static final int profile_card_view = 0x7f0b054f;

  public static final int profile_container = 0x7f0b0550;

  public static final int profiles_container = 0x7f0b0551;

  public static final int program_guide = 0x7f0b0552;

  public static final int progressBar = 0x7f0b0569;

  public static final int progressLayout = 0x7f0b056a;

  public static final int progressSeekBar = 0x7f0b056b;

  public static final int progress_bar_detail = 0x7f0b056c;

  public static final int progress_bar_home = 0x7f0b056d;

  public static final int provider_content_horizontal_view = 0x7f0b0570;

  public static final int provider_horizontal_view = 0x7f0b0571;

  public static final int provider_name_tag = 0x7f0b0572;

  /**
   * purchaseDate (0x573) and purchesDate (0x574) are separate fields with separate values. A
   * reference spelled one way reaches only that field.
   */
  public static final int purchaseDate = 0x7f0b0573;

  public static final int purchesDate = 0x7f0b0574;

  public static final int qr = 0x7f0b0575;

  public static final int qr_bg = 0x7f0b0576;

  public static final int qr_text = 0x7f0b0577;

  public static final int quality_image = 0x7f0b0578;

  public static final int quality_layout = 0x7f0b0579;

  public static final int quality_menu = 0x7f0b057a;

  public static final int rail_title = 0x7f0b057d;

  public static final int rating_tag = 0x7f0b057e;

  public static final int rb_content_type_name = 0x7f0b0580;

  public static final int read_more_layout = 0x7f0b0581;

  public static final int recommendation_gradient = 0x7f0b0582;

  /**
   * recyclerView (0x585) sorts before recyclerView_episode (0x586) and recyclerView_season
   * (0x587), and the names beginning recycler_ come after them at 0x588 and 0x589.
   */
  public static final int recyclerView = 0x7f0b0585;

  public static final int recyclerView_episode = 0x7f0b0586;

  public static final int recyclerView_season = 0x7f0b0587;

  public static final int recycler_cast_crew = 0x7f0b0588;

  public static final int recycler_episode_bucket = 0x7f0b0589;

  public static final int relative_layout = 0x7f0b058b;

  public static final int reminder_tv_view = 0x7f0b058c;

  public static final int renew_now_barrier = 0x7f0b058d;

  public static final int replay_icon = 0x7f0b058e;

  public static final int replay_layout = 0x7f0b058f;

  public static final int report_layout = 0x7f0b0591;

  public static final int result_header = 0x7f0b0593;

  public static final int resume_tag = 0x7f0b0594;

  public static final int right_arrow = 0x7f0b0599;

  public static final int rl_bottom = 0x7f0b059d;

  public static final int rl_bottom_controller = 0x7f0b059e;

  public static final int rl_card_imgs = 0x7f0b059f;

  public static final int rl_card_subscription_icon = 0x7f0b05a0;

  public static final int rl_cast_crew = 0x7f0b05a1;

  public static final int rl_child = 0x7f0b05a2;

  public static final int rl_container = 0x7f0b05a3;

  public static final int rl_data = 0x7f0b05a4;

  public static final int rl_device_icon = 0x7f0b05a5;

  public static final int rl_dislike = 0x7f0b05a6;

  public static final int rl_filter = 0x7f0b05a7;

  public static final int rl_filter_language = 0x7f0b05a8;

  public static final int rl_genre = 0x7f0b05a9;

  public static final int rl_icon_like = 0x7f0b05aa;

  public static final int rl_image = 0x7f0b05ab;

  public static final int rl_keyboard = 0x7f0b05ac;

  public static final int rl_keyboard_key = 0x7f0b05ad;

  public static final int rl_lang = 0x7f0b05ae;

  public static final int rl_languages = 0x7f0b05af;

  public static final int rl_like = 0x7f0b05b0;

  public static final int rl_middle = 0x7f0b05b1;

  public static final int rl_next_button = 0x7f0b05b2;

  public static final int rl_or = 0x7f0b05b3;

  public static final int rl_preferred_languages = 0x7f0b05b4;

  public static final int rl_previous_button = 0x7f0b05b5;

  public static final int rl_search_widget_parent = 0x7f0b05b6;

  public static final int rl_subs_plan_card = 0x7f0b05b7;

  public static final int rl_top = 0x7f0b05b8;

  public static final int rl_user_icon = 0x7f0b05b9;

  public static final int rl_username_letter = 0x7f0b05ba;

  public static final int rl_widget_parent = 0x7f0b05bb;

  public static final int root_view = 0x7f0b05bc;

  public static final int row_content = 0x7f0b05bf;

  public static final int row_header = 0x7f0b05c0;

  public static final int row_header_description = 0x7f0b05c1;

  /**
   * rv_account through rv_whats_new fill the unbroken run 0x5c4 to 0x5ee, 43 values.
   * rv_current_plan_otts (0x5cd) and tv_current_plan_otts (0x750), like other rv_/tv_ pairs, do
   * not share values.
   */
  public static final int rv_account = 0x7f0b05c4;

  public static final int rv_additional_plan_otts = 0x7f0b05c5;

  public static final int rv_alphanumeric_keyboard = 0x7f0b05c6;

  public static final int rv_avatars = 0x7f0b05c7;

  public static final int rv_cancel_subs_reasons = 0x7f0b05c8;

  public static final int rv_card_plan_providers = 0x7f0b05c9;

  public static final int rv_cards = 0x7f0b05ca;

  public static final int rv_carousel_view_pager = 0x7f0b05cb;

  public static final int rv_content_type = 0x7f0b05cc;

  public static final int rv_current_plan_otts = 0x7f0b05cd;

  public static final int rv_det_partner = 0x7f0b05ce;

  public static final int rv_device_list = 0x7f0b05cf;

  public static final int rv_episodes = 0x7f0b05d0;

  public static final int rv_faq = 0x7f0b05d1;

  public static final int rv_genres = 0x7f0b05d2;

  public static final int rv_individual_plans = 0x7f0b05d3;

  public static final int rv_keyboard = 0x7f0b05d4;

  public static final int rv_keyboard_keys = 0x7f0b05d5;

  public static final int rv_language_list = 0x7f0b05d6;

  public static final int rv_languages = 0x7f0b05d7;

  public static final int rv_maturity_rating = 0x7f0b05d8;

  public static final int rv_more_option = 0x7f0b05d9;

  public static final int rv_new_features = 0x7f0b05da;

  public static final int rv_number_keyboard = 0x7f0b05db;

  public static final int rv_plan_partners = 0x7f0b05dc;

  public static final int rv_plan_providers = 0x7f0b05dd;

  public static final int rv_plans = 0x7f0b05de;

  public static final int rv_preferred_genre = 0x7f0b05df;

  public static final int rv_preferred_language = 0x7f0b05e0;

  public static final int rv_preferred_rating = 0x7f0b05e1;

  public static final int rv_preview_tags = 0x7f0b05e2;

  public static final int rv_products = 0x7f0b05e3;

  public static final int rv_profiles = 0x7f0b05e4;

  public static final int rv_report = 0x7f0b05e5;

  public static final int rv_search_suggestion = 0x7f0b05e6;

  public static final int rv_seasons = 0x7f0b05e7;

  public static final int rv_small_alphanumeric_keyboard = 0x7f0b05e8;

  public static final int rv_support = 0x7f0b05e9;

  public static final int rv_tabs = 0x7f0b05ea;

  public static final int rv_tags = 0x7f0b05eb;

  public static final int rv_upgrade_plans = 0x7f0b05ec;

  public static final int rv_video_quality = 0x7f0b05ed;

  public static final int rv_whats_new = 0x7f0b05ee;

  public static final int saved = 0x7f0b05f1;

  public static final int saveupto = 0x7f0b05f2;

  public static final int screen_desc_text_view = 0x7f0b05f7;

  public static final int screen_title_text_view = 0x7f0b05f8;

  /**
   * scrollView (0x5fc) and scroll_view (0x5fd) are two identifiers. As elsewhere, the camel-case
   * form sorts first because 'V' (86) is below '_' (95).
   */
  public static final int scrollView = 0x7f0b05fc;

  public static final int scroll_view = 0x7f0b05fd;

  public static final int search = 0x7f0b05ff;

  public static final int search_box = 0x7f0b0602;

  public static final int search_card = 0x7f0b0604;

  public static final int search_card_view = 0x7f0b0605;

  public static final int search_container = 0x7f0b0607;

  public static final int search_keyboard_button_f = 0x7f0b060a;

  public static final int search_voice_btn = 0x7f0b060f;

  public static final int season = 0x7f0b0610;

  public static final int seasonLayout = 0x7f0b0611;

  public static final int season_no = 0x7f0b0612;

  public static final int see_all_rows_fragment = 0x7f0b0614;

  public static final int seekBar = 0x7f0b0615;

  public static final int seriesDetailType = 0x7f0b061d;

  public static final int setting_layout = 0x7f0b061e;

  public static final int setting_menu = 0x7f0b061f;

  public static final int settings_option_check = 0x7f0b0620;

  public static final int settings_option_layout = 0x7f0b0621;

  public static final int settings_option_text_view = 0x7f0b0622;

  public static final int shape_bg = 0x7f0b0623;

  public static final int shape_focus = 0x7f0b0624;

  public static final int shape_placeholder = 0x7f0b0625;

  public static final int sharing = 0x7f0b0628;

  /**
   * shimmer_card through shimmer_watchlist take 31 consecutive values, 0x629 to 0x647, with none
   * skipped. shimmer_detail (0x62b) and shimmer_details (0x62c) are distinct members of the run.
   */
  public static final int shimmer_card = 0x7f0b0629;

  public static final int shimmer_channels = 0x7f0b062a;

  public static final int shimmer_detail = 0x7f0b062b;

  public static final int shimmer_details = 0x7f0b062c;

  public static final int shimmer_epg = 0x7f0b062d;

  public static final int shimmer_episodes = 0x7f0b062e;

  public static final int shimmer_filters = 0x7f0b062f;

  public static final int shimmer_genre_language = 0x7f0b0630;

  public static final int shimmer_genre_language_grid = 0x7f0b0631;

  public static final int shimmer_home_banner = 0x7f0b0632;

  public static final int shimmer_home_rows = 0x7f0b0633;

  public static final int shimmer_layout = 0x7f0b0634;

  public static final int shimmer_live_tv = 0x7f0b0635;

  public static final int shimmer_live_tv_banner = 0x7f0b0636;

  public static final int shimmer_live_tv_grid = 0x7f0b0637;

  public static final int shimmer_live_tv_rail = 0x7f0b0638;

  public static final int shimmer_live_tv_rows = 0x7f0b0639;

  public static final int shimmer_movie_tab = 0x7f0b063a;

  public static final int shimmer_movie_tab_grid = 0x7f0b063b;

  public static final int shimmer_ott_partner_rail = 0x7f0b063c;

  public static final int shimmer_plans = 0x7f0b063d;

  public static final int shimmer_preview = 0x7f0b063e;

  public static final int shimmer_provider_carousel = 0x7f0b063f;

  public static final int shimmer_qr = 0x7f0b0640;

  public static final int shimmer_release_calender_preview = 0x7f0b0641;

  public static final int shimmer_search = 0x7f0b0642;

  public static final int shimmer_see_all = 0x7f0b0643;

  public static final int shimmer_sport_banner = 0x7f0b0644;

  public static final int shimmer_sports_rows = 0x7f0b0645;

  public static final int shimmer_watch_next = 0x7f0b0646;

  public static final int shimmer_watchlist = 0x7f0b0647;

  public static final int side_menu_layout = 0x7f0b064c;

  /**
   * space (0x656), space_key (0x65a) and spacer (0x65b) are distinct, and btn_space (0xfe) and
   * ll_space (0x44c) are further separate identifiers on the same word.
   */
  public static final int space = 0x7f0b0656;

  public static final int space_key = 0x7f0b065a;

  public static final int spacer = 0x7f0b065b;

  public static final int spl_price = 0x7f0b065f;

  public static final int splash_icon_ht_labs = 0x7f0b0660;

  public static final int splash_loader = 0x7f0b0661;

  public static final int split_line1 = 0x7f0b0664;

  public static final int split_line2 = 0x7f0b0665;

  public static final int split_line3 = 0x7f0b0666;

  public static final int split_line4 = 0x7f0b0667;

  public static final int sports_preview_background_view_pager = 0x7f0b0668;

  public static final int spotlight_image = 0x7f0b0669;

  public static final int status = 0x7f0b0679;

  public static final int strokeRipple = 0x7f0b067d;

  public static final int sub_title_text_view = 0x7f0b067e;

  public static final int subs_detail_desc = 0x7f0b0681;

  public static final int subs_detail_heading = 0x7f0b0682;

  public static final int subs_heading = 0x7f0b0683;

  public static final int subs_plan_1 = 0x7f0b0684;

  public static final int subs_plan_2 = 0x7f0b0685;

  public static final int subs_plan_3 = 0x7f0b0686;

  public static final int subscriptionMessage = 0x7f0b0687;

  public static final int subscription_card = 0x7f0b0688;

  public static final int subscription_image_view = 0x7f0b0689;

  public static final int subtitle_layout = 0x7f0b068a;

  public static final int subtitle_menu_text_view = 0x7f0b068b;

  public static final int subtitle_overlay_layout = 0x7f0b068c;

  public static final int subtitle_recyler_View = 0x7f0b068d;

  public static final int subtitle_view = 0x7f0b068e;

  public static final int subtitles = 0x7f0b068f;

  public static final int subtitles_parent_relative_layout = 0x7f0b0690;

  public static final int support_layout = 0x7f0b0692;

  public static final int support_menu = 0x7f0b0693;

  public static final int support_option_check = 0x7f0b0694;

  public static final int support_recyler_View = 0x7f0b0695;

  public static final int sv_main = 0x7f0b0697;

  public static final int sv_my_subscription = 0x7f0b0698;

  public static final int switch_profile_text_view = 0x7f0b069a;

  public static final int textItem = 0x7f0b06ac;

  public static final int textView_bucket_no = 0x7f0b06b1;

  public static final int textView_hide_option = 0x7f0b06b2;

  public static final int textView_more_like_this_option = 0x7f0b06b3;

  public static final int textView_more_option = 0x7f0b06b4;

  public static final int textView_play = 0x7f0b06b5;

  public static final int textView_play_here = 0x7f0b06b6;

  public static final int textView_report = 0x7f0b06b7;

  public static final int textView_tags = 0x7f0b06b8;

  public static final int textView_trailer = 0x7f0b06b9;

  /**
   * text_font_size1 to 5 run 0x6bb to 0x6bf, text_font_style1 to 5 run 0x6c0 to 0x6c4, and
   * text_font_type1 to 4 run 0x6c5 to 0x6c8. The type group has four entries where the others have
   * five, so a loop bound shared across the groups would overrun into text_post territory.
   */
  public static final int text_font_size1 = 0x7f0b06bb;

  public static final int text_font_size2 = 0x7f0b06bc;

  public static final int text_font_size3 = 0x7f0b06bd;

  public static final int text_font_size4 = 0x7f0b06be;

  public static final int text_font_size5 = 0x7f0b06bf;

  public static final int text_font_style1 = 0x7f0b06c0;

  public static final int text_font_style2 = 0x7f0b06c1;

  public static final int text_font_style3 = 0x7f0b06c2;

  public static final int text_font_style4 = 0x7f0b06c3;

  public static final int text_font_style5 = 0x7f0b06c4;

  public static final int text_font_type1 = 0x7f0b06c5;

  public static final int text_font_type2 = 0x7f0b06c6;

  public static final int text_font_type3 = 0x7f0b06c7;

  public static final int text_font_type4 = 0x7f0b06c8;

  /**
   * text_post starts at 0x6cc after text_font_type4 at 0x6c8, skipping three values. text_post,
   * text_post2 and text_post3 then run 0x6cc to 0x6ce.
   */
  public static final int text_post = 0x7f0b06cc;

  public static final int text_post2 = 0x7f0b06cd;

  public static final int text_post3 = 0x7f0b06ce;

  public static final int text_subtitle_font = 0x7f0b06cf;

  public static final int text_subtitle_size = 0x7f0b06d0;

  public static final int text_subtitle_style = 0x7f0b06d1;

  public static final int text_view = 0x7f0b06d2;

  public static final int text_view_1 = 0x7f0b06d3;

  public static final int text_view_cast = 0x7f0b06d4;

  public static final int text_view_certificate = 0x7f0b06d5;

  public static final int text_view_close = 0x7f0b06d6;

  public static final int text_view_content_title = 0x7f0b06d7;

  public static final int text_view_dislike = 0x7f0b06d8;

  public static final int text_view_episode_no = 0x7f0b06d9;

  public static final int text_view_fav_tv = 0x7f0b06da;

  public static final int text_view_genre = 0x7f0b06db;

  public static final int text_view_go_live = 0x7f0b06dc;

  public static final int text_view_info = 0x7f0b06dd;

  public static final int text_view_issue = 0x7f0b06de;

  public static final int text_view_like = 0x7f0b06df;

  public static final int text_view_more_info = 0x7f0b06e0;

  public static final int text_view_play_beginning = 0x7f0b06e1;

  public static final int text_view_recommend = 0x7f0b06e2;

  public static final int text_view_recommendation_title = 0x7f0b06e3;

  public static final int text_view_remove_continue_watching = 0x7f0b06e4;

  public static final int text_view_report = 0x7f0b06e5;

  public static final int text_view_season_title = 0x7f0b06e6;

  public static final int text_view_show_title = 0x7f0b06e7;

  public static final int text_view_support = 0x7f0b06e8;

  public static final int text_view_trailer = 0x7f0b06e9;

  public static final int text_view_trailer_video = 0x7f0b06ea;

  public static final int text_view_watch_live = 0x7f0b06eb;

  public static final int thumbnail = 0x7f0b06f3;

  /**
   * time_current, time_duration and time_separator run 0x6f6 to 0x6f8. tv_duration (0x769) and
   * video_duration (0x885) are unrelated values with similar names.
   */
  public static final int time_current = 0x7f0b06f6;

  public static final int time_duration = 0x7f0b06f7;

  public static final int time_separator = 0x7f0b06f8;

  public static final int timer_base_button = 0x7f0b06f9;

  public static final int title = 0x7f0b06fa;

  public static final int title1 = 0x7f0b06fb;

  public static final int title2 = 0x7f0b06fc;

  public static final int title_frame = 0x7f0b06ff;

  public static final int title_text_view = 0x7f0b0703;

  public static final int topParent = 0x7f0b0708;

  public static final int top_layout = 0x7f0b0709;

  public static final int top_view = 0x7f0b070b;

  public static final int trailerLayout = 0x7f0b070e;

  public static final int trailer_image_view = 0x7f0b070f;

  public static final int triangle_arrow = 0x7f0b071d;

  public static final int trouble_layout = 0x7f0b071e;

  /**
   * tv (0x71f) and tvEmail (0x720) come before every tv_ name. tvEmail, tv_emailId (0x76b),
   * et_email_id (0x232) and cl_email (0x14c) are all separate identifiers.
   */
  public static final int tv = 0x7f0b071f;

  public static final int tvEmail = 0x7f0b0720;

  /**
   * tv_All (0x722) and tv_all (0x72b) differ only in the case of one letter and are distinct
   * fields. tv_All sorts ahead of tv_about (0x723) because 'A' (65) is below 'a' (97).
   */
  public static final int tv_All = 0x7f0b0722;

  public static final int tv_about = 0x7f0b0723;

  public static final int tv_account = 0x7f0b0724;

  public static final int tv_add_to_fav = 0x7f0b0725;

  public static final int tv_add_to_watchlist = 0x7f0b0726;

  public static final int tv_additional_plan_otts = 0x7f0b0727;

  public static final int tv_adult_content_message = 0x7f0b0728;

  public static final int tv_adult_content_title = 0x7f0b0729;

  public static final int tv_air_date = 0x7f0b072a;

  public static final int tv_all = 0x7f0b072b;

  public static final int tv_answer = 0x7f0b072c;

  public static final int tv_app_version = 0x7f0b072d;

  public static final int tv_apply_coupon = 0x7f0b072e;

  public static final int tv_audio_lang = 0x7f0b072f;

  public static final int tv_auto_renew_msg = 0x7f0b0730;

  public static final int tv_bonus_trailer = 0x7f0b0731;

  public static final int tv_bottom_message = 0x7f0b0732;

  public static final int tv_call = 0x7f0b0733;

  public static final int tv_cancel_msg = 0x7f0b0734;

  public static final int tv_card_plan_description = 0x7f0b0735;

  public static final int tv_card_plan_discount = 0x7f0b0736;

  public static final int tv_card_plan_duration = 0x7f0b0737;

  public static final int tv_card_plan_name = 0x7f0b0738;

  public static final int tv_card_plan_price = 0x7f0b0739;

  public static final int tv_card_rupee_symbol = 0x7f0b073a;

  public static final int tv_cast = 0x7f0b073b;

  public static final int tv_cast_crew = 0x7f0b073c;

  public static final int tv_cast_crew_desc = 0x7f0b073d;

  public static final int tv_certificate = 0x7f0b073e;

  public static final int tv_change_name = 0x7f0b073f;

  public static final int tv_channel = 0x7f0b0740;

  public static final int tv_channel_desc = 0x7f0b0741;

  public static final int tv_channel_name = 0x7f0b0742;

  public static final int tv_channel_no = 0x7f0b0743;

  public static final int tv_condition = 0x7f0b0744;

  public static final int tv_congratulation = 0x7f0b0745;

  public static final int tv_contact_customer_care = 0x7f0b0746;

  public static final int tv_content_count = 0x7f0b0747;

  public static final int tv_content_type = 0x7f0b0748;

  public static final int tv_content_type_filter = 0x7f0b0749;

  public static final int tv_content_type_with_count = 0x7f0b074a;

  public static final int tv_count = 0x7f0b074b;

  public static final int tv_country_code = 0x7f0b074c;

  public static final int tv_coupon_error_message = 0x7f0b074d;

  public static final int tv_coupon_success_message = 0x7f0b074e;

  public static final int tv_current_plan_name = 0x7f0b074f;

  public static final int tv_current_plan_otts = 0x7f0b0750;

  public static final int tv_custom_msg = 0x7f0b0751;

  public static final int tv_customer = 0x7f0b0752;

  public static final int tv_delete_account = 0x7f0b0753;

  public static final int tv_desc = 0x7f0b0754;

  public static final int tv_desc1 = 0x7f0b0755;

  public static final int tv_desc2 = 0x7f0b0756;

  public static final int tv_desc_1 = 0x7f0b0757;

  public static final int tv_desc_2 = 0x7f0b0758;

  public static final int tv_desc_3 = 0x7f0b0759;

  public static final int tv_desc_msg = 0x7f0b075a;

  public static final int tv_detail_desc = 0x7f0b075b;

  public static final int tv_detailed_calculation = 0x7f0b075c;

  public static final int tv_detailed_calculation_days_left = 0x7f0b075d;

  public static final int tv_detailed_calculation_original_price = 0x7f0b075e;

  public static final int tv_detailed_calculation_plan_name = 0x7f0b075f;

  public static final int tv_detailed_calculation_price_after_discount = 0x7f0b0760;

  public static final int tv_detailed_calculation_unused_price = 0x7f0b0761;

  public static final int tv_device_name = 0x7f0b0762;

  public static final int tv_dialog_error_message = 0x7f0b0763;

  public static final int tv_dialog_error_title = 0x7f0b0764;

  public static final int tv_didi_like = 0x7f0b0765;

  public static final int tv_discount_price = 0x7f0b0766;

  public static final int tv_dislike = 0x7f0b0767;

  public static final int tv_do_not_show_again = 0x7f0b0768;

  public static final int tv_duration = 0x7f0b0769;

  public static final int tv_edit_icon = 0x7f0b076a;

  public static final int tv_emailId = 0x7f0b076b;

  public static final int tv_enter_otp = 0x7f0b076c;

  public static final int tv_enter_pin = 0x7f0b076d;

  public static final int tv_epg_filter = 0x7f0b076e;

  public static final int tv_epg_genre = 0x7f0b076f;

  public static final int tv_epg_language = 0x7f0b0770;

  public static final int tv_episode_count = 0x7f0b0771;

  public static final int tv_episode_title = 0x7f0b0772;

  public static final int tv_episodes = 0x7f0b0773;

  public static final int tv_error_message = 0x7f0b0774;

  public static final int tv_expiry_date = 0x7f0b0775;

  public static final int tv_family_mode = 0x7f0b0776;

  public static final int tv_family_mode_bg = 0x7f0b0777;

  public static final int tv_family_mode_desc = 0x7f0b0778;

  public static final int tv_family_mode_off = 0x7f0b0779;

  public static final int tv_family_mode_on = 0x7f0b077a;

  public static final int tv_family_safe = 0x7f0b077b;

  public static final int tv_family_safe_toggle = 0x7f0b077c;

  public static final int tv_faq = 0x7f0b077d;

  public static final int tv_fav_live_tv = 0x7f0b077e;

  public static final int tv_feedback = 0x7f0b077f;

  public static final int tv_filter = 0x7f0b0780;

  public static final int tv_filter_apply = 0x7f0b0781;

  public static final int tv_filter_clear = 0x7f0b0782;

  public static final int tv_filters = 0x7f0b0783;

  /**
   * tv_final_price (0x784) and tv_final_price2 (0x785) are adjacent identifiers. The trailing
   * numeral is part of the name, not an offset to be added.
   */
  public static final int tv_final_price = 0x7f0b0784;

  public static final int tv_final_price2 = 0x7f0b0785;

  public static final int tv_footer_msg = 0x7f0b0786;

  public static final int tv_forgot_pin = 0x7f0b0787;

  public static final int tv_format_type = 0x7f0b0788;

  public static final int tv_free = 0x7f0b0789;

  public static final int tv_full_description = 0x7f0b078a;

  /**
   * tv_gener (0x78b), tv_genre (0x78c), tv_genre_language_title (0x78d), tv_genre_name (0x78e) and
   * tv_genres (0x78f) are five distinct values. A one-letter slip in the name selects another of
   * them.
   */
  public static final int tv_gener = 0x7f0b078b;

  public static final int tv_genre = 0x7f0b078c;

  public static final int tv_genre_language_title = 0x7f0b078d;

  public static final int tv_genre_name = 0x7f0b078e;

  public static final int tv_genres = 0x7f0b078f;

  public static final int tv_google_pay = 0x7f0b0790;

  public static final int tv_google_play_disclaimer = 0x7f0b0791;

  public static final int tv_header = 0x7f0b0792;

  public static final int tv_header_message = 0x7f0b0793;

  public static final int tv_heading = 0x7f0b0794;

  public static final int tv_heading_end = 0x7f0b0795;

  public static final int tv_help = 0x7f0b0796;

  public static final int tv_highlight_text = 0x7f0b0797;

  public static final int tv_home = 0x7f0b0798;

  public static final int tv_is_this_kids_profile = 0x7f0b0799;

  public static final int tv_is_this_kids_profile_desc = 0x7f0b079a;

  public static final int tv_issue = 0x7f0b079b;

  public static final int tv_keyboard_button = 0x7f0b079c;

  /**
   * The digit pattern from the btn_ keys repeats here: tv_keyboard_button0 is 0x79d and
   * tv_keyboard_button7 is 0x79e, not 0x79d + 7. tv_keyboard_button (0x79c), with no digit, sorts
   * just before them.
   */
  public static final int tv_keyboard_button0 = 0x7f0b079d;

  public static final int tv_keyboard_button7 = 0x7f0b079e;

  public static final int tv_keyboard_button8 = 0x7f0b079f;

  public static final int tv_keyboard_button9 = 0x7f0b07a0;

  public static final int tv_keyboard_letter = 0x7f0b07a1;

  public static final int tv_lang_character = 0x7f0b07a2;

  public static final int tv_lang_name = 0x7f0b07a3;

  public static final int tv_language = 0x7f0b07a4;

  public static final int tv_language_name = 0x7f0b07a5;

  public static final int tv_languages = 0x7f0b07a6;

  public static final int tv_last_login_time = 0x7f0b07a7;

  public static final int tv_lightning_deal = 0x7f0b07a8;

  public static final int tv_lightning_deal_price_after = 0x7f0b07a9;

  public static final int tv_like = 0x7f0b07aa;

  public static final int tv_link = 0x7f0b07ab;

  public static final int tv_live_tag = 0x7f0b07ac;

  public static final int tv_live_tv_channel_count = 0x7f0b07ad;

  public static final int tv_live_tv_search = 0x7f0b07ae;

  public static final int tv_login_pass_header = 0x7f0b07af;

  public static final int tv_login_text_2 = 0x7f0b07b0;

  public static final int tv_login_url = 0x7f0b07b1;

  public static final int tv_logout_msz = 0x7f0b07b2;

  public static final int tv_manage_device = 0x7f0b07b3;

  public static final int tv_manage_devices = 0x7f0b07b4;

  public static final int tv_market_price = 0x7f0b07b5;

  public static final int tv_maturity_rating = 0x7f0b07b6;

  public static final int tv_maximum_limit_error = 0x7f0b07b7;

  public static final int tv_message = 0x7f0b07b8;

  public static final int tv_meta_data = 0x7f0b07b9;

  public static final int tv_mobile = 0x7f0b07ba;

  public static final int tv_more_info = 0x7f0b07bb;

  public static final int tv_more_like_this = 0x7f0b07bc;

  public static final int tv_movies = 0x7f0b07bd;

  public static final int tv_msg1 = 0x7f0b07be;

  public static final int tv_msg2 = 0x7f0b07bf;

  /**
   * tv_msz, tv_msz1 and tv_msz2 run 0x7c0 to 0x7c2. They are separate from tv_msg1 (0x7be) and
   * tv_msg2 (0x7bf), which sort just before them.
   */
  public static final int tv_msz = 0x7f0b07c0;

  public static final int tv_msz1 = 0x7f0b07c1;

  public static final int tv_msz2 = 0x7f0b07c2;

  public static final int tv_my_plan_title = 0x7f0b07c3;

  public static final int tv_my_subscription = 0x7f0b07c4;

  public static final int tv_name = 0x7f0b07c5;

  public static final int tv_news = 0x7f0b07c6;

  public static final int tv_next_channel_desc = 0x7f0b07c7;

  public static final int tv_next_episode = 0x7f0b07c8;

  /**
   * tv_next_time (0x7c9) and tv_next_time2 (0x7ca) are two identifiers. So are tv_up_next (0x850)
   * and tv_up_next2 (0x851) further down, and the unnumbered name is the lower value in each pair.
   */
  public static final int tv_next_time = 0x7f0b07c9;

  public static final int tv_next_time2 = 0x7f0b07ca;

  public static final int tv_next_video_switch_off = 0x7f0b07cb;

  public static final int tv_next_video_switch_on = 0x7f0b07cc;

  public static final int tv_next_video_switch_text = 0x7f0b07cd;

  public static final int tv_no_plan = 0x7f0b07ce;

  public static final int tv_no_plan_detail = 0x7f0b07cf;

  public static final int tv_no_refund = 0x7f0b07d0;

  public static final int tv_note = 0x7f0b07d1;

  public static final int tv_now_playing = 0x7f0b07d2;

  public static final int tv_off = 0x7f0b07d3;

  public static final int tv_on = 0x7f0b07d4;

  public static final int tv_oops = 0x7f0b07d5;

  public static final int tv_open = 0x7f0b07d6;

  public static final int tv_or = 0x7f0b07d7;

  public static final int tv_original_price = 0x7f0b07d8;

  /**
   * tv_otp_1 to tv_otp_4 run 0x7d9 to 0x7dc, and view_otp_1 to view_otp_4 run 0x8bf to 0x8c2. Both
   * groups stop at four, while et_otp goes to six, so pairing them index by index covers only the
   * first four et_otp fields.
   */
  public static final int tv_otp_1 = 0x7f0b07d9;

  public static final int tv_otp_2 = 0x7f0b07da;

  public static final int tv_otp_3 = 0x7f0b07db;

  public static final int tv_otp_4 = 0x7f0b07dc;

  public static final int tv_otp_error_message = 0x7f0b07dd;

  public static final int tv_otp_number = 0x7f0b07de;

  public static final int tv_pack_duration = 0x7f0b07df;

  public static final int tv_para_p1 = 0x7f0b07e0;

  public static final int tv_para_p2 = 0x7f0b07e1;

  public static final int tv_parental_control = 0x7f0b07e2;

  public static final int tv_parental_state = 0x7f0b07e3;

  public static final int tv_parental_switch_text = 0x7f0b07e4;

  public static final int tv_pay_only = 0x7f0b07e5;

  public static final int tv_pay_via = 0x7f0b07e6;

  public static final int tv_permium = 0x7f0b07e7;

  public static final int tv_pin_msg = 0x7f0b07e8;

  public static final int tv_plan_1 = 0x7f0b07e9;

  public static final int tv_plan_2 = 0x7f0b07ea;

  public static final int tv_plan_3 = 0x7f0b07eb;

  public static final int tv_plan_description = 0x7f0b07ec;

  public static final int tv_plan_duration = 0x7f0b07ed;

  public static final int tv_plan_interval = 0x7f0b07ee;

  public static final int tv_plan_metadata = 0x7f0b07ef;

  public static final int tv_plan_name = 0x7f0b07f0;

  public static final int tv_plan_price = 0x7f0b07f1;

  public static final int tv_plan_price_before_coupon_applied = 0x7f0b07f2;

  public static final int tv_play = 0x7f0b07f3;

  public static final int tv_play_from_beginning = 0x7f0b07f4;

  public static final int tv_play_synopsis = 0x7f0b07f5;

  public static final int tv_playlist = 0x7f0b07f6;

  public static final int tv_post_expiry_renew_discount = 0x7f0b07f7;

  public static final int tv_preferred_language_title = 0x7f0b07f8;

  public static final int tv_prev_episode = 0x7f0b07f9;

  public static final int tv_preview_certification = 0x7f0b07fa;

  public static final int tv_preview_duration = 0x7f0b07fb;

  public static final int tv_preview_genre = 0x7f0b07fc;

  public static final int tv_preview_rating = 0x7f0b07fd;

  public static final int tv_preview_season = 0x7f0b07fe;

  public static final int tv_preview_title = 0x7f0b07ff;

  public static final int tv_preview_year = 0x7f0b0800;

  public static final int tv_price_info_discount_text = 0x7f0b0801;

  public static final int tv_product_name = 0x7f0b0802;

  public static final int tv_profile_lock = 0x7f0b0803;

  public static final int tv_profile_name = 0x7f0b0804;

  public static final int tv_profile_tag = 0x7f0b0805;

  public static final int tv_program_guide = 0x7f0b0806;

  public static final int tv_provider = 0x7f0b0807;

  public static final int tv_provider_name = 0x7f0b0808;

  public static final int tv_quality = 0x7f0b0809;

  public static final int tv_question = 0x7f0b080a;

  public static final int tv_rating = 0x7f0b080b;

  public static final int tv_read_more = 0x7f0b080c;

  public static final int tv_rec_search = 0x7f0b080d;

  public static final int tv_recommended = 0x7f0b080e;

  public static final int tv_release_date = 0x7f0b080f;

  public static final int tv_remaining_time = 0x7f0b0810;

  public static final int tv_remove_coupon = 0x7f0b0811;

  public static final int tv_remove_from_continue_watching = 0x7f0b0812;

  public static final int tv_renew_msg = 0x7f0b0813;

  public static final int tv_renew_now = 0x7f0b0814;

  public static final int tv_resend_otp = 0x7f0b0815;

  public static final int tv_resend_otp_timer = 0x7f0b0816;

  public static final int tv_resend_otp_via = 0x7f0b0817;

  public static final int tv_reset_pin = 0x7f0b0818;

  public static final int tv_response = 0x7f0b0819;

  public static final int tv_rmn_error_message = 0x7f0b081a;

  public static final int tv_rmn_login_header = 0x7f0b081b;

  public static final int tv_save_up_to = 0x7f0b081c;

  public static final int tv_scan_and_pay = 0x7f0b081d;

  public static final int tv_scan_qr_code = 0x7f0b081e;

  public static final int tv_search = 0x7f0b081f;

  public static final int tv_search_content = 0x7f0b0820;

  public static final int tv_search_no_result = 0x7f0b0821;

  public static final int tv_search_suggestion = 0x7f0b0822;

  public static final int tv_search_widget_card_rating = 0x7f0b0823;

  public static final int tv_season_number = 0x7f0b0824;

  public static final int tv_sent_otp = 0x7f0b0825;

  public static final int tv_settings = 0x7f0b0826;

  public static final int tv_show_title = 0x7f0b0827;

  public static final int tv_sms = 0x7f0b0828;

  public static final int tv_sort_episode_switch_text = 0x7f0b0829;

  public static final int tv_sortby = 0x7f0b082a;

  public static final int tv_speak = 0x7f0b082b;

  public static final int tv_sport_category_name = 0x7f0b082c;

  public static final int tv_sports = 0x7f0b082d;

  public static final int tv_start_over = 0x7f0b082e;

  public static final int tv_step1 = 0x7f0b082f;

  public static final int tv_step2 = 0x7f0b0830;

  public static final int tv_step3 = 0x7f0b0831;

  public static final int tv_step4 = 0x7f0b0832;

  public static final int tv_stop_synopsis = 0x7f0b0833;

  public static final int tv_sub_heading = 0x7f0b0834;

  public static final int tv_subs_plan_1 = 0x7f0b0835;

  public static final int tv_subs_plan_2 = 0x7f0b0836;

  public static final int tv_subs_plan_3 = 0x7f0b0837;

  public static final int tv_subs_plan_desc_1 = 0x7f0b0838;

  public static final int tv_subs_plan_desc_2 = 0x7f0b0839;

  public static final int tv_subs_plan_desc_3 = 0x7f0b083a;

  public static final int tv_subtitle = 0x7f0b083b;

  public static final int tv_suggestion_name = 0x7f0b083c;

  public static final int tv_support = 0x7f0b083d;

  public static final int tv_support_email = 0x7f0b083e;

  public static final int tv_synopsis = 0x7f0b083f;

  public static final int tv_synopsis_desc = 0x7f0b0840;

  public static final int tv_text3 = 0x7f0b0841;

  public static final int tv_text_desc = 0x7f0b0842;

  public static final int tv_this_device = 0x7f0b0843;

  public static final int tv_time = 0x7f0b0844;

  public static final int tv_time_remaining = 0x7f0b0845;

  public static final int tv_timer = 0x7f0b0846;

  public static final int tv_title = 0x7f0b0847;

  public static final int tv_today = 0x7f0b0848;

  public static final int tv_tom = 0x7f0b0849;

  public static final int tv_top_genres = 0x7f0b084a;

  public static final int tv_total = 0x7f0b084b;

  public static final int tv_total_price = 0x7f0b084c;

  public static final int tv_total_seasons = 0x7f0b084d;

  public static final int tv_trailer_title = 0x7f0b084e;

  public static final int tv_trouble = 0x7f0b084f;

  public static final int tv_up_next = 0x7f0b0850;

  public static final int tv_up_next2 = 0x7f0b0851;

  public static final int tv_upgrade = 0x7f0b0852;

  public static final int tv_upgrade_cta_message = 0x7f0b0853;

  public static final int tv_upgrade_h1 = 0x7f0b0854;

  public static final int tv_upgrade_h2 = 0x7f0b0855;

  public static final int tv_upgrade_plan_title = 0x7f0b0856;

  public static final int tv_upgrade_to = 0x7f0b0857;

  public static final int tv_username = 0x7f0b0858;

  public static final int tv_username_letter = 0x7f0b0859;

  public static final int tv_valid_till = 0x7f0b085a;

  public static final int tv_verification = 0x7f0b085b;

  public static final int tv_verify_otp = 0x7f0b085c;

  public static final int tv_video_auto_play_switch_off = 0x7f0b085d;

  public static final int tv_video_auto_play_switch_on = 0x7f0b085e;

  public static final int tv_video_auto_play_switch_text = 0x7f0b085f;

  public static final int tv_video_playback = 0x7f0b0860;

  public static final int tv_view_all = 0x7f0b0861;

  public static final int tv_visit = 0x7f0b0862;

  public static final int tv_watch_list_error = 0x7f0b0863;

  public static final int tv_watch_list_error_message = 0x7f0b0864;

  public static final int tv_watch_live = 0x7f0b0865;

  public static final int tv_watchlist_genre = 0x7f0b0866;

  public static final int tv_watchlist_title = 0x7f0b0867;

  public static final int tv_whats_new = 0x7f0b0868;

  public static final int tv_widget_card_rating = 0x7f0b0869;

  public static final int tv_widget_card_subtitle = 0x7f0b086a;

  public static final int tv_widget_card_title = 0x7f0b086b;

  public static final int tv_zee_sunnxt_msg = 0x7f0b086c;

  public static final int ultaHD = 0x7f0b086d;

  public static final int upgradableUI = 0x7f0b0872;

  public static final int upgradable_plan = 0x7f0b0873;

  public static final int upgradable_plan_layout = 0x7f0b0874;

  public static final int upgradplan_height = 0x7f0b0875;

  public static final int upradePrice = 0x7f0b0876;

  public static final int username_text_view = 0x7f0b0878;

  /**
   * v1 to v7 take 0x879 to 0x87f without a break. The names' numerals match their order here only
   * because all are single digits; the view series below shows what happens with two digits.
   */
  public static final int v1 = 0x7f0b0879;

  public static final int v2 = 0x7f0b087a;

  public static final int v3 = 0x7f0b087b;

  public static final int v4 = 0x7f0b087c;

  public static final int v5 = 0x7f0b087d;

  public static final int v6 = 0x7f0b087e;

  public static final int v7 = 0x7f0b087f;

  public static final int vertical_divider = 0x7f0b0880;

  public static final int vertical_grid_view = 0x7f0b0881;

  public static final int video_ad_container = 0x7f0b0883;

  public static final int video_duration = 0x7f0b0885;

  public static final int video_frame_container = 0x7f0b0886;

  public static final int video_player_main_frame = 0x7f0b0887;

  public static final int video_player_next_video_layout = 0x7f0b0888;

  public static final int video_player_next_video_sub_title = 0x7f0b0889;

  public static final int video_player_next_video_thum = 0x7f0b088a;

  public static final int video_player_next_video_title = 0x7f0b088b;

  public static final int video_player_play_pause_btn = 0x7f0b088c;

  public static final int video_player_tv_loading = 0x7f0b088d;

  public static final int video_sub_heading_text_view = 0x7f0b088e;

  public static final int video_sub_title = 0x7f0b088f;

  public static final int video_title = 0x7f0b0892;

  public static final int video_view = 0x7f0b0893;

  /**
   * Worked ordering: the names sort as strings, so view10 (0x897) through view17 (0x89e) come
   * before view2 (0x89f). A loop that adds 1 to view1's value would therefore reach view10, not
   * view2.
   */
  public static final int view = 0x7f0b0894;

  public static final int view0 = 0x7f0b0895;

  public static final int view1 = 0x7f0b0896;

  public static final int view10 = 0x7f0b0897;

  public static final int view11 = 0x7f0b0898;

  public static final int view12 = 0x7f0b0899;

  public static final int view13 = 0x7f0b089a;

  public static final int view14 = 0x7f0b089b;

  public static final int view15 = 0x7f0b089c;

  public static final int view16 = 0x7f0b089d;

  public static final int view17 = 0x7f0b089e;

  public static final int view2 = 0x7f0b089f;

  /**
   * view21 (0x8a0) directly follows view2 (0x89f). There are no view18 to view20 fields here, so
   * numbered view names cannot be assumed to form a complete sequence.
   */
  public static final int view21 = 0x7f0b08a0;

  public static final int view22 = 0x7f0b08a1;

  public static final int view23 = 0x7f0b08a2;

  public static final int view24 = 0x7f0b08a3;

  public static final int view25 = 0x7f0b08a4;

  public static final int view3 = 0x7f0b08a5;

  public static final int view4 = 0x7f0b08a6;

  public static final int view5 = 0x7f0b08a7;

  public static final int view6 = 0x7f0b08a8;

  public static final int view7 = 0x7f0b08a9;

  public static final int view8 = 0x7f0b08aa;

  public static final int view9 = 0x7f0b08ab;

  public static final int view_bg = 0x7f0b08ac;

  public static final int view_circle = 0x7f0b08ad;

  /**
   * view_cross_price (0x8ae) and view_cross_price2 (0x8af) are adjacent, distinct identifiers,
   * following the same bare-then-numbered order as gradient and gradient1.
   */
  public static final int view_cross_price = 0x7f0b08ae;

  public static final int view_cross_price2 = 0x7f0b08af;

  public static final int view_fake_focus = 0x7f0b08b0;

  public static final int view_gradient_bg = 0x7f0b08b1;

  public static final int view_left = 0x7f0b08b2;

  public static final int view_line = 0x7f0b08b3;

  public static final int view_line1 = 0x7f0b08b4;

  public static final int view_line2 = 0x7f0b08b5;

  public static final int view_line_divider = 0x7f0b08b6;

  public static final int view_line_end = 0x7f0b08b7;

  public static final int view_loader = 0x7f0b08b8;

  public static final int view_menu_bg = 0x7f0b08b9;

  public static final int view_menu_bg_closed = 0x7f0b08ba;

  public static final int view_menu_bg_expanded = 0x7f0b08bb;

  public static final int view_menu_selected_bg = 0x7f0b08bc;

  public static final int view_name = 0x7f0b08bd;

  public static final int view_otp_1 = 0x7f0b08bf;

  public static final int view_otp_2 = 0x7f0b08c0;

  public static final int view_otp_3 = 0x7f0b08c1;

  public static final int view_otp_4 = 0x7f0b08c2;

  public static final int view_pager = 0x7f0b08c3;

  public static final int view_progress_bar_background = 0x7f0b08c4;

  public static final int view_right = 0x7f0b08c5;

  /**
   * view_step1_circle, view_step1_line, view_step2_circle and view_step2_line run 0x8c6 to 0x8c9.
   * Circle and line alternate per step because "circle" sorts before "line".
   */
  public static final int view_step1_circle = 0x7f0b08c6;

  public static final int view_step1_line = 0x7f0b08c7;

  public static final int view_step2_circle = 0x7f0b08c8;

  public static final int view_step2_line = 0x7f0b08c9;

  /**
   * vod_id at 0x8d1 follows view_step2_line at 0x8c9, so seven values (0x8ca to 0x8d0) have no
   * field here.
   */
  public static final int vod_id = 0x7f0b08d1;

  public static final int watch_more_img = 0x7f0b08d2;

  public static final int watch_next_container = 0x7f0b08d3;

  public static final int watch_next_frame_container = 0x7f0b08d4;

  public static final int watch_next_text_view = 0x7f0b08d5;

  public static final int watchlist_rows_fragment = 0x7f0b08d6;

  public static final int youtube_parent_layout = 0x7f0b08e9;

  public static final int youtube_preview_trailer_parent = 0x7f0b08ea;

  /**
   * Highest value in the class, 0x7f0b08eb (2131429611 decimal). From actual_price at 0x51 to here
   * spans 2203 possible values, of which the fields above use only part, as the skipped ranges
   * noted along the way show.
   */
  public static final int youtube_view = 0x7f0b08eb;

  /**
   * Private so that no code outside the class can write new R$id(). All members are static
   * constants, so an instance would carry no state and is never needed.
   */
  private R$id() {}
}
