/*
 * Holds integer identifiers for drawable resources as public static final fields, so other code
 * can name a drawable by a Java field instead of by a raw number. The class has no methods and no
 * mutable state. Every field is a compile-time constant, which the Java compiler copies into each
 * class that refers to it, so changing a value here only reaches callers that are recompiled as
 * well. Values rise strictly from the first field to the last, which keeps every identifier
 * distinct within this class. The class is final and its only constructor is private, so it cannot
 * be subclassed and is not instantiated by ordinary code.
 */
package com.dz.platform.push.xiaomi;

/**
 * Callers read the fields statically, for example R$drawable.abc_vector_test. Because each value
 * is a constant expression, it can also serve as a case label in a switch over drawable
 * identifiers.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. Each later field in the abc_ run is exactly one higher
   * than the field before it: 0x7f070029 here, then 0x7f07002a for the next field, continuing
   * without a gap up to abc_vector_test at 0x7f070077.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070029;
  public static final int abc_action_bar_item_background_material=0x7f07002a;
  public static final int abc_btn_borderless_material=0x7f07002b;
  public static final int abc_btn_check_material=0x7f07002c;
  public static final int abc_btn_check_material_anim=0x7f07002d;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07002e;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07002f;
  public static final int abc_btn_colored_material=0x7f070030;
  public static final int abc_btn_default_mtrl_shape=0x7f070031;
  public static final int abc_btn_radio_material=0x7f070032;
  public static final int abc_btn_radio_material_anim=0x7f070033;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070034;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070035;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070036;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070037;
  public static final int abc_cab_background_internal_bg=0x7f070038;
  public static final int abc_cab_background_top_material=0x7f070039;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f07003a;
  public static final int abc_control_background_material=0x7f07003b;
  public static final int abc_dialog_material_background=0x7f07003c;
  public static final int abc_edit_text_material=0x7f07003d;
  public static final int abc_ic_ab_back_material=0x7f07003e;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07003f;
  public static final int abc_ic_clear_material=0x7f070040;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070041;
  public static final int abc_ic_go_search_api_material=0x7f070042;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070043;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070044;
  public static final int abc_ic_menu_overflow_material=0x7f070045;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070046;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070047;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070048;
  public static final int abc_ic_search_api_material=0x7f070049;
  public static final int abc_ic_voice_search_api_material=0x7f07004a;
  public static final int abc_item_background_holo_dark=0x7f07004b;
  public static final int abc_item_background_holo_light=0x7f07004c;
  public static final int abc_list_divider_material=0x7f07004d;
  public static final int abc_list_divider_mtrl_alpha=0x7f07004e;
  public static final int abc_list_focused_holo=0x7f07004f;
  public static final int abc_list_longpressed_holo=0x7f070050;
  public static final int abc_list_pressed_holo_dark=0x7f070051;
  public static final int abc_list_pressed_holo_light=0x7f070052;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070053;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070054;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070055;
  public static final int abc_list_selector_disabled_holo_light=0x7f070056;
  public static final int abc_list_selector_holo_dark=0x7f070057;
  public static final int abc_list_selector_holo_light=0x7f070058;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070059;
  public static final int abc_popup_background_mtrl_mult=0x7f07005a;
  public static final int abc_ratingbar_indicator_material=0x7f07005b;
  public static final int abc_ratingbar_material=0x7f07005c;
  public static final int abc_ratingbar_small_material=0x7f07005d;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07005e;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07005f;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070060;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070061;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f070062;
  public static final int abc_seekbar_thumb_material=0x7f070063;
  public static final int abc_seekbar_tick_mark_material=0x7f070064;
  public static final int abc_seekbar_track_material=0x7f070065;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070066;
  public static final int abc_spinner_textfield_background_material=0x7f070067;
  public static final int abc_star_black_48dp=0x7f070068;
  public static final int abc_star_half_black_48dp=0x7f070069;
  public static final int abc_switch_thumb_material=0x7f07006a;
  public static final int abc_switch_track_mtrl_alpha=0x7f07006b;
  public static final int abc_tab_indicator_material=0x7f07006c;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f07006d;
  public static final int abc_text_cursor_material=0x7f07006e;
  public static final int abc_text_select_handle_left_mtrl=0x7f07006f;
  public static final int abc_text_select_handle_middle_mtrl=0x7f070070;
  public static final int abc_text_select_handle_right_mtrl=0x7f070071;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070072;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070073;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070074;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070075;
  public static final int abc_textfield_search_material=0x7f070076;
  public static final int abc_vector_test=0x7f070077;
  /**
   * avd_hide_password and avd_show_password continue the same unbroken sequence after
   * abc_vector_test, taking 0x7f070078 and 0x7f070079.
   */
  public static final int avd_hide_password=0x7f070078;
  public static final int avd_show_password=0x7f070079;
  /**
   * The sequence jumps here from 0x7f070079 to 0x7f0700e7, so the 109 values from 0x7f07007a
   * through 0x7f0700e6 have no field in this class. Code must not assume that a number lying
   * between two listed fields names a drawable here.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0700e7;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0700e8;
  public static final int btn_checkbox_unchecked_mtrl=0x7f0700e9;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700ea;
  /**
   * The btn_ fields run consecutively from 0x7f0700e7 to 0x7f0700ee, covering the checkbox and
   * radio states and the animations between them.
   */
  public static final int btn_radio_off_mtrl=0x7f0700eb;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0700ec;
  public static final int btn_radio_on_mtrl=0x7f0700ed;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0700ee;
  /**
   * After another gap, the five design_ fields take 0x7f070103 through 0x7f070107 in alphabetical
   * order. Names and values rise together throughout this class.
   */
  public static final int design_fab_background=0x7f070103;
  public static final int design_ic_visibility=0x7f070104;
  public static final int design_ic_visibility_off=0x7f070105;
  public static final int design_password_eye=0x7f070106;
  public static final int design_snackbar_background=0x7f070107;
  /**
   * ic_clock_black_24dp is 0x7f07012b, but the next field is 0x7f07012d, so 0x7f07012c has no name
   * here. Stepping from one field to its neighbour by adding one is therefore unsafe even inside a
   * short run.
   */
  public static final int ic_clock_black_24dp=0x7f07012b;
  public static final int ic_keyboard_black_24dp=0x7f07012d;
  /**
   * The seven ic_m3_ and ic_mtrl_ fields take 0x7f070130 through 0x7f070136 with no holes between
   * them.
   */
  public static final int ic_m3_chip_check=0x7f070130;
  public static final int ic_m3_chip_checked_circle=0x7f070131;
  public static final int ic_m3_chip_close=0x7f070132;
  public static final int ic_mtrl_checked_circle=0x7f070133;
  public static final int ic_mtrl_chip_checked_black=0x7f070134;
  public static final int ic_mtrl_chip_checked_circle=0x7f070135;
  public static final int ic_mtrl_chip_close_circle=0x7f070136;
  /**
   * m3_appbar_background stands alone at 0x7f07013b. The following m3_ fields restart at
   * 0x7f07013f and run consecutively to 0x7f070145.
   */
  public static final int m3_appbar_background=0x7f07013b;
  public static final int m3_popupmenu_background_overlay=0x7f07013f;
  public static final int m3_radiobutton_ripple=0x7f070140;
  public static final int m3_selection_control_ripple=0x7f070141;
  public static final int m3_tabs_background=0x7f070142;
  public static final int m3_tabs_line_indicator=0x7f070143;
  public static final int m3_tabs_rounded_line_indicator=0x7f070144;
  public static final int m3_tabs_transparent_background=0x7f070145;
  /**
   * The ten material_ fields fill 0x7f070160 through 0x7f070169 exactly, one value per field.
   */
  public static final int material_cursor_drawable=0x7f070160;
  public static final int material_ic_calendar_black_24dp=0x7f070161;
  public static final int material_ic_clear_black_24dp=0x7f070162;
  public static final int material_ic_edit_black_24dp=0x7f070163;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070164;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070165;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f070166;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070167;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f070168;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f070169;
  /**
   * The mtrl_ group breaks into pieces: 0x7f070175 to 0x7f070179, then 0x7f07017d, then 0x7f07017f
   * to 0x7f070181, and finally 0x7f07018e for mtrl_tabs_default_indicator.
   */
  public static final int mtrl_dialog_background=0x7f070175;
  public static final int mtrl_dropdown_arrow=0x7f070176;
  public static final int mtrl_ic_arrow_drop_down=0x7f070177;
  public static final int mtrl_ic_arrow_drop_up=0x7f070178;
  public static final int mtrl_ic_cancel=0x7f070179;
  public static final int mtrl_ic_error=0x7f07017d;
  public static final int mtrl_navigation_bar_item_background=0x7f07017f;
  public static final int mtrl_popupmenu_background=0x7f070180;
  public static final int mtrl_popupmenu_background_overlay=0x7f070181;
  public static final int mtrl_tabs_default_indicator=0x7f07018e;
  /**
   * From navigation_empty_icon at 0x7f07018f through notify_panel_notification_icon_bg at
   * 0x7f07019b, thirteen fields occupy thirteen consecutive values.
   */
  public static final int navigation_empty_icon=0x7f07018f;
  public static final int notification_action_background=0x7f070190;
  public static final int notification_bg=0x7f070191;
  public static final int notification_bg_low=0x7f070192;
  public static final int notification_bg_low_normal=0x7f070193;
  public static final int notification_bg_low_pressed=0x7f070194;
  public static final int notification_bg_normal=0x7f070195;
  public static final int notification_bg_normal_pressed=0x7f070196;
  public static final int notification_icon_background=0x7f070197;
  public static final int notification_template_icon_bg=0x7f070198;
  public static final int notification_template_icon_low_bg=0x7f070199;
  public static final int notification_tile_bg=0x7f07019a;
  public static final int notify_panel_notification_icon_bg=0x7f07019b;
  /**
   * test_level_drawable at 0x7f0703ad is the widest jump in the class, 0x212 past 0x7f07019b. The
   * last three fields again run consecutively, ending at 0x7f0703af, the highest value here.
   */
  public static final int test_level_drawable=0x7f0703ad;
  public static final int tooltip_frame_dark=0x7f0703ae;
  public static final int tooltip_frame_light=0x7f0703af;

  /**
   * Takes no arguments and does nothing. It exists only to prevent instantiation, since every
   * member is static and an instance would carry no state.
   */
  private R$drawable() {}
}
