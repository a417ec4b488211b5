/*
 * Maps 484 drawable names to fixed int identifiers that Android resource lookups accept, so other
 * code can refer to a drawable by a named field instead of a bare number. There is no state, no
 * method to call and no required order of use; callers only read the fields. Down the table the
 * names run in ASCII order and the values rise with them, all in the 0x7F07xxxx range, with some
 * entry numbers skipped. Each field is a compile-time constant, so a class that reads one keeps
 * its own copy of the number rather than reading it from here at run time.
 */
package com.dz.business.reader;

/**
 * Declared final with a private constructor and only static members, so it is a plain holder of
 * constants: it cannot be subclassed or instantiated, and every field is read as R$drawable.name.
 * Any value an Android call such as Resources.getDrawable or ImageView.setImageResource receives
 * from here must match the resource table built alongside it. If it does not, the lookup fails
 * with Resources.NotFoundException or silently shows a different drawable.
 */
public final class R$drawable {
  /**
   * Each value follows the standard Android 0xPPTTEEEE layout: package byte, type byte, then a
   * 16-bit entry index. Here 0x7F070029 splits into package 0x7F, type 0x07 and entry 0x0029,
   * which is 41. Every field in this class shares the 0x7F07 high half, so only the low 16 bits
   * tell two drawables apart.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070029;

  public static final int abc_action_bar_item_background_material = 0x7F07002A;

  public static final int abc_btn_borderless_material = 0x7F07002B;

  public static final int abc_btn_check_material = 0x7F07002C;

  /**
   * Names that differ only by a suffix sort next to each other and take consecutive values. This
   * one and the field above differ by exactly one (0x7F07002C to 0x7F07002D). The spacing comes
   * from the ordering alone, so no code should derive one of these IDs from its neighbour by
   * adding 1.
   */
  public static final int abc_btn_check_material_anim = 0x7F07002D;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07002E;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07002F;

  public static final int abc_btn_colored_material = 0x7F070030;

  public static final int abc_btn_default_mtrl_shape = 0x7F070031;

  public static final int abc_btn_radio_material = 0x7F070032;

  public static final int abc_btn_radio_material_anim = 0x7F070033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070035;

  /**
   * The numeric suffixes in names such as _00001 and _00012 are part of the identifier as written
   * and sort as text. They play no part in the value, which is simply the next entry after
   * abc_btn_radio_to_on_mtrl_015.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070037;

  public static final int abc_cab_background_internal_bg = 0x7F070038;

  public static final int abc_cab_background_top_material = 0x7F070039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7F07003A;

  public static final int abc_control_background_material = 0x7F07003B;

  public static final int abc_dialog_material_background = 0x7F07003C;

  public static final int abc_edit_text_material = 0x7F07003D;

  /**
   * The constants are static final ints with constant initialisers, so each counts as a constant
   * expression. It may be used as a case label in a switch. The Java compiler also copies the
   * literal into every class that reads it, so changing a value here has no effect on classes that
   * are not recompiled.
   */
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

  /**
   * Long names make no difference to the stored value, which is only the 32-bit int. This entry
   * and its _light twin below take adjacent numbers, 0x7F070053 and 0x7F070054, purely because of
   * where the names sort.
   */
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

  /**
   * This is the last entry with the abc_ prefix, at index 0x77 (119). The entries from 0x29 up to
   * here form an unbroken run of 79 values, one per declared name. Outside this run the table has
   * skips.
   */
  public static final int abc_vector_test = 0x7F070077;

  public static final int avd_hide_password = 0x7F070078;

  public static final int avd_show_password = 0x7F070079;

  /**
   * From here the entries use the bbase_ prefix and continue straight on from the previous value.
   * 0x7F070079 is followed by 0x7F07007A, so the prefix change brings no jump in numbering.
   */
  public static final int bbase_actor_ic_default_photo = 0x7F07007A;

  public static final int bbase_app_default_pendant = 0x7F07007B;

  public static final int bbase_arrow_back = 0x7F07007C;

  public static final int bbase_book_cover_default = 0x7F07007D;

  public static final int bbase_corner_svip_icon = 0x7F07007E;

  public static final int bbase_crown = 0x7F07007F;

  public static final int bbase_default_ic_video = 0x7F070080;

  public static final int bbase_grey_arrow_right = 0x7F070081;

  public static final int bbase_hot_ic_bao = 0x7F070082;

  public static final int bbase_hot_ic_hot = 0x7F070083;

