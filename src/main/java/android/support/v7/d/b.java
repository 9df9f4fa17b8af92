/*
 * Holds fixed int identifiers for Android resources, one public static final field each, grouped
 * by name into compat button, fast scroll, item touch helper and notification values. Code
 * elsewhere passes these numbers to resource lookups, so each must match the id of the same name
 * in the packaged resource table.
 */
package android.support.v7.d;

public final class b {
    public static final int compat_button_inset_horizontal_material = 2131230724;
    public static final int compat_button_inset_vertical_material = 2131230725;
    public static final int compat_button_padding_horizontal_material = 2131230726;
    public static final int compat_button_padding_vertical_material = 2131230727;
    public static final int compat_control_corner_material = 2131230728;
    /**
     * These three finals have no initializer here and get their values in the static block, so
     * they are not compile-time constants: other classes read them at run time instead of copying
     * the number in when they are compiled.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230839;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230840;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230841;
    public static final int notification_action_icon_size = 2131230729;
    public static final int notification_action_text_size = 2131230730;
    public static final int notification_big_circle_margin = 2131230731;
    /**
     * The values are not in declaration order: this field and notification_right_side_padding_top
     * hold the lowest numbers, and the item touch helper group comes after the fast scroll group.
     */
    public static final int notification_content_margin_start = 2131230721;
    public static final int notification_large_icon_height = 2131230732;
    public static final int notification_large_icon_width = 2131230733;
    public static final int notification_main_column_padding_top = 2131230722;
    public static final int notification_media_narrow_margin = 2131230723;
    public static final int notification_right_icon_size = 2131230734;
    public static final int notification_right_side_padding_top = 2131230720;
    public static final int notification_small_icon_background_padding = 2131230735;
    public static final int notification_small_icon_size_as_large = 2131230736;
    public static final int notification_subtext_size = 2131230737;
    public static final int notification_top_pad = 2131230738;
    public static final int notification_top_pad_large_text = 2131230739;

    static {
        // Java requires each blank static final to be assigned exactly once during class
        // initialization, which runs when the class is first used.
        fastscroll_default_thickness = 2131230836;
        fastscroll_margin = 2131230837;
        fastscroll_minimum_range = 2131230838;
    }
}
