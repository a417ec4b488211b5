/*
 * Holds integer drawable resource identifiers as static final fields of a class that cannot be
 * instantiated, so other code can pass a named int to resource lookups instead of a raw number.
 * Most fields are set in their declarations, which makes them compile-time constants that the Java
 * compiler copies into each class that reads them. Thirteen are blank finals filled by the static
 * initializer at the end, so reading them is an ordinary static read that first triggers this
 * class's initialization. In declaration order the values strictly increase, including the
 * thirteen assigned later, and no two fields share a value.
 */
package com.google.android.material;

import androidx.annotation.DrawableRes;

/**
 * The class is final and its only constructor is private, so it works purely as a namespace of
 * static ints: nothing can subclass or instantiate it, and each field is reached as
 * R$drawable.name.
 */
public final class R$drawable {
  @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;

  @DrawableRes public static final int abc_action_bar_item_background_material = 2131165226;

  @DrawableRes public static final int abc_btn_borderless_material = 2131165227;

  @DrawableRes public static final int abc_btn_check_material = 2131165228;

  @DrawableRes public static final int abc_btn_check_material_anim = 2131165229;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;

  @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;

  @DrawableRes public static final int abc_btn_colored_material = 2131165232;

  @DrawableRes public static final int abc_btn_default_mtrl_shape = 2131165233;

  @DrawableRes public static final int abc_btn_radio_material = 2131165234;

  @DrawableRes public static final int abc_btn_radio_material_anim = 2131165235;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;

  @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;

  @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;

  @DrawableRes public static final int abc_cab_background_internal_bg = 2131165240;

  @DrawableRes public static final int abc_cab_background_top_material = 2131165241;

  @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 2131165242;

  @DrawableRes public static final int abc_control_background_material = 2131165243;

  @DrawableRes public static final int abc_dialog_material_background = 2131165244;

  @DrawableRes public static final int abc_edit_text_material = 2131165245;

  @DrawableRes public static final int abc_ic_ab_back_material = 2131165246;

  @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;

  @DrawableRes public static final int abc_ic_clear_material = 2131165248;

  @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;

  @DrawableRes public static final int abc_ic_go_search_api_material = 2131165250;

  @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;

  @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;

  @DrawableRes public static final int abc_ic_menu_overflow_material = 2131165253;

  @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;

  @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;

  @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;

  @DrawableRes public static final int abc_ic_search_api_material = 2131165257;

  @DrawableRes public static final int abc_ic_voice_search_api_material = 2131165258;

  @DrawableRes public static final int abc_item_background_holo_dark = 2131165259;

  @DrawableRes public static final int abc_item_background_holo_light = 2131165260;

  @DrawableRes public static final int abc_list_divider_material = 2131165261;

  @DrawableRes public static final int abc_list_divider_mtrl_alpha = 2131165262;

  @DrawableRes public static final int abc_list_focused_holo = 2131165263;

  @DrawableRes public static final int abc_list_longpressed_holo = 2131165264;

  @DrawableRes public static final int abc_list_pressed_holo_dark = 2131165265;

  @DrawableRes public static final int abc_list_pressed_holo_light = 2131165266;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 2131165267;

  @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 2131165268;

  @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 2131165269;

  @DrawableRes public static final int abc_list_selector_disabled_holo_light = 2131165270;

  @DrawableRes public static final int abc_list_selector_holo_dark = 2131165271;

  @DrawableRes public static final int abc_list_selector_holo_light = 2131165272;

  @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;

  @DrawableRes public static final int abc_popup_background_mtrl_mult = 2131165274;

  @DrawableRes public static final int abc_ratingbar_indicator_material = 2131165275;

  @DrawableRes public static final int abc_ratingbar_material = 2131165276;

  @DrawableRes public static final int abc_ratingbar_small_material = 2131165277;

  @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;

  @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;

  @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;

  @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 2131165282;

  @DrawableRes public static final int abc_seekbar_thumb_material = 2131165283;

  @DrawableRes public static final int abc_seekbar_tick_mark_material = 2131165284;

  @DrawableRes public static final int abc_seekbar_track_material = 2131165285;

  @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 2131165286;

  @DrawableRes public static final int abc_spinner_textfield_background_material = 2131165287;

  @DrawableRes public static final int abc_star_black_48dp = 2131165288;

  @DrawableRes public static final int abc_star_half_black_48dp = 2131165289;

  @DrawableRes public static final int abc_switch_thumb_material = 2131165290;

  @DrawableRes public static final int abc_switch_track_mtrl_alpha = 2131165291;

  @DrawableRes public static final int abc_tab_indicator_material = 2131165292;

  @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 2131165293;

  @DrawableRes public static final int abc_text_cursor_material = 2131165294;

  @DrawableRes public static final int abc_text_select_handle_left_mtrl = 2131165295;

  @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 2131165296;

  @DrawableRes public static final int abc_text_select_handle_right_mtrl = 2131165297;

  @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 2131165298;

  @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 2131165299;

  @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;

  @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;

  @DrawableRes public static final int abc_textfield_search_material = 2131165302;

