/*
 * Holds named int constants, one per drawable name, laid out like the dimen table. Each field is a
 * public static final int, either initialized in its declaration or left blank and assigned in the
 * trailing static block. The declared and block-assigned values interleave into consecutive runs,
 * so a value missing from one group sits in the other. Nothing is computed and nothing changes
 * after class initialization, so callers need no setup beyond referring to a field.
 */
package app.res;

/**
 * Defines drawable ids
 */
public final class DrawableIds {
    /**
     * The first field is a blank final; its value, 2131230749, comes from the static block, and
     * the first declared value, 2131230750, follows it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    public static final int abc_action_bar_item_background_material =
            2131230750;

    /**
     * Three blank finals in a row, assigned 2131230751 to 2131230753 in the static block, between
     * the declared 2131230750 above and 2131230754 below.
     */
    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    /**
     * Declared value, so it is a compile-time constant inlined into readers. The blank finals
     * around it are instead read from the class at run time and trigger its initialization.
     */
    public static final int abc_btn_check_to_on_mtrl_000 =
            2131230754;

    public static final int abc_btn_check_to_on_mtrl_015 =
            2131230755;

    /**
     * The next four blank finals take 2131230756 through 2131230759, bridging the declared
     * 2131230755 and 2131230760.
     */
    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 =
            2131230760;

    public static final int abc_btn_radio_to_on_mtrl_015 =
            2131230761;

    public static final int abc_btn_switch_to_on_mtrl_00001 =
            2131230762;

    public static final int abc_btn_switch_to_on_mtrl_00012 =
            2131230763;

    /**
     * Three blank finals assigned 2131230764 to 2131230766; they cannot be used as switch case
     * labels because they are not constant expressions.
     */
    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material =
            2131230767;

    /**
     * Two blank finals, 2131230768 and 2131230769, between the declared 2131230767 above and
     * 2131230770 below.
     */
    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material =
            2131230770;

    public static final int abc_ic_arrow_drop_right_black_24dp =
            2131230771;

    public static final int abc_ic_clear_material =
            2131230772;

    /**
     * Blank final set to 2131230773 at class initialization, between the declared 2131230772 and
     * 2131230774.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material =
            2131230774;

    /**
     * Blank finals set to 2131230775 and 2131230776. The declared abc_ic_menu_overflow_material at
     * 2131230777 sits between them and the three blank finals that follow.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material =
            2131230777;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    /**
     * Starts a run from 2131230781 to 2131230802 in which only abc_list_divider_mtrl_alpha is a
     * blank final, taking 2131230792 from the static block.
     */
    public static final int abc_ic_search_api_material =
            2131230781;

    public static final int abc_ic_star_black_16dp =
            2131230782;

    public static final int abc_ic_star_black_36dp =
            2131230783;

    public static final int abc_ic_star_black_48dp =
            2131230784;

    public static final int abc_ic_star_half_black_16dp =
            2131230785;

    public static final int abc_ic_star_half_black_36dp =
            2131230786;

    public static final int abc_ic_star_half_black_48dp =
            2131230787;

    public static final int abc_ic_voice_search_api_material =
            2131230788;

    public static final int abc_item_background_holo_dark =
            2131230789;

    public static final int abc_item_background_holo_light =
            2131230790;

    public static final int abc_list_divider_material =
            2131230791;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo =
            2131230793;

    public static final int abc_list_longpressed_holo =
            2131230794;

    public static final int abc_list_pressed_holo_dark =
            2131230795;

    public static final int abc_list_pressed_holo_light =
            2131230796;

    public static final int abc_list_selector_background_transition_holo_dark =
            2131230797;

    public static final int abc_list_selector_background_transition_holo_light =
            2131230798;

    public static final int abc_list_selector_disabled_holo_dark =
            2131230799;

    public static final int abc_list_selector_disabled_holo_light =
            2131230800;

    public static final int abc_list_selector_holo_dark =
            2131230801;

    public static final int abc_list_selector_holo_light =
            2131230802;

    /**
     * Five blank finals, 2131230803 to 2131230807, followed by five declared values from
     * 2131230808 to 2131230812.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha =
            2131230808;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 =
            2131230809;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 =
            2131230810;

    public static final int abc_scrubber_primary_mtrl_alpha =
            2131230811;

    public static final int abc_scrubber_track_mtrl_alpha =
            2131230812;

    /**
     * From here through abc_textfield_search_material the fields are blank finals except
     * abc_tab_indicator_mtrl_alpha. Its declared 2131230821 sits between the block-assigned
     * 2131230820 and 2131230822.
     */
    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha =
            2131230821;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl_dark;

    public static final int abc_text_select_handle_left_mtrl_light;

    public static final int abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_text_select_handle_middle_mtrl_light;

    public static final int abc_text_select_handle_right_mtrl_dark;

    public static final int abc_text_select_handle_right_mtrl_light;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * Declared 2131230834 closes the last interleaved run. The class has no fields for 2131230835
     * through 2131230838, so the next value is 2131230839.
     */
    public static final int abc_vector_test =
            2131230834;