  public static final int bbase_hot_ic_new = 0x7F070084;

  public static final int bbase_hot_ic_rec = 0x7F070085;

  /**
   * The value jumps from 0x7F070085 on the line above to 0x7F070087 here, and index 0x86 is not
   * declared in this class. The same kind of skip happens again below, at 0x89, 0x91 and 0xA5.
   * Because of these skips, the count of fields between two constants does not equal the
   * difference of their values.
   */
  public static final int bbase_ic_close_cicle1 = 0x7F070087;

  public static final int bbase_ic_close_cicle3 = 0x7F070088;

  public static final int bbase_ic_close_gray = 0x7F07008A;

  public static final int bbase_ic_close_gray2 = 0x7F07008B;

  public static final int bbase_ic_coupon = 0x7F07008C;

  public static final int bbase_ic_dialog_close = 0x7F07008D;

  public static final int bbase_ic_empty = 0x7F07008E;

  public static final int bbase_ic_empty_small = 0x7F07008F;

  public static final int bbase_ic_empty_stand = 0x7F070090;

  public static final int bbase_ic_gray_dark_unchecked = 0x7F070092;

  public static final int bbase_ic_gray_unchecked = 0x7F070093;

  public static final int bbase_ic_gray_unchecked_night = 0x7F070094;

  public static final int bbase_ic_net_error = 0x7F070095;

  public static final int bbase_ic_net_error_small = 0x7F070096;

  public static final int bbase_ic_red_circle_checked_icon = 0x7F070097;

  public static final int bbase_ic_red_circle_unchecked_icon = 0x7F070098;

  public static final int bbase_ic_search = 0x7F070099;

  public static final int bbase_ic_search_in_edit = 0x7F07009A;

  public static final int bbase_ic_share_logo2 = 0x7F07009B;

  public static final int bbase_ic_shortcut1 = 0x7F07009C;

  public static final int bbase_ic_shortcut2 = 0x7F07009D;

  public static final int bbase_ic_shortcut3 = 0x7F07009E;

  public static final int bbase_ic_shortcut4 = 0x7F07009F;

  public static final int bbase_ic_shortcut5 = 0x7F0700A0;

  public static final int bbase_ic_shortcut6 = 0x7F0700A1;

  public static final int bbase_ic_shortcut7 = 0x7F0700A2;

  public static final int bbase_ic_shortcut8 = 0x7F0700A3;

  public static final int bbase_ic_tts_checked = 0x7F0700A4;

  /**
   * This entry sits at 0x7F0700A6 after bbase_ic_tts_checked at 0x7F0700A4, skipping 0xA5. The
   * skip is exactly one entry, like the others in this bbase_ block.
   */
  public static final int bbase_ic_vip_checked_icon = 0x7F0700A6;

  public static final int bbase_ic_yellow_checked = 0x7F0700A7;

  public static final int bbase_ic_yellow_dark_checked = 0x7F0700A8;

  public static final int bbase_load_brand = 0x7F0700A9;

  public static final int bbase_selector_gear_item_bg = 0x7F0700AA;

  public static final int bbase_selector_red_check = 0x7F0700AB;

  public static final int bbase_selector_tts_check = 0x7F0700AC;

  public static final int bbase_selector_yellow_check = 0x7F0700AD;

  public static final int bbase_selector_yellow_check_night = 0x7F0700AE;

  public static final int bbase_selector_yellow_dark_check = 0x7F0700AF;

  public static final int bbase_tab_right_bg = 0x7F0700B0;

  public static final int bbase_vip_rights_gou = 0x7F0700B1;

  /**
   * This is the last bbase_ entry, at 0x7F0700B2. The next declared value is 0x7F0700E7, a skip of
   * 0x35 (53) entry indices with no field in this class.
   */
  public static final int bbase_webview_progress_bg = 0x7F0700B2;

  /**
   * This run of eight btn_ entries covers 0x7F0700E7 through 0x7F0700EE without a skip. Checked
   * and unchecked variants sort by their text, so the _animation entries fall between the plain
   * ones rather than after them.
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
   * The common_ group starts at 0x7F0700F3, four indices after the last btn_ entry at 0xEE. Within
   * the group the values climb one at a time through 0x7F070102.
   */
  public static final int common_back_icon = 0x7F0700F3;

  public static final int common_delete_trash_icon = 0x7F0700F4;

  public static final int common_gradient_btn_bkg = 0x7F0700F5;

  public static final int common_gradient_btn_bkg_disable = 0x7F0700F6;