  @DrawableRes public static final int abc_vector_test = 2131165303;

  @DrawableRes public static final int avd_hide_password = 2131165304;

  @DrawableRes public static final int avd_show_password = 2131165305;

  /**
   * The values are not contiguous: avd_show_password above is 2131165305 and this one is
   * 2131165415, a jump of 110. No identifier may therefore be worked out from another by adding an
   * offset; always read the named field.
   */
  @DrawableRes public static final int btn_checkbox_checked_mtrl = 2131165415;

  @DrawableRes
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165416;

  @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 2131165417;

  @DrawableRes
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165418;

  @DrawableRes public static final int btn_radio_off_mtrl = 2131165419;

  @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 2131165420;

  @DrawableRes public static final int btn_radio_on_mtrl = 2131165421;

  @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 2131165422;

  @DrawableRes public static final int design_fab_background = 2131165443;

  @DrawableRes public static final int design_ic_visibility = 2131165444;

  @DrawableRes public static final int design_ic_visibility_off = 2131165445;

  /**
   * Declared without an initializer, this blank final must get exactly one assignment in the
   * static block below; leaving it out or assigning it twice will not compile. Its value there,
   * 2131165446, falls between the 2131165445 above and the 2131165447 below, so the ascending
   * order still holds.
   */
  @DrawableRes public static final int design_password_eye;

  @DrawableRes public static final int design_snackbar_background = 2131165447;

  /**
   * Because this field is not a constant variable, it cannot be used as a switch case label or an
   * annotation argument. Each read goes through this class at run time instead of being copied
   * into the caller, so its value can change without recompiling readers.
   */
  @DrawableRes public static final int ic_arrow_back_black_24;

  @DrawableRes public static final int ic_clear_black_24 = 2131165482;

  @DrawableRes public static final int ic_clock_black_24dp = 2131165483;

  @DrawableRes public static final int ic_keyboard_black_24dp = 2131165485;

  @DrawableRes public static final int ic_m3_chip_check = 2131165488;

  @DrawableRes public static final int ic_m3_chip_checked_circle = 2131165489;

  @DrawableRes public static final int ic_m3_chip_close = 2131165490;

  @DrawableRes public static final int ic_mtrl_checked_circle = 2131165491;

  @DrawableRes public static final int ic_mtrl_chip_checked_black = 2131165492;

  @DrawableRes public static final int ic_mtrl_chip_checked_circle = 2131165493;

  @DrawableRes public static final int ic_mtrl_chip_close_circle = 2131165494;

  /**
   * Assigned 2131165496 below, between 2131165494 above and 2131165499 below. This shows that gaps
   * of a few numbers also occur inside runs of nearby values, not only between groups.
   */
  @DrawableRes public static final int ic_search_black_24;

  @DrawableRes public static final int m3_appbar_background = 2131165499;

  @DrawableRes public static final int m3_avd_hide_password = 2131165500;

  @DrawableRes public static final int m3_avd_show_password = 2131165501;

  @DrawableRes public static final int m3_password_eye = 2131165502;

  @DrawableRes public static final int m3_popupmenu_background_overlay = 2131165503;

  @DrawableRes public static final int m3_radiobutton_ripple = 2131165504;

  @DrawableRes public static final int m3_selection_control_ripple = 2131165505;

  @DrawableRes public static final int m3_tabs_background = 2131165506;

  @DrawableRes public static final int m3_tabs_line_indicator = 2131165507;

  @DrawableRes public static final int m3_tabs_rounded_line_indicator = 2131165508;

  @DrawableRes public static final int m3_tabs_transparent_background = 2131165509;

  @DrawableRes public static final int material_cursor_drawable = 2131165536;

  /**
   * Set to 2131165537 in the static block, directly after material_cursor_drawable's 2131165536
   * and before the 2131165538 that follows. The same holds one field further on, where
   * material_ic_edit_black_24dp gets 2131165539.
   */
  @DrawableRes public static final int material_ic_calendar_black_24dp;

  @DrawableRes public static final int material_ic_clear_black_24dp = 2131165538;

  @DrawableRes public static final int material_ic_edit_black_24dp;

  @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165540;

  @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165541;

  @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165542;

  @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165543;

  @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 2131165544;

  @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 2131165545;

  @DrawableRes public static final int mtrl_bottomsheet_drag_handle = 2131165546;

  /**
   * This field and the next two form three blank finals in a row, assigned 2131165547, 2131165548
   * and 2131165549 below. The initialized field after them continues the run at 2131165550.
   */
  @DrawableRes public static final int mtrl_checkbox_button;

  @DrawableRes public static final int mtrl_checkbox_button_checked_unchecked;

  @DrawableRes public static final int mtrl_checkbox_button_icon;

  @DrawableRes
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165550;

  @DrawableRes
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165551;

  @DrawableRes
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165552;

  @DrawableRes
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165553;

  @DrawableRes
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165554;

  @DrawableRes
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165555;

  @DrawableRes
  public static final int mtrl_checkbox_button_unchecked_checked = 2131165556;

  @DrawableRes public static final int mtrl_dialog_background = 2131165557;

