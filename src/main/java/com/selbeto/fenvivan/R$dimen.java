/*
 * Maps dimension resource names to int IDs beginning with 0x7f07. Code passes an ID to a platform
 * lookup such as getDimensionPixelSize, which returns the size converted to pixels for the current
 * display. Only the IDs live here, so the number inside a name like dimen_100dp or txt_12sp is not
 * checked by this class; the real size comes from the resource table at runtime. As static final
 * int fields set from literals, the values are copied into their users and can serve as switch
 * case labels. Entries are listed by name in character order, but the IDs do not always follow
 * that order.
 */
package com.selbeto.fenvivan;

public final class R$dimen {
    public static final int adult_popup_height = 0x7f070051;
    public static final int adult_popup_width = 0x7f070052;
    /**
     * card_height is 0x7f070056 but card_height_continue_watching is 0x7f070059, so 0x7f070057 and
     * 0x7f070058 have no constant here.
     */
    public static final int card_height = 0x7f070056;
    public static final int card_height_continue_watching = 0x7f070059;
    public static final int card_height_new = 0x7f07005a;
    public static final int card_height_potrait = 0x7f07005b;
    public static final int card_height_provider = 0x7f07005c;
    public static final int card_height_trailer = 0x7f07005d;
    public static final int card_width = 0x7f07005e;
    public static final int card_width_continue_watching = 0x7f070062;
    public static final int card_width_potrait = 0x7f070063;
    public static final int card_width_provider = 0x7f070064;
    public static final int card_width_trailer = 0x7f070065;
    /**
     * carousel_height (0x7f070069) is separate from the home_ and partner_page_ carousel heights
     * further down; each has its own ID.
     */
    public static final int carousel_height = 0x7f070069;
    public static final int certificate_box_height = 0x7f07006a;
    public static final int certification_text_size = 0x7f07006b;
    /**
     * IDs jump here from certification_text_size at 0x7f07006b to detail_button_height at
     * 0x7f0700a5.
     */
    public static final int detail_button_height = 0x7f0700a5;
    public static final int detail_button_width = 0x7f0700a6;
    public static final int dialog_width = 0x7f0700a7;
    /**
     * dimen_0dp holds the nonzero ID 0x7f0700a8; any zero size is read from the resource at
     * runtime. The ID itself never equals 0, the value the platform uses to mean no resource.
     */
    public static final int dimen_0dp = 0x7f0700a8;
    public static final int dimen_100dp = 0x7f0700a9;
    public static final int dimen_102dp = 0x7f0700aa;
    public static final int dimen_103dp = 0x7f0700ab;
    public static final int dimen_105dp = 0x7f0700ac;
    public static final int dimen_106dp = 0x7f0700ad;
    public static final int dimen_107dp = 0x7f0700ae;
    /**
     * dimen_10dp follows dimen_107dp because names compare character by character and '7' sorts
     * before 'd'. Its ID, 0x7f0700af, continues right after 0x7f0700ae.
     */
    public static final int dimen_10dp = 0x7f0700af;
    public static final int dimen_110dp = 0x7f0700b0;
    public static final int dimen_112dp = 0x7f0700b1;
    public static final int dimen_114dp = 0x7f0700b2;
    public static final int dimen_11dp = 0x7f0700b3;
    public static final int dimen_120dp = 0x7f0700b4;
    public static final int dimen_125dp = 0x7f0700b5;
    public static final int dimen_126dp = 0x7f0700b6;
    public static final int dimen_12dp = 0x7f0700b7;
    public static final int dimen_130dp = 0x7f0700b8;
    public static final int dimen_132dp = 0x7f0700b9;
    public static final int dimen_134dp = 0x7f0700ba;
    public static final int dimen_135dp = 0x7f0700bb;
    public static final int dimen_138dp = 0x7f0700bc;
    public static final int dimen_13dp = 0x7f0700bd;
    public static final int dimen_140dp = 0x7f0700be;
    public static final int dimen_145dp = 0x7f0700bf;
    public static final int dimen_147dp = 0x7f0700c0;
    public static final int dimen_14dp = 0x7f0700c1;
    public static final int dimen_150dp = 0x7f0700c2;
    public static final int dimen_152dp = 0x7f0700c3;
    public static final int dimen_155dp = 0x7f0700c4;
    public static final int dimen_15dp = 0x7f0700c5;
    public static final int dimen_160dp = 0x7f0700c6;
    public static final int dimen_165dp = 0x7f0700c7;
    public static final int dimen_16dp = 0x7f0700c8;
    public static final int dimen_170dp = 0x7f0700c9;
    public static final int dimen_175dp = 0x7f0700ca;
    public static final int dimen_17dp = 0x7f0700cb;
    public static final int dimen_180dp = 0x7f0700cc;
    public static final int dimen_18dp = 0x7f0700cd;
    public static final int dimen_190dp = 0x7f0700ce;
    /**
     * dimen_1dp is 0x7f0700cf and dimen_200dp is 0x7f0700d1; the value between them, 0x7f0700d0,
     * belongs to dimen_2_5dp, which is listed later.
     */
    public static final int dimen_1dp = 0x7f0700cf;
    public static final int dimen_200dp = 0x7f0700d1;
    public static final int dimen_205dp = 0x7f0700d2;
    public static final int dimen_20dp = 0x7f0700d3;
    public static final int dimen_210dp = 0x7f0700d4;
    public static final int dimen_220dp = 0x7f0700d5;
    public static final int dimen_225dp = 0x7f0700d6;
    public static final int dimen_230dp = 0x7f0700d7;
    public static final int dimen_236dp = 0x7f0700d8;
    public static final int dimen_240dp = 0x7f0700d9;
    public static final int dimen_24dp = 0x7f0700da;
    public static final int dimen_250dp = 0x7f0700db;
    public static final int dimen_25dp = 0x7f0700dc;
    public static final int dimen_260dp = 0x7f0700dd;
    public static final int dimen_26dp = 0x7f0700de;
    public static final int dimen_270dp = 0x7f0700df;
    public static final int dimen_280dp = 0x7f0700e0;
    public static final int dimen_285dp = 0x7f0700e1;
    public static final int dimen_28dp = 0x7f0700e2;
    public static final int dimen_290dp = 0x7f0700e3;
    /**
     * Listing order and ID order part here. dimen_2_5dp appears after dimen_290dp (0x7f0700e3) yet
     * holds 0x7f0700d0, and dimen_2dp after it holds 0x7f0700e4. Adjacent lines therefore need not
     * carry adjacent or ascending IDs.
     */
    public static final int dimen_2_5dp = 0x7f0700d0;
    public static final int dimen_2dp = 0x7f0700e4;
    public static final int dimen_300dp = 0x7f0700e6;
    public static final int dimen_30dp = 0x7f0700e7;
    public static final int dimen_310dp = 0x7f0700e8;
    public static final int dimen_317dp = 0x7f0700e9;
    public static final int dimen_318dp = 0x7f0700ea;
    public static final int dimen_320dp = 0x7f0700eb;
    public static final int dimen_325dp = 0x7f0700ec;
    public static final int dimen_32dp = 0x7f0700ed;
    public static final int dimen_330dp = 0x7f0700ee;
    public static final int dimen_335dp = 0x7f0700ef;
    public static final int dimen_33dp = 0x7f0700f0;
    public static final int dimen_340dp = 0x7f0700f1;
    public static final int dimen_350dp = 0x7f0700f2;
    public static final int dimen_355dp = 0x7f0700f3;
    public static final int dimen_35dp = 0x7f0700f4;
    public static final int dimen_360dp = 0x7f0700f5;
    public static final int dimen_36dp = 0x7f0700f6;
    public static final int dimen_370dp = 0x7f0700f7;
    public static final int dimen_375dp = 0x7f0700f8;
    public static final int dimen_376dp = 0x7f0700f9;
    public static final int dimen_37dp = 0x7f0700fa;
    public static final int dimen_380dp = 0x7f0700fb;
    public static final int dimen_38dp = 0x7f0700fc;
    /**
     * dimen_3_5dp is also out of sequence: its ID 0x7f0700e5 falls between dimen_2dp (0x7f0700e4)
     * and dimen_300dp (0x7f0700e6), while its listed neighbours are dimen_38dp and dimen_3dp.
     */
    public static final int dimen_3_5dp = 0x7f0700e5;
    public static final int dimen_3dp = 0x7f0700fd;
    public static final int dimen_400dp = 0x7f0700fe;
    public static final int dimen_405dp = 0x7f0700ff;
    public static final int dimen_40dp = 0x7f070100;
    public static final int dimen_410dp = 0x7f070101;
    public static final int dimen_41dp = 0x7f070102;
    public static final int dimen_420dp = 0x7f070103;
    public static final int dimen_42dp = 0x7f070104;
    public static final int dimen_430dp = 0x7f070105;
    public static final int dimen_43dp = 0x7f070106;
    public static final int dimen_440dp = 0x7f070107;
    public static final int dimen_44dp = 0x7f070108;
    public static final int dimen_450dp = 0x7f070109;
    public static final int dimen_45dp = 0x7f07010a;
    public static final int dimen_460dp = 0x7f07010b;
    public static final int dimen_46dp = 0x7f07010c;
    public static final int dimen_47dp = 0x7f07010d;
    public static final int dimen_480dp = 0x7f07010e;
    public static final int dimen_48dp = 0x7f07010f;
    public static final int dimen_4dp = 0x7f070110;
    public static final int dimen_500dp = 0x7f070111;
    public static final int dimen_50dp = 0x7f070112;
    public static final int dimen_530dp = 0x7f070113;
    public static final int dimen_53dp = 0x7f070114;
    public static final int dimen_550dp = 0x7f070115;
    public static final int dimen_55dp = 0x7f070116;
    public static final int dimen_570dp = 0x7f070117;
    public static final int dimen_5dp = 0x7f070118;
    public static final int dimen_600dp = 0x7f070119;
    public static final int dimen_60dp = 0x7f07011a;
    public static final int dimen_630dp = 0x7f07011b;
    public static final int dimen_650dp = 0x7f07011c;
    public static final int dimen_65dp = 0x7f07011d;
    public static final int dimen_67dp = 0x7f07011e;
    public static final int dimen_68dp = 0x7f07011f;
    public static final int dimen_6dp = 0x7f070120;
    public static final int dimen_700dp = 0x7f070121;
    public static final int dimen_70dp = 0x7f070122;
    public static final int dimen_72dp = 0x7f070123;
    public static final int dimen_73dp = 0x7f070124;
    public static final int dimen_75dp = 0x7f070125;
    public static final int dimen_76dp = 0x7f070126;
    public static final int dimen_7dp = 0x7f070127;
    public static final int dimen_80dp = 0x7f070128;
    public static final int dimen_85dp = 0x7f070129;
    public static final int dimen_86dp = 0x7f07012a;
    public static final int dimen_8dp = 0x7f07012b;
    public static final int dimen_90dp = 0x7f07012c;
    public static final int dimen_95dp = 0x7f07012d;
    public static final int dimen_9dp = 0x7f07012e;
    /**
     * The dimen_minus_ entries have positive IDs like every other constant here, since each starts
     * with 0x7f. Any negative size behind them lives in the resource and appears only when read at
     * runtime.
     */
    public static final int dimen_minus_10DP = 0x7f07012f;
    public static final int dimen_minus_130 = 0x7f070130;
    public static final int dimen_minus_170 = 0x7f070131;
    public static final int dimen_minus_200 = 0x7f070132;
    public static final int dimen_minus_210 = 0x7f070133;
    public static final int dimen_minus_230 = 0x7f070134;
    public static final int dimen_minus_250 = 0x7f070135;
    public static final int dimen_minus_3DP = 0x7f070136;
    public static final int dimen_minus_60 = 0x7f070137;
    /**
     * IDs jump from dimen_minus_60 at 0x7f070137 to fab_margin at 0x7f07015d, and later from
     * lb_vertical_grid_padding_bottom at 0x7f070266 to menu_item_height at 0x7f070410; the skipped
     * values have no constant in this class.
     */
    public static final int fab_margin = 0x7f07015d;
    public static final int genre_card_height = 0x7f070161;
    public static final int genre_card_width = 0x7f070162;
    public static final int genre_text_size = 0x7f070163;
    /**
     * home_carousel_height_collapse and home_carousel_height_expand are two IDs, 0x7f07016b and
     * 0x7f07016c, so each size is read through its own ID; the partner_page_carousel pair at
     * 0x7f0704e9 and 0x7f0704ea is laid out the same way.
     */
    public static final int home_carousel_height_collapse = 0x7f07016b;
    public static final int home_carousel_height_expand = 0x7f07016c;
    public static final int home_preview_image_height = 0x7f07016d;
    public static final int home_preview_image_width = 0x7f07016e;
    public static final int landscape_card_height = 0x7f070172;
    public static final int landscape_card_width = 0x7f070173;
    public static final int language_box_height = 0x7f070174;
    public static final int language_card_height = 0x7f070175;
    public static final int language_card_width = 0x7f070176;
    public static final int language_text_size = 0x7f070177;
    public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 0x7f07018c;
    public static final int lb_browse_expanded_selected_row_top_padding = 0x7f07018d;
    /**
     * lb_browse_padding_bottom through lb_browse_padding_top take four consecutive IDs, 0x7f07019a
     * to 0x7f07019d, but the lb_ group as a whole is spread with gaps up to 0x7f070266.
     */
    public static final int lb_browse_padding_bottom = 0x7f07019a;
    public static final int lb_browse_padding_end = 0x7f07019b;
    public static final int lb_browse_padding_start = 0x7f07019c;
    public static final int lb_browse_padding_top = 0x7f07019d;
    public static final int lb_browse_rows_margin_bottom = 0x7f0701a2;
    public static final int lb_browse_rows_margin_start = 0x7f0701a3;
    public static final int lb_browse_rows_margin_top = 0x7f0701a4;
    public static final int lb_material_shadow_details_z = 0x7f070206;
    public static final int lb_material_shadow_focused_z = 0x7f070207;
    public static final int lb_material_shadow_normal_z = 0x7f070208;
    public static final int lb_vertical_grid_padding_bottom = 0x7f070266;
    public static final int menu_item_height = 0x7f070410;
    public static final int menu_switch_profile_item_height = 0x7f070411;
    public static final int more_from_provider_card_height = 0x7f070412;
    public static final int more_from_provider_card_width = 0x7f070413;
    public static final int partner_page_carousel_height_collapse = 0x7f0704e9;
    public static final int partner_page_carousel_height_expand = 0x7f0704ea;
    /**
     * Some card names differ only in word order, such as portrait_card_height here and
     * card_height_potrait above. Each is a separate constant with its own ID (0x7f0704ef and
     * 0x7f07005b), so the two need not hold equal sizes.
     */
    public static final int portrait_card_height = 0x7f0704ef;
    public static final int portrait_card_width = 0x7f0704f0;
    public static final int preview_description_txt_size = 0x7f0704f6;
    public static final int preview_genre_txt_size = 0x7f0704f7;
    public static final int preview_height = 0x7f0704f8;
    /**
     * preview_title_text_size and preview_title_txt_size are two constants with the IDs 0x7f0704f9
     * and 0x7f0704fa; reading one gives nothing from the other.
     */
    public static final int preview_title_text_size = 0x7f0704f9;
    public static final int preview_title_txt_size = 0x7f0704fa;
    public static final int preview_title_width = 0x7f0704fb;
    public static final int provider_card_height = 0x7f07050f;
    public static final int provider_card_width = 0x7f070510;
    public static final int rating_box_height = 0x7f070516;
    public static final int rating_box_width = 0x7f070517;
    public static final int rating_label_text_size = 0x7f070518;
    public static final int rating_text_size = 0x7f070519;
    public static final int recommendation_bottom_padding = 0x7f07051a;
    public static final int recommendation_card_height = 0x7f07051b;
    public static final int recommendation_card_width = 0x7f07051c;
    public static final int row_card_faq_height = 0x7f07051d;
    public static final int row_card_faq_width = 0x7f07051e;
    public static final int row_card_faq_with_ans_height = 0x7f07051f;
    public static final int row_card_lan_height = 0x7f070520;
    public static final int row_card_lan_width = 0x7f070521;
    public static final int row_card_lan_width_new = 0x7f070522;
    public static final int row_card_language_height = 0x7f070523;
    public static final int row_card_language_height_language = 0x7f070524;
    public static final int row_card_language_height_search_filter = 0x7f070525;
    public static final int row_card_language_width = 0x7f070526;
    public static final int row_card_language_width_content_type = 0x7f070527;
    public static final int row_card_language_width_search = 0x7f070528;
    public static final int row_card_language_width_search_language = 0x7f070529;
    public static final int row_card_suggestion_height = 0x7f07052a;
    public static final int row_card_suggestion_width_search = 0x7f07052b;
    /**
     * The row_card_ entries and row_fragment_height_big take consecutive IDs from 0x7f07051d to
     * 0x7f07052c, a run that mixes faq, language, lan and suggestion sizes.
     */
    public static final int row_fragment_height_big = 0x7f07052c;
    public static final int runtime_box_height = 0x7f07052d;
    public static final int runtime_text_size = 0x7f07052e;
    public static final int season_episode_box_height = 0x7f07052f;
    public static final int season_episode_text_size = 0x7f070530;
    /**
     * shimmer_card_width_potrait (0x7f070533) and card_width_potrait (0x7f070063) are separate IDs
     * and can hold different sizes.
     */
    public static final int shimmer_card_height_potrait = 0x7f070531;
    public static final int shimmer_card_width_continue_watching = 0x7f070532;
    public static final int shimmer_card_width_potrait = 0x7f070533;
    public static final int shimmer_height_continue_watching = 0x7f070534;
    public static final int show_tenure_box_height = 0x7f070535;
    public static final int show_tenure_text_size = 0x7f070536;
    public static final int theme_margin_left = 0x7f070542;
    public static final int theme_margin_right = 0x7f070543;
    /**
     * top_10_card_* and top_ten_card_* are separate groups, with IDs 0x7f07054c to 0x7f07054e and
     * 0x7f07054f to 0x7f070550, so a size changed under one name leaves the other untouched.
     */
    public static final int top_10_card_expanded_width = 0x7f07054c;
    public static final int top_10_card_height = 0x7f07054d;
    public static final int top_10_card_width = 0x7f07054e;
    public static final int top_ten_card_height = 0x7f07054f;
    public static final int top_ten_card_width = 0x7f070550;
    /**
     * The txt_ entries hold consecutive IDs, one per name, from 0x7f070551 for txt_10sp to
     * 0x7f070569 for txt_36sp. There are no entries for sizes such as 31sp or 33sp, and only names
     * listed here can be referenced.
     */
    public static final int txt_10sp = 0x7f070551;
    public static final int txt_11sp = 0x7f070552;
    public static final int txt_12sp = 0x7f070553;
    public static final int txt_13sp = 0x7f070554;
    public static final int txt_14sp = 0x7f070555;
    public static final int txt_15sp = 0x7f070556;
    public static final int txt_16sp = 0x7f070557;
    public static final int txt_17sp = 0x7f070558;
    public static final int txt_18sp = 0x7f070559;
    public static final int txt_19sp = 0x7f07055a;
    public static final int txt_20sp = 0x7f07055b;
    public static final int txt_21sp = 0x7f07055c;
    public static final int txt_22sp = 0x7f07055d;
    public static final int txt_23sp = 0x7f07055e;
    public static final int txt_24sp = 0x7f07055f;
    public static final int txt_25sp = 0x7f070560;
    public static final int txt_26sp = 0x7f070561;
    public static final int txt_27sp = 0x7f070562;
    public static final int txt_28sp = 0x7f070563;
    public static final int txt_29sp = 0x7f070564;
    public static final int txt_30sp = 0x7f070565;
    public static final int txt_32sp = 0x7f070566;
    public static final int txt_34sp = 0x7f070567;
    public static final int txt_35sp = 0x7f070568;
    public static final int txt_36sp = 0x7f070569;
    /**
     * year_box_height and year_text_size close the table with its highest IDs, 0x7f07056a and
     * 0x7f07056b.
     */
    public static final int year_box_height = 0x7f07056a;
    public static final int year_text_size = 0x7f07056b;

    /**
     * Private constructor so the class serves only as a holder of static IDs and is never
     * instantiated.
     */
    private R$dimen() {}
}