  public static final int common_gradient_btn_bkg_enable = 0x7F0700F7;

  public static final int common_gradient_btn_bkg_press = 0x7F0700F8;

  public static final int common_ic_default_avatar = 0x7F0700F9;

  public static final int common_input_delete_icon = 0x7F0700FA;

  public static final int common_no_more_left_icon = 0x7F0700FB;

  public static final int common_no_more_right_icon = 0x7F0700FC;

  public static final int common_pull_down_icon = 0x7F0700FD;

  /**
   * The rank entries sort as text, so the order is icon, one, three, two, and the values are 0xFE,
   * 0xFF, 0x100 and 0x101. The numbering follows that text order, not the counting order the words
   * suggest. Any code that maps a position to one of these must name each field explicitly and not
   * add an offset to common_rank_one_icon.
   */
  public static final int common_rank_icon = 0x7F0700FE;

  public static final int common_rank_one_icon = 0x7F0700FF;

  public static final int common_rank_three_icon = 0x7F070100;

  public static final int common_rank_two_icon = 0x7F070101;

  public static final int common_search_empty_icon = 0x7F070102;

  /**
   * At design_fab_background the entry index crosses from 0xFF into 0x100 territory. This causes
   * no issue: the entry part is 16 bits wide and can go up to 0xFFFF within the same 0x7F07
   * prefix.
   */
  public static final int design_fab_background = 0x7F070103;

  public static final int design_ic_visibility = 0x7F070104;

  public static final int design_ic_visibility_off = 0x7F070105;

  public static final int design_password_eye = 0x7F070106;

  public static final int design_snackbar_background = 0x7F070107;

  /**
   * The dz_ entries begin at 0x7F070118, after design_snackbar_background at 0x7F070107. That is a
   * skip of 0x10 (16) indices.
   */
  public static final int dz_default_attribution_book = 0x7F070118;

  public static final int dz_default_book_search = 0x7F070119;

  public static final int dz_default_book_shelf = 0x7F07011A;

  public static final int dz_default_operation_dialog = 0x7F07011B;

  public static final int dz_default_pendant = 0x7F07011C;

  /**
   * The dzui_ names sort after the dz_ names because the underscore (0x5F) comes before the letter
   * u (0x75) in ASCII. That is why dz_default_pendant at 0x11C comes immediately before
   * dzui_fastscroll_handle at 0x11D.
   */
  public static final int dzui_fastscroll_handle = 0x7F07011D;

  public static final int dzui_fastscroll_handle_night = 0x7F07011E;

  public static final int dzui_ic_tab_title_def = 0x7F07011F;

  public static final int dzui_shape_dot = 0x7F070120;

  /**
   * The ic_ group starts at 0x7F070123, skipping 0x121 and 0x122 after dzui_shape_dot at 0x120.
   * Inside the group there are two single skips: 0x12C before ic_keyboard_black_24dp and 0x12F
   * before ic_m3_chip_check.
   */
  public static final int ic_arrow_back_black_24 = 0x7F070123;

  public static final int ic_call_answer = 0x7F070124;

  public static final int ic_call_answer_low = 0x7F070125;

  public static final int ic_call_answer_video = 0x7F070126;

  public static final int ic_call_answer_video_low = 0x7F070127;

  public static final int ic_call_decline = 0x7F070128;

  public static final int ic_call_decline_low = 0x7F070129;

  public static final int ic_clear_black_24 = 0x7F07012A;

  public static final int ic_clock_black_24dp = 0x7F07012B;

  public static final int ic_keyboard_black_24dp = 0x7F07012D;

  public static final int ic_launcher_background = 0x7F07012E;

  public static final int ic_m3_chip_check = 0x7F070130;

  public static final int ic_m3_chip_checked_circle = 0x7F070131;

  public static final int ic_m3_chip_close = 0x7F070132;

  public static final int ic_mtrl_checked_circle = 0x7F070133;

  public static final int ic_mtrl_chip_checked_black = 0x7F070134;

  public static final int ic_mtrl_chip_checked_circle = 0x7F070135;

  public static final int ic_mtrl_chip_close_circle = 0x7F070136;

  public static final int ic_pulltorefresh_arrow = 0x7F070137;

  public static final int ic_search_black_24 = 0x7F070138;

  /**
   * The isb_ entries at 0x139 and 0x13A carry on the ic_ numbering without a skip. They sort after
   * ic_ because s comes after c at the second letter.
   */
  public static final int isb_indicator_rounded_corners = 0x7F070139;

