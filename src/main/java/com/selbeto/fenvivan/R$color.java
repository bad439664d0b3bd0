/*
 * Maps color resource names to int IDs beginning with 0x7f06, which code passes to the platform's
 * color lookups to get the actual color or color state list at runtime. The class holds no color
 * values itself, so changing a color means changing the resource. Changing an ID here means
 * recompiling every class that reads it, because static final int fields set from literals are
 * copied into their users. Entries are listed by name in character order, uppercase before
 * underscore before lowercase, and the IDs rise in that same order but skip values.
 */
package com.selbeto.fenvivan;

public final class R$color {
    /**
     * NewPurpleDark comes first and holds the lowest ID, 0x7f060000, because uppercase N sorts
     * before every lowercase letter; its low 16 bits are zero, but the full ID is not.
     */
    public static final int NewPurpleDark = 0x7f060000;
    /**
     * balck_with_alpha and blacks_with_alpha are separate names with the adjacent IDs 0x7f060022
     * and 0x7f060023, so each reference picks its own entry.
     */
    public static final int balck_with_alpha = 0x7f060022;
    public static final int blacks_with_alpha = 0x7f060023;
    public static final int cancel_subs_bg_color = 0x7f060032;
    public static final int cancel_subs_text_color = 0x7f060033;
    public static final int colorAnimationGrey = 0x7f060038;
    public static final int colorAppBg = 0x7f060039;
    public static final int colorBlack = 0x7f06003a;
    public static final int colorBlackHint = 0x7f06003b;
    public static final int colorBlue = 0x7f06003c;
    public static final int colorBorder = 0x7f06003d;
    public static final int colorButtonBorder = 0x7f06003e;
    public static final int colorButtonTextNormal = 0x7f06003f;
    public static final int colorCardBg = 0x7f060040;
    public static final int colorCardPlaceHolder = 0x7f060041;
    public static final int colorCardRatingBg = 0x7f060042;
    public static final int colorChannelsCategoriesPageBg = 0x7f060043;
    public static final int colorCircleBorder = 0x7f060044;
    /**
     * colorDelete (0x7f060045) and colordelete further down (0x7f0600a4) differ only in letter
     * case; Java treats them as two fields, and each names its own resource.
     */
    public static final int colorDelete = 0x7f060045;
    public static final int colorDeleteWhite = 0x7f060046;
    public static final int colorDetailsBg = 0x7f060047;
    public static final int colorDetailsBullet = 0x7f060048;
    public static final int colorDetailsButtonText = 0x7f060049;
    public static final int colorDetailsCast = 0x7f06004a;
    public static final int colorDetailsCastCardTitle = 0x7f06004b;
    public static final int colorDetailsGener = 0x7f06004c;
    public static final int colorDetailsRating = 0x7f06004d;
    public static final int colorDetailsRatingTxt = 0x7f06004e;
    public static final int colorDetailsSeasonCat = 0x7f06004f;
    public static final int colorDetailsSeasonUnSelected = 0x7f060050;
    public static final int colorDetailsTitle = 0x7f060051;
    public static final int colorDualShare = 0x7f060052;
    public static final int colorExpiryBG = 0x7f060053;
    /**
     * colorFadedWhite is distinct from the lowercase faded_white and faded_white_login entries,
     * which carry the IDs 0x7f0600ec and 0x7f0600ed.
     */
    public static final int colorFadedWhite = 0x7f060054;
    public static final int colorFilterBorder = 0x7f060055;
    public static final int colorFilterUnselected = 0x7f060056;
    public static final int colorFontYellow = 0x7f060057;
    public static final int colorGreen = 0x7f060058;
    public static final int colorGreen2 = 0x7f060059;
    public static final int colorGreen3 = 0x7f06005a;
    public static final int colorGreenDark = 0x7f06005b;
    public static final int colorGrey = 0x7f06005c;
    public static final int colorLangBg = 0x7f06005d;
    public static final int colorLangBgNew = 0x7f06005e;
    public static final int colorLanguageGenreText = 0x7f06005f;
    public static final int colorLightBlue = 0x7f060060;
    public static final int colorLightGrey = 0x7f060061;
    public static final int colorOrange = 0x7f060062;
    public static final int colorPageNameTitle = 0x7f060063;
    public static final int colorPink = 0x7f060064;
    public static final int colorPinkDark = 0x7f060065;
    public static final int colorPlayed = 0x7f060066;
    public static final int colorPlayedBuffer = 0x7f060067;
    public static final int colorPreviewText = 0x7f060068;
    public static final int colorProfileName = 0x7f060069;
    public static final int colorProfilePinText = 0x7f06006a;
    public static final int colorProfileSubHeading = 0x7f06006b;
    public static final int colorProfileTag = 0x7f06006c;
    public static final int colorPurple = 0x7f06006d;
    public static final int colorPurpleDark1 = 0x7f06006e;
    public static final int colorPurpleDark2 = 0x7f06006f;
    public static final int colorPurpleLight1 = 0x7f060070;
    public static final int colorPurpleLight2 = 0x7f060071;
    public static final int colorPurpleLight3 = 0x7f060072;
    public static final int colorPurpleLight4 = 0x7f060073;
    public static final int colorPurpleLight5 = 0x7f060074;
    public static final int colorRatingBg = 0x7f060075;
    public static final int colorReadMoreBg = 0x7f060076;
    public static final int colorRed = 0x7f060077;
    public static final int colorRemainingTime = 0x7f060078;
    public static final int colorReportAProblemText = 0x7f060079;
    public static final int colorSeeAllWidget = 0x7f06007a;
    public static final int colorSeekbar = 0x7f06007b;
    /**
     * IDs skip 0x7f06007c between colorSeekbar and colorSemiTransparent, and 0x7f060087 between
     * colorTextReversed and colorTrailerCardBorder, so a neighbour's ID can't be found by adding
     * or subtracting one.
     */
    public static final int colorSemiTransparent = 0x7f06007d;
    public static final int colorShimmerDark = 0x7f06007e;
    public static final int colorShimmerLight = 0x7f06007f;
    public static final int colorSubscribed = 0x7f060080;
    public static final int colorSuggestionText = 0x7f060081;
    public static final int colorSwitchTextOff = 0x7f060082;
    public static final int colorSwitchTextOn = 0x7f060083;
    public static final int colorTextGrey = 0x7f060084;
    public static final int colorTextMenu = 0x7f060085;
    public static final int colorTextReversed = 0x7f060086;
    public static final int colorTrailerCardBorder = 0x7f060088;
    public static final int colorTrans = 0x7f060089;
    public static final int colorTransparent = 0x7f06008a;
    public static final int colorUnPlayed = 0x7f06008b;
    public static final int colorUnfocusedDetail = 0x7f06008c;
    public static final int colorWatchListLine = 0x7f06008d;
    public static final int colorWatchNextBg = 0x7f06008e;
    /**
     * colorWhite is 0x7f06008f and the next entry, colorWhite50, is 0x7f060092; the two values
     * between them have no constant in this class.
     */
    public static final int colorWhite = 0x7f06008f;
    /**
     * colorWhite50 (0x7f060092) and colorWhite_50 (0x7f06009c) are separate constants; the
     * underscore is part of the name, so each refers to a different resource entry.
     */
    public static final int colorWhite50 = 0x7f060092;
    public static final int colorWhiteBack = 0x7f060094;
    public static final int colorWhiteHun = 0x7f060095;
    public static final int colorWhiteTrans = 0x7f060096;
    public static final int colorWhiteTransparent = 0x7f060097;
    /**
     * The underscored variants from colorWhite_18 to colorWhite_90 hold seven consecutive IDs,
     * 0x7f060098 through 0x7f06009e. color_white_18, further on, is yet another constant with the
     * ID 0x7f0600a3.
     */
    public static final int colorWhite_18 = 0x7f060098;
    public static final int colorWhite_20 = 0x7f060099;
    public static final int colorWhite_30 = 0x7f06009a;
    public static final int colorWhite_40 = 0x7f06009b;
    public static final int colorWhite_50 = 0x7f06009c;
    public static final int colorWhite_70 = 0x7f06009d;
    public static final int colorWhite_90 = 0x7f06009e;
    public static final int colorYellow = 0x7f06009f;
    /**
     * color_free_trial sorts after colorYellow because the underscore comes after uppercase
     * letters but before lowercase ones; the same rule puts color_white_18 before colordelete.
     */
    public static final int color_free_trial = 0x7f0600a2;
    public static final int color_white_18 = 0x7f0600a3;
    public static final int colordelete = 0x7f0600a4;
    public static final int delete_account = 0x7f0600b0;
    public static final int dislikeSelected = 0x7f0600db;
    public static final int divider_line = 0x7f0600dc;
    public static final int epg_selector_filter_text = 0x7f0600de;
    public static final int episode_card_bg = 0x7f0600df;
    public static final int error_color = 0x7f0600e0;
    public static final int faded_white = 0x7f0600ec;
    public static final int faded_white_login = 0x7f0600ed;
    public static final int faq_border = 0x7f0600ee;
    public static final int green_selector = 0x7f0600f1;
    public static final int grey_white = 0x7f0600f2;
    public static final int highlightClr = 0x7f0600f3;
    public static final int likeButtonText = 0x7f06012b;
    /**
     * IDs jump from likeButtonText at 0x7f06012b to menu_bg at 0x7f060389; the values between
     * belong to no constant in this class.
     */
    public static final int menu_bg = 0x7f060389;
    public static final int more_option_color = 0x7f06038a;
    public static final int nothing = 0x7f0603c2;
    public static final int pink = 0x7f0603c6;
    public static final int search_white = 0x7f0603f6;
    /**
     * The ID alone does not tell whether a color resource is a single color or a state list with a
     * color per view state. Loading it as a ColorStateList works for either kind, while a
     * single-color lookup yields one color.
     */
    public static final int selector_button_text_color = 0x7f0603fb;
    public static final int selector_button_text_color_login = 0x7f0603fc;
    public static final int selector_faq_text_color = 0x7f0603fd;
    public static final int selector_filter_text = 0x7f0603fe;
    public static final int selector_filters_text = 0x7f0603ff;
    public static final int selector_genre_language_color = 0x7f060400;
    public static final int selector_green_text = 0x7f060401;
    public static final int selector_green_white_color = 0x7f060402;
    public static final int selector_live_tv_filter_text = 0x7f060403;
    public static final int selector_login_toggle_color = 0x7f060404;
    public static final int selector_menu_text = 0x7f060405;
    public static final int selector_nothing_watch_text_color = 0x7f060406;
    public static final int selector_search_filter_text = 0x7f060407;
    public static final int selector_search_keyboard_color = 0x7f060408;
    public static final int selector_sorting_text = 0x7f060409;
    public static final int selector_text_white_green_color = 0x7f06040a;
    public static final int selector_tv_custom_email_keyboard_button_text = 0x7f06040b;
    public static final int selector_tv_custom_keyboard_button_text = 0x7f06040c;
    public static final int selector_watch_next_text_color = 0x7f06040d;
    public static final int sport_start_date = 0x7f060411;
    public static final int text_color_post_expiry = 0x7f060418;
    public static final int text_red_post_expiry = 0x7f060419;
    public static final int transparent_blue = 0x7f06041d;
    public static final int unselectedBtn = 0x7f06041e;
    public static final int watchlistButtonTxtClr = 0x7f06041f;
    public static final int white_70 = 0x7f060420;

    /**
     * Private constructor: the class only carries static IDs and is never instantiated.
     */
    private R$color() {}
}
