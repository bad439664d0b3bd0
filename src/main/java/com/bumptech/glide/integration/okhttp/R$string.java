/*
 * Holds a fixed set of named int constants that identify string entries, each a unique value
 * referred to by field name. The class only exposes static fields and cannot be instantiated, so
 * it works purely as a lookup table of identifiers.
 */
package com.bumptech.glide.integration.okhttp;

public final class R$string {
    /**
     * Each field is a compile-time constant, so Java copies its value into any class that reads
     * it; changing a value here has no effect on those classes until they are recompiled.
     */
    public static final int abc_action_bar_home_description = 0x7F130010;
    public static final int abc_action_bar_up_description = 0x7F130011;
    public static final int abc_action_menu_overflow_description = 0x7F130012;
    public static final int abc_action_mode_done = 0x7F130013;
    public static final int abc_activity_chooser_view_see_all = 0x7F130014;
    public static final int abc_activitychooserview_choose_application = 0x7F130015;
    public static final int abc_capital_off = 0x7F130016;
    public static final int abc_capital_on = 0x7F130017;
    public static final int abc_menu_alt_shortcut_label = 0x7F130018;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F130019;
    public static final int abc_menu_delete_shortcut_label = 0x7F13001A;
    public static final int abc_menu_enter_shortcut_label = 0x7F13001B;
    public static final int abc_menu_function_shortcut_label = 0x7F13001C;
    public static final int abc_menu_meta_shortcut_label = 0x7F13001D;
    public static final int abc_menu_shift_shortcut_label = 0x7F13001E;
    public static final int abc_menu_space_shortcut_label = 0x7F13001F;
    public static final int abc_menu_sym_shortcut_label = 0x7F130020;
    public static final int abc_prepend_shortcut_label = 0x7F130021;
    public static final int abc_search_hint = 0x7F130022;
    public static final int abc_searchview_description_clear = 0x7F130023;
    public static final int abc_searchview_description_query = 0x7F130024;
    public static final int abc_searchview_description_search = 0x7F130025;
    public static final int abc_searchview_description_submit = 0x7F130026;
    public static final int abc_searchview_description_voice = 0x7F130027;
    public static final int abc_shareactionprovider_share_with = 0x7F130028;
    public static final int abc_shareactionprovider_share_with_application = 0x7F130029;
    public static final int abc_toolbar_collapse_description = 0x7F13002A;
    /**
     * The values jump here rather than continuing the run above, so callers should refer to fields
     * by name and never compute one identifier from another.
     */
    public static final int search_menu_title = 0x7F130351;
    public static final int status_bar_notification_info_overflow = 0x7F130381;

    /**
     * The private constructor prevents instances, since all members are static.
     */
    private R$string() {
    }
}