  public static final int isb_indicator_square_corners = 0x7F07013A;

  /**
   * The m3_ names sort before material_ because the digit 3 (0x33) is lower than the letter a
   * (0x61). The m3_ run covers 0x13B through 0x145. After it the numbers skip to 0x160 for
   * material_cursor_drawable.
   */
  public static final int m3_appbar_background = 0x7F07013B;

  public static final int m3_avd_hide_password = 0x7F07013C;

  public static final int m3_avd_show_password = 0x7F07013D;

  public static final int m3_password_eye = 0x7F07013E;

  public static final int m3_popupmenu_background_overlay = 0x7F07013F;

  public static final int m3_radiobutton_ripple = 0x7F070140;

  public static final int m3_selection_control_ripple = 0x7F070141;

  public static final int m3_tabs_background = 0x7F070142;

  public static final int m3_tabs_line_indicator = 0x7F070143;

  public static final int m3_tabs_rounded_line_indicator = 0x7F070144;

  public static final int m3_tabs_transparent_background = 0x7F070145;

  /**
   * The entry index 0x160 is 352. The value before it, m3_tabs_transparent_background at 0x145, is
   * 325. The 26 indices in between have no field in this class.
   */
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
   * The mtrl_ block is the longest unbroken run in the Material-named entries. It runs from 0x16A
   * to 0x18E, 37 values for 37 names, because mtrl_ sorts after material_ and the numbering
   * continues from material_ic_menu_arrow_up_black_24dp at 0x169.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7F07016A;

  public static final int mtrl_checkbox_button = 0x7F07016B;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7F07016C;

  public static final int mtrl_checkbox_button_icon = 0x7F07016D;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7F07016E;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7F07016F;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7F070170;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7F070171;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7F070172;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7F070173;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7F070174;

  public static final int mtrl_dialog_background = 0x7F070175;

  public static final int mtrl_dropdown_arrow = 0x7F070176;

  public static final int mtrl_ic_arrow_drop_down = 0x7F070177;

  public static final int mtrl_ic_arrow_drop_up = 0x7F070178;

  public static final int mtrl_ic_cancel = 0x7F070179;

  public static final int mtrl_ic_check_mark = 0x7F07017A;

  public static final int mtrl_ic_checkbox_checked = 0x7F07017B;

  public static final int mtrl_ic_checkbox_unchecked = 0x7F07017C;

  public static final int mtrl_ic_error = 0x7F07017D;

  public static final int mtrl_ic_indeterminate = 0x7F07017E;

  public static final int mtrl_navigation_bar_item_background = 0x7F07017F;

  public static final int mtrl_popupmenu_background = 0x7F070180;

  public static final int mtrl_popupmenu_background_overlay = 0x7F070181;

  /**
   * The eleven mtrl_switch_thumb entries take consecutive values from 0x182 to 0x18A. Their order
   * follows the text of each suffix (checked, checked_pressed, checked_unchecked, pressed, ...),
   * not any state sequence. A lookup keyed on state must pick fields by name.
   */
  public static final int mtrl_switch_thumb = 0x7F070182;

  public static final int mtrl_switch_thumb_checked = 0x7F070183;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7F070184;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7F070185;

  public static final int mtrl_switch_thumb_pressed = 0x7F070186;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7F070187;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7F070188;

  public static final int mtrl_switch_thumb_unchecked = 0x7F070189;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7F07018A;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7F07018B;

  public static final int mtrl_switch_track = 0x7F07018C;

  public static final int mtrl_switch_track_decoration = 0x7F07018D;

  public static final int mtrl_tabs_default_indicator = 0x7F07018E;

  /**
   * navigation_empty_icon at 0x18F carries on directly from mtrl_tabs_default_indicator at 0x18E.
   * The notification_ and notify_ entries after it run on without a skip to 0x19B.
   */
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
   * This single push entry sits at 0x7F0701E0. After notify_panel_notification_icon_bg at 0x19B
   * that is a skip of 0x44 (68) indices, the widest skip before the reader_ entries start.
   */
  public static final int push = 0x7F0701E0;

  /**
   * The reader_ group runs from here at 0x1E1 to reader_vip_dialog_top_bg2 at 0x2B4 with no
   * skipped index. That makes 212 consecutive values, and reader_ is the largest single prefix in
   * this class.
   */
  public static final int reader_arrow_back_day_mode = 0x7F0701E1;

  public static final int reader_arrow_back_night_mode = 0x7F0701E2;

