/*
 * Holds a fixed table of named int identifiers for drawable resources, one public static final
 * field per drawable, with no behaviour of its own. Callers read a field and hand its value to
 * whatever API expects a drawable identifier. Every value is a compile-time constant, is distinct
 * from the others and rises strictly as the names go down the list in alphabetical order. The
 * class shares no mutable state and needs no call order, since nothing here runs beyond constant
 * initialisation.
 */
package com.dz.foundation.network;

/**
 * Marked final and given only a private constructor, so the class can neither be subclassed nor
 * instantiated and serves purely as a namespace for its static fields.
 */
public final class R$drawable {

    /**
     * An empty private constructor blocks `new` from outside the class, and no code inside the
     * class calls it, so no instance ever exists.
     */
    private R$drawable() {}

    /**
     * Each field is a primitive constant initialised with a literal, so Java copies its value
     * straight into any class that reads it. If a number here changes, every reader must be
     * recompiled or it keeps the old value. Because they are constants, these fields may also
     * serve as switch case labels, which only compiles while the values stay distinct.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;

    public static final int abc_action_bar_item_background_material = 2131165226;

    public static final int abc_btn_borderless_material = 2131165227;

    public static final int abc_btn_check_material = 2131165228;

    public static final int abc_btn_check_material_anim = 2131165229;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;

    public static final int abc_btn_colored_material = 2131165232;

    public static final int abc_btn_default_mtrl_shape = 2131165233;

    public static final int abc_btn_radio_material = 2131165234;

    public static final int abc_btn_radio_material_anim = 2131165235;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;

    public static final int abc_cab_background_internal_bg = 2131165240;

    public static final int abc_cab_background_top_material = 2131165241;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;

    public static final int abc_control_background_material = 2131165243;

    public static final int abc_dialog_material_background = 2131165244;

    public static final int abc_edit_text_material = 2131165245;

    public static final int abc_ic_ab_back_material = 2131165246;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;

    public static final int abc_ic_clear_material = 2131165248;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;

    public static final int abc_ic_go_search_api_material = 2131165250;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;

    public static final int abc_ic_menu_overflow_material = 2131165253;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;

    public static final int abc_ic_search_api_material = 2131165257;

    public static final int abc_ic_voice_search_api_material = 2131165258;

    public static final int abc_item_background_holo_dark = 2131165259;

    public static final int abc_item_background_holo_light = 2131165260;

    public static final int abc_list_divider_material = 2131165261;

    public static final int abc_list_divider_mtrl_alpha = 2131165262;

    public static final int abc_list_focused_holo = 2131165263;

    public static final int abc_list_longpressed_holo = 2131165264;

    public static final int abc_list_pressed_holo_dark = 2131165265;

    public static final int abc_list_pressed_holo_light = 2131165266;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;

    public static final int abc_list_selector_background_transition_holo_light = 2131165268;

    public static final int abc_list_selector_disabled_holo_dark = 2131165269;

    public static final int abc_list_selector_disabled_holo_light = 2131165270;

    public static final int abc_list_selector_holo_dark = 2131165271;

    public static final int abc_list_selector_holo_light = 2131165272;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;

    public static final int abc_popup_background_mtrl_mult = 2131165274;

    public static final int abc_ratingbar_indicator_material = 2131165275;

    public static final int abc_ratingbar_material = 2131165276;

    public static final int abc_ratingbar_small_material = 2131165277;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;

    public static final int abc_seekbar_thumb_material = 2131165283;

    public static final int abc_seekbar_tick_mark_material = 2131165284;

    public static final int abc_seekbar_track_material = 2131165285;

    public static final int abc_spinner_mtrl_am_alpha = 2131165286;

    public static final int abc_spinner_textfield_background_material = 2131165287;

    public static final int abc_star_black_48dp = 2131165288;

    public static final int abc_star_half_black_48dp = 2131165289;

    public static final int abc_switch_thumb_material = 2131165290;

    public static final int abc_switch_track_mtrl_alpha = 2131165291;

    public static final int abc_tab_indicator_material = 2131165292;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;

    public static final int abc_text_cursor_material = 2131165294;

    public static final int abc_text_select_handle_left_mtrl = 2131165295;

    public static final int abc_text_select_handle_middle_mtrl = 2131165296;

    public static final int abc_text_select_handle_right_mtrl = 2131165297;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;

    public static final int abc_textfield_default_mtrl_alpha = 2131165299;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;

    public static final int abc_textfield_search_material = 2131165302;

    /**
     * This ends a run of 79 consecutive values, from 2131165225 to 2131165303 in steps of one.
     * Adding or removing a field inside that run would shift every later number in it, so lookups
     * that rely on specific numbers must stay in step with this table.
     */
    public static final int abc_vector_test = 2131165303;

    /**
     * The values are ordered but not dense. After 2131165305 the next value below is 2131165415, a
     * jump of 110. Code must not compute one identifier from another by offset or iterate over a
     * range and expect every number to be present here.
     */
    public static final int avd_hide_password = 2131165304;