  /**
   * This field and mtrl_ic_arrow_drop_down get 2131165558 and 2131165559 in the static block. The
   * initialized mtrl_ic_arrow_drop_up between them and mtrl_ic_cancel holds 2131165560, so
   * constants and blank finals are interleaved by value.
   */
  @DrawableRes public static final int mtrl_dropdown_arrow;

  @DrawableRes public static final int mtrl_ic_arrow_drop_down;

  @DrawableRes public static final int mtrl_ic_arrow_drop_up = 2131165560;

  @DrawableRes public static final int mtrl_ic_cancel;

  @DrawableRes public static final int mtrl_ic_check_mark = 2131165562;

  @DrawableRes public static final int mtrl_ic_checkbox_checked = 2131165563;

  @DrawableRes public static final int mtrl_ic_checkbox_unchecked = 2131165564;

  @DrawableRes public static final int mtrl_ic_error = 2131165565;

  @DrawableRes public static final int mtrl_ic_indeterminate = 2131165566;

  /**
   * Assigned 2131165567 below, fitting between the 2131165566 above and the 2131165568 below.
   */
  @DrawableRes public static final int mtrl_navigation_bar_item_background;

  @DrawableRes public static final int mtrl_popupmenu_background = 2131165568;

  @DrawableRes public static final int mtrl_popupmenu_background_overlay = 2131165569;

  @DrawableRes public static final int mtrl_switch_thumb = 2131165570;

  @DrawableRes public static final int mtrl_switch_thumb_checked = 2131165571;

  @DrawableRes public static final int mtrl_switch_thumb_checked_pressed = 2131165572;

  @DrawableRes public static final int mtrl_switch_thumb_checked_unchecked = 2131165573;

  @DrawableRes public static final int mtrl_switch_thumb_pressed = 2131165574;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_checked = 2131165575;

  @DrawableRes public static final int mtrl_switch_thumb_pressed_unchecked = 2131165576;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked = 2131165577;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_checked = 2131165578;

  @DrawableRes public static final int mtrl_switch_thumb_unchecked_pressed = 2131165579;

  @DrawableRes public static final int mtrl_switch_track = 2131165580;

  @DrawableRes public static final int mtrl_switch_track_decoration = 2131165581;

  @DrawableRes public static final int mtrl_tabs_default_indicator = 2131165582;

  /**
   * This is the last blank final by declaration. Its value, 2131165583, is one below the
   * 2131165584 of the initialized field that follows.
   */
  @DrawableRes public static final int navigation_empty_icon;

  @DrawableRes public static final int notification_action_background = 2131165584;

  @DrawableRes public static final int notification_bg = 2131165585;

  @DrawableRes public static final int notification_bg_low = 2131165586;

  @DrawableRes public static final int notification_bg_low_normal = 2131165587;

  @DrawableRes public static final int notification_bg_low_pressed = 2131165588;

  @DrawableRes public static final int notification_bg_normal = 2131165589;

  @DrawableRes public static final int notification_bg_normal_pressed = 2131165590;

  @DrawableRes public static final int notification_icon_background = 2131165591;

  @DrawableRes public static final int notification_template_icon_bg = 2131165592;

  @DrawableRes public static final int notification_template_icon_low_bg = 2131165593;

  @DrawableRes public static final int notification_tile_bg = 2131165594;

  @DrawableRes public static final int notify_panel_notification_icon_bg = 2131165595;

  /**
   * 2131166125 is 530 above the previous value, 2131165595. This is the widest gap in the class,
   * which confirms that neighboring names need not have neighboring numbers.
   */
  @DrawableRes public static final int test_level_drawable = 2131166125;

  @DrawableRes public static final int tooltip_frame_dark = 2131166126;

  /**
   * This is the last initialized constant. Like every field set in its declaration, reading it
   * does not cause this class to be initialized, because the compiler has already placed the
   * number in the reading class.
   */
  @DrawableRes public static final int tooltip_frame_light = 2131166127;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each statement here fills one of the thirteen blank finals above, and none reads another
    // field. Their order therefore does not affect the results, but each of those fields must be
    // assigned here exactly once.
    design_password_eye = 2131165446;
    ic_arrow_back_black_24 = 2131165475;
    ic_search_black_24 = 2131165496;
    material_ic_calendar_black_24dp = 2131165537;
    material_ic_edit_black_24dp = 2131165539;
    mtrl_checkbox_button = 2131165547;
    mtrl_checkbox_button_checked_unchecked = 2131165548;
    mtrl_checkbox_button_icon = 2131165549;
    mtrl_dropdown_arrow = 2131165558;
    mtrl_ic_arrow_drop_down = 2131165559;
    mtrl_ic_cancel = 2131165561;
    mtrl_navigation_bar_item_background = 2131165567;
    // When this block finishes, every field in the class holds its final value. A read of any
    // blank final from outside the class waits until this block has run, because the first such
    // read starts class initialization.
    navigation_empty_icon = 2131165583;
  }

  /**
   * Private and empty, so no code outside the class can create an instance. No code shown here
   * calls it either, so it never runs.
   */
  private R$drawable() {}
}