  public static final int reader_bg_auto_pay_des = 0x7F0701E3;

  public static final int reader_chapter_end_text_link_icon = 0x7F0701E4;

  public static final int reader_cover_arrows_left = 0x7F0701E5;

  public static final int reader_cover_arrows_left_night = 0x7F0701E6;

  public static final int reader_cover_arrows_up = 0x7F0701E7;

  public static final int reader_cover_arrows_up_night = 0x7F0701E8;

  public static final int reader_cover_bg = 0x7F0701E9;

  /**
   * A _night twin always sorts immediately after its base name when nothing else shares the
   * prefix, because the underscore before "night" sorts after the end of the shorter name. Here
   * reader_cover_bg is 0x1E9 and reader_cover_bg_night is 0x1EA. Code that switches between day
   * and night variants still has to name both fields, because in longer runs another name can fall
   * between them.
   */
  public static final int reader_cover_bg_night = 0x7F0701EA;

  public static final int reader_cover_des_close = 0x7F0701EB;

  public static final int reader_cover_des_close_night = 0x7F0701EC;

  public static final int reader_cover_shade = 0x7F0701ED;

  public static final int reader_end_recommend_black = 0x7F0701EE;

  public static final int reader_end_recommend_blue = 0x7F0701EF;

  public static final int reader_end_recommend_green = 0x7F0701F0;

  public static final int reader_end_recommend_pink = 0x7F0701F1;

  public static final int reader_end_recommend_yellow = 0x7F0701F2;

  public static final int reader_ic_ad_bottom_bg = 0x7F0701F3;

  public static final int reader_ic_arrow_audio_next = 0x7F0701F4;

  public static final int reader_ic_arrow_audio_next_disable = 0x7F0701F5;

  public static final int reader_ic_arrow_audio_pre = 0x7F0701F6;

  public static final int reader_ic_arrow_audio_pre_disable = 0x7F0701F7;

  public static final int reader_ic_arrow_btm_red = 0x7F0701F8;

  public static final int reader_ic_arrow_down = 0x7F0701F9;

  public static final int reader_ic_arrow_left = 0x7F0701FA;

  public static final int reader_ic_arrow_left_night = 0x7F0701FB;

  public static final int reader_ic_arrow_right = 0x7F0701FC;

  /**
   * Digit-suffixed names sort before underscore-suffixed ones because digits are lower than the
   * underscore in ASCII. reader_ic_arrow_right2 (0x1FD), its _night twin (0x1FE) and
   * reader_ic_arrow_right3 (0x1FF) therefore all come before reader_ic_arrow_right_gray (0x200).
   */
  public static final int reader_ic_arrow_right2 = 0x7F0701FD;

  public static final int reader_ic_arrow_right2_night = 0x7F0701FE;

  public static final int reader_ic_arrow_right3 = 0x7F0701FF;

  public static final int reader_ic_arrow_right_gray = 0x7F070200;

  public static final int reader_ic_arrow_right_night = 0x7F070201;

  public static final int reader_ic_arrow_right_white = 0x7F070202;

  public static final int reader_ic_arrow_top_red = 0x7F070203;

  public static final int reader_ic_arrows_down = 0x7F070204;

  public static final int reader_ic_arrows_down_night = 0x7F070205;

  public static final int reader_ic_arrows_next = 0x7F070206;

  public static final int reader_ic_arrows_next_night = 0x7F070207;

  public static final int reader_ic_audio_catalog = 0x7F070208;

  public static final int reader_ic_audio_guide_arrow_down_day = 0x7F070209;

  public static final int reader_ic_audio_guide_arrow_down_night = 0x7F07020A;

  public static final int reader_ic_audio_share = 0x7F07020B;

  public static final int reader_ic_audio_window_close = 0x7F07020C;

  public static final int reader_ic_audio_window_pause = 0x7F07020D;

  public static final int reader_ic_audio_window_resume = 0x7F07020E;

  public static final int reader_ic_backward = 0x7F07020F;

  public static final int reader_ic_backward_disable = 0x7F070210;

  public static final int reader_ic_batch_order = 0x7F070211;

  public static final int reader_ic_batch_order_night = 0x7F070212;

  public static final int reader_ic_book_cover_time = 0x7F070213;

  /**
   * The four numbered finish_txt entries take values 0x214 to 0x217, followed by the _night entry
   * at 0x218. The same shape of four numbered entries plus one _night repeats for the pen and
   * serial_txt entries. Selecting one by number still means naming the field, since the suffix
   * digit is only text.
   */
  public static final int reader_ic_book_end_finish_txt0 = 0x7F070214;

