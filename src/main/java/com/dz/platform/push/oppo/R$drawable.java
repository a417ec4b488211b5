/*
 * Holds integer IDs for drawable resources, one public static final int per drawable name, so that
 * code can pass them wherever an Android API expects a drawable resource ID. Nothing here runs:
 * the class has only constants and a private constructor, so there is no shared mutable state and
 * no call order to keep. Every value shown begins with 0x7F07. The names are listed in
 * alphabetical order, and their values rise in that same order from the first line to the last.
 */
package com.dz.platform.push.oppo;

/**
 * The fields are compile-time constants, because each is a static final int set from a literal, so
 * Java copies their values into any class that references them. If a value here changes, classes
 * compiled against the old value keep the old number until they are recompiled. A value must also
 * match the drawable table packaged with the app's resources. Otherwise a lookup such as
 * Resources.getDrawable either throws Resources.NotFoundException or returns a different drawable.
 */
public final class R$drawable {
    /**
     * Under Android's standard layout for resource IDs, 0x7F070029 splits into a package byte of
     * 0x7F, a type byte of 0x07, and an entry index of 0x0029 (41) in the low 16 bits. The other
     * constants follow the same layout, so they differ only in those low 16 bits.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070029;
    public static final int abc_action_bar_item_background_material = 0x7F07002A;
    public static final int abc_btn_borderless_material = 0x7F07002B;
    public static final int abc_btn_check_material = 0x7F07002C;
    public static final int abc_btn_check_material_anim = 0x7F07002D;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07002E;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07002F;
    public static final int abc_btn_colored_material = 0x7F070030;
    public static final int abc_btn_default_mtrl_shape = 0x7F070031;
    public static final int abc_btn_radio_material = 0x7F070032;
    public static final int abc_btn_radio_material_anim = 0x7F070033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070034;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070035;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070036;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070037;
    public static final int abc_cab_background_internal_bg = 0x7F070038;
    public static final int abc_cab_background_top_material = 0x7F070039;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F07003A;
    public static final int abc_control_background_material = 0x7F07003B;
    public static final int abc_dialog_material_background = 0x7F07003C;
    public static final int abc_edit_text_material = 0x7F07003D;
    public static final int abc_ic_ab_back_material = 0x7F07003E;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F07003F;
    public static final int abc_ic_clear_material = 0x7F070040;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F070041;
    public static final int abc_ic_go_search_api_material = 0x7F070042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070043;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070044;
    public static final int abc_ic_menu_overflow_material = 0x7F070045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070046;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070047;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070048;
    public static final int abc_ic_search_api_material = 0x7F070049;
    public static final int abc_ic_voice_search_api_material = 0x7F07004A;
    public static final int abc_item_background_holo_dark = 0x7F07004B;
    public static final int abc_item_background_holo_light = 0x7F07004C;
    public static final int abc_list_divider_material = 0x7F07004D;
    public static final int abc_list_divider_mtrl_alpha = 0x7F07004E;
    public static final int abc_list_focused_holo = 0x7F07004F;
    public static final int abc_list_longpressed_holo = 0x7F070050;
    public static final int abc_list_pressed_holo_dark = 0x7F070051;
    public static final int abc_list_pressed_holo_light = 0x7F070052;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F070053;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F070054;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F070055;
    public static final int abc_list_selector_disabled_holo_light = 0x7F070056;
    public static final int abc_list_selector_holo_dark = 0x7F070057;
    public static final int abc_list_selector_holo_light = 0x7F070058;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F070059;
    public static final int abc_popup_background_mtrl_mult = 0x7F07005A;
    public static final int abc_ratingbar_indicator_material = 0x7F07005B;
    public static final int abc_ratingbar_material = 0x7F07005C;
    public static final int abc_ratingbar_small_material = 0x7F07005D;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F07005E;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F07005F;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F070060;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F070061;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F070062;
    public static final int abc_seekbar_thumb_material = 0x7F070063;
    public static final int abc_seekbar_tick_mark_material = 0x7F070064;
    public static final int abc_seekbar_track_material = 0x7F070065;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F070066;
    public static final int abc_spinner_textfield_background_material = 0x7F070067;
    public static final int abc_star_black_48dp = 0x7F070068;
    public static final int abc_star_half_black_48dp = 0x7F070069;
    public static final int abc_switch_thumb_material = 0x7F07006A;
    public static final int abc_switch_track_mtrl_alpha = 0x7F07006B;
    public static final int abc_tab_indicator_material = 0x7F07006C;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F07006D;
    public static final int abc_text_cursor_material = 0x7F07006E;
    public static final int abc_text_select_handle_left_mtrl = 0x7F07006F;
    public static final int abc_text_select_handle_middle_mtrl = 0x7F070070;
    public static final int abc_text_select_handle_right_mtrl = 0x7F070071;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F070072;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F070073;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070074;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070075;
    public static final int abc_textfield_search_material = 0x7F070076;
    public static final int abc_vector_test = 0x7F070077;
    public static final int avd_hide_password = 0x7F070078;
    public static final int avd_show_password = 0x7F070079;
    /**
     * The values jump here from 0x7F070079 to 0x7F0700E7, so the IDs in this class are not
     * contiguous. Code must not compute one drawable's ID from another's by adding an offset. It
     * must not loop over a numeric range and expect to hit only these names.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F0700E7;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0700E8;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F0700E9;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0700EA;
    public static final int btn_radio_off_mtrl = 0x7F0700EB;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0700EC;
    public static final int btn_radio_on_mtrl = 0x7F0700ED;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0700EE;
    /**
     * Another jump, from 0x7F0700EE to 0x7F070103, follows the btn_ group. The design_ constants
     * then run consecutively from 0x103 to 0x107 in their low bits.
     */
    public static final int design_fab_background = 0x7F070103;
    public static final int design_ic_visibility = 0x7F070104;
    public static final int design_ic_visibility_off = 0x7F070105;
    public static final int design_password_eye = 0x7F070106;
    public static final int design_snackbar_background = 0x7F070107;
    /**
     * ic_clock_black_24dp is 0x7F07012B and ic_keyboard_black_24dp is 0x7F07012D, and no constant
     * here holds 0x7F07012C. A constant's position in this list therefore does not give its entry
     * index. Read the value from the field.
     */
    public static final int ic_clock_black_24dp = 0x7F07012B;
    public static final int ic_keyboard_black_24dp = 0x7F07012D;
    public static final int ic_m3_chip_check = 0x7F070130;
    public static final int ic_m3_chip_checked_circle = 0x7F070131;
    public static final int ic_m3_chip_close = 0x7F070132;
    public static final int ic_mtrl_checked_circle = 0x7F070133;
    public static final int ic_mtrl_chip_checked_black = 0x7F070134;
    public static final int ic_mtrl_chip_checked_circle = 0x7F070135;
    public static final int ic_mtrl_chip_close_circle = 0x7F070136;
    public static final int m3_appbar_background = 0x7F07013B;
    public static final int m3_popupmenu_background_overlay = 0x7F07013F;
    public static final int m3_radiobutton_ripple = 0x7F070140;
    public static final int m3_selection_control_ripple = 0x7F070141;
    public static final int m3_tabs_background = 0x7F070142;
    public static final int m3_tabs_line_indicator = 0x7F070143;
    public static final int m3_tabs_rounded_line_indicator = 0x7F070144;
    public static final int m3_tabs_transparent_background = 0x7F070145;
    public static final int material_cursor_drawable = 0x7F070160;
    public static final int material_ic_calendar_black_24dp = 0x7F070161;
    public static final int material_ic_clear_black_24dp = 0x7F070162;
    public static final int material_ic_edit_black_24dp = 0x7F070163;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F070164;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F070165;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F070166;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F070167;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F070168;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F070169;
    /**
     * mtrl_dialog_background starts at 0x7F070175, after material_ic_menu_arrow_up_black_24dp ends
     * at 0x7F070169. The mtrl_ constants below also skip 0x17A to 0x17C and 0x17E, so even
     * constants that share a prefix can have gaps between their values.
     */
    public static final int mtrl_dialog_background = 0x7F070175;
    public static final int mtrl_dropdown_arrow = 0x7F070176;
    public static final int mtrl_ic_arrow_drop_down = 0x7F070177;
    public static final int mtrl_ic_arrow_drop_up = 0x7F070178;
    public static final int mtrl_ic_cancel = 0x7F070179;
    public static final int mtrl_ic_error = 0x7F07017D;
    public static final int mtrl_navigation_bar_item_background = 0x7F07017F;
    public static final int mtrl_popupmenu_background = 0x7F070180;
    public static final int mtrl_popupmenu_background_overlay = 0x7F070181;
    public static final int mtrl_tabs_default_indicator = 0x7F07018E;
    public static final int navigation_empty_icon = 0x7F07018F;
    public static final int notification_action_background = 0x7F070190;
    public static final int notification_bg = 0x7F070191;
    public static final int notification_bg_low = 0x7F070192;
    public static final int notification_bg_low_normal = 0x7F070193;
    public static final int notification_bg_low_pressed = 0x7F070194;
    public static final int notification_bg_normal = 0x7F070195;
    public static final int notification_bg_normal_pressed = 0x7F070196;
    public static final int notification_icon_background = 0x7F070197;
    public static final int notification_template_icon_bg = 0x7F070198;
    public static final int notification_template_icon_low_bg = 0x7F070199;
    public static final int notification_tile_bg = 0x7F07019A;
    public static final int notify_panel_notification_icon_bg = 0x7F07019B;
    /**
     * The widest jump in the class comes here, from 0x7F07019B to 0x7F0703AD. These last three
     * constants hold the largest values in the class, so no range check may assume the IDs stop
     * near 0x7F0701FF.
     */
    public static final int test_level_drawable = 0x7F0703AD;
    public static final int tooltip_frame_dark = 0x7F0703AE;
    public static final int tooltip_frame_light = 0x7F0703AF;

    /**
     * A private constructor means no instance of this final class can be created and no subclass
     * can be made. Code reads the constants statically by class name, for example
     * R$drawable.notification_bg.
     */
    private R$drawable() {
    }
}