    /**
     * Begins eight consecutive declared values, 2131230839 to 2131230846.
     */
    public static final int btn_checkbox_checked_mtrl =
            2131230839;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
            2131230840;

    public static final int btn_checkbox_unchecked_mtrl =
            2131230841;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
            2131230842;

    public static final int btn_radio_off_mtrl =
            2131230843;

    public static final int btn_radio_off_to_on_mtrl_animation =
            2131230844;

    public static final int btn_radio_on_mtrl =
            2131230845;

    public static final int btn_radio_on_to_off_mtrl_animation =
            2131230846;

    /**
     * Jumps to 2131230906 after 2131230846. From here every field has a declared value, in runs
     * 2131230906 to 2131230917 and 2131230924 to 2131230925.
     */
    public static final int notification_action_background =
            2131230906;

    public static final int notification_bg =
            2131230907;

    public static final int notification_bg_low =
            2131230908;

    public static final int notification_bg_low_normal =
            2131230909;

    public static final int notification_bg_low_pressed =
            2131230910;

    public static final int notification_bg_normal =
            2131230911;

    public static final int notification_bg_normal_pressed =
            2131230912;

    public static final int notification_icon_background =
            2131230913;

    public static final int notification_template_icon_bg =
            2131230914;

    public static final int notification_template_icon_low_bg =
            2131230915;

    public static final int notification_tile_bg =
            2131230916;

    public static final int notify_panel_notification_icon_bg =
            2131230917;

    /**
     * Ends the class with two consecutive values after a gap from 2131230917, which closes the run
     * above.
     */
    public static final int tooltip_frame_dark =
            2131230924;

    public static final int tooltip_frame_light =
            2131230925;

    static {
        // Runs once at class initialization and assigns every blank final declared above, in
        // declaration order. Each must be assigned exactly once or the class does not compile. If
        // read during a circular class initialization before this block runs, the fields read 0.
        abc_ab_share_pack_mtrl_alpha = 2131230749;
        abc_btn_borderless_material = 2131230751;
        abc_btn_check_material = 2131230752;
        abc_btn_check_material_anim = 2131230753;
        abc_btn_colored_material = 2131230756;
        abc_btn_default_mtrl_shape = 2131230757;
        abc_btn_radio_material = 2131230758;
        abc_btn_radio_material_anim = 2131230759;
        abc_cab_background_internal_bg = 2131230764;
        abc_cab_background_top_material = 2131230765;
        abc_cab_background_top_mtrl_alpha = 2131230766;
        abc_dialog_material_background = 2131230768;
        abc_edit_text_material = 2131230769;
        abc_ic_commit_search_api_mtrl_alpha = 2131230773;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230775;
        abc_ic_menu_cut_mtrl_alpha = 2131230776;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230778;
        abc_ic_menu_selectall_mtrl_alpha = 2131230779;
        abc_ic_menu_share_mtrl_alpha = 2131230780;
        // The only assignment here for the run between 2131230781 and 2131230802; all other fields
        // in that range have declared values.
        abc_list_divider_mtrl_alpha = 2131230792;
        abc_menu_hardkey_panel_mtrl_mult = 2131230803;
        abc_popup_background_mtrl_mult = 2131230804;
        abc_ratingbar_indicator_material = 2131230805;
        abc_ratingbar_material = 2131230806;
        abc_ratingbar_small_material = 2131230807;
        abc_seekbar_thumb_material = 2131230813;
        abc_seekbar_tick_mark_material = 2131230814;
        abc_seekbar_track_material = 2131230815;
        abc_spinner_mtrl_am_alpha = 2131230816;
        abc_spinner_textfield_background_material = 2131230817;
        abc_switch_thumb_material = 2131230818;
        abc_switch_track_mtrl_alpha = 2131230819;
        // Assignments 2131230813 through 2131230820 are consecutive, then skip 2131230821, which
        // abc_tab_indicator_mtrl_alpha declares, and resume at 2131230822.
        abc_tab_indicator_material = 2131230820;
        abc_text_cursor_material = 2131230822;
        abc_text_select_handle_left_mtrl_dark = 2131230823;
        abc_text_select_handle_left_mtrl_light = 2131230824;
        abc_text_select_handle_middle_mtrl_dark = 2131230825;
        abc_text_select_handle_middle_mtrl_light = 2131230826;
        abc_text_select_handle_right_mtrl_dark = 2131230827;
        abc_text_select_handle_right_mtrl_light = 2131230828;
        abc_textfield_activated_mtrl_alpha = 2131230829;
        abc_textfield_default_mtrl_alpha = 2131230830;
        abc_textfield_search_activated_mtrl_alpha = 2131230831;
        abc_textfield_search_default_mtrl_alpha = 2131230832;
        // Last assignment, 2131230833, one below the declared abc_vector_test.
        abc_textfield_search_material = 2131230833;
    }
}
