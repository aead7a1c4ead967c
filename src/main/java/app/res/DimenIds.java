/*
 * Holds named int constants, one per dimen name, so the rest of the program can refer to a field
 * instead of a raw number. Most fields get their value in the declaration, which makes them
 * compile-time constants. The rest are blank finals that the static block at the end assigns once
 * during class initialization. Read together, the two groups form runs of consecutive values, and
 * the block's assignments fill the gaps the declared values leave. There are no methods and no
 * mutable state, so callers have no call order to follow.
 */
package app.res;

/**
 * Defines dimen ids.
 */
public final class DimenIds {
    /**
     * The value is given in the declaration, so this is a constant variable: javac copies
     * 2131165944 into every class that reads the field, and those classes keep the old number
     * until they are recompiled if it changes here.
     */
    public static final int abc_action_bar_content_inset_material =
            2131165944;

    public static final int abc_action_bar_content_inset_with_nav =
            2131165945;

    public static final int abc_action_bar_default_height_material =
            2131165946;

    public static final int abc_action_bar_default_padding_end_material =
            2131165947;

    public static final int abc_action_bar_default_padding_start_material =
            2131165948;

    public static final int abc_action_bar_elevation_material =
            2131165949;

    public static final int abc_action_bar_icon_vertical_padding_material =
            2131165950;

    public static final int abc_action_bar_overflow_padding_end_material =
            2131165951;

    /**
     * Ends the first declared run at 2131165952. The next two values, 2131165953 and 2131165954,
     * belong to the blank finals below and are set in the static block, and the declared run
     * resumes at 2131165955.
     */
    public static final int abc_action_bar_overflow_padding_start_material =
            2131165952;

    /**
     * Blank final with no initializer, so it is not a compile-time constant. Readers load it at
     * run time, which triggers class initialization, and it cannot serve as a switch case label.
     * The compiler requires the static block to assign it exactly once.
     */
    public static final int abc_action_bar_stacked_max_height;

    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material =
            2131165955;

    public static final int abc_action_bar_subtitle_top_margin_material =
            2131165956;

    public static final int abc_action_button_min_height_material =
            2131165957;

    public static final int abc_action_button_min_width_material =
            2131165958;

    public static final int abc_action_button_min_width_overflow_material =
            2131165959;

    public static final int abc_alert_dialog_button_bar_height =
            2131165960;

    public static final int abc_alert_dialog_button_dimen =
            2131165961;

    public static final int abc_button_inset_horizontal_material =
            2131165962;

    public static final int abc_button_inset_vertical_material =
            2131165963;

    public static final int abc_button_padding_horizontal_material =
            2131165964;

    public static final int abc_button_padding_vertical_material =
            2131165965;

    /**
     * Like the other blank finals, takes its value, 2131165966, from the static block. It and the
     * next field sit between 2131165965 above and 2131165968 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material =
            2131165968;

    public static final int abc_control_inset_material =
            2131165969;

    public static final int abc_control_padding_material =
            2131165970;

    public static final int abc_dialog_corner_radius_material =
            2131165971;

    public static final int abc_dialog_fixed_height_major =
            2131165972;

    public static final int abc_dialog_fixed_height_minor =
            2131165973;

    public static final int abc_dialog_fixed_width_major =
            2131165974;

    public static final int abc_dialog_fixed_width_minor =
            2131165975;

    public static final int abc_dialog_list_padding_bottom_no_buttons =
            2131165976;

    public static final int abc_dialog_list_padding_top_no_title =
            2131165977;

    public static final int abc_dialog_min_width_major =
            2131165978;

    public static final int abc_dialog_min_width_minor =
            2131165979;

    public static final int abc_dialog_padding_material =
            2131165980;

    public static final int abc_dialog_padding_top_material =
            2131165981;

    public static final int abc_dialog_title_divider_material =
            2131165982;

    public static final int abc_disabled_alpha_material_dark =
            2131165983;

    public static final int abc_disabled_alpha_material_light =
            2131165984;

    /**
     * Blank final assigned 2131165985 in the static block; with the next field it keeps the
     * sequence from 2131165984 to 2131165987 unbroken.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right =
            2131165987;

    public static final int abc_edit_text_inset_bottom_material =
            2131165988;

    public static final int abc_edit_text_inset_horizontal_material =
            2131165989;

    public static final int abc_edit_text_inset_top_material =
            2131165990;

    public static final int abc_floating_window_z =
            2131165991;

    public static final int abc_list_item_height_large_material =
            2131165992;

    public static final int abc_list_item_height_material =
            2131165993;

    public static final int abc_list_item_height_small_material =
            2131165994;

    public static final int abc_list_item_padding_horizontal_material =
            2131165995;

    public static final int abc_panel_menu_list_width =
            2131165996;

    public static final int abc_progress_bar_height_material =
            2131165997;

    /**
     * Assigned 2131165998 at class initialization; with the following field it fills the two
     * values between 2131165997 and 2131166000.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material =
            2131166000;

    public static final int abc_seekbar_track_progress_height_material =
            2131166001;

    public static final int abc_select_dialog_padding_start_material =
            2131166002;

    public static final int abc_switch_padding =
            2131166003;

    /**
     * Starts a run of text size fields, 2131166004 to 2131166021, each with a declared value one
     * higher than the field before.
     */
    public static final int abc_text_size_body_1_material =
            2131166004;

