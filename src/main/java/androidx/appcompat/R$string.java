/*
 * Maps string resource names to fixed integer IDs, exposed as public static final int fields for
 * lookup by resource name in code. The IDs form one consecutive run from 2131951632 to 2131951658,
 * plus search_menu_title at 2131952465. Some fields get their values at declaration and others in
 * the static block below, and together they fill the run without gaps or duplicates.
 */
package androidx.appcompat;

public final class R$string {
    public static final int abc_action_bar_home_description = 2131951632;
    /**
     * With no initializer here, this field is not a compile-time constant, so javac cannot inline
     * its number into other classes; callers read it when this class initializes.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131951634;
    public static final int abc_action_mode_done = 2131951635;
    public static final int abc_activity_chooser_view_see_all = 2131951636;
    public static final int abc_activitychooserview_choose_application = 2131951637;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131951650;
    public static final int abc_searchview_description_clear = 2131951651;
    public static final int abc_searchview_description_query = 2131951652;
    public static final int abc_searchview_description_search = 2131951653;
    public static final int abc_searchview_description_submit = 2131951654;
    public static final int abc_searchview_description_voice = 2131951655;
    public static final int abc_shareactionprovider_share_with = 2131951656;
    public static final int abc_shareactionprovider_share_with_application = 2131951657;
    public static final int abc_toolbar_collapse_description = 2131951658;
    public static final int search_menu_title = 2131952465;

    /**
     * Private constructor keeps this holder of static IDs from being instantiated.
     */
    private R$string() {
    }

    static {
        // Each value fills a gap in the declared run, so 2131951633 sits between 2131951632 and
        // 2131951634.
        abc_action_bar_up_description = 2131951633;
        abc_capital_off = 2131951638;
        abc_capital_on = 2131951639;
        abc_menu_alt_shortcut_label = 2131951640;
        abc_menu_ctrl_shortcut_label = 2131951641;
        abc_menu_delete_shortcut_label = 2131951642;
        abc_menu_enter_shortcut_label = 2131951643;
        abc_menu_function_shortcut_label = 2131951644;
        abc_menu_meta_shortcut_label = 2131951645;
        abc_menu_shift_shortcut_label = 2131951646;
        abc_menu_space_shortcut_label = 2131951647;
        abc_menu_sym_shortcut_label = 2131951648;
        abc_prepend_shortcut_label = 2131951649;
    }
}