  public static final int reader_ic_book_end_finish_txt1 = 0x7F070215;

  public static final int reader_ic_book_end_finish_txt2 = 0x7F070216;

  public static final int reader_ic_book_end_finish_txt3 = 0x7F070217;

  public static final int reader_ic_book_end_finish_txt_night = 0x7F070218;

  public static final int reader_ic_book_end_pen0 = 0x7F070219;

  public static final int reader_ic_book_end_pen1 = 0x7F07021A;

  public static final int reader_ic_book_end_pen2 = 0x7F07021B;

  public static final int reader_ic_book_end_pen3 = 0x7F07021C;

  public static final int reader_ic_book_end_pen_night = 0x7F07021D;

  public static final int reader_ic_book_end_serial_txt0 = 0x7F07021E;

  public static final int reader_ic_book_end_serial_txt1 = 0x7F07021F;

  public static final int reader_ic_book_end_serial_txt2 = 0x7F070220;

  public static final int reader_ic_book_end_serial_txt3 = 0x7F070221;

  public static final int reader_ic_book_end_serial_txt_night = 0x7F070222;

  public static final int reader_ic_catalog = 0x7F070223;

  public static final int reader_ic_catalog_night = 0x7F070224;

  public static final int reader_ic_chapter_end_star_empty = 0x7F070225;

  public static final int reader_ic_chapter_end_star_empty_night = 0x7F070226;

  public static final int reader_ic_chapter_end_star_full = 0x7F070227;

  public static final int reader_ic_chapter_end_star_full_night = 0x7F070228;

  public static final int reader_ic_check = 0x7F070229;

  public static final int reader_ic_close_vip = 0x7F07022A;

  public static final int reader_ic_def_timbre_head = 0x7F07022B;

  public static final int reader_ic_default_small_circle = 0x7F07022C;

  public static final int reader_ic_download = 0x7F07022D;

  public static final int reader_ic_download_night = 0x7F07022E;

  public static final int reader_ic_end_change = 0x7F07022F;

  public static final int reader_ic_end_change_night = 0x7F070230;

  public static final int reader_ic_end_text_link = 0x7F070231;

  public static final int reader_ic_end_text_link_next_black = 0x7F070232;

  public static final int reader_ic_end_text_link_next_blue = 0x7F070233;

  public static final int reader_ic_end_text_link_next_green = 0x7F070234;

  public static final int reader_ic_end_text_link_next_pink = 0x7F070235;

  public static final int reader_ic_end_text_link_next_yellow = 0x7F070236;

  public static final int reader_ic_exit = 0x7F070237;

  public static final int reader_ic_forward = 0x7F070238;

  public static final int reader_ic_forward_disable = 0x7F070239;

  public static final int reader_ic_lock = 0x7F07023A;

  public static final int reader_ic_lock_night = 0x7F07023B;

  public static final int reader_ic_lock_tts = 0x7F07023C;

  public static final int reader_ic_lock_tts_night = 0x7F07023D;

  public static final int reader_ic_menu_day = 0x7F07023E;

  public static final int reader_ic_menu_night = 0x7F07023F;

  public static final int reader_ic_mode_day = 0x7F070240;

  public static final int reader_ic_mode_night = 0x7F070241;

  public static final int reader_ic_more = 0x7F070242;

  public static final int reader_ic_night_arrow_back = 0x7F070243;

  public static final int reader_ic_night_arrow_left4 = 0x7F070244;

  public static final int reader_ic_night_arrow_right3 = 0x7F070245;

  public static final int reader_ic_night_arrow_right4 = 0x7F070246;

  public static final int reader_ic_night_check = 0x7F070247;

  public static final int reader_ic_night_exit = 0x7F070248;

  public static final int reader_ic_night_pause = 0x7F070249;

  public static final int reader_ic_night_play = 0x7F07024A;

  public static final int reader_ic_night_timbre = 0x7F07024B;

  public static final int reader_ic_pause = 0x7F07024C;

  public static final int reader_ic_play = 0x7F07024D;

  public static final int reader_ic_selected = 0x7F07024E;

  public static final int reader_ic_share = 0x7F07024F;

  public static final int reader_ic_share_night = 0x7F070250;

  public static final int reader_ic_shelf = 0x7F070251;

  public static final int reader_ic_shelf_added = 0x7F070252;

  public static final int reader_ic_shelf_audio = 0x7F070253;