    public static final int abc_text_size_body_2_material =
            2131166005;

    public static final int abc_text_size_button_material =
            2131166006;

    public static final int abc_text_size_caption_material =
            2131166007;

    public static final int abc_text_size_display_1_material =
            2131166008;

    public static final int abc_text_size_display_2_material =
            2131166009;

    public static final int abc_text_size_display_3_material =
            2131166010;

    public static final int abc_text_size_display_4_material =
            2131166011;

    public static final int abc_text_size_headline_material =
            2131166012;

    public static final int abc_text_size_large_material =
            2131166013;

    public static final int abc_text_size_medium_material =
            2131166014;

    public static final int abc_text_size_menu_header_material =
            2131166015;

    public static final int abc_text_size_menu_material =
            2131166016;

    public static final int abc_text_size_small_material =
            2131166017;

    public static final int abc_text_size_subhead_material =
            2131166018;

    public static final int abc_text_size_subtitle_material_toolbar =
            2131166019;

    public static final int abc_text_size_title_material =
            2131166020;

    /**
     * Last of the unbroken run that started at 2131165944. The class defines no fields for
     * 2131166022 through 2131166028, so the next value jumps to 2131166029.
     */
    public static final int abc_text_size_title_material_toolbar =
            2131166021;

    public static final int compat_button_inset_horizontal_material =
            2131166029;

    public static final int compat_button_inset_vertical_material =
            2131166030;

    public static final int compat_button_padding_horizontal_material =
            2131166031;

    public static final int compat_button_padding_vertical_material =
            2131166032;

    public static final int compat_control_corner_material =
            2131166033;

    public static final int compat_notification_large_icon_max_height =
            2131166034;

    public static final int compat_notification_large_icon_max_width =
            2131166035;

    /**
     * Starts a new run at 2131166084 after the group above ends at 2131166035; the values in
     * between have no field here.
     */
    public static final int disabled_alpha_material_dark =
            2131166084;

    public static final int disabled_alpha_material_light =
            2131166085;

    /**
     * Picks up at 2131166092 after the pair above ends at 2131166085; the runs that follow stay
     * consecutive through 2131166098.
     */
    public static final int highlight_alpha_material_colored =
            2131166092;

    public static final int highlight_alpha_material_dark =
            2131166093;

    public static final int highlight_alpha_material_light =
            2131166094;

    public static final int hint_alpha_material_dark =
            2131166095;

    public static final int hint_alpha_material_light =
            2131166096;

    public static final int hint_pressed_alpha_material_dark =
            2131166097;

    public static final int hint_pressed_alpha_material_light =
            2131166098;

    /**
     * Begins a consecutive run from 2131166271 to 2131166285 in which each field has a declared
     * value.
     */
    public static final int notification_action_icon_size =
            2131166271;

    public static final int notification_action_text_size =
            2131166272;

    public static final int notification_big_circle_margin =
            2131166273;

    public static final int notification_content_margin_start =
            2131166274;

    public static final int notification_large_icon_height =
            2131166275;

    public static final int notification_large_icon_width =
            2131166276;

    public static final int notification_main_column_padding_top =
            2131166277;

    public static final int notification_media_narrow_margin =
            2131166278;

    public static final int notification_right_icon_size =
            2131166279;

    public static final int notification_right_side_padding_top =
            2131166280;

    public static final int notification_small_icon_background_padding =
            2131166281;

    public static final int notification_small_icon_size_as_large =
            2131166282;

    public static final int notification_subtext_size =
            2131166283;

    public static final int notification_top_pad =
            2131166284;

    public static final int notification_top_pad_large_text =
            2131166285;

    /**
     * From here to the end the values run 2131166293 through 2131166300, but four of the eight
     * fields are blank finals filled in by the static block.
     */
    public static final int tooltip_corner_radius =
            2131166293;

    public static final int tooltip_horizontal_padding =
            2131166294;

    public static final int tooltip_margin =
            2131166295;

    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding =
            2131166298;

    /**
     * Blank final like the two above; the static block sets it to 2131166299, one past the
     * declared tooltip_vertical_padding.
     */
    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // Runs once when the class is initialized and assigns each blank final declared above.
        // Omitting or repeating an assignment is a compile error, because each blank final must be
        // assigned exactly once. If a field is read during a circular class initialization before
        // this block finishes, it reads 0.
        abc_action_bar_stacked_max_height = 2131165953;
        abc_action_bar_stacked_tab_max_width = 2131165954;
        abc_cascading_menus_min_smallest_width = 2131165966;
        abc_config_prefDialogWidth = 2131165967;
        abc_dropdownitem_icon_width = 2131165985;
        abc_dropdownitem_text_padding_left = 2131165986;
        abc_search_view_preferred_height = 2131165998;
        abc_search_view_preferred_width = 2131165999;
        // The tooltip values are assigned in two pairs, 2131166296 and 2131166297, then 2131166299
        // and 2131166300, skipping 2131166298, which the declared field holds.
        tooltip_precise_anchor_extra_offset = 2131166296;
        tooltip_precise_anchor_threshold = 2131166297;
        tooltip_y_offset_non_touch = 2131166299;
        tooltip_y_offset_touch = 2131166300;
    }
}
