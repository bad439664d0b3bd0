/*
 * Maps 770 user-interface text entries to int constants, one per name, so other code can name a
 * piece of text instead of writing a bare number. The class holds no state and no behaviour beyond
 * these constants. A caller reads a field, for example R$string.cancel, and passes the int to the
 * Android resource APIs such as Context.getString, which return the text for the device's current
 * configuration. The words themselves are not stored in this class, only their identifiers. No
 * call order is needed, since the fields can be read as soon as the class is referenced.
 */
package com.selbeto.fenvivan;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and everything in it is reached statically. Each field is a static final int set
 * from a literal, which makes it a compile-time constant. Java copies such a constant into any
 * class that reads it at the time that class is compiled, so changing a number here has no effect
 * on callers that are not recompiled.
 */
public final class R$string {

    /**
     * Being private and empty, this constructor keeps outside code from creating an instance, and
     * no instance would be useful because the class declares no instance fields or methods.
     */
    private R$string() {
    }

    /**
     * The mixed-case names open the list because uppercase letters come before the underscore and
     * before lowercase letters in ASCII. The values rise in the same order, from 2131951616 here
     * to 2131951621 at WRITE_TO_US, so position in the list and numeric order agree for this
     * group.
     */
    public static final int AndroidtvWidgetRefresh = 2131951616;
    /**
     * CALL and call (2131951739) are separate fields because Java names are case-sensitive. Their
     * values are 122 apart, so picking the wrong one compiles without complaint but fetches a
     * different entry.
     */
    public static final int CALL = 2131951617;
    public static final int CONTACT_CUSTOMER_CARE = 2131951618;
    public static final int FiretvWidgetRefresh = 2131951619;
    public static final int JiotvWidgetRefresh = 2131951620;
    public static final int WRITE_TO_US = 2131951621;
    /**
     * The underscore-led names come after the uppercase group because '_' is 95 in ASCII, above
     * 'W' (87) and below 'a' (97). The values run on without a break, from 2131951621 at
     * WRITE_TO_US to 2131951622 here.
     */
    public static final int _0 = 2131951622;
    public static final int _10_digit_mobile_number = 2131951623;
    /**
     * A digit-looking name is only an identifier; the int it holds is a resource identifier, not
     * the number in its name. For example, _12000 evaluates to 2131951624, not 12000, and
     * arithmetic on it produces no meaningful amount.
     */
    public static final int _12000 = 2131951624;
    public static final int _50000 = 2131951625;
    public static final int _7 = 2131951626;
    public static final int _8 = 2131951627;
    public static final int _9 = 2131951628;
    /**
     * _91 and _nine_one are distinct constants, 2131951629 and 2131951631. Nothing in this class
     * ties one to the other, so code that needs either must reference that field by its own name.
     */
    public static final int _91 = 2131951629;
    public static final int _got_it = 2131951630;
    public static final int _nine_one = 2131951631;
    /**
     * The consecutive run breaks here. _nine_one holds 2131951631 but about holds 2131951659,
     * leaving 27 values in between that no field in this class uses. An identifier therefore
     * cannot be found by adding an offset to its neighbour: about is not _nine_one + 1.
     */
    public static final int about = 2131951659;
    public static final int account_deleted_successfully = 2131951660;
    public static final int account_suspended = 2131951661;
    public static final int act_profile = 2131951662;
    public static final int act_setting = 2131951663;
    public static final int act_watchlist = 2131951664;
    public static final int activate_via_app_or_web = 2131951665;
    public static final int activated_on = 2131951666;
    public static final int add_a_name = 2131951667;
    public static final int add_fav_liv_tv = 2131951668;
    public static final int add_profile = 2131951669;
    public static final int add_to_fav = 2131951670;
    public static final int add_to_watchlist = 2131951671;
    /**
     * add_to_watchlist and add_to_watchlistt differ only by a trailing letter, yet they are
     * separate entries with the values 2131951671 and 2131951672. The same pattern appears with
     * remove_from_watchlistt and report_a_problemm. A rename or a text search must therefore match
     * the whole name exactly, or it will touch the wrong constant.
     */
    public static final int add_to_watchlistt = 2131951672;
    public static final int add_your_mobile_number = 2131951673;
    public static final int added_watchlist = 2131951674;
    public static final int additional_new_otts_you_will_get = 2131951675;
    public static final int additional_otts_you_will_get = 2131951676;
    public static final int adult_content = 2131951677;
    public static final int adult_content_restrictions_are_on = 2131951678;
    public static final int all = 2131951679;
    public static final int all_adult_contents_will_be_excluded = 2131951680;
    public static final int all_plans = 2131951681;
    public static final int all_small = 2131951682;
    public static final int all_your_steaming_history = 2131951683;
    public static final int along_with_this_you_are_currently_enjoying_these_benefits = 2131951684;
    public static final int already_done = 2131951685;
    /**
     * The three an_otp_code_has_been names are prefixes of one another but are distinct fields
     * holding consecutive values from 2131951686 to 2131951688. Code that picks an entry by a
     * shared name prefix would have to choose among all three.
     */
    public static final int an_otp_code_has_been = 2131951686;
    public static final int an_otp_code_has_been_sent = 2131951687;
    public static final int an_otp_code_has_been_sent_to = 2131951688;
    /**
     * This is another skipped value. an_otp_code_has_been_sent_to ends at 2131951688 and this
     * entry starts at 2131951690, so 2131951689 has no name here.
     */
    public static final int api_msg_forgot_password = 2131951690;
    /**
     * The base name and its 2 and 3 suffixes are independent entries. The suffix belongs to the
     * name alone, so api_response_error_msg3 (2131951693) is not computed from
     * api_response_error_msg (2131951691); it happens to be two higher only because of where it
     * sits in the list.
     */
    public static final int api_response_error_msg = 2131951691;
    public static final int api_response_error_msg2 = 2131951692;
    public static final int api_response_error_msg3 = 2131951693;
    public static final int api_response_error_title = 2131951694;
    public static final int api_response_error_title2 = 2131951695;
    public static final int api_response_error_title3 = 2131951696;
    public static final int app_available_on = 2131951697;
    /**
     * app_domain, app_name and app_version each hold only an int handle. Whatever text they stand
     * for is reached through the resource lookup, and reading the field gives just the number, for
     * example 2131951698 for app_domain.
     */
    public static final int app_domain = 2131951698;
    public static final int app_exit_message = 2131951699;
    public static final int app_logout_message = 2131951700;
    public static final int app_name = 2131951701;
    public static final int app_not_available = 2131951702;
    public static final int app_not_installed = 2131951703;
    public static final int app_version = 2131951704;
    /**
     * apply at 2131951706 follows app_version at 2131951704. The value 2131951705 is unused by any
     * field here.
     */
    public static final int apply = 2131951706;
    public static final int apply_coupon = 2131951707;
    public static final int apply_filter = 2131951708;
    public static final int are_you_sure_you_want_to_cancel_your_membership = 2131951709;
    public static final int are_you_sure_you_want_to_delete_your_account = 2131951710;
    public static final int are_you_sure_you_want_to_logout_from_this_device = 2131951711;
    public static final int ascending = 2131951712;
    public static final int audio = 2131951713;
    public static final int audio_and_subtitles = 2131951714;
    public static final int audio_language = 2131951715;
    public static final int audio_original = 2131951716;
    public static final int auto_play_next_when_the_video_ends = 2131951717;
    public static final int auto_renew_cancelled = 2131951718;
    public static final int auto_renewal_pending = 2131951719;
    public static final int back = 2131951720;
    /**
     * best_of at 2131951722 follows back at 2131951720, so 2131951721 is skipped.
     */
    public static final int best_of = 2131951722;
    public static final int bonus_trailer = 2131951723;
    /**
     * brought_to_you_by at 2131951730 follows bonus_trailer at 2131951723. The six values from
     * 2131951724 to 2131951729 have no field in this class.
     */
    public static final int brought_to_you_by = 2131951730;
    public static final int browse_through_the_titles_you_like_and_add_to_your_watchlist = 2131951731;
    /**
     * btn_confirm and confirm (2131951787) are different entries, as are btn_next and next
     * (2131952277). The prefix is part of the name, so swapping one for the other changes which
     * text is fetched.
     */
    public static final int btn_confirm = 2131951732;
    public static final int btn_done = 2131951733;
    public static final int btn_later = 2131951734;
    public static final int btn_next = 2131951735;
    public static final int btn_save = 2131951736;
    public static final int btn_save_continue = 2131951737;
    public static final int btn_update_now = 2131951738;
    public static final int call = 2131951739;
    /**
     * cancel at 2131951747 follows call at 2131951739. The seven values from 2131951740 to
     * 2131951746 are not assigned to any field here.
     */
    public static final int cancel = 2131951747;
    public static final int cancel_my_subscription = 2131951748;
    public static final int cancel_subscription = 2131951749;
    public static final int cancellation_only_applies_to_the_next_due_payment = 2131951750;
    public static final int cast_crew = 2131951751;
    public static final int cast_crew_2 = 2131951752;
    public static final int change_name = 2131951753;
    public static final int change_profile_lock = 2131951754;
    /**
     * check_payment_status at 2131951759 follows change_profile_lock at 2131951754, with the four
     * values 2131951755 to 2131951758 unused here.
     */
    public static final int check_payment_status = 2131951759;
    public static final int choose_an_avatar = 2131951760;
    public static final int clear = 2131951761;
    public static final int clear_all = 2131951762;
    public static final int clear_search = 2131951763;
    public static final int close = 2131951765;
    /**
     * This entry, like default_web_client_id, google_app_id, firebase_database_url and project_id
     * further down, is a plain int handle in the same table as the visible labels. Nothing in its
     * type sets it apart from them, so only its name shows how it is meant to be used.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951766;
    public static final int come_back_here_later = 2131951767;
    public static final int coming_soon = 2131951768;
    /**
     * confirm at 2131951787 follows coming_soon at 2131951768. The 18 values from 2131951769 to
     * 2131951786 have no field in this class.
     */
    public static final int confirm = 2131951787;
    public static final int confirm_18_years_or_above = 2131951788;
    public static final int confirm_pin = 2131951789;
    public static final int congratulations = 2131951790;
    public static final int content_type = 2131951791;
    public static final int content_type_search = 2131951792;
    /**
     * create_content_pin at 2131951795 follows content_type_search at 2131951792, so 2131951793
     * and 2131951794 are skipped.
     */
    public static final int create_content_pin = 2131951795;
    public static final int create_pin = 2131951796;
    public static final int create_purchase_error = 2131951797;
    public static final int current_pack_otts = 2131951798;
    public static final int current_plan = 2131951799;
    public static final int customer_support = 2131951800;
    public static final int default_web_client_id = 2131951801;
    public static final int del = 2131951802;
    public static final int delete_account = 2131951803;
    public static final int delete_icon = 2131951804;
    public static final int delete_profile = 2131951805;
    public static final int delete_profile_msg = 2131951806;
    public static final int delete_profile_title = 2131951807;
    public static final int desc_delete_account = 2131951808;
    public static final int descending = 2131951809;
    public static final int detail = 2131951810;
    public static final int detail_currency = 2131951811;
    /**
     * detail_demo_price, and detail_sample_amount below it, are identifiers like the rest and not
     * amounts. Reading detail_demo_price gives 2131951812, so treating the field itself as a price
     * would give a meaningless figure.
     */
    public static final int detail_demo_price = 2131951812;
    public static final int detail_desc_1 = 2131951813;
    public static final int detail_desc_2 = 2131951814;
    public static final int detail_desc_3 = 2131951815;
    public static final int detail_desc_heading_1 = 2131951816;
    public static final int detail_desc_heading_2 = 2131951817;
    public static final int detail_desc_heading_3 = 2131951818;
    public static final int detail_description = 2131951819;
    public static final int detail_gujarati_content = 2131951820;
    public static final int detail_per_yr = 2131951821;
    public static final int detail_plan_name = 2131951822;
    public static final int detail_sample_amount = 2131951823;
    public static final int detail_save_upto = 2131951824;
    public static final int detail_subscribe_link = 2131951825;
    public static final int detail_subscribe_this = 2131951826;
    public static final int detailed_calculation = 2131951827;
    public static final int device_limit_error_desc_text = 2131951828;
    public static final int device_limit_error_desc_text_with_reset = 2131951829;
    public static final int device_limit_error_title_text = 2131951830;
    public static final int device_limit_message = 2131951831;
    public static final int device_limit_reached_msg = 2131951832;
    public static final int device_limit_title = 2131951833;
    public static final int did_you_like = 2131951834;
    public static final int didn_t_receive_otp = 2131951835;
    public static final int discard_profile = 2131951836;
    public static final int dislike = 2131951837;
    public static final int disliked = 2131951838;
    public static final int do_not_show_again = 2131951839;
    public static final int dont_show_me_again = 2131951840;
    public static final int dual_sharing = 2131951841;
    public static final int edit = 2131951842;
    public static final int edit_avatar = 2131951843;
    public static final int edit_profile = 2131951844;
    public static final int edit_profile_name = 2131951845;
    public static final int email = 2131951846;
    public static final int email_id = 2131951847;
    public static final int empty_text = 2131951848;
    public static final int enjoy_Premium_Audio_Video_Quality = 2131951849;
    public static final int enter_coupon_code = 2131951850;
    public static final int enter_email_id = 2131951851;
    public static final int enter_mobile_number = 2131951852;
    public static final int enter_name = 2131951853;
    public static final int enter_otp_pin = 2131951854;
    public static final int enter_otp_sent_to = 2131951855;
    public static final int enter_password = 2131951856;
    public static final int enter_pin = 2131951857;
    public static final int enter_registered_email_id = 2131951858;
    public static final int enter_the_code_displayed_on_your_tv = 2131951859;
    public static final int enter_valid_email_id = 2131951860;
    public static final int enter_your_content_pin_to_switch_off_parental_control = 2131951861;
    public static final int enter_your_content_pin_to_switch_on_parental_control = 2131951862;
    public static final int enter_your_email_id = 2131951863;
    public static final int entered_otp_is_incorrect = 2131951864;
    public static final int episode_video = 2131951865;
    public static final int episodes = 2131951866;
    public static final int error = 2131951867;
    /**
     * error_instantiating_decoder at 2131951870 follows error at 2131951867, skipping 2131951868
     * and 2131951869.
     */
    public static final int error_instantiating_decoder = 2131951870;
    /**
     * Two more values, 2131951871 and 2131951872, are skipped between error_instantiating_decoder
     * and this entry.
     */
    public static final int error_network_connection = 2131951873;
    public static final int error_no_data_found = 2131951874;
    public static final int error_no_decoder = 2131951875;
    public static final int error_no_secure_decoder = 2131951876;
    public static final int error_querying_decoders = 2131951877;
    public static final int exit_app = 2131951878;
    /**
     * expired_on at 2131951934 follows exit_app at 2131951878. The 55 values from 2131951879 to
     * 2131951933 are unused by any field here.
     */
    public static final int expired_on = 2131951934;
    public static final int expiring_in_days = 2131951935;
    public static final int expiring_on = 2131951936;
    public static final int explore = 2131951937;
    /**
     * facing_issue at 2131951941 follows explore at 2131951937, leaving three values, 2131951938
     * to 2131951940, without a field.
     */
    public static final int facing_issue = 2131951941;
    public static final int facing_issue_player = 2131951942;
    /**
     * family_mode at 2131951947 follows facing_issue_player at 2131951942, with the four values
     * 2131951943 to 2131951946 unused here.
     */
    public static final int family_mode = 2131951947;
    public static final int family_safe = 2131951948;
    public static final int faq = 2131951949;
    public static final int filter = 2131951950;
    public static final int filter_by = 2131951951;
    /**
     * A name ending in _count identifies text, not a count. Reading filter_genre_count yields
     * 2131951952 however many filters are chosen, so any number shown to the user has to come from
     * elsewhere.
     */
    public static final int filter_genre_count = 2131951952;
    public static final int filter_language_count = 2131951953;
    public static final int filter_rating_count = 2131951954;
    public static final int filter_sports_category_count = 2131951955;
    public static final int filter_year_count = 2131951956;
    public static final int finished_watching = 2131951957;
    public static final int firebase_database_url = 2131951958;
    public static final int follow_steps = 2131951959;
    /**
     * The font_ entries belong to this string table like every other field, so each is the
     * identifier of a text entry. The int alone neither names nor loads a typeface.
     */
    public static final int font_bold = 2131951960;
    public static final int font_ebg_regular = 2131951961;
    public static final int font_extra_bold = 2131951962;
    public static final int font_inter_regular = 2131951963;
    public static final int font_light = 2131951964;
    public static final int font_medium = 2131951965;
    public static final int font_ptf55f = 2131951966;
    public static final int font_regular = 2131951967;
    public static final int font_semibold = 2131951968;
    public static final int for_you = 2131951969;
    public static final int forgot_pin = 2131951970;
    public static final int formula_1_live = 2131951971;
    public static final int free = 2131951972;
    public static final int free_episodes = 2131951973;
    public static final int free_song = 2131951974;
    public static final int free_songs = 2131951975;
    public static final int free_trial = 2131951976;
    /**
     * Despite the uppercase S inside the name, this entry sits in its ordinary place by its
     * leading lowercase letters. It holds 2131951977, directly after free_trial at 2131951976.
     */
    public static final int gcm_defaultSenderId = 2131951977;
    public static final int generic_deeplink_popup_title = 2131951978;
    public static final int generic_deeplink_redirect_popup_desc = 2131951979;
    public static final int genres = 2131951980;
    public static final int get_a_flat_on_ly_plan = 2131951981;
    public static final int go_back = 2131951982;
    public static final int go_live = 2131951983;
    public static final int go_to_home = 2131951984;
    /**
     * google_api_key through google_storage_bucket run consecutively from 2131951985 to
     * 2131951989, with google_play_store at 2131951988 falling between them. Each is an int
     * handle, and the value it points to is obtained only through the resource lookup.
     */
    public static final int google_api_key = 2131951985;
    public static final int google_app_id = 2131951986;
    public static final int google_crash_reporting_api_key = 2131951987;
    public static final int google_play_store = 2131951988;
    public static final int google_storage_bucket = 2131951989;
    public static final int got_it = 2131951990;
    public static final int have_a_promo_code = 2131951991;
    public static final int hd = 2131951992;
    public static final int heading_delete_account = 2131951993;
    public static final int hello_amigos = 2131951994;
    public static final int hello_blank_fragment = 2131951995;
    public static final int help = 2131951996;
    public static final int help_query = 2131951997;
    /**
     * hide_options at 2131951999 follows help_query at 2131951997, so 2131951998 has no field
     * here.
     */
    public static final int hide_options = 2131951999;
    public static final int hide_password = 2131952000;
    public static final int highlights = 2131952001;
    public static final int home = 2131952002;
    public static final int hot_new = 2131952003;
    public static final int how_to_play = 2131952004;
    public static final int how_to_renew_plan = 2131952005;
    public static final int how_to_upgrade_plan = 2131952006;
    public static final int how_to_watch = 2131952007;
    public static final int ht_media_labs = 2131952008;
    public static final int i_am_listening = 2131952009;
    public static final int icon_added = 2131952010;
    /**
     * if_you_cancel_it_will_be_effective_on at 2131952012 follows icon_added at 2131952010,
     * skipping 2131952011.
     */
    public static final int if_you_cancel_it_will_be_effective_on = 2131952012;
    public static final int if_you_do_not_wish_to_continue = 2131952013;
    public static final int if_you_wish = 2131952014;
    /**
     * This name spells out contact details, but it is still an ordinary identifier holding
     * 2131952015. Editing the text it points to does not change the name, so the two can come to
     * disagree unless they are updated together.
     */
    public static final int in_case_of_any_concerns_please_write_to_us_at_supportottplaycom_or_call_us_at_08062012555 = 2131952015;
    public static final int incorrect_pin_please_enter_a_valid_pin = 2131952016;
    public static final int individual_otts_market_price = 2131952017;
    public static final int info = 2131952018;
    public static final int invalid_channel_no = 2131952019;
    public static final int invalid_coupon = 2131952020;
    public static final int invalid_otp = 2131952021;
    public static final int invalid_pin = 2131952022;
    public static final int is_this_kids_profile = 2131952023;
    /**
     * This entry at 2131952025 follows is_this_kids_profile at 2131952023, so 2131952024 is
     * skipped.
     */
    public static final int juspay_purchase_pending = 2131952025;
    public static final int juspay_user_subscription_error = 2131952026;
    public static final int keypad_info = 2131952027;
    public static final int kindly_wait_for_them_to_take_action = 2131952028;
    public static final int lang_update_failed = 2131952029;
    public static final int languages = 2131952030;
    public static final int last_login = 2131952031;
    public static final int later = 2131952032;
    /**
     * lightning_deal at 2131952071 follows later at 2131952032. The 38 values from 2131952033 to
     * 2131952070 have no field in this class.
     */
    public static final int lightning_deal = 2131952071;
    public static final int like = 2131952072;
    public static final int like_experience = 2131952073;
    public static final int liked = 2131952074;
    public static final int live = 2131952075;
    public static final int live_channels = 2131952076;
    public static final int live_now = 2131952077;
    public static final int live_tv = 2131952078;
    public static final int live_tv_search = 2131952079;
    /**
     * livetv (2131952081), live_tv (2131952078) and live_tv_search (2131952079) are three distinct
     * entries, and 2131952080 between the last two is unused here.
     */
    public static final int livetv = 2131952081;
    public static final int log_in_sign_up = 2131952082;
    public static final int login_now = 2131952083;
    public static final int login_step1 = 2131952084;
    public static final int login_step2 = 2131952085;
    public static final int login_step3 = 2131952086;
    public static final int login_text = 2131952087;
    public static final int login_to_perform = 2131952088;
    public static final int login_unlock_free_trial = 2131952089;
    public static final int login_unlock_premium = 2131952090;
    public static final int login_url = 2131952091;
    public static final int logout = 2131952092;
    public static final int logout_for_all_device = 2131952093;
    public static final int logout_from_all_devices = 2131952094;
    public static final int logout_msz = 2131952095;
    /**
     * make_payment at 2131952112 follows logout_msz at 2131952095, leaving the 16 values from
     * 2131952096 to 2131952111 unused.
     */
    public static final int make_payment = 2131952112;
    public static final int malayalam = 2131952113;
    public static final int manage_device = 2131952114;
    public static final int manage_device_msz = 2131952115;
    public static final int manage_devices = 2131952116;
    public static final int manage_profiles = 2131952117;
    public static final int manage_subscription = 2131952118;
    public static final int manage_your_subscription_through_mobile_app_or_fenvivan_com_website = 2131952119;
    /**
     * maturity_rating at 2131952142 follows the long manage_your_subscription name at 2131952119.
     * The 22 values from 2131952120 to 2131952141 have no field here.
     */
    public static final int maturity_rating = 2131952142;
    /**
     * The menu_ entries form an unbroken run of 21 values, from 2131952143 to 2131952163. Each of
     * them is separate from its unprefixed counterpart, for example menu_home (2131952149) and
     * home (2131952002).
     */
    public static final int menu_account = 2131952143;
    public static final int menu_channels = 2131952144;
    public static final int menu_delete_account = 2131952145;
    public static final int menu_exit = 2131952146;
    public static final int menu_exit_kid = 2131952147;
    public static final int menu_help = 2131952148;
    public static final int menu_home = 2131952149;
    public static final int menu_live = 2131952150;
    public static final int menu_logout = 2131952151;
    public static final int menu_manage_devices = 2131952152;
    public static final int menu_more_option = 2131952153;
    public static final int menu_need_help = 2131952154;
    public static final int menu_preferences = 2131952155;
    public static final int menu_profile = 2131952156;
    public static final int menu_search = 2131952157;
    public static final int menu_setting = 2131952158;
    public static final int menu_sport = 2131952159;
    public static final int menu_subscribe = 2131952160;
    public static final int menu_subscription = 2131952161;
    public static final int menu_watchlist = 2131952162;
    public static final int menu_whats_new = 2131952163;
    public static final int message_removed_favorites = 2131952164;
    public static final int message_tip = 2131952165;
    public static final int message_title = 2131952166;
    public static final int mobile = 2131952167;
    public static final int mobile_number_is_invalid = 2131952168;
    public static final int mobile_number_is_not_registered = 2131952169;
    public static final int module_name = 2131952170;
    /**
     * monthly at 2131952172 follows module_name at 2131952170, skipping 2131952171.
     */
    public static final int monthly = 2131952172;
    public static final int monthly_plans = 2131952173;
    public static final int more_info = 2131952174;
    public static final int more_like_options = 2131952175;
    public static final int more_like_this = 2131952176;
    public static final int more_option_to_watch = 2131952177;
    public static final int more_options = 2131952178;
    public static final int more_otts_plans = 2131952179;
    public static final int more_shows_amp_movies_nthan_anywhere_else = 2131952180;
    public static final int more_value_plans = 2131952181;
    public static final int movies = 2131952182;
    public static final int movies_shows_and_trailers = 2131952183;
    public static final int movies_tab = 2131952184;
    public static final int msg1 = 2131952185;
    public static final int msg2 = 2131952186;
    public static final int msg_already_owned = 2131952187;
    public static final int msg_cancel_subscription_from_google_play = 2131952188;
    public static final int msg_desc = 2131952189;
    public static final int msg_forgot_password = 2131952190;
    public static final int msg_free_trial = 2131952191;
    public static final int msg_free_trial_error = 2131952192;
    public static final int msg_isp_account_suspended = 2131952193;
    public static final int msg_isp_auto_renewal_request_raised = 2131952194;
    public static final int msg_isp_auto_renewal_request_raised_already = 2131952195;
    public static final int msg_logout_all = 2131952196;
    public static final int msg_logout_with_email = 2131952197;
    public static final int msg_play_billing_not_supported = 2131952198;
    public static final int msg_scan_qr_code = 2131952199;
    public static final int msg_successful_logout = 2131952200;
    public static final int msg_unsubscribed_isp_user_renew = 2131952201;
    public static final int msg_unsubscribed_isp_user_upgrade = 2131952202;
    public static final int msg_watchlist_remove = 2131952203;
    /**
     * multi_screen at 2131952266 follows msg_watchlist_remove at 2131952203. The 62 values from
     * 2131952204 to 2131952265 are not assigned to any field in this class.
     */
    public static final int multi_screen = 2131952266;
    public static final int multiple_device_connectivity_available = 2131952267;
    public static final int my_search = 2131952268;
    public static final int my_subscription = 2131952269;
    public static final int my_subscriptions = 2131952270;
    public static final int my_watchlist = 2131952271;
    public static final int need_help = 2131952272;
    public static final int need_help_player = 2131952273;
    /**
     * negative_price_with_rupee_symbol (2131952274) and price_with_rupee_symbol (2131952369) are
     * unrelated ints as far as this class shows. Code that needs both forms has to reference each
     * field, since neither value is derived from the other.
     */
    public static final int negative_price_with_rupee_symbol = 2131952274;
    public static final int new_and_popular = 2131952275;
    public static final int news = 2131952276;
    public static final int next = 2131952277;
    public static final int next_episode = 2131952278;
    public static final int next_payment_due_on = 2131952279;
    public static final int next_video = 2131952280;
    public static final int no = 2131952281;
    public static final int no_active_details = 2131952282;
    public static final int no_active_plans = 2131952283;
    public static final int no_data_available = 2131952284;
    public static final int no_data_found = 2131952285;
    public static final int no_filter = 2131952286;
    public static final int no_live_show_txt = 2131952287;
    public static final int no_refund_will_be_given_for_the_already_paid_amount = 2131952288;
    public static final int no_result_found = 2131952289;
    public static final int no_results_filter = 2131952290;
    public static final int no_title_added_in_your_watchlist = 2131952291;
    public static final int no_where_to_watch = 2131952292;
    public static final int not_for_me = 2131952293;
    public static final int not_now = 2131952294;
    /**
     * nothing_to_watch at 2131952296 follows not_now at 2131952294, so 2131952295 is skipped.
     */
    public static final int nothing_to_watch = 2131952296;
    public static final int now_playing = 2131952297;
    public static final int off = 2131952298;
    public static final int ok = 2131952299;
    public static final int on = 2131952300;
    public static final int one_free_episode = 2131952301;
    public static final int only_tv_shows_movies_for_kids_13_and_under_are_available = 2131952302;
    public static final int oops = 2131952303;
    public static final int oops_no_network_found = 2131952304;
    public static final int open_fenvivan_app_on_your = 2131952305;
    public static final int or = 2131952306;
    /**
     * other_streaming_services at 2131952308 follows or at 2131952306, skipping 2131952307.
     */
    public static final int other_streaming_services = 2131952308;
    public static final int other_tournaments = 2131952309;
    public static final int otp_send = 2131952310;
    public static final int ott_channels = 2131952311;
    public static final int ott_premium_partners = 2131952312;
    /**
     * This entry and the three after it sit between ott_premium_partners (2131952312) and
     * otts_you_will_get (2131952317), with consecutive values from 2131952313 to 2131952316. The
     * values therefore follow the listed position, not the alphabetical place of these names, so
     * alphabetical order cannot be used to predict a value.
     */
    public static final int fenvivan_email_id = 2131952313;
    public static final int fenvivan_number = 2131952314;
    public static final int fenvivan_premium = 2131952315;
    public static final int fenvivan_rating = 2131952316;
    public static final int otts_you_will_get = 2131952317;
    public static final int parental_control = 2131952318;
    public static final int parental_control_is = 2131952319;
    public static final int parental_control_pin_updated_successfully = 2131952320;
    public static final int parental_lock_set = 2131952321;
    public static final int partner_contents_are_disabled_due_to_viewing_restrictions_set_through_parental_control = 2131952322;
    /**
     * pay_only at 2131952328 follows the long partner_contents name at 2131952322, with the five
     * values 2131952323 to 2131952327 unused here.
     */
    public static final int pay_only = 2131952328;
    public static final int pay_via = 2131952329;
    public static final int payment_via_qr = 2131952330;
    public static final int per = 2131952331;
    public static final int per_month = 2131952332;
    public static final int per_quarter = 2131952333;
    public static final int per_year = 2131952334;
    /**
     * per_yr (2131952335), per_year (2131952334) and detail_per_yr (2131951821) are three separate
     * entries. Replacing one with another compiles but fetches different text.
     */
    public static final int per_yr = 2131952335;
    public static final int personal_details = 2131952336;
    public static final int pin_disable_successfully = 2131952337;
    public static final int pin_is_already_exist_for_the_user = 2131952338;
    public static final int pin_set_successfully = 2131952339;
    public static final int plan = 2131952340;
    public static final int plan_price = 2131952341;
    public static final int plan_price_single = 2131952342;
    public static final int play = 2131952343;
    public static final int play_from_beginning = 2131952344;
    public static final int play_here = 2131952345;
    public static final int play_here_cta_text = 2131952346;
    public static final int play_synopsis = 2131952347;
    public static final int play_with_episode = 2131952348;
    public static final int playback_error_desc_text = 2131952349;
    public static final int playback_error_title_text = 2131952350;
    public static final int playback_speed = 2131952351;
    public static final int playlist = 2131952352;
    public static final int please_check_your_internet_connection_and_try_again = 2131952353;
    public static final int please_do_not_close_this_window_or_click_the_back_button = 2131952354;
    public static final int please_enter_code_below = 2131952355;
    public static final int please_enter_the_4_digit_pin_to_access_your_profile = 2131952356;
    public static final int please_enter_your_profile_name = 2131952357;
    public static final int please_reach_out_to_your_internet_provider_to_turn_your_auto_renewal_on = 2131952358;
    public static final int please_read_this_carefully_before_you_proceed = 2131952359;
    public static final int please_select_avatar = 2131952360;
    public static final int powered_by = 2131952361;
    /**
     * preferred_languages at 2131952363 follows powered_by at 2131952361, skipping 2131952362.
     */
    public static final int preferred_languages = 2131952363;
    public static final int premium = 2131952364;
    public static final int premium_partner = 2131952365;
    public static final int premiums = 2131952366;
    public static final int prev = 2131952367;
    public static final int previous = 2131952368;
    public static final int price_with_rupee_symbol = 2131952369;
    public static final int primary = 2131952370;
    public static final int proceed = 2131952371;
    public static final int product_by = 2131952372;
    public static final int profile = 2131952373;
    public static final int profile_avatar_updated = 2131952374;
    public static final int profile_deleted_successfully = 2131952375;
    public static final int profile_lock = 2131952376;
    public static final int profile_name_updated = 2131952377;
    public static final int profile_pin_do_not_match = 2131952378;
    public static final int program_guide = 2131952379;
    /**
     * project_id at 2131952395 follows program_guide at 2131952379. The 15 values from 2131952380
     * to 2131952394 have no field in this class.
     */
    public static final int project_id = 2131952395;
    public static final int purchased_on = 2131952396;
    public static final int qrcode = 2131952397;
    public static final int quality_button_text = 2131952398;
    public static final int quarterly = 2131952399;
    public static final int quarterly_plans = 2131952400;
    public static final int rate_us_on_play_store = 2131952401;
    public static final int rate_your_experience_on_fenvivan = 2131952402;
    public static final int rating = 2131952403;
    public static final int read_more = 2131952404;
    public static final int recent_searches = 2131952405;
    public static final int recommendation_for_you = 2131952406;
    public static final int recommended = 2131952407;
    public static final int recommended_for_you = 2131952408;
    public static final int recommended_live_channels_for_you = 2131952409;
    public static final int redirected_to_homepage_in_seconds = 2131952410;
    public static final int register_on_fancode_using_your_fenvivan_mobile_number_check_your_sms_whatsapp_for_the_registration_link = 2131952411;
    public static final int registered_devices = 2131952412;
    public static final int release_calendar = 2131952413;
    public static final int release_year = 2131952414;
    public static final int released_status = 2131952415;
    public static final int reload_fenvivan = 2131952416;
    public static final int remember_this_pin_to_turn_this_setting_on_or_off = 2131952417;
    public static final int remind_me = 2131952418;
    public static final int reminder_set = 2131952419;
    public static final int remove = 2131952420;
    public static final int remove_coupon = 2131952421;
    public static final int remove_fav = 2131952422;
    public static final int remove_fav_liv_tv = 2131952423;
    public static final int remove_from_continue_watching = 2131952424;
    public static final int remove_from_watchlist = 2131952425;
    public static final int remove_from_watchlistt = 2131952426;
    public static final int removed_watchlist = 2131952427;
    public static final int renew = 2131952428;
    public static final int renew_msg = 2131952429;
    public static final int renew_now = 2131952430;
    public static final int renew_now_caps = 2131952431;
    public static final int renew_play = 2131952432;
    public static final int renew_to = 2131952433;
    public static final int renew_your_subscription_for_isp = 2131952434;
    public static final int renew_your_subscription_through_mobile_app_or_fenvivan_com_website = 2131952435;
    public static final int replay = 2131952436;
    public static final int report_a_problem = 2131952437;
    public static final int report_a_problem_desc = 2131952438;
    public static final int report_a_problemm = 2131952439;
    public static final int report_issue_msg = 2131952440;
    public static final int report_issue_success_message = 2131952441;
    public static final int report_the_issue = 2131952442;
    public static final int request_for_auto_renewal = 2131952443;
    public static final int request_for_renewal = 2131952444;
    public static final int request_otp = 2131952445;
    public static final int resend_otp = 2131952446;
    public static final int resend_otp_via = 2131952447;
    public static final int reset = 2131952448;
    public static final int reset_parental_control_pin = 2131952449;
    public static final int reset_pin = 2131952450;
    public static final int restore_purchase = 2131952451;
    public static final int resume = 2131952452;
    public static final int resume_with_episode = 2131952453;
    public static final int retry = 2131952454;
    public static final int review_devices = 2131952455;
    public static final int save_continue = 2131952456;
    public static final int save_upto = 2131952457;
    public static final int scan_qr_code_on_your_phone_to_apply = 2131952458;
    public static final int scan_qr_code_pay = 2131952459;
    public static final int scan_the_qr_code_to_download_the_android_or_ios_app = 2131952460;
    public static final int search = 2131952461;
    public static final int search_content = 2131952462;
    public static final int search_for = 2131952463;
    public static final int search_icon = 2131952464;
    /**
     * search_text at 2131952466 follows search_icon at 2131952464, so 2131952465 is unused.
     */
    public static final int search_text = 2131952466;
    /**
     * season at 2131952470 follows search_text at 2131952466, with the three values 2131952467 to
     * 2131952469 skipped.
     */
    public static final int season = 2131952470;
    public static final int seasons = 2131952471;
    public static final int section = 2131952472;
    public static final int see_all = 2131952473;
    public static final int select_order_of_show_episodes = 2131952474;
    public static final int select_profile_maturity_rating_for_children = 2131952475;
    public static final int select_what_you_want_to_change = 2131952476;
    public static final int set_adult_content_restrictions_by_switching_on_the_parental_control = 2131952477;
    public static final int set_new_pin = 2131952478;
    public static final int set_pin = 2131952479;
    public static final int settings = 2131952480;
    public static final int settings_for_you_msg = 2131952481;
    public static final int share_with_friend_and_family_and_Stream_upto_2_device = 2131952482;
    public static final int show_password = 2131952483;
    public static final int shows = 2131952484;
    /**
     * sign_in_using_email_id at 2131952487 follows shows at 2131952484, skipping 2131952485 and
     * 2131952486.
     */
    public static final int sign_in_using_email_id = 2131952487;
    public static final int sign_in_using_mobile_number = 2131952488;
    public static final int sign_in_using_registered_email = 2131952489;
    public static final int sign_in_via_email_id = 2131952490;
    public static final int sign_in_via_mobile_no = 2131952491;
    public static final int similar_contents = 2131952492;
    public static final int similar_movies = 2131952493;
    public static final int similar_shows = 2131952494;
    public static final int sit_back_relax_and_binge_on = 2131952495;
    public static final int skip_intro = 2131952496;
    public static final int sms = 2131952497;
    public static final int something_went_wrong = 2131952498;
    public static final int something_went_wrong_network_connection = 2131952499;
    public static final int something_went_wrong_screen_content = 2131952500;
    public static final int sorry_discount_is_not_eligible_on_this_plan = 2131952501;
    public static final int sorry_we_could_not_find_any_plans = 2131952502;
    public static final int sort_episodes = 2131952503;
    /**
     * space, space_keyborad and space_small are three distinct constants, 2131952504 to
     * 2131952506. Choosing among them depends only on the name used at the call site.
     */
    public static final int space = 2131952504;
    public static final int space_keyborad = 2131952505;
    public static final int space_small = 2131952506;
    public static final int speak_now = 2131952507;
    public static final int speed_button_text = 2131952508;
    public static final int sport = 2131952509;
    public static final int sports = 2131952510;
    public static final int sports_category = 2131952511;
    public static final int start_watching = 2131952512;
    /**
     * steps_to_activate_fenvivan_on_tv at 2131952514 follows start_watching at 2131952512, leaving
     * 2131952513 unused.
     */
    public static final int steps_to_activate_fenvivan_on_tv = 2131952514;
    public static final int stop_streaming = 2131952515;
    public static final int stop_streaming_dialog_title_message = 2131952516;
    public static final int stop_streaming_for_all = 2131952517;
    public static final int stop_streaming_for_all_device = 2131952518;
    public static final int stop_streaming_popup_message = 2131952519;
    public static final int stop_synopsis = 2131952520;
    public static final int stream_content_non_two_devices = 2131952521;
    public static final int stream_in_up_to_nultra_hd_quality = 2131952522;
    public static final int sub_heading_maturity_rating_for_kids = 2131952523;
    public static final int submit = 2131952524;
    public static final int subs_plan_desc_1 = 2131952525;
    public static final int subs_plan_desc_2 = 2131952526;
    public static final int subs_plan_desc_3 = 2131952527;
    public static final int subs_plan_desc_heading_1 = 2131952528;
    public static final int subs_plan_desc_heading_2 = 2131952529;
    public static final int subs_plan_desc_heading_3 = 2131952530;
    public static final int subs_plan_site = 2131952531;
    public static final int subs_plans_desc = 2131952532;
    public static final int subs_plans_intro_price = 2131952533;
    public static final int subs_plans_title = 2131952534;
    public static final int subscribe = 2131952535;
    public static final int subscribe_footer_msg = 2131952536;
    public static final int subscribe_now = 2131952537;
    public static final int subscribe_to = 2131952538;
    public static final int subscribe_to_premium = 2131952539;
    public static final int subscribe_to_watch_the_next_episode = 2131952540;
    public static final int subscriptions = 2131952541;
    public static final int subtext_no_internet = 2131952542;
    public static final int subtitle_button_text = 2131952543;
    public static final int subtitle_font_size_txt = 2131952544;
    public static final int subtitle_font_style_txt = 2131952545;
    public static final int subtitle_font_txt = 2131952546;
    public static final int subtitle_font_type_txt = 2131952547;
    public static final int subtitles = 2131952548;
    public static final int successful_logout = 2131952549;
    /**
     * switch_profile at 2131952551 follows successful_logout at 2131952549, so 2131952550 has no
     * field here.
     */
    public static final int switch_profile = 2131952551;
    public static final int synopsis = 2131952552;
    public static final int synopsis_2 = 2131952553;
    public static final int tag = 2131952554;
    public static final int tag_family = 2131952555;
    public static final int tag_kids = 2131952556;
    public static final int tell_us_what_you_didn_t_like = 2131952557;
    public static final int text_no_internet = 2131952558;
    public static final int thank_you = 2131952559;
    public static final int thanks_for_your_feedback = 2131952560;
    public static final int the_world_of_entertainment_awaits_you = 2131952561;
    public static final int this_content_will_play_on = 2131952562;
    public static final int this_device = 2131952563;
    public static final int this_pack_will_auto_renew_every_at = 2131952564;
    public static final int this_title_will_be_added_to_your_watchlist_once_it_has_released = 2131952565;
    public static final int time_left = 2131952566;
    public static final int time_separator = 2131952567;
    public static final int title = 2131952568;
    public static final int title_app_upgrade = 2131952569;
    public static final int title_force_upgrade = 2131952570;
    public static final int title_no_internet = 2131952571;
    public static final int title_removed = 2131952572;
    public static final int to_enable_google_play_billing_for_this_pack_please_turn_on_the_auto_renewal_checkbox = 2131952573;
    public static final int to_pay_scan_the_below_or_code_scanner_application_and_follow_the_steps_on_mobile_browser = 2131952574;
    public static final int to_watch_formula_1_live = 2131952575;
    public static final int to_watch_formula_1_live_log_in_to_fancode_using_your_registered_fenvivan_mobile_number = 2131952576;
    public static final int today = 2131952577;
    public static final int tomorrow = 2131952578;
    public static final int too_many_attempts = 2131952579;
    public static final int top_genres = 2131952580;
    public static final int top_languages = 2131952581;
    public static final int total = 2131952582;
    public static final int trailer = 2131952583;
    public static final int trailer_video = 2131952584;
    public static final int trailers = 2131952585;
    public static final int trailers_videos = 2131952586;
    public static final int trending_searches = 2131952587;
    public static final int trial_expiring_in = 2131952588;
    public static final int trouble_shooting = 2131952589;
    public static final int try_again = 2131952590;
    public static final int try_saying = 2131952591;
    public static final int turn_auto_renewal_on = 2131952592;
    public static final int turn_auto_renewal_on_for_uninterrupted_fenvivan_access = 2131952593;
    public static final int tv_shows = 2131952594;
    public static final int tv_shows_count = 2131952595;
    public static final int txt_available_shortly = 2131952596;
    public static final int txt_coming_soon = 2131952597;
    public static final int txt_continue = 2131952598;
    public static final int txt_detail_msg = 2131952599;
    public static final int txt_email_pass_do_not_match = 2131952600;
    public static final int txt_generate_otp = 2131952601;
    public static final int txt_how_to_get_premium = 2131952602;
    public static final int txt_live_tv_not_available = 2131952603;
    public static final int txt_no_provider_available = 2131952604;
    public static final int txt_non_partner_ott_message = 2131952605;
    public static final int txt_password = 2131952606;
    public static final int txt_search = 2131952607;
    public static final int txt_shemaroome_gujrati_content = 2131952608;
    public static final int txt_sonyliv_content_for_jio = 2131952609;
    public static final int txt_sonyliv_live_tv = 2131952610;
    public static final int txt_tv_app_not_available = 2131952611;
    public static final int txt_user_does_not_exist = 2131952612;
    public static final int type_movies_shows = 2131952613;
    public static final int type_your_feedback_here = 2131952614;
    public static final int ultra_hd = 2131952615;
    public static final int undo_remove = 2131952616;
    public static final int unlock_free_trial = 2131952617;
    public static final int unlock_premium = 2131952618;
    public static final int unsubscribed_kids_msg = 2131952619;
    public static final int up_coming = 2131952620;
    public static final int up_next = 2131952621;
    public static final int upcoming_heading = 2131952622;
    public static final int upcoming_status = 2131952623;
    public static final int upgrade = 2131952624;
    public static final int upgrade_for_endless_entertainment = 2131952625;
    public static final int upgrade_now = 2131952626;
    public static final int upgrade_plan = 2131952627;
    public static final int upgrade_to = 2131952628;
    public static final int upgrade_to_plan_name = 2131952629;
    public static final int upgrade_to_watch = 2131952630;
    public static final int upgrade_unlock = 2131952631;
    public static final int upgrade_your_plan_and_start_watching_from_more_otts = 2131952632;
    public static final int upto = 2131952633;
    /**
     * use_this_4_digit_PIN_to_secure_your_profile (2131952634) and
     * use_this_4_digit_pin_to_access_your_profile (2131952636) differ in case and wording and are
     * separate fields. use_this_4_digit_pin_to_access_all_adult_profiles sits between them at
     * 2131952635.
     */
    public static final int use_this_4_digit_PIN_to_secure_your_profile = 2131952634;
    public static final int use_this_4_digit_pin_to_access_all_adult_profiles = 2131952635;
    public static final int use_this_4_digit_pin_to_access_your_profile = 2131952636;
    /**
     * valid_till at 2131952639 follows use_this_4_digit_pin_to_access_your_profile at 2131952636,
     * skipping 2131952637 and 2131952638.
     */
    public static final int valid_till = 2131952639;
    public static final int valid_upto = 2131952640;
    public static final int verification_is_required_to_delete_account = 2131952641;
    public static final int verification_is_required_to_delete_profile = 2131952642;
    public static final int verification_is_required_to_secure_parental_settings = 2131952643;
    public static final int verify_otp = 2131952644;
    public static final int video_auto_play = 2131952645;
    public static final int video_playback = 2131952646;
    public static final int video_quality = 2131952647;
    public static final int view_all_plans = 2131952648;
    public static final int view_detail = 2131952649;
    public static final int view_more_plans = 2131952650;
    public static final int visit_fenvivan_com_activate_on_any_web_browser = 2131952651;
    public static final int voice_button = 2131952652;
    public static final int voice_text_1 = 2131952653;
    public static final int watch_again = 2131952654;
    public static final int watch_credits = 2131952655;
    public static final int watch_for_free = 2131952656;
    public static final int watch_from_beginning = 2131952657;
    public static final int watch_in_the_living_room_online_or_on_the_go = 2131952658;
    public static final int watch_live = 2131952659;
    public static final int watch_next = 2131952660;
    public static final int watch_now = 2131952661;
    public static final int watchlist_btn = 2131952662;
    public static final int we_have_sent_otp_to = 2131952663;
    public static final int we_r_sorry = 2131952664;
    public static final int we_re_sorry_to_see_you_go = 2131952665;
    public static final int we_re_sorry_to_see_you_go_kindly_confirm_your_reason_for_deletion = 2131952666;
    public static final int we_will_look_into_the_issue_and_resolve_it_at_the_earliest = 2131952667;
    public static final int web_series = 2131952668;
    public static final int what_did_you_face_an_issue_with = 2131952669;
    public static final int where_to_watch = 2131952670;
    public static final int who_is_watching = 2131952671;
    public static final int will_do_later = 2131952672;
    public static final int yearly = 2131952673;
    public static final int yearly_plans = 2131952674;
    public static final int years = 2131952675;
    public static final int yes = 2131952676;
    public static final int you_are_all_caught_up_for_now = 2131952677;
    public static final int you_are_already_streaming_across_the_maximum_number_of_allowed_devices = 2131952678;
    public static final int you_can_cancel_your_subscription_on_or_before = 2131952679;
    public static final int you_can_change_later_in_the_settings = 2131952680;
    public static final int you_do_not_have_any_active_subscription = 2131952681;
    public static final int you_have_reached = 2131952682;
    public static final int you_have_subscribed_to = 2131952683;
    public static final int you_have_subscribed_to_plan = 2131952684;
    public static final int you_have_successfully_subscribed_to = 2131952685;
    public static final int you_will_have_access_to_all_profile_without_pin = 2131952686;
    public static final int your_balance_days_left = 2131952687;
    public static final int your_balance_expire_today = 2131952688;
    public static final int your_internet_service_provider = 2131952689;
    public static final int your_subscribed_otts = 2131952690;
    public static final int your_subscription1 = 2131952691;
    public static final int your_subscription2 = 2131952692;
    public static final int your_subscription_has_been_successfully_upgraded = 2131952693;
    public static final int your_transaction_has_failed = 2131952694;
    /**
     * This is the last and highest value. From 2131951616 at the top to 2131952695 here the span
     * covers 1080 values, while the class declares 770 fields. The other 310 values are exactly
     * the gaps noted above. The highest value is still 15530952 below Integer.MAX_VALUE, so every
     * constant fits in an int.
     */
    public static final int zee_5_search = 2131952695;
}