  public static final int reader_ic_shelf_audio_added = 0x7F070254;

  public static final int reader_ic_shelf_night = 0x7F070255;

  public static final int reader_ic_shelf_night_added = 0x7F070256;

  public static final int reader_ic_sort_d = 0x7F070257;

  public static final int reader_ic_sort_d_night = 0x7F070258;

  public static final int reader_ic_sort_z = 0x7F070259;

  public static final int reader_ic_sort_z_night = 0x7F07025A;

  public static final int reader_ic_speed = 0x7F07025B;

  public static final int reader_ic_story_catalog_close = 0x7F07025C;

  public static final int reader_ic_story_doc_end_left = 0x7F07025D;

  public static final int reader_ic_story_doc_end_right = 0x7F07025E;

  public static final int reader_ic_story_refresh_rec = 0x7F07025F;

  public static final int reader_ic_timbre = 0x7F070260;

  public static final int reader_ic_timing = 0x7F070261;

  public static final int reader_ic_tts = 0x7F070262;

  public static final int reader_ic_tts_next_disable = 0x7F070263;

  public static final int reader_ic_tts_next_enable = 0x7F070264;

  public static final int reader_ic_tts_night = 0x7F070265;

  public static final int reader_ic_tts_pause = 0x7F070266;

  public static final int reader_ic_tts_playing = 0x7F070267;

  public static final int reader_ic_tts_pre_disable = 0x7F070268;

  public static final int reader_ic_tts_pre_enable = 0x7F070269;

  /**
   * reader_icon_ names sort after every reader_ic_ name, because the underscore in reader_ic_
   * (0x5F) is lower than the o in reader_icon (0x6F). So reader_ic_tts_pre_enable at 0x269 comes
   * right before reader_icon_setting at 0x26A.
   */
  public static final int reader_icon_setting = 0x7F07026A;

  public static final int reader_icon_setting_night = 0x7F07026B;

  public static final int reader_icon_setting_night_selected = 0x7F07026C;

  public static final int reader_icon_setting_selected = 0x7F07026D;

  public static final int reader_icon_theme_switch_day = 0x7F07026E;

  public static final int reader_icon_theme_switch_night = 0x7F07026F;

  public static final int reader_layer_circular_progress_bar = 0x7F070270;

  public static final int reader_night_seekbar_style = 0x7F070271;

  public static final int reader_night_shape_dot = 0x7F070272;

  public static final int reader_night_shape_timbre = 0x7F070273;

  public static final int reader_preview_free_bg_btm = 0x7F070274;

  public static final int reader_preview_free_bg_btm_night = 0x7F070275;

  public static final int reader_preview_free_tips = 0x7F070276;

  public static final int reader_preview_free_tips_night = 0x7F070277;

  public static final int reader_preview_order_ad_btn_bg = 0x7F070278;

  public static final int reader_preview_order_btn_bg = 0x7F070279;

  public static final int reader_seekbar_style = 0x7F07027A;

  public static final int reader_seekbar_switch_progress = 0x7F07027B;

  public static final int reader_seekbar_switch_progress_night = 0x7F07027C;

  public static final int reader_seekbar_switch_thumb = 0x7F07027D;

  public static final int reader_shape_dot = 0x7F07027E;

  public static final int reader_shape_timbre = 0x7F07027F;

  /**
   * The reader_short_ entries occupy 0x280 through 0x29B. Their select and night combinations are
   * ordered by text. For example, reader_short_ic_menu_setting_select (0x28D) is followed by
   * reader_short_ic_menu_setting_select_night (0x28E).
   */
  public static final int reader_short_ic_arrow = 0x7F070280;

  public static final int reader_short_ic_arrow_night = 0x7F070281;

  public static final int reader_short_ic_back_progress = 0x7F070282;

  public static final int reader_short_ic_catalog = 0x7F070283;

  public static final int reader_short_ic_catalog_arrow = 0x7F070284;

  public static final int reader_short_ic_catalog_night = 0x7F070285;

  public static final int reader_short_ic_catalog_rec_corner_bg = 0x7F070286;

  public static final int reader_short_ic_catalog_sort_asc = 0x7F070287;

  public static final int reader_short_ic_catalog_sort_asc_night = 0x7F070288;

  public static final int reader_short_ic_catalog_sort_desc = 0x7F070289;

  public static final int reader_short_ic_catalog_sort_desc_night = 0x7F07028A;

  public static final int reader_short_ic_menu_setting = 0x7F07028B;