    public static final int avd_show_password = 2131165305;

    /**
     * The btn_ group continues in steps of one from 2131165415 to 2131165422. These numbers cannot
     * be inferred from the abc_ values above, so each must be read by name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165415;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165416;

    public static final int btn_checkbox_unchecked_mtrl = 2131165417;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165418;

    public static final int btn_radio_off_mtrl = 2131165419;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165420;

    public static final int btn_radio_on_mtrl = 2131165421;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165422;

    /**
     * The design_ entries run from 2131165443 to 2131165447 with no gaps, then the list jumps to
     * 2131165483 at the next field.
     */
    public static final int design_fab_background = 2131165443;

    public static final int design_ic_visibility = 2131165444;

    public static final int design_ic_visibility_off = 2131165445;

    public static final int design_password_eye = 2131165446;

    public static final int design_snackbar_background = 2131165447;

    /**
     * The gap between this value and the next field is two (2131165483 to 2131165485), so
     * 2131165484 is not named in this table. A lookup by that number finds no field here.
     */
    public static final int ic_clock_black_24dp = 2131165483;

    /**
     * The ic_ block that follows resumes the one-step pattern at 2131165488 after a gap of three
     * from this value.
     */
    public static final int ic_keyboard_black_24dp = 2131165485;

    public static final int ic_m3_chip_check = 2131165488;

    public static final int ic_m3_chip_checked_circle = 2131165489;

    public static final int ic_m3_chip_close = 2131165490;

    public static final int ic_mtrl_checked_circle = 2131165491;

    public static final int ic_mtrl_chip_checked_black = 2131165492;

    public static final int ic_mtrl_chip_checked_circle = 2131165493;

    public static final int ic_mtrl_chip_close_circle = 2131165494;

    /**
     * The m3_ values are not contiguous at the start. 2131165499 is followed by 2131165503, then
     * runs in steps of one up to 2131165509.
     */
    public static final int m3_appbar_background = 2131165499;

    public static final int m3_popupmenu_background_overlay = 2131165503;

    public static final int m3_radiobutton_ripple = 2131165504;

    public static final int m3_selection_control_ripple = 2131165505;

    public static final int m3_tabs_background = 2131165506;

    public static final int m3_tabs_line_indicator = 2131165507;

    public static final int m3_tabs_rounded_line_indicator = 2131165508;

    public static final int m3_tabs_transparent_background = 2131165509;

    /**
     * The material_ entries form an unbroken run from 2131165536 to 2131165545, which keeps them
     * ten apart end to end.
     */
    public static final int material_cursor_drawable = 2131165536;

    public static final int material_ic_calendar_black_24dp = 2131165537;

    public static final int material_ic_clear_black_24dp = 2131165538;

    public static final int material_ic_edit_black_24dp = 2131165539;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165540;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165541;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165542;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165543;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165544;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165545;

    public static final int mtrl_dialog_background = 2131165557;

    public static final int mtrl_dropdown_arrow = 2131165558;

    public static final int mtrl_ic_arrow_drop_down = 2131165559;

    public static final int mtrl_ic_arrow_drop_up = 2131165560;

    public static final int mtrl_ic_cancel = 2131165561;

    /**
     * This value skips three numbers after mtrl_ic_cancel (2131165561 to 2131165565). The order by
     * name still matches the order by value, which a binary search over these fields by number
     * would depend on.
     */
    public static final int mtrl_ic_error = 2131165565;

    public static final int mtrl_navigation_bar_item_background = 2131165567;

    public static final int mtrl_popupmenu_background = 2131165568;

    public static final int mtrl_popupmenu_background_overlay = 2131165569;

    public static final int mtrl_tabs_default_indicator = 2131165582;

    /**
     * From here through notify_panel_notification_icon_bg, the values climb in steps of one from
     * 2131165583 to 2131165595.
     */
    public static final int navigation_empty_icon = 2131165583;

    public static final int notification_action_background = 2131165584;

    public static final int notification_bg = 2131165585;

    public static final int notification_bg_low = 2131165586;

    public static final int notification_bg_low_normal = 2131165587;

    public static final int notification_bg_low_pressed = 2131165588;

    public static final int notification_bg_normal = 2131165589;

    public static final int notification_bg_normal_pressed = 2131165590;

    public static final int notification_icon_background = 2131165591;

    public static final int notification_template_icon_bg = 2131165592;

    public static final int notification_template_icon_low_bg = 2131165593;

    public static final int notification_tile_bg = 2131165594;

    public static final int notify_panel_notification_icon_bg = 2131165595;

    /**
     * The largest jump in the table occurs here, from 2131165595 to 2131166125, a difference of
     * 530. This shows the numbering leaves wide spaces between the named entries.
     */
    public static final int test_level_drawable = 2131166125;

    public static final int tooltip_frame_dark = 2131166126;

    /**
     * This is the largest value in the class at 2131166127, and it closes the final three-value
     * run that starts at 2131166125.
     */
    public static final int tooltip_frame_light = 2131166127;
}