  public static final int reader_short_ic_menu_setting_night = 0x7F07028C;

  public static final int reader_short_ic_menu_setting_select = 0x7F07028D;

  public static final int reader_short_ic_menu_setting_select_night = 0x7F07028E;

  public static final int reader_short_ic_mode = 0x7F07028F;

  public static final int reader_short_ic_mode_night = 0x7F070290;

  public static final int reader_short_ic_moon = 0x7F070291;

  public static final int reader_short_ic_moon_night = 0x7F070292;

  public static final int reader_short_ic_progress = 0x7F070293;

  public static final int reader_short_ic_progress_night = 0x7F070294;

  public static final int reader_short_ic_progress_select = 0x7F070295;

  public static final int reader_short_ic_progress_select_night = 0x7F070296;

  public static final int reader_short_ic_share = 0x7F070297;

  public static final int reader_short_ic_share_night = 0x7F070298;

  public static final int reader_short_ic_tts = 0x7F070299;

  public static final int reader_short_seekbar_switch_thumb = 0x7F07029A;

  public static final int reader_short_seekbar_switch_thumb_night = 0x7F07029B;

  public static final int reader_tts_auto_play_ic = 0x7F07029C;

  public static final int reader_tts_auto_play_ic_night = 0x7F07029D;

  public static final int reader_tts_back_to_current_arrow = 0x7F07029E;

  public static final int reader_tts_back_to_current_arrow_night = 0x7F07029F;

  public static final int reader_tts_back_to_current_bkg = 0x7F0702A0;

  public static final int reader_tts_back_to_current_bkg_night = 0x7F0702A1;

  public static final int reader_tts_dialog_close = 0x7F0702A2;

  public static final int reader_tts_dialog_close_night = 0x7F0702A3;

  public static final int reader_tts_item_bkg = 0x7F0702A4;

  public static final int reader_tts_item_bkg_night = 0x7F0702A5;

  public static final int reader_tts_loading_bkg = 0x7F0702A6;

  public static final int reader_tts_loading_bkg_night = 0x7F0702A7;

  public static final int reader_tts_more_dialog_close = 0x7F0702A8;

  public static final int reader_tts_more_dialog_close_night = 0x7F0702A9;

  public static final int reader_tts_next_chapter = 0x7F0702AA;

  public static final int reader_tts_pre_chapter = 0x7F0702AB;

  public static final int reader_tts_speed_btn_bkg_normal = 0x7F0702AC;

  public static final int reader_tts_speed_btn_bkg_normal_night = 0x7F0702AD;

  public static final int reader_tts_speed_btn_bkg_pressed = 0x7F0702AE;

  public static final int reader_tts_speed_btn_bkg_pressed_night = 0x7F0702AF;

  /**
   * The selector entry and its _night twin at 0x2B0 and 0x2B1 come after the normal and pressed
   * entries. This happens only because "selector" sorts after "normal" and "pressed". The values
   * reflect nothing about how the drawables relate.
   */
  public static final int reader_tts_speed_btn_bkg_selector = 0x7F0702B0;

  public static final int reader_tts_speed_btn_bkg_selector_night = 0x7F0702B1;

  public static final int reader_vip_btn_hand = 0x7F0702B2;

  public static final int reader_vip_dialog_top_bg = 0x7F0702B3;

  public static final int reader_vip_dialog_top_bg2 = 0x7F0702B4;

  /**
   * The recharge_ entries start at 0x7F0702E0, after reader_vip_dialog_top_bg2 at 0x2B4, a skip of
   * 0x2B (43) indices. The three recharge_vip_agreement entries then run on through 0x2E2.
   */
  public static final int recharge_vip_agreement_icon_select_bg = 0x7F0702E0;

  public static final int recharge_vip_agreement_select_ic = 0x7F0702E1;

  public static final int recharge_vip_agreement_un_select_ic = 0x7F0702E2;

  /**
   * The last three entries sit at 0x3AD to 0x3AF, after a skip from 0x2E2 of 0xCA (202) indices.
   * The highest value in this class, 0x7F0703AF, has entry index 943, so indices from 0 to 943 fit
   * easily within the 16-bit entry field.
   */
  public static final int test_level_drawable = 0x7F0703AD;

  public static final int tooltip_frame_dark = 0x7F0703AE;

  public static final int tooltip_frame_light = 0x7F0703AF;

  /**
   * Private and empty so no instance can be created; all access goes through the static fields,
   * and the class has no other behaviour.
   */
  private R$drawable() {}
}
