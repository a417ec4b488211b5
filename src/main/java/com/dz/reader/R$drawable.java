/*
 * Holds 1101 int constants, one for each drawable resource name, with no logic, so callers only
 * read them. Every value has the high half 0x7f07. The low halves climb from 0x0029 to 0x0475, one
 * step per field in the order listed, and that order is ascending character order of the names.
 * Because each field is static final with a constant initializer, Java copies the number into
 * every class that reads it at compile time, so a changed value reaches an already compiled reader
 * only after that reader is recompiled. No two fields share a value, so any number here maps back
 * to exactly one name.
 */
package com.dz.reader;

/**
 * Resource IDs of the app's drawables.
 */
public final class R$drawable {
    /**
     * Private, so no instance can be made; the class serves only as a holder for static fields,
     * and a new R$drawable() written anywhere else fails to compile.
     */
    private R$drawable() {}

    /**
     * First value and the base of the low-half numbering: 0x7f070029 is 2131165225 in decimal, and
     * it stays positive as an int because the top byte 0x7f leaves the sign bit clear. To find the
     * field for a value v, take (v & 0xFFFF) - 0x29 as a zero-based position. For 0x7f0701e0 that
     * gives 0x1e0 - 0x29 = 439, the 440th field, push. The abc_ names fill positions 0 to 78,
     * values 0x7f070029 through 0x7f070077, which makes 79 fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070029;

    public static final int abc_action_bar_item_background_material = 0x7f07002a;

    public static final int abc_btn_borderless_material = 0x7f07002b;

    public static final int abc_btn_check_material = 0x7f07002c;

    public static final int abc_btn_check_material_anim = 0x7f07002d;

    /**
     * The _000 and _015 suffixes put these two at 0x2e and 0x2f, adjacent, because the digit
     * strings compare character by character and 000 comes before 015. The same comparison later
     * puts abc_btn_radio_to_on_mtrl_000 and _015 at 0x34 and 0x35, directly after the two
     * radio_material names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;

    public static final int abc_btn_colored_material = 0x7f070030;

    public static final int abc_btn_default_mtrl_shape = 0x7f070031;

    public static final int abc_btn_radio_material = 0x7f070032;

    public static final int abc_btn_radio_material_anim = 0x7f070033;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;

    /**
     * The five-digit zero-padded suffixes 00001 (0x36) and 00012 (0x37) make character order match
     * numeric order. With unpadded suffixes such as 2 and 12, character order would put 12 first,
     * because '1' sorts before '2'.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;

    public static final int abc_cab_background_internal_bg = 0x7f070038;

    public static final int abc_cab_background_top_material = 0x7f070039;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003a;

    public static final int abc_control_background_material = 0x7f07003b;

    public static final int abc_dialog_material_background = 0x7f07003c;

    public static final int abc_edit_text_material = 0x7f07003d;

    public static final int abc_ic_ab_back_material = 0x7f07003e;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;

    public static final int abc_ic_clear_material = 0x7f070040;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;

    public static final int abc_ic_go_search_api_material = 0x7f070042;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;

    public static final int abc_ic_menu_overflow_material = 0x7f070045;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070048;

    public static final int abc_ic_search_api_material = 0x7f070049;

    public static final int abc_ic_voice_search_api_material = 0x7f07004a;

    public static final int abc_item_background_holo_dark = 0x7f07004b;

    public static final int abc_item_background_holo_light = 0x7f07004c;

    public static final int abc_list_divider_material = 0x7f07004d;

    public static final int abc_list_divider_mtrl_alpha = 0x7f07004e;

    public static final int abc_list_focused_holo = 0x7f07004f;

    public static final int abc_list_longpressed_holo = 0x7f070050;

    public static final int abc_list_pressed_holo_dark = 0x7f070051;

    public static final int abc_list_pressed_holo_light = 0x7f070052;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070053;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f070054;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f070055;

    public static final int abc_list_selector_disabled_holo_light = 0x7f070056;

    public static final int abc_list_selector_holo_dark = 0x7f070057;

    public static final int abc_list_selector_holo_light = 0x7f070058;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;

    public static final int abc_popup_background_mtrl_mult = 0x7f07005a;

    public static final int abc_ratingbar_indicator_material = 0x7f07005b;

    public static final int abc_ratingbar_material = 0x7f07005c;

    public static final int abc_ratingbar_small_material = 0x7f07005d;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;

    /**
     * The pair _000 (0x5f) and _005 (0x60) sits between scrubber_control_off_mtrl_alpha (0x5e) and
     * scrubber_primary_mtrl_alpha (0x61). In "control_to" against "control_off", 't' sorts after
     * 'o', so the to_pressed names come second.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070061;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070062;

    public static final int abc_seekbar_thumb_material = 0x7f070063;

    public static final int abc_seekbar_tick_mark_material = 0x7f070064;

    public static final int abc_seekbar_track_material = 0x7f070065;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f070066;

    public static final int abc_spinner_textfield_background_material = 0x7f070067;

    public static final int abc_star_black_48dp = 0x7f070068;

    public static final int abc_star_half_black_48dp = 0x7f070069;

    public static final int abc_switch_thumb_material = 0x7f07006a;

    public static final int abc_switch_track_mtrl_alpha = 0x7f07006b;

    public static final int abc_tab_indicator_material = 0x7f07006c;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006d;

    public static final int abc_text_cursor_material = 0x7f07006e;

    public static final int abc_text_select_handle_left_mtrl = 0x7f07006f;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f070070;

    public static final int abc_text_select_handle_right_mtrl = 0x7f070071;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070072;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f070073;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070075;

    public static final int abc_textfield_search_material = 0x7f070076;

    /**
     * Last abc_ value, 0x7f070077; the next value, 0x78, starts the avd_ names. That makes the
     * abc_ block exactly 0x77 - 0x29 + 1 = 79 fields with no gap.
     */
    public static final int abc_vector_test = 0x7f070077;

    /**
     * Two avd_ fields, 0x78 and 0x79, with hide before show because 'h' sorts before 's'. The
     * m3_avd_ names with the same endings sit far away at 0x13c and 0x13d, since the m3_ prefix
     * decides their place.
     */
    public static final int avd_hide_password = 0x7f070078;

    public static final int avd_show_password = 0x7f070079;

    /**
     * The bbase_ names run from 0x7f07007a to 0x7f0700b2, positions 81 to 137, for 57 fields in
     * all. A value's low half minus 0x29 falls inside 81 to 137 exactly when it belongs to this
     * block.
     */
    public static final int bbase_actor_ic_default_photo = 0x7f07007a;

    public static final int bbase_app_default_pendant = 0x7f07007b;

    public static final int bbase_arrow_back = 0x7f07007c;

    public static final int bbase_book_cover_default = 0x7f07007d;

    public static final int bbase_corner_svip_icon = 0x7f07007e;

    public static final int bbase_crown = 0x7f07007f;

    public static final int bbase_default_ic_video = 0x7f070080;

    public static final int bbase_grey_arrow_right = 0x7f070081;

    public static final int bbase_hot_ic_bao = 0x7f070082;

    public static final int bbase_hot_ic_hot = 0x7f070083;

    public static final int bbase_hot_ic_new = 0x7f070084;

    public static final int bbase_hot_ic_rec = 0x7f070085;

    public static final int bbase_ic_arrow_top = 0x7f070086;

    /**
     * bbase_ic_close_cicle1 (0x87) and bbase_ic_close_cicle3 (0x88) are neighbors, because no
     * cicle2 name exists between them. The digit in a name therefore does not give a position or
     * an offset.
     */
    public static final int bbase_ic_close_cicle1 = 0x7f070087;

    public static final int bbase_ic_close_cicle3 = 0x7f070088;

    public static final int bbase_ic_close_drama = 0x7f070089;

    public static final int bbase_ic_close_gray = 0x7f07008a;

    public static final int bbase_ic_close_gray2 = 0x7f07008b;

    public static final int bbase_ic_coupon = 0x7f07008c;

    public static final int bbase_ic_dialog_close = 0x7f07008d;

    public static final int bbase_ic_empty = 0x7f07008e;

    public static final int bbase_ic_empty_small = 0x7f07008f;

    public static final int bbase_ic_empty_stand = 0x7f070090;

    public static final int bbase_ic_favourite = 0x7f070091;

    public static final int bbase_ic_gray_dark_unchecked = 0x7f070092;

    public static final int bbase_ic_gray_unchecked = 0x7f070093;

    public static final int bbase_ic_gray_unchecked_night = 0x7f070094;

    public static final int bbase_ic_net_error = 0x7f070095;

    public static final int bbase_ic_net_error_small = 0x7f070096;

    public static final int bbase_ic_red_circle_checked_icon = 0x7f070097;

    public static final int bbase_ic_red_circle_unchecked_icon = 0x7f070098;

    public static final int bbase_ic_search = 0x7f070099;

    public static final int bbase_ic_search_in_edit = 0x7f07009a;

    public static final int bbase_ic_share_logo2 = 0x7f07009b;

    /**
     * bbase_ic_shortcut1 through bbase_ic_shortcut8 are eight consecutive values, 0x7f07009c to
     * 0x7f0700a3. Within this run, shortcutN equals 0x7f07009b + N; for N = 5 that gives
     * 0x7f0700a0, the value of bbase_ic_shortcut5. This relation exists only in the numbers as
     * listed, not as a rule the class enforces.
     */
    public static final int bbase_ic_shortcut1 = 0x7f07009c;

    public static final int bbase_ic_shortcut2 = 0x7f07009d;

    public static final int bbase_ic_shortcut3 = 0x7f07009e;

    public static final int bbase_ic_shortcut4 = 0x7f07009f;

    public static final int bbase_ic_shortcut5 = 0x7f0700a0;

    public static final int bbase_ic_shortcut6 = 0x7f0700a1;

    public static final int bbase_ic_shortcut7 = 0x7f0700a2;

    public static final int bbase_ic_shortcut8 = 0x7f0700a3;

    /**
     * bbase_ic_tts_checked (0xa4) comes right after shortcut8, because "tts" sorts after
     * "shortcut" on the first letter, 't' after 's'.
     */
    public static final int bbase_ic_tts_checked = 0x7f0700a4;

    public static final int bbase_ic_un_favourite = 0x7f0700a5;

    public static final int bbase_ic_vip_checked_icon = 0x7f0700a6;

    public static final int bbase_ic_yellow_checked = 0x7f0700a7;

    public static final int bbase_ic_yellow_dark_checked = 0x7f0700a8;

    public static final int bbase_load_brand = 0x7f0700a9;

    public static final int bbase_selector_gear_item_bg = 0x7f0700aa;

    public static final int bbase_selector_red_check = 0x7f0700ab;

    public static final int bbase_selector_tts_check = 0x7f0700ac;

    public static final int bbase_selector_yellow_check = 0x7f0700ad;

    public static final int bbase_selector_yellow_check_night = 0x7f0700ae;

    public static final int bbase_selector_yellow_dark_check = 0x7f0700af;

    public static final int bbase_tab_right_bg = 0x7f0700b0;

    public static final int bbase_vip_rights_gou = 0x7f0700b1;

    public static final int bbase_webview_progress_bg = 0x7f0700b2;

    /**
     * The bcommon_ names run from 0x7f0700b3 to 0x7f0700d0, positions 138 to 167, for 30 fields.
     */
    public static final int bcommon_ic_close = 0x7f0700b3;

    public static final int bcommon_ic_convert = 0x7f0700b4;

    public static final int bcommon_ic_down = 0x7f0700b5;

    public static final int bcommon_ic_operation_highlights_top = 0x7f0700b6;

    public static final int bcommon_ic_push = 0x7f0700b7;

    public static final int bcommon_ic_push_close = 0x7f0700b8;

    public static final int bcommon_ic_share_wx_friend = 0x7f0700b9;

    public static final int bcommon_ic_share_wx_friend_circle = 0x7f0700ba;

    public static final int bcommon_icon_pendant_close = 0x7f0700bb;

    public static final int bcommon_opera_ad_time_bg = 0x7f0700bc;

    public static final int bcommon_opera_coupon_bg = 0x7f0700bd;

    public static final int bcommon_opera_coupon_close = 0x7f0700be;

    public static final int bcommon_operation_coupon_bg = 0x7f0700bf;

    public static final int bcommon_operation_coupon_btn = 0x7f0700c0;

    public static final int bcommon_operation_coupon_close = 0x7f0700c1;

    public static final int bcommon_operation_coupon_header = 0x7f0700c2;

    public static final int bcommon_operation_gear_bg = 0x7f0700c3;

    /**
     * bcommon_opreation_book_bg is spelled as it stands and lands at 0xc4, after all
     * bcommon_operation_ names (0xbf to 0xc3), because "opr" sorts after "ope". A lookup by the
     * prefix bcommon_operation_ does not find it.
     */
    public static final int bcommon_opreation_book_bg = 0x7f0700c4;

    public static final int bcommon_pendant_ad_time = 0x7f0700c5;

    public static final int bcommon_play_ad_icon = 0x7f0700c6;

    public static final int bcommon_push_icon_huawei = 0x7f0700c7;

    public static final int bcommon_push_icon_mi = 0x7f0700c8;

    public static final int bcommon_push_icon_vivo = 0x7f0700c9;

    public static final int bcommon_recharge_channel_bg = 0x7f0700ca;

    public static final int bcommon_recharge_clock = 0x7f0700cb;

    public static final int bcommon_recharge_single_gear_dialog_comp_bg = 0x7f0700cc;

    public static final int bcommon_recharge_xsyh = 0x7f0700cd;

    public static final int bcommon_tag_mian = 0x7f0700ce;

    public static final int bcommon_tag_mian2 = 0x7f0700cf;

    public static final int bcommon_widget_permission_guide = 0x7f0700d0;

    /**
     * Two bg_ fields, 0xd1 and 0xd2. "bg_" sorts after "bcommon_" because 'g' follows 'c', and
     * before "bookdetail_" because 'g' precedes 'o'.
     */
    public static final int bg_activity = 0x7f0700d1;

    public static final int bg_code_edit_line = 0x7f0700d2;

    /**
     * The bookdetail_ names run from 0x7f0700d3 to 0x7f0700e6, positions 170 to 189, for 20
     * fields.
     */
    public static final int bookdetail_add_shelf_ic = 0x7f0700d3;

    public static final int bookdetail_added_shelf_ic = 0x7f0700d4;

    public static final int bookdetail_arrow = 0x7f0700d5;

    public static final int bookdetail_book_remove = 0x7f0700d6;

    public static final int bookdetail_catalogue_arrow = 0x7f0700d7;

    public static final int bookdetail_close_black = 0x7f0700d8;

    public static final int bookdetail_close_only_black = 0x7f0700d9;

    public static final int bookdetail_close_white = 0x7f0700da;

    public static final int bookdetail_default_book_cover = 0x7f0700db;

    public static final int bookdetail_grade_dialog_arrow = 0x7f0700dc;

    public static final int bookdetail_grade_people_pb_bg = 0x7f0700dd;

    public static final int bookdetail_ic_more = 0x7f0700de;

    public static final int bookdetail_ic_share_logo_white = 0x7f0700df;

    public static final int bookdetail_ic_sort = 0x7f0700e0;

    public static final int bookdetail_ic_sort2 = 0x7f0700e1;

    public static final int bookdetail_prompting_ic = 0x7f0700e2;

    public static final int bookdetail_read_next_chapter_arrow = 0x7f0700e3;

    /**
     * The three star names sit in the order all (0xe4), empty (0xe5), half (0xe6), which follows
     * from the letters a, e, h and not from any fill level. Code that indexes them by fullness
     * cannot rely on value order.
     */
    public static final int bookdetail_star_all = 0x7f0700e4;

    public static final int bookdetail_star_empty = 0x7f0700e5;

    public static final int bookdetail_star_half = 0x7f0700e6;

    /**
     * The btn_ names fill 0xe7 to 0xee, 8 fields. Where one name is a prefix of another, the
     * shorter sorts first. For example, btn_checkbox_checked_mtrl (0xe7) precedes
     * btn_checkbox_checked_to_unchecked_mtrl_animation (0xe8), which precedes
     * btn_checkbox_unchecked_mtrl (0xe9).
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700e7;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700e8;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700e9;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700ea;

    public static final int btn_radio_off_mtrl = 0x7f0700eb;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700ec;

    public static final int btn_radio_on_mtrl = 0x7f0700ed;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700ee;

    /**
     * Four category_ fields, 0xef to 0xf2. "norma" keeps its spelling as it stands and sorts
     * between "checked" and "textview".
     */
    public static final int category_filter_text_checked_bg = 0x7f0700ef;

    public static final int category_filter_text_norma_bg = 0x7f0700f0;

    public static final int category_filter_textview_bg = 0x7f0700f1;

    public static final int category_search = 0x7f0700f2;

    /**
     * The common_ names run from 0x7f0700f3 to 0x7f070102, positions 202 to 217, for 16 fields.
     * Among the rank names, character order gives common_rank_icon 0xfe, one 0xff, three 0x100,
     * two 0x101, so numeric rank and value order differ.
     */
    public static final int common_back_icon = 0x7f0700f3;

    public static final int common_delete_trash_icon = 0x7f0700f4;

    public static final int common_gradient_btn_bkg = 0x7f0700f5;

    public static final int common_gradient_btn_bkg_disable = 0x7f0700f6;

    public static final int common_gradient_btn_bkg_enable = 0x7f0700f7;

    public static final int common_gradient_btn_bkg_press = 0x7f0700f8;

    public static final int common_ic_default_avatar = 0x7f0700f9;

    public static final int common_input_delete_icon = 0x7f0700fa;

    public static final int common_no_more_left_icon = 0x7f0700fb;

    public static final int common_no_more_right_icon = 0x7f0700fc;

    public static final int common_pull_down_icon = 0x7f0700fd;

    public static final int common_rank_icon = 0x7f0700fe;

    public static final int common_rank_one_icon = 0x7f0700ff;

    public static final int common_rank_three_icon = 0x7f070100;

    public static final int common_rank_two_icon = 0x7f070101;

    public static final int common_search_empty_icon = 0x7f070102;

    /**
     * Five design_ fields, 0x103 to 0x107. design_ic_visibility (0x104) and
     * design_ic_visibility_off (0x105) are adjacent because no other name begins with the shorter
     * one.
     */
    public static final int design_fab_background = 0x7f070103;

    public static final int design_ic_visibility = 0x7f070104;

    public static final int design_ic_visibility_off = 0x7f070105;

    public static final int design_password_eye = 0x7f070106;

    public static final int design_snackbar_background = 0x7f070107;

    /**
     * The detail_ names run from 0x7f070108 to 0x7f070117, 16 fields. "detail_" sorts after
     * "design_" because 't' follows 's' at the third letter.
     */
    public static final int detail_bg_collect_selector = 0x7f070108;

    public static final int detail_ic_arrows_down = 0x7f070109;

    public static final int detail_ic_arrows_next = 0x7f07010a;

    public static final int detail_ic_collect_check = 0x7f07010b;

    public static final int detail_ic_collect_uncheck = 0x7f07010c;

    public static final int detail_ic_drama_lock = 0x7f07010d;

    public static final int detail_ic_drama_vip = 0x7f07010e;

    public static final int detail_ic_free = 0x7f07010f;

    public static final int detail_ic_opera_bubble = 0x7f070110;

    public static final int detail_ic_opera_default_icon = 0x7f070111;

    public static final int detail_ic_opera_next = 0x7f070112;

    public static final int detail_ic_tab_layout_next = 0x7f070113;

    public static final int detail_ic_unlock = 0x7f070114;

    public static final int detail_ic_video_play = 0x7f070115;

    public static final int detail_shape_intro_line_left = 0x7f070116;

    public static final int detail_shape_intro_line_right = 0x7f070117;

    /**
     * Five dz_ fields, 0x118 to 0x11c. They precede the dzui_ names because '_' (0x5f) sorts
     * before 'u' (0x75).
     */
    public static final int dz_default_attribution_book = 0x7f070118;

    public static final int dz_default_book_search = 0x7f070119;

    public static final int dz_default_book_shelf = 0x7f07011a;

    public static final int dz_default_operation_dialog = 0x7f07011b;

    public static final int dz_default_pendant = 0x7f07011c;

    /**
     * Four dzui_ fields, 0x11d to 0x120. dzui_fastscroll_handle and its _night form are adjacent
     * here (0x11d, 0x11e), because nothing sorts between them.
     */
    public static final int dzui_fastscroll_handle = 0x7f07011d;

    public static final int dzui_fastscroll_handle_night = 0x7f07011e;

    public static final int dzui_ic_tab_title_def = 0x7f07011f;

    public static final int dzui_shape_dot = 0x7f070120;

    /**
     * edit_sharp (0x121) is one of several names that stand alone under their first word. The next
     * one, hot_ic_koc_label, follows at 0x122.
     */
    public static final int edit_sharp = 0x7f070121;

    public static final int hot_ic_koc_label = 0x7f070122;

    /**
     * The ic_ names run from 0x7f070123 to 0x7f070138, 22 fields. The call names alternate base
     * and _low: answer 0x124, answer_low 0x125, answer_video 0x126, answer_video_low 0x127,
     * decline 0x128, decline_low 0x129.
     */
    public static final int ic_arrow_back_black_24 = 0x7f070123;

    public static final int ic_call_answer = 0x7f070124;

    public static final int ic_call_answer_low = 0x7f070125;

    public static final int ic_call_answer_video = 0x7f070126;

    public static final int ic_call_answer_video_low = 0x7f070127;

    public static final int ic_call_decline = 0x7f070128;

    public static final int ic_call_decline_low = 0x7f070129;

    public static final int ic_clear_black_24 = 0x7f07012a;

    public static final int ic_clock_black_24dp = 0x7f07012b;

    public static final int ic_close = 0x7f07012c;

    public static final int ic_keyboard_black_24dp = 0x7f07012d;

    public static final int ic_launcher_background = 0x7f07012e;

    public static final int ic_launcher_foreground = 0x7f07012f;

    public static final int ic_m3_chip_check = 0x7f070130;

    public static final int ic_m3_chip_checked_circle = 0x7f070131;

    public static final int ic_m3_chip_close = 0x7f070132;

    public static final int ic_mtrl_checked_circle = 0x7f070133;

    public static final int ic_mtrl_chip_checked_black = 0x7f070134;

    public static final int ic_mtrl_chip_checked_circle = 0x7f070135;

    public static final int ic_mtrl_chip_close_circle = 0x7f070136;

    public static final int ic_pulltorefresh_arrow = 0x7f070137;

    public static final int ic_search_black_24 = 0x7f070138;

    /**
     * Two isb_ fields, 0x139 and 0x13a. "isb" sorts after every "ic_" name because 's' follows
     * 'c'.
     */
    public static final int isb_indicator_rounded_corners = 0x7f070139;

    public static final int isb_indicator_square_corners = 0x7f07013a;

    /**
     * The m3_ names fill 0x13b to 0x145, 11 fields. They precede main_ because '3' (0x33) sorts
     * before 'a' (0x61).
     */
    public static final int m3_appbar_background = 0x7f07013b;

    public static final int m3_avd_hide_password = 0x7f07013c;

    public static final int m3_avd_show_password = 0x7f07013d;

    public static final int m3_password_eye = 0x7f07013e;

    public static final int m3_popupmenu_background_overlay = 0x7f07013f;

    public static final int m3_radiobutton_ripple = 0x7f070140;

    public static final int m3_selection_control_ripple = 0x7f070141;

    public static final int m3_tabs_background = 0x7f070142;

    public static final int m3_tabs_line_indicator = 0x7f070143;

    public static final int m3_tabs_rounded_line_indicator = 0x7f070144;

    public static final int m3_tabs_transparent_background = 0x7f070145;

    /**
     * The main_ names run from 0x7f070146 to 0x7f07015f, 26 fields. Most _normal and _selected
     * pairs are adjacent, such as bookshelf at 0x148 and 0x149. main_ic_personal_selected (0x153),
     * however, is followed by _selected_vip (0x154) and _selected_vip2 (0x155) before the next
     * pair begins.
     */
    public static final int main_bg_attr_book_dialog = 0x7f070146;

    public static final int main_bg_attr_book_top = 0x7f070147;

    public static final int main_ic_bookshelf_normal = 0x7f070148;

    public static final int main_ic_bookshelf_selected = 0x7f070149;

    public static final int main_ic_bookstore_normal = 0x7f07014a;

    public static final int main_ic_bookstore_selected = 0x7f07014b;

    public static final int main_ic_close = 0x7f07014c;

    public static final int main_ic_dialog_close = 0x7f07014d;

    public static final int main_ic_kinds_normal = 0x7f07014e;

    public static final int main_ic_kinds_selected = 0x7f07014f;

    public static final int main_ic_ocpc_book_ornament_left = 0x7f070150;

    public static final int main_ic_ocpc_book_ornament_right = 0x7f070151;

    public static final int main_ic_personal_normal = 0x7f070152;

    public static final int main_ic_personal_selected = 0x7f070153;

    public static final int main_ic_personal_selected_vip = 0x7f070154;

    public static final int main_ic_personal_selected_vip2 = 0x7f070155;

    public static final int main_ic_read_close = 0x7f070156;

    public static final int main_ic_read_person_num_left = 0x7f070157;

    public static final int main_ic_read_person_num_right = 0x7f070158;

    public static final int main_ic_right_yellow_arrow = 0x7f070159;

    public static final int main_ic_shelf_icon = 0x7f07015a;

    public static final int main_ic_update_apk_top = 0x7f07015b;

    public static final int main_ic_vip_normal = 0x7f07015c;

    public static final int main_ic_vip_selected = 0x7f07015d;

    public static final int main_ic_welfare_normal = 0x7f07015e;

    public static final int main_ic_welfare_selected = 0x7f07015f;

    /**
     * Ten material_ fields, 0x160 to 0x169. keyboard_arrow_left, next, previous, right take 0x164
     * to 0x167 in letter order, so value order does not match any direction sequence.
     */
    public static final int material_cursor_drawable = 0x7f070160;

    public static final int material_ic_calendar_black_24dp = 0x7f070161;

    public static final int material_ic_clear_black_24dp = 0x7f070162;

    public static final int material_ic_edit_black_24dp = 0x7f070163;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070164;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070165;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070166;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070167;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070168;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070169;

    /**
     * The mtrl_ names run from 0x7f07016a to 0x7f07018e, 37 fields, ending before navigation_ at
     * 0x18f.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f07016a;

    public static final int mtrl_checkbox_button = 0x7f07016b;

    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f07016c;

    public static final int mtrl_checkbox_button_icon = 0x7f07016d;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f07016e;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f07016f;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070170;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070171;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070172;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070173;

    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f070174;

    public static final int mtrl_dialog_background = 0x7f070175;

    public static final int mtrl_dropdown_arrow = 0x7f070176;

    public static final int mtrl_ic_arrow_drop_down = 0x7f070177;

    public static final int mtrl_ic_arrow_drop_up = 0x7f070178;

    public static final int mtrl_ic_cancel = 0x7f070179;

    public static final int mtrl_ic_check_mark = 0x7f07017a;

    public static final int mtrl_ic_checkbox_checked = 0x7f07017b;

    public static final int mtrl_ic_checkbox_unchecked = 0x7f07017c;

    public static final int mtrl_ic_error = 0x7f07017d;

    public static final int mtrl_ic_indeterminate = 0x7f07017e;

    public static final int mtrl_navigation_bar_item_background = 0x7f07017f;

    public static final int mtrl_popupmenu_background = 0x7f070180;

    public static final int mtrl_popupmenu_background_overlay = 0x7f070181;

    /**
     * The ten mtrl_switch_thumb names take 0x182 to 0x18b. The bare mtrl_switch_thumb comes first,
     * and the checked_, pressed_ and unchecked_ variants follow in character order.
     */
    public static final int mtrl_switch_thumb = 0x7f070182;

    public static final int mtrl_switch_thumb_checked = 0x7f070183;

    public static final int mtrl_switch_thumb_checked_pressed = 0x7f070184;

    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070185;

    public static final int mtrl_switch_thumb_pressed = 0x7f070186;

    public static final int mtrl_switch_thumb_pressed_checked = 0x7f070187;

    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f070188;

    public static final int mtrl_switch_thumb_unchecked = 0x7f070189;

    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f07018a;

    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f07018b;

    public static final int mtrl_switch_track = 0x7f07018c;

    public static final int mtrl_switch_track_decoration = 0x7f07018d;

    public static final int mtrl_tabs_default_indicator = 0x7f07018e;

    /**
     * navigation_empty_icon (0x18f) is the only navigation_ name. It sits between the last mtrl_
     * value and the first notification_ value.
     */
    public static final int navigation_empty_icon = 0x7f07018f;

    /**
     * The notification_ names fill 0x190 to 0x19a, 11 fields. notify_panel_notification_icon_bg
     * (0x19b) follows them, because "notifi" sorts before "notify" ('i' before 'y').
     */
    public static final int notification_action_background = 0x7f070190;

    public static final int notification_bg = 0x7f070191;

    public static final int notification_bg_low = 0x7f070192;

    public static final int notification_bg_low_normal = 0x7f070193;

    public static final int notification_bg_low_pressed = 0x7f070194;

    public static final int notification_bg_normal = 0x7f070195;

    public static final int notification_bg_normal_pressed = 0x7f070196;

    public static final int notification_icon_background = 0x7f070197;

    public static final int notification_template_icon_bg = 0x7f070198;

    public static final int notification_template_icon_low_bg = 0x7f070199;

    public static final int notification_tile_bg = 0x7f07019a;

    public static final int notify_panel_notification_icon_bg = 0x7f07019b;

    /**
     * The personal_ names run from 0x7f07019c to 0x7f0701df, positions 371 to 438, for 68 fields.
     */
    public static final int personal_arrow_red = 0x7f07019c;

    public static final int personal_contact_information_edt_bg = 0x7f07019d;

    public static final int personal_coupon_ic_stamp_expired = 0x7f07019e;

    public static final int personal_coupon_ic_stamp_lottery_expired = 0x7f07019f;

    public static final int personal_coupon_ic_stamp_used = 0x7f0701a0;

    public static final int personal_coupon_item_bkg = 0x7f0701a1;

    public static final int personal_edt_cursor_bg = 0x7f0701a2;

    public static final int personal_flash = 0x7f0701a3;

    public static final int personal_flash_bg = 0x7f0701a4;

    public static final int personal_free_timer_header_bg = 0x7f0701a5;

    public static final int personal_free_timer_header_ic_back = 0x7f0701a6;

    public static final int personal_free_timer_header_ic_free = 0x7f0701a7;

    public static final int personal_ic_about_us = 0x7f0701a8;

    public static final int personal_ic_account_security = 0x7f0701a9;

    public static final int personal_ic_activity_ad_free = 0x7f0701aa;

    public static final int personal_ic_activity_center = 0x7f0701ab;

    public static final int personal_ic_activity_placeholder = 0x7f0701ac;

    public static final int personal_ic_arrow_right_grey = 0x7f0701ad;

    public static final int personal_ic_close_grey = 0x7f0701ae;

    public static final int personal_ic_coupon_records = 0x7f0701af;

    public static final int personal_ic_customer_service = 0x7f0701b0;

    public static final int personal_ic_default_avatar = 0x7f0701b1;

    public static final int personal_ic_delete = 0x7f0701b2;

    public static final int personal_ic_free_time = 0x7f0701b3;

    public static final int personal_ic_guide_boy_bg = 0x7f0701b4;

    public static final int personal_ic_guide_girl_bg = 0x7f0701b5;

    public static final int personal_ic_kd_consume_records = 0x7f0701b6;

    public static final int personal_ic_kd_get_records = 0x7f0701b7;

    public static final int personal_ic_line_left = 0x7f0701b8;

    public static final int personal_ic_line_right = 0x7f0701b9;

    public static final int personal_ic_login_arrow = 0x7f0701ba;

    public static final int personal_ic_main_vip_bkg = 0x7f0701bb;

    public static final int personal_ic_operate = 0x7f0701bc;

    public static final int personal_ic_reading_records = 0x7f0701bd;

    public static final int personal_ic_recharge_records = 0x7f0701be;

    public static final int personal_ic_signin_welfare = 0x7f0701bf;

    public static final int personal_ic_switch_dot = 0x7f0701c0;

    public static final int personal_ic_system_setting = 0x7f0701c1;

    /**
     * personal_ic_vip_badge_glod_small (0x1c2) precedes the grey form (0x1c3), because "glod",
     * kept as spelled, sorts before "grey" on 'l' versus 'r'. The same holds for the vip_flag pair
     * at 0x1c5 and 0x1c6.
     */
    public static final int personal_ic_vip_badge_glod_small = 0x7f0701c2;

    public static final int personal_ic_vip_badge_grey_small = 0x7f0701c3;

    public static final int personal_ic_vip_banner_bkg = 0x7f0701c4;

    public static final int personal_ic_vip_flag_glod = 0x7f0701c5;

    public static final int personal_ic_vip_flag_grey = 0x7f0701c6;

    public static final int personal_ic_vip_not_banner_bkg = 0x7f0701c7;

    public static final int personal_ic_welfare = 0x7f0701c8;

    public static final int personal_login_arrow_back = 0x7f0701c9;

    public static final int personal_login_arrow_close = 0x7f0701ca;

    public static final int personal_login_editor_cursor = 0x7f0701cb;

    public static final int personal_login_ic_cb_checked = 0x7f0701cc;

    public static final int personal_login_ic_cb_uncheck = 0x7f0701cd;

    public static final int personal_login_ic_checked_orange = 0x7f0701ce;

    public static final int personal_login_ic_tip_tail_up = 0x7f0701cf;

    public static final int personal_login_ic_uncheck_orange = 0x7f0701d0;

    /**
     * onekey_auth_bg (0x1d1), onekey_login_btn_bkg (0x1d2) and onkey_thumb (0x1d3) are neighbors
     * even though the third is spelled differently. "onek" sorts before "onke", since 'e' precedes
     * 'k'.
     */
    public static final int personal_login_onekey_auth_bg = 0x7f0701d1;

    public static final int personal_login_onekey_login_btn_bkg = 0x7f0701d2;

    public static final int personal_login_onkey_thumb = 0x7f0701d3;

    public static final int personal_login_phone = 0x7f0701d4;

    public static final int personal_login_top_bg = 0x7f0701d5;

    public static final int personal_login_wx = 0x7f0701d6;

    public static final int personal_logout_ic_warning = 0x7f0701d7;

    public static final int personal_logout_logo = 0x7f0701d8;

    public static final int personal_my_account_ic_tip_tail = 0x7f0701d9;

    public static final int personal_scrollbar_vertical_thumb = 0x7f0701da;

    public static final int personal_selector_auto_renewal_bg = 0x7f0701db;

    public static final int personal_selector_prefer_btn_bg = 0x7f0701dc;

    public static final int personal_selector_prefer_selected_bg = 0x7f0701dd;

    public static final int personal_shape_prefer_unselected_bg = 0x7f0701de;

    public static final int personal_upload_pictures_add_ic = 0x7f0701df;

    /**
     * push is a one-word name with value 0x7f0701e0, which is 2131165664 in decimal and position
     * 439 by the low-half rule.
     */
    public static final int push = 0x7f0701e0;

    /**
     * The reader_ names are the largest block: 0x7f0701e1 to 0x7f0702b4, positions 440 to 651, for
     * 212 fields.
     */
    public static final int reader_arrow_back_day_mode = 0x7f0701e1;

    public static final int reader_arrow_back_night_mode = 0x7f0701e2;

    public static final int reader_bg_auto_pay_des = 0x7f0701e3;

    public static final int reader_chapter_end_text_link_icon = 0x7f0701e4;

    public static final int reader_cover_arrows_left = 0x7f0701e5;

    public static final int reader_cover_arrows_left_night = 0x7f0701e6;

    public static final int reader_cover_arrows_up = 0x7f0701e7;

    public static final int reader_cover_arrows_up_night = 0x7f0701e8;

    public static final int reader_cover_bg = 0x7f0701e9;

    public static final int reader_cover_bg_night = 0x7f0701ea;

    public static final int reader_cover_des_close = 0x7f0701eb;

    public static final int reader_cover_des_close_night = 0x7f0701ec;

    public static final int reader_cover_shade = 0x7f0701ed;

    public static final int reader_end_recommend_black = 0x7f0701ee;

    public static final int reader_end_recommend_blue = 0x7f0701ef;

    public static final int reader_end_recommend_green = 0x7f0701f0;

    public static final int reader_end_recommend_pink = 0x7f0701f1;

    public static final int reader_end_recommend_yellow = 0x7f0701f2;

    public static final int reader_ic_ad_bottom_bg = 0x7f0701f3;

    public static final int reader_ic_arrow_audio_next = 0x7f0701f4;

    public static final int reader_ic_arrow_audio_next_disable = 0x7f0701f5;

    public static final int reader_ic_arrow_audio_pre = 0x7f0701f6;

    public static final int reader_ic_arrow_audio_pre_disable = 0x7f0701f7;

    public static final int reader_ic_arrow_btm_red = 0x7f0701f8;

    public static final int reader_ic_arrow_down = 0x7f0701f9;

    public static final int reader_ic_arrow_left = 0x7f0701fa;

    public static final int reader_ic_arrow_left_night = 0x7f0701fb;

    /**
     * reader_ic_arrow_right is 0x1fc but reader_ic_arrow_right_night is 0x201. right2,
     * right2_night, right3 and right_gray sort between them, because '2' and '3' come before '_'.
     * A _night value cannot be found by adding 1 to its base.
     */
    public static final int reader_ic_arrow_right = 0x7f0701fc;

    public static final int reader_ic_arrow_right2 = 0x7f0701fd;

    public static final int reader_ic_arrow_right2_night = 0x7f0701fe;

    public static final int reader_ic_arrow_right3 = 0x7f0701ff;

    public static final int reader_ic_arrow_right_gray = 0x7f070200;

    public static final int reader_ic_arrow_right_night = 0x7f070201;

    public static final int reader_ic_arrow_right_white = 0x7f070202;

    public static final int reader_ic_arrow_top_red = 0x7f070203;

    public static final int reader_ic_arrows_down = 0x7f070204;

    public static final int reader_ic_arrows_down_night = 0x7f070205;

    public static final int reader_ic_arrows_next = 0x7f070206;

    public static final int reader_ic_arrows_next_night = 0x7f070207;

    public static final int reader_ic_audio_catalog = 0x7f070208;

    public static final int reader_ic_audio_guide_arrow_down_day = 0x7f070209;

    public static final int reader_ic_audio_guide_arrow_down_night = 0x7f07020a;

    public static final int reader_ic_audio_share = 0x7f07020b;

    public static final int reader_ic_audio_window_close = 0x7f07020c;

    public static final int reader_ic_audio_window_pause = 0x7f07020d;

    public static final int reader_ic_audio_window_resume = 0x7f07020e;

    public static final int reader_ic_backward = 0x7f07020f;

    public static final int reader_ic_backward_disable = 0x7f070210;

    public static final int reader_ic_batch_order = 0x7f070211;

    public static final int reader_ic_batch_order_night = 0x7f070212;

    public static final int reader_ic_book_cover_time = 0x7f070213;

    /**
     * Three families of five run back to back. finish_txt0 to txt3 are 0x214 to 0x217 with _night
     * at 0x218. pen0 to pen3 are 0x219 to 0x21c with _night at 0x21d. serial_txt0 to txt3 are
     * 0x21e to 0x221 with _night at 0x222. In each family the digit N gives base + N for N from 0
     * to 3.
     */
    public static final int reader_ic_book_end_finish_txt0 = 0x7f070214;

    public static final int reader_ic_book_end_finish_txt1 = 0x7f070215;

    public static final int reader_ic_book_end_finish_txt2 = 0x7f070216;

    public static final int reader_ic_book_end_finish_txt3 = 0x7f070217;

    public static final int reader_ic_book_end_finish_txt_night = 0x7f070218;

    public static final int reader_ic_book_end_pen0 = 0x7f070219;

    public static final int reader_ic_book_end_pen1 = 0x7f07021a;

    public static final int reader_ic_book_end_pen2 = 0x7f07021b;

    public static final int reader_ic_book_end_pen3 = 0x7f07021c;

    public static final int reader_ic_book_end_pen_night = 0x7f07021d;

    public static final int reader_ic_book_end_serial_txt0 = 0x7f07021e;

    public static final int reader_ic_book_end_serial_txt1 = 0x7f07021f;

    public static final int reader_ic_book_end_serial_txt2 = 0x7f070220;

    public static final int reader_ic_book_end_serial_txt3 = 0x7f070221;

    public static final int reader_ic_book_end_serial_txt_night = 0x7f070222;

    public static final int reader_ic_catalog = 0x7f070223;

    public static final int reader_ic_catalog_night = 0x7f070224;

    public static final int reader_ic_chapter_end_star_empty = 0x7f070225;

    public static final int reader_ic_chapter_end_star_empty_night = 0x7f070226;

    public static final int reader_ic_chapter_end_star_full = 0x7f070227;

    public static final int reader_ic_chapter_end_star_full_night = 0x7f070228;

    public static final int reader_ic_check = 0x7f070229;

    public static final int reader_ic_close_vip = 0x7f07022a;

    public static final int reader_ic_def_timbre_head = 0x7f07022b;

    public static final int reader_ic_default_small_circle = 0x7f07022c;

    public static final int reader_ic_download = 0x7f07022d;

    public static final int reader_ic_download_night = 0x7f07022e;

    public static final int reader_ic_end_change = 0x7f07022f;

    public static final int reader_ic_end_change_night = 0x7f070230;

    public static final int reader_ic_end_text_link = 0x7f070231;

    /**
     * The five text_link_next colours take 0x232 to 0x236. reader_end_recommend_ uses the same
     * five suffixes in the same order at 0x1ee to 0x1f2. Each value in the later run is 0x44 (68)
     * above its partner in the earlier run, an offset that exists only in the numbers as listed.
     */
    public static final int reader_ic_end_text_link_next_black = 0x7f070232;

    public static final int reader_ic_end_text_link_next_blue = 0x7f070233;

    public static final int reader_ic_end_text_link_next_green = 0x7f070234;

    public static final int reader_ic_end_text_link_next_pink = 0x7f070235;

    public static final int reader_ic_end_text_link_next_yellow = 0x7f070236;

    public static final int reader_ic_exit = 0x7f070237;

    public static final int reader_ic_forward = 0x7f070238;

    public static final int reader_ic_forward_disable = 0x7f070239;

    public static final int reader_ic_lock = 0x7f07023a;

    public static final int reader_ic_lock_night = 0x7f07023b;

    public static final int reader_ic_lock_tts = 0x7f07023c;

    public static final int reader_ic_lock_tts_night = 0x7f07023d;

    public static final int reader_ic_menu_day = 0x7f07023e;

    public static final int reader_ic_menu_night = 0x7f07023f;

    public static final int reader_ic_mode_day = 0x7f070240;

    public static final int reader_ic_mode_night = 0x7f070241;

    public static final int reader_ic_more = 0x7f070242;

    /**
     * The reader_ic_night_ names fill 0x243 to 0x24b, grouped by the word night in the middle. So
     * reader_ic_night_check (0x247) lies 30 entries away from reader_ic_check (0x229), while names
     * ending in _night sit next to their base.
     */
    public static final int reader_ic_night_arrow_back = 0x7f070243;

    public static final int reader_ic_night_arrow_left4 = 0x7f070244;

    public static final int reader_ic_night_arrow_right3 = 0x7f070245;

    public static final int reader_ic_night_arrow_right4 = 0x7f070246;

    public static final int reader_ic_night_check = 0x7f070247;

    public static final int reader_ic_night_exit = 0x7f070248;

    public static final int reader_ic_night_pause = 0x7f070249;

    public static final int reader_ic_night_play = 0x7f07024a;

    public static final int reader_ic_night_timbre = 0x7f07024b;

    public static final int reader_ic_pause = 0x7f07024c;

    public static final int reader_ic_play = 0x7f07024d;

    public static final int reader_ic_selected = 0x7f07024e;

    public static final int reader_ic_share = 0x7f07024f;

    public static final int reader_ic_share_night = 0x7f070250;

    public static final int reader_ic_shelf = 0x7f070251;

    /**
     * The six shelf names alternate base and _added: shelf 0x251, shelf_added 0x252, shelf_audio
     * 0x253, shelf_audio_added 0x254, shelf_night 0x255, shelf_night_added 0x256.
     */
    public static final int reader_ic_shelf_added = 0x7f070252;

    public static final int reader_ic_shelf_audio = 0x7f070253;

    public static final int reader_ic_shelf_audio_added = 0x7f070254;

    public static final int reader_ic_shelf_night = 0x7f070255;

    public static final int reader_ic_shelf_night_added = 0x7f070256;

    public static final int reader_ic_sort_d = 0x7f070257;

    public static final int reader_ic_sort_d_night = 0x7f070258;

    public static final int reader_ic_sort_z = 0x7f070259;

    public static final int reader_ic_sort_z_night = 0x7f07025a;

    public static final int reader_ic_speed = 0x7f07025b;

    public static final int reader_ic_story_catalog_close = 0x7f07025c;

    public static final int reader_ic_story_doc_end_left = 0x7f07025d;

    public static final int reader_ic_story_doc_end_right = 0x7f07025e;

    public static final int reader_ic_story_refresh_rec = 0x7f07025f;

    public static final int reader_ic_timbre = 0x7f070260;

    public static final int reader_ic_timing = 0x7f070261;

    public static final int reader_ic_tts = 0x7f070262;

    public static final int reader_ic_tts_next_disable = 0x7f070263;

    public static final int reader_ic_tts_next_enable = 0x7f070264;

    public static final int reader_ic_tts_night = 0x7f070265;

    public static final int reader_ic_tts_pause = 0x7f070266;

    public static final int reader_ic_tts_playing = 0x7f070267;

    public static final int reader_ic_tts_pre_disable = 0x7f070268;

    public static final int reader_ic_tts_pre_enable = 0x7f070269;

    /**
     * The reader_icon_ names follow every reader_ic_ name, because "ic_" sorts before "ico" ('_'
     * before 'o'). Inside the group, setting 0x26a, setting_night 0x26b, setting_night_selected
     * 0x26c and setting_selected 0x26d place the two selected forms at opposite ends of the night
     * entries.
     */
    public static final int reader_icon_setting = 0x7f07026a;

    public static final int reader_icon_setting_night = 0x7f07026b;

    public static final int reader_icon_setting_night_selected = 0x7f07026c;

    public static final int reader_icon_setting_selected = 0x7f07026d;

    public static final int reader_icon_theme_switch_day = 0x7f07026e;

    public static final int reader_icon_theme_switch_night = 0x7f07026f;

    public static final int reader_layer_circular_progress_bar = 0x7f070270;

    public static final int reader_night_seekbar_style = 0x7f070271;

    public static final int reader_night_shape_dot = 0x7f070272;

    public static final int reader_night_shape_timbre = 0x7f070273;

    public static final int reader_preview_free_bg_btm = 0x7f070274;

    public static final int reader_preview_free_bg_btm_night = 0x7f070275;

    public static final int reader_preview_free_tips = 0x7f070276;

    public static final int reader_preview_free_tips_night = 0x7f070277;

    public static final int reader_preview_order_ad_btn_bg = 0x7f070278;

    public static final int reader_preview_order_btn_bg = 0x7f070279;

    public static final int reader_seekbar_style = 0x7f07027a;

    public static final int reader_seekbar_switch_progress = 0x7f07027b;

    public static final int reader_seekbar_switch_progress_night = 0x7f07027c;

    public static final int reader_seekbar_switch_thumb = 0x7f07027d;

    public static final int reader_shape_dot = 0x7f07027e;

    public static final int reader_shape_timbre = 0x7f07027f;

    /**
     * The reader_short_ names fill 0x280 to 0x29b, 28 fields. reader_short_ic_catalog (0x283) is
     * separated from its _night form (0x285) by catalog_arrow (0x284).
     */
    public static final int reader_short_ic_arrow = 0x7f070280;

    public static final int reader_short_ic_arrow_night = 0x7f070281;

    public static final int reader_short_ic_back_progress = 0x7f070282;

    public static final int reader_short_ic_catalog = 0x7f070283;

    public static final int reader_short_ic_catalog_arrow = 0x7f070284;

    public static final int reader_short_ic_catalog_night = 0x7f070285;

    public static final int reader_short_ic_catalog_rec_corner_bg = 0x7f070286;

    public static final int reader_short_ic_catalog_sort_asc = 0x7f070287;

    public static final int reader_short_ic_catalog_sort_asc_night = 0x7f070288;

    public static final int reader_short_ic_catalog_sort_desc = 0x7f070289;

    public static final int reader_short_ic_catalog_sort_desc_night = 0x7f07028a;

    public static final int reader_short_ic_menu_setting = 0x7f07028b;

    public static final int reader_short_ic_menu_setting_night = 0x7f07028c;

    public static final int reader_short_ic_menu_setting_select = 0x7f07028d;

    public static final int reader_short_ic_menu_setting_select_night = 0x7f07028e;

    public static final int reader_short_ic_mode = 0x7f07028f;

    public static final int reader_short_ic_mode_night = 0x7f070290;

    public static final int reader_short_ic_moon = 0x7f070291;

    public static final int reader_short_ic_moon_night = 0x7f070292;

    public static final int reader_short_ic_progress = 0x7f070293;

    public static final int reader_short_ic_progress_night = 0x7f070294;

    public static final int reader_short_ic_progress_select = 0x7f070295;

    public static final int reader_short_ic_progress_select_night = 0x7f070296;

    public static final int reader_short_ic_share = 0x7f070297;

    public static final int reader_short_ic_share_night = 0x7f070298;

    public static final int reader_short_ic_tts = 0x7f070299;

    public static final int reader_short_seekbar_switch_thumb = 0x7f07029a;

    public static final int reader_short_seekbar_switch_thumb_night = 0x7f07029b;

    /**
     * The reader_tts_ names fill 0x29c to 0x2b1, 22 fields. In this part each _night name directly
     * follows its base. For example, speed_btn_bkg_normal is 0x2ac and its _night form is 0x2ad,
     * and pressed and selector repeat the pattern up to 0x2b1.
     */
    public static final int reader_tts_auto_play_ic = 0x7f07029c;

    public static final int reader_tts_auto_play_ic_night = 0x7f07029d;

    public static final int reader_tts_back_to_current_arrow = 0x7f07029e;

    public static final int reader_tts_back_to_current_arrow_night = 0x7f07029f;

    public static final int reader_tts_back_to_current_bkg = 0x7f0702a0;

    public static final int reader_tts_back_to_current_bkg_night = 0x7f0702a1;

    public static final int reader_tts_dialog_close = 0x7f0702a2;

    public static final int reader_tts_dialog_close_night = 0x7f0702a3;

    public static final int reader_tts_item_bkg = 0x7f0702a4;

    public static final int reader_tts_item_bkg_night = 0x7f0702a5;

    public static final int reader_tts_loading_bkg = 0x7f0702a6;

    public static final int reader_tts_loading_bkg_night = 0x7f0702a7;

    public static final int reader_tts_more_dialog_close = 0x7f0702a8;

    public static final int reader_tts_more_dialog_close_night = 0x7f0702a9;

    public static final int reader_tts_next_chapter = 0x7f0702aa;

    public static final int reader_tts_pre_chapter = 0x7f0702ab;

    public static final int reader_tts_speed_btn_bkg_normal = 0x7f0702ac;

    public static final int reader_tts_speed_btn_bkg_normal_night = 0x7f0702ad;

    public static final int reader_tts_speed_btn_bkg_pressed = 0x7f0702ae;

    public static final int reader_tts_speed_btn_bkg_pressed_night = 0x7f0702af;

    public static final int reader_tts_speed_btn_bkg_selector = 0x7f0702b0;

    public static final int reader_tts_speed_btn_bkg_selector_night = 0x7f0702b1;

    /**
     * The three reader_vip_ names, 0x2b2 to 0x2b4, close the reader_ block. The next value, 0x2b5,
     * starts recharge_.
     */
    public static final int reader_vip_btn_hand = 0x7f0702b2;

    public static final int reader_vip_dialog_top_bg = 0x7f0702b3;

    public static final int reader_vip_dialog_top_bg2 = 0x7f0702b4;

    /**
     * The recharge_ names run from 0x7f0702b5 to 0x7f0702fb, positions 652 to 722, for 71 fields.
     */
    public static final int recharge_bg_vip_back_arrow = 0x7f0702b5;

    public static final int recharge_bg_vip_success = 0x7f0702b6;

    public static final int recharge_comment_head_default = 0x7f0702b7;

    public static final int recharge_coupon_arrow = 0x7f0702b8;

    public static final int recharge_coupon_arrow_b = 0x7f0702b9;

    public static final int recharge_coupon_dialog_close_ic = 0x7f0702ba;

    /**
     * The coupon_dialog_item names take 0x2bb to 0x2c1. left_bg, left_select_bg and
     * left_unselect_bg come first, then right_bg, right_default_bg, right_select_bg and
     * right_unselect_bg, in character order within each side.
     */
    public static final int recharge_coupon_dialog_item_left_bg = 0x7f0702bb;

    public static final int recharge_coupon_dialog_item_left_select_bg = 0x7f0702bc;

    public static final int recharge_coupon_dialog_item_left_unselect_bg = 0x7f0702bd;

    public static final int recharge_coupon_dialog_item_right_bg = 0x7f0702be;

    public static final int recharge_coupon_dialog_item_right_default_bg = 0x7f0702bf;

    public static final int recharge_coupon_dialog_item_right_select_bg = 0x7f0702c0;

    public static final int recharge_coupon_dialog_item_right_unselect_bg = 0x7f0702c1;

    public static final int recharge_coupon_dialog_rule_ic = 0x7f0702c2;

    public static final int recharge_coupon_icon = 0x7f0702c3;

    public static final int recharge_coupon_rule_dialog_close_ic = 0x7f0702c4;

    public static final int recharge_dash_line = 0x7f0702c5;

    /**
     * gear_arrow1 to gear_arrow3 are 0x2c6 to 0x2c8. lottery_card_bg1 to bg4 follow directly at
     * 0x2c9 to 0x2cc, and lottery_card_suc_bg (0x2cd) comes after them, because '4' sorts before
     * 's'.
     */
    public static final int recharge_gear_arrow1 = 0x7f0702c6;

    public static final int recharge_gear_arrow2 = 0x7f0702c7;

    public static final int recharge_gear_arrow3 = 0x7f0702c8;

    public static final int recharge_ic_lottery_card_bg1 = 0x7f0702c9;

    public static final int recharge_ic_lottery_card_bg2 = 0x7f0702ca;

    public static final int recharge_ic_lottery_card_bg3 = 0x7f0702cb;

    public static final int recharge_ic_lottery_card_bg4 = 0x7f0702cc;

    public static final int recharge_ic_lottery_card_suc_bg = 0x7f0702cd;

    public static final int recharge_ic_lottery_card_suc_title = 0x7f0702ce;

    public static final int recharge_ic_lottery_corner = 0x7f0702cf;

    public static final int recharge_icon_coupon = 0x7f0702d0;

    public static final int recharge_main_vip_block_item_select_bg = 0x7f0702d1;

    public static final int recharge_main_vip_block_item_tip_select = 0x7f0702d2;

    public static final int recharge_money_desc_arrow_down = 0x7f0702d3;

    public static final int recharge_money_desc_arrow_up = 0x7f0702d4;

    public static final int recharge_money_item_no_select_bg = 0x7f0702d5;

    public static final int recharge_money_item_select_bg = 0x7f0702d6;

    public static final int recharge_money_item_tip_select = 0x7f0702d7;

    public static final int recharge_order_end = 0x7f0702d8;

    public static final int recharge_pay_way_item_select_bg = 0x7f0702d9;

    public static final int recharge_rights_line_left = 0x7f0702da;

    public static final int recharge_rights_line_right = 0x7f0702db;

    public static final int recharge_rights_top_bg = 0x7f0702dc;

    public static final int recharge_scrollbar_vertical_thumb = 0x7f0702dd;

    public static final int recharge_single_gear_bg = 0x7f0702de;

    public static final int recharge_type_more = 0x7f0702df;

    public static final int recharge_vip_agreement_icon_select_bg = 0x7f0702e0;

    public static final int recharge_vip_agreement_select_ic = 0x7f0702e1;

    public static final int recharge_vip_agreement_un_select_ic = 0x7f0702e2;

    public static final int recharge_vip_block_icon_normal = 0x7f0702e3;

    public static final int recharge_vip_block_icon_select = 0x7f0702e4;

    public static final int recharge_vip_block_item_select_bg = 0x7f0702e5;

    public static final int recharge_vip_block_item_select_bg2 = 0x7f0702e6;

    public static final int recharge_vip_block_item_time_tip = 0x7f0702e7;

    public static final int recharge_vip_block_item_tip_select = 0x7f0702e8;

    public static final int recharge_vip_block_item_tip_select2 = 0x7f0702e9;

    public static final int recharge_vip_block_vip = 0x7f0702ea;

    public static final int recharge_vip_block_vip_normal = 0x7f0702eb;

    public static final int recharge_vip_coupon_arrow = 0x7f0702ec;

    public static final int recharge_vip_coupon_award_bg = 0x7f0702ed;

    public static final int recharge_vip_coupon_award_vip_tip = 0x7f0702ee;

    public static final int recharge_vip_icon = 0x7f0702ef;

    public static final int recharge_vip_info_is_vip_rule_ic = 0x7f0702f0;

    public static final int recharge_vip_info_no_vip_rule_ic = 0x7f0702f1;

    public static final int recharge_vip_info_tag_ic = 0x7f0702f2;

    public static final int recharge_vip_info_tag_ic_default = 0x7f0702f3;

    public static final int recharge_vip_rights_bg = 0x7f0702f4;

    public static final int recharge_vip_rights_card_bg = 0x7f0702f5;

    public static final int recharge_vip_rights_gou = 0x7f0702f6;

    public static final int recharge_vip_rights_title = 0x7f0702f7;

    public static final int recharge_vip_success_rights_title_left = 0x7f0702f8;

    public static final int recharge_vip_success_rights_title_right = 0x7f0702f9;

    public static final int recharge_vip_top_bg = 0x7f0702fa;

    public static final int recharge_vip_user_info_is_vip_bg = 0x7f0702fb;

    /**
     * red_right_arrow (0x2fc) follows the recharge_ names, because "red" sorts after "rec" on 'd'
     * versus 'c'.
     */
    public static final int red_right_arrow = 0x7f0702fc;

    /**
     * The search_ names fill 0x2fd to 0x309, 13 fields.
     */
    public static final int search_author_icon = 0x7f0702fd;

    public static final int search_change_icon = 0x7f0702fe;

    public static final int search_empty_icon = 0x7f0702ff;

    public static final int search_et_cursor_bg = 0x7f070300;

    public static final int search_icon_default_hot = 0x7f070301;

    public static final int search_koc_item_bg = 0x7f070302;

    public static final int search_koc_left = 0x7f070303;

    public static final int search_koc_right = 0x7f070304;

    /**
     * search_rank_top_bg0 to bg2 start their suffix at 0, so bgN equals 0x7f070305 + N. bg2 is
     * therefore 0x307.
     */
    public static final int search_rank_top_bg0 = 0x7f070305;

    public static final int search_rank_top_bg1 = 0x7f070306;

    public static final int search_rank_top_bg2 = 0x7f070307;

    public static final int search_result_ic_shlef = 0x7f070308;

    public static final int search_result_ic_shlef_check = 0x7f070309;

    /**
     * The shelf_ names run from 0x7f07030a to 0x7f07031d, 20 fields. The read_record name is
     * followed by its _selected (0x313) and _unselected (0x314) forms.
     */
    public static final int shelf_banner_default = 0x7f07030a;

    public static final int shelf_dz_text_icon = 0x7f07030b;

    public static final int shelf_fragment_top_shadow_color = 0x7f07030c;

    public static final int shelf_ic_add_book = 0x7f07030d;

    public static final int shelf_ic_banner_book_left_bg = 0x7f07030e;

    public static final int shelf_ic_book_selected = 0x7f07030f;

    public static final int shelf_ic_book_unselected = 0x7f070310;

    public static final int shelf_ic_pendant_close = 0x7f070311;

    public static final int shelf_ic_read_record = 0x7f070312;

    public static final int shelf_ic_read_record_selected = 0x7f070313;

    public static final int shelf_ic_read_record_unselected = 0x7f070314;

    public static final int shelf_ic_right_arrow = 0x7f070315;

    public static final int shelf_ic_search = 0x7f070316;

    public static final int shelf_ic_welfare = 0x7f070317;

    public static final int shelf_icon_open_book_bg = 0x7f070318;

    public static final int shelf_selector_cancel_btn_bg = 0x7f070319;

    public static final int shelf_selector_read_record_check = 0x7f07031a;

    public static final int shelf_selector_record_video_bg = 0x7f07031b;

    public static final int shelf_selector_record_video_text_color = 0x7f07031c;

    public static final int shelf_video_item_play_icon = 0x7f07031d;

    /**
     * Four splash_ fields, 0x31e to 0x321.
     */
    public static final int splash_bg_shape = 0x7f07031e;

    public static final int splash_ic_logo1 = 0x7f07031f;

    public static final int splash_ic_logo2 = 0x7f070320;

    public static final int splash_ic_right_arrow = 0x7f070321;

    /**
     * The store_ names run from 0x7f070322 to 0x7f07035e, 61 fields.
     */
    public static final int store_arrow_down = 0x7f070322;

    public static final int store_arrow_up = 0x7f070323;

    public static final int store_back_top = 0x7f070324;

    public static final int store_back_top_bg = 0x7f070325;

    public static final int store_banner_default = 0x7f070326;

    public static final int store_book_cover_default = 0x7f070327;

    /**
     * store_book_list_group_header1 to header5 are consecutive, 0x328 to 0x32c, so headerN equals
     * 0x7f070327 + N for N from 1 to 5.
     */
    public static final int store_book_list_group_header1 = 0x7f070328;

    public static final int store_book_list_group_header2 = 0x7f070329;

    public static final int store_book_list_group_header3 = 0x7f07032a;

    public static final int store_book_list_group_header4 = 0x7f07032b;

    public static final int store_book_list_group_header5 = 0x7f07032c;

    public static final int store_change = 0x7f07032d;

    public static final int store_channel_red_dot = 0x7f07032e;

    public static final int store_clock = 0x7f07032f;

    public static final int store_column_free_header = 0x7f070330;

    public static final int store_compilation_bg = 0x7f070331;

    public static final int store_convert = 0x7f070332;

    public static final int store_count_down_bg = 0x7f070333;

    public static final int store_filter_text_checked_bg = 0x7f070334;

    public static final int store_filter_text_norma_bg = 0x7f070335;

    public static final int store_filter_textview_bg = 0x7f070336;

    public static final int store_ic_book_group_white_back = 0x7f070337;

    public static final int store_ic_book_list_detail_shelf = 0x7f070338;

    public static final int store_ic_book_list_detail_shelf_default = 0x7f070339;

    /**
     * overlap_arrow1 to arrow5 take 0x33a to 0x33e, and overlap_arrow_dark follows at 0x33f
     * because digits sort before '_'. overlap_bg1 to bg5 then fill 0x340 to 0x344, and
     * overlap_header_bg ends the run at 0x345.
     */
    public static final int store_ic_overlap_arrow1 = 0x7f07033a;

    public static final int store_ic_overlap_arrow2 = 0x7f07033b;

    public static final int store_ic_overlap_arrow3 = 0x7f07033c;

    public static final int store_ic_overlap_arrow4 = 0x7f07033d;

    public static final int store_ic_overlap_arrow5 = 0x7f07033e;

    public static final int store_ic_overlap_arrow_dark = 0x7f07033f;

    public static final int store_ic_overlap_bg1 = 0x7f070340;

    public static final int store_ic_overlap_bg2 = 0x7f070341;

    public static final int store_ic_overlap_bg3 = 0x7f070342;

    public static final int store_ic_overlap_bg4 = 0x7f070343;

    public static final int store_ic_overlap_bg5 = 0x7f070344;

    public static final int store_ic_overlap_header_bg = 0x7f070345;

    public static final int store_ic_search = 0x7f070346;

    public static final int store_icon_text_bg = 0x7f070347;

    public static final int store_pendant_close = 0x7f070348;

    public static final int store_play_icon = 0x7f070349;

    /**
     * store_rank1 to store_rank4 are 0x34a to 0x34d. store_rank_back (0x34e) and the other
     * store_rank_ names come after them, again because '4' sorts before '_'.
     */
    public static final int store_rank1 = 0x7f07034a;

    public static final int store_rank2 = 0x7f07034b;

    public static final int store_rank3 = 0x7f07034c;

    public static final int store_rank4 = 0x7f07034d;

    public static final int store_rank_back = 0x7f07034e;

    public static final int store_rank_bg_hot_read = 0x7f07034f;

    public static final int store_rank_bg_hot_score = 0x7f070350;

    public static final int store_rank_bg_hot_search = 0x7f070351;

    public static final int store_rank_left_shadow = 0x7f070352;

    public static final int store_rank_right_shadow = 0x7f070353;

    public static final int store_rank_top = 0x7f070354;

    public static final int store_reading_arrow = 0x7f070355;

    public static final int store_reading_bg = 0x7f070356;

    public static final int store_reading_books_placeholder = 0x7f070357;

    public static final int store_reading_left_shadow2 = 0x7f070358;

    public static final int store_reading_right_shadow2 = 0x7f070359;

    public static final int store_recommend_fire = 0x7f07035a;

    public static final int store_top_bg = 0x7f07035b;

    public static final int store_transform_default = 0x7f07035c;

    public static final int store_vip_group_bg = 0x7f07035d;

    public static final int store_vip_group_tag = 0x7f07035e;

    /**
     * The style2_ names run from 0x7f07035f to 0x7f070395, positions 822 to 876, for 55 fields.
     * "style2" sorts after "store" because 'y' follows 'o'.
     */
    public static final int style2_book_detail_add_shelf = 0x7f07035f;

    public static final int style2_book_detail_not_add_shelf = 0x7f070360;

    public static final int style2_continue_arraw = 0x7f070361;

    /**
     * The style2_ic_ bottom-bar names mostly pair _normal and _selected at adjacent values, for
     * example bookshelf 0x362 and 0x363 and kinds 0x369 and 0x36a. vip_rule_selected (0x371),
     * however, sits between vip_normal (0x370) and vip_selected (0x372).
     */
    public static final int style2_ic_bookshelf_normal = 0x7f070362;

    public static final int style2_ic_bookshelf_selected = 0x7f070363;

    public static final int style2_ic_bookstore_normal = 0x7f070364;

    public static final int style2_ic_bookstore_selected = 0x7f070365;

    public static final int style2_ic_crown = 0x7f070366;

    public static final int style2_ic_item_normal = 0x7f070367;

    public static final int style2_ic_item_select = 0x7f070368;

    public static final int style2_ic_kinds_normal = 0x7f070369;

    public static final int style2_ic_kinds_selected = 0x7f07036a;

    public static final int style2_ic_personal_normal = 0x7f07036b;

    public static final int style2_ic_personal_selected = 0x7f07036c;

    public static final int style2_ic_read_person_num_left = 0x7f07036d;

    public static final int style2_ic_read_person_num_right = 0x7f07036e;

    public static final int style2_ic_store_back_top = 0x7f07036f;

    public static final int style2_ic_vip_normal = 0x7f070370;

    public static final int style2_ic_vip_rule_selected = 0x7f070371;

    public static final int style2_ic_vip_selected = 0x7f070372;

    public static final int style2_login_onekey_login_btn_bkg = 0x7f070373;

    public static final int style2_main_fragment_top_bg = 0x7f070374;

    public static final int style2_ocpc_dialog_bg = 0x7f070375;

    public static final int style2_personal_ic_about_us = 0x7f070376;

    public static final int style2_personal_ic_account_security = 0x7f070377;

    public static final int style2_personal_ic_activity_center = 0x7f070378;

    public static final int style2_personal_ic_coupon_records = 0x7f070379;

    public static final int style2_personal_ic_default_avatar = 0x7f07037a;

    public static final int style2_personal_ic_read_records = 0x7f07037b;

    public static final int style2_personal_ic_system_setting = 0x7f07037c;

    public static final int style2_personal_ic_vip_badge_glod_small = 0x7f07037d;

    public static final int style2_personal_ic_vip_badge_grey_small = 0x7f07037e;

    public static final int style2_personal_ic_vip_banner_bkg = 0x7f07037f;

    public static final int style2_personal_ic_vip_flag = 0x7f070380;

    public static final int style2_personal_ic_vip_not_banner_bkg = 0x7f070381;

    public static final int style2_personal_ic_welfare = 0x7f070382;

    public static final int style2_personal_setting_customer_service = 0x7f070383;

    public static final int style2_rank_refresh_bg = 0x7f070384;

    public static final int style2_rank_title_bg = 0x7f070385;

    public static final int style2_rank_top_bg = 0x7f070386;

    public static final int style2_read_prefer_boy_normal = 0x7f070387;

    public static final int style2_read_prefer_boy_select = 0x7f070388;

    public static final int style2_read_prefer_girl_normal = 0x7f070389;

    public static final int style2_read_prefer_girl_select = 0x7f07038a;

    public static final int style2_selector_read_record_check = 0x7f07038b;

    public static final int style2_shape_widget_button_bg = 0x7f07038c;

    public static final int style2_shelf_ic_add_book = 0x7f07038d;

    public static final int style2_shelf_ic_read_record = 0x7f07038e;

    public static final int style2_shelf_ic_search = 0x7f07038f;

    public static final int style2_shelf_selector_record_video_bg = 0x7f070390;

    public static final int style2_shelf_top_shadow_bg = 0x7f070391;

    public static final int style2_store_column_reading_bg = 0x7f070392;

    public static final int style2_tab_store_right_shadow = 0x7f070393;

    public static final int style2_teenager_selector_tv_bg = 0x7f070394;

    public static final int style2_teenager_shape_tv_selected = 0x7f070395;

    /**
     * The stylebase_ names fill 0x396 to 0x39f, 10 fields. They follow style2_ because '2' sorts
     * before 'b'.
     */
    public static final int stylebase_ic_coupon_empty = 0x7f070396;

    public static final int stylebase_ic_empty = 0x7f070397;

    public static final int stylebase_ic_empty_small = 0x7f070398;

    public static final int stylebase_ic_logout_logo = 0x7f070399;

    public static final int stylebase_ic_net_error = 0x7f07039a;

    public static final int stylebase_ic_net_error_small = 0x7f07039b;

    public static final int stylebase_ic_record_empty = 0x7f07039c;

    public static final int stylebase_ic_search_empty = 0x7f07039d;

    public static final int stylebase_ic_share_fail = 0x7f07039e;

    public static final int stylebase_ic_update_apk_top = 0x7f07039f;

    /**
     * The teenager_ names fill 0x3a0 to 0x3ac, 13 fields. teenager_selector_tv_bg (0x3a9) and
     * style2_teenager_selector_tv_bg (0x394) share a tail but sit 21 values apart, because the
     * leading word decides placement.
     */
    public static final int teenager_ic_arrow_right_gray = 0x7f0703a0;

    public static final int teenager_ic_arrow_right_red = 0x7f0703a1;

    public static final int teenager_ic_bookshelf_normal = 0x7f0703a2;

    public static final int teenager_ic_bookshelf_selected = 0x7f0703a3;

    public static final int teenager_ic_close = 0x7f0703a4;

    public static final int teenager_ic_personal_normal = 0x7f0703a5;

    public static final int teenager_ic_personal_selected = 0x7f0703a6;

    public static final int teenager_ic_teenager_mode_dialog = 0x7f0703a7;

    public static final int teenager_ic_teenager_mode_head = 0x7f0703a8;

    public static final int teenager_selector_tv_bg = 0x7f0703a9;

    public static final int teenager_shape_in_edt_bg = 0x7f0703aa;

    public static final int teenager_shape_tv_selected = 0x7f0703ab;

    public static final int teenager_shape_tv_unselected = 0x7f0703ac;

    /**
     * test_level_drawable (0x3ad) falls between the teenager_ and tooltip_ names, because "tes"
     * sorts after "tee" and before "too".
     */
    public static final int test_level_drawable = 0x7f0703ad;

    /**
     * Two tooltip_ fields, dark at 0x3ae and light at 0x3af.
     */
    public static final int tooltip_frame_dark = 0x7f0703ae;

    public static final int tooltip_frame_light = 0x7f0703af;

    /**
     * The umcsdk_ names fill 0x3b0 to 0x3bb, 12 fields. umcsdk_uncheck_image (0x3bb) lands last
     * because 'u' follows every other second word here.
     */
    public static final int umcsdk_check_image = 0x7f0703b0;

    public static final int umcsdk_load_dot_white = 0x7f0703b1;

    public static final int umcsdk_login_btn_bg = 0x7f0703b2;

    public static final int umcsdk_mobile_logo = 0x7f0703b3;

    public static final int umcsdk_return_bg = 0x7f0703b4;

    public static final int umcsdk_shanyan_authbackground = 0x7f0703b5;

    public static final int umcsdk_shanyan_btn_normal = 0x7f0703b6;

    public static final int umcsdk_shanyan_btn_press = 0x7f0703b7;

    public static final int umcsdk_shanyan_loading_bg = 0x7f0703b8;

    public static final int umcsdk_shanyan_progress_anim = 0x7f0703b9;

    public static final int umcsdk_shanyan_progress_bar_states = 0x7f0703ba;

    public static final int umcsdk_uncheck_image = 0x7f0703bb;

    /**
     * utils_toast_bg (0x3bc) is a single field that sits between umcsdk_ and vevod_.
     */
    public static final int utils_toast_bg = 0x7f0703bc;

    /**
     * The vevod_ names run from 0x7f0703bd to 0x7f070411, positions 916 to 1000, for 85 fields.
     */
    public static final int vevod_brightness_layer_brightness_ic = 0x7f0703bd;

    public static final int vevod_brightness_volume_layer_bg = 0x7f0703be;

    public static final int vevod_dialog_layer_bg = 0x7f0703bf;

    public static final int vevod_dialog_list_layer_item_bg_selector = 0x7f0703c0;

    public static final int vevod_favorite_has = 0x7f0703c1;

    public static final int vevod_feed_video_item_cover_bottom_shadow = 0x7f0703c2;

    public static final int vevod_feed_video_item_footer_ic_collect = 0x7f0703c3;

    public static final int vevod_feed_video_item_footer_ic_comment = 0x7f0703c4;

    public static final int vevod_feed_video_item_footer_ic_like = 0x7f0703c5;

    public static final int vevod_feed_video_item_header_ic_three_dot_more = 0x7f0703c6;

    public static final int vevod_feed_video_user_volc_avatar = 0x7f0703c7;

    public static final int vevod_lock_layer_ic_selector = 0x7f0703c8;

    public static final int vevod_lock_layer_lock = 0x7f0703c9;

    public static final int vevod_lock_layer_unlock = 0x7f0703ca;

    public static final int vevod_mini_drama_episode_select_dialog_close = 0x7f0703cb;

    public static final int vevod_mini_drama_video_select_episode_card_ic = 0x7f0703cc;

    public static final int vevod_more_dialog_layer_assist_func_ic = 0x7f0703cd;

    public static final int vevod_more_dialog_layer_audio_mode_ic = 0x7f0703ce;

    public static final int vevod_more_dialog_layer_audio_mode_ic_selector = 0x7f0703cf;

    public static final int vevod_more_dialog_layer_audio_mode_selected_ic = 0x7f0703d0;

    public static final int vevod_more_dialog_layer_collect_ic = 0x7f0703d1;

    /**
     * vevod_more_dialog_layer_collect_ic_selecor is kept as spelled and takes 0x3d2, between
     * collect_ic (0x3d1) and collect_selected_ic (0x3d3). A lookup that expects a "selector"
     * ending finds no such name here.
     */
    public static final int vevod_more_dialog_layer_collect_ic_selecor = 0x7f0703d2;

    public static final int vevod_more_dialog_layer_collect_selected_ic = 0x7f0703d3;

    public static final int vevod_more_dialog_layer_danmaku_setting_ic = 0x7f0703d4;

    public static final int vevod_more_dialog_layer_download_disable_ic = 0x7f0703d5;

    public static final int vevod_more_dialog_layer_download_ic = 0x7f0703d6;

    public static final int vevod_more_dialog_layer_download_ic_selector = 0x7f0703d7;

    public static final int vevod_more_dialog_layer_downloaded_ic = 0x7f0703d8;

    public static final int vevod_more_dialog_layer_feedback_ic = 0x7f0703d9;

    public static final int vevod_more_dialog_layer_fullwidth_ic = 0x7f0703da;

    public static final int vevod_more_dialog_layer_fullwidth_ic_selector = 0x7f0703db;

    public static final int vevod_more_dialog_layer_fullwidth_selected_ic = 0x7f0703dc;

    public static final int vevod_more_dialog_layer_item_loop_bg_selector = 0x7f0703dd;

    public static final int vevod_more_dialog_layer_loop_ic = 0x7f0703de;

    public static final int vevod_more_dialog_layer_not_interested_ic = 0x7f0703df;

    public static final int vevod_more_dialog_layer_play_background_ic = 0x7f0703e0;

    public static final int vevod_more_dialog_layer_play_background_ic_selector = 0x7f0703e1;

    public static final int vevod_more_dialog_layer_play_background_selected_ic = 0x7f0703e2;

    public static final int vevod_more_dialog_layer_playback_speed_ic = 0x7f0703e3;

    public static final int vevod_more_dialog_layer_report_ic = 0x7f0703e4;

    public static final int vevod_more_dialog_layer_reward_ic = 0x7f0703e5;

    public static final int vevod_more_dialog_layer_share_ic = 0x7f0703e6;

    public static final int vevod_more_dialog_layer_super_res_ic = 0x7f0703e7;

    public static final int vevod_more_dialog_layer_super_res_selected_ic = 0x7f0703e8;

    public static final int vevod_more_dialog_layer_super_res_selector = 0x7f0703e9;

    public static final int vevod_more_dialog_layer_timer_ic = 0x7f0703ea;

    public static final int vevod_more_dialog_layer_timer_ic_selector = 0x7f0703eb;

    public static final int vevod_more_dialog_layer_timer_selected_ic = 0x7f0703ec;

    public static final int vevod_pause_layer_play_ic = 0x7f0703ed;

    public static final int vevod_play_pause_layer_fullscreen_ic_selector = 0x7f0703ee;

    public static final int vevod_play_pause_layer_fullscreen_next = 0x7f0703ef;

    public static final int vevod_play_pause_layer_fullscreen_pause = 0x7f0703f0;

    public static final int vevod_play_pause_layer_fullscreen_play = 0x7f0703f1;

    public static final int vevod_play_pause_layer_fullscreen_pre = 0x7f0703f2;

    public static final int vevod_play_pause_layer_halfscreen_ic_selector = 0x7f0703f3;

    public static final int vevod_play_pause_layer_halfscreen_next = 0x7f0703f4;

    public static final int vevod_play_pause_layer_halfscreen_pause = 0x7f0703f5;

    public static final int vevod_play_pause_layer_halfscreen_play = 0x7f0703f6;

    public static final int vevod_play_pause_layer_halfscreen_pre = 0x7f0703f7;

    public static final int vevod_seekbar_normal_style = 0x7f0703f8;

    public static final int vevod_seekbar_normal_thumb = 0x7f0703f9;

    public static final int vevod_settings_item_arrow = 0x7f0703fa;

    /**
     * The sixteen time_progress_bar_layer_ names take 0x3fb to 0x40a. The fullscreen_interact_
     * names inside them run in character order, so like (0x402), like_active (0x403),
     * like_active_num (0x404) and like_num (0x405) do not follow a base-then-count pattern.
     */
    public static final int vevod_time_progress_bar_layer_danmaku_off = 0x7f0703fb;

    public static final int vevod_time_progress_bar_layer_danmaku_on = 0x7f0703fc;

    public static final int vevod_time_progress_bar_layer_fullscreen = 0x7f0703fd;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_comment = 0x7f0703fe;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_comment_forbid = 0x7f0703ff;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_comment_num = 0x7f070400;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_episode = 0x7f070401;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_like = 0x7f070402;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_like_active = 0x7f070403;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_like_active_num = 0x7f070404;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_like_num = 0x7f070405;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_quality = 0x7f070406;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_speed = 0x7f070407;

    public static final int vevod_time_progress_bar_layer_fullscreen_interact_subtitle_closed = 0x7f070408;

    public static final int vevod_time_progress_bar_layer_fullscreen_shadow_shape = 0x7f070409;

    public static final int vevod_time_progress_bar_layer_halfscreen_shadow_shape = 0x7f07040a;

    public static final int vevod_tips_layer_bg_shape = 0x7f07040b;

    public static final int vevod_title_bar_layer_action_back = 0x7f07040c;

    public static final int vevod_title_bar_layer_action_more = 0x7f07040d;

    public static final int vevod_title_bar_layer_action_search = 0x7f07040e;

    public static final int vevod_title_bar_layer_action_tv_cast = 0x7f07040f;

    public static final int vevod_title_bar_layer_shadow_shape = 0x7f070410;

    public static final int vevod_volume_layer_volume_ic = 0x7f070411;

    /**
     * The video_ names run from 0x7f070412 to 0x7f070447, 54 fields. "video" sorts after "vevod"
     * because 'i' follows 'e'.
     */
    public static final int video_bottom_progress_seekbar_normal = 0x7f070412;

    public static final int video_bottom_progress_seekbar_pause = 0x7f070413;

    public static final int video_bottom_progress_seekbar_touch = 0x7f070414;

    public static final int video_drama_list_icon = 0x7f070415;

    public static final int video_feed_ad_btn_bg = 0x7f070416;

    public static final int video_feed_ad_btn_hand = 0x7f070417;

    public static final int video_feed_ad_dialog_top = 0x7f070418;

    public static final int video_feed_ad_light_bg = 0x7f070419;

    public static final int video_feed_ad_load_error_default = 0x7f07041a;

    public static final int video_feed_ad_reatain_dialog_bg_top = 0x7f07041b;

    public static final int video_feed_bg_ad_unlock_button = 0x7f07041c;

    public static final int video_feed_bg_corner = 0x7f07041d;

    public static final int video_feed_bottom_slogan = 0x7f07041e;

    public static final int video_feed_collect_selector = 0x7f07041f;

    public static final int video_feed_definition_item_bg = 0x7f070420;

    public static final int video_feed_draw_ad_arrow_top = 0x7f070421;

    public static final int video_feed_draw_ad_bottom_action_bg = 0x7f070422;

    public static final int video_feed_draw_ad_bottom_action_left = 0x7f070423;

    public static final int video_feed_draw_ad_bottom_action_left2 = 0x7f070424;

    public static final int video_feed_ic_back_arrow = 0x7f070425;

    public static final int video_feed_ic_bottom_hint_arrow = 0x7f070426;

    public static final int video_feed_ic_collect = 0x7f070427;

    public static final int video_feed_ic_collect_selected = 0x7f070428;

    public static final int video_feed_ic_hd = 0x7f070429;

    public static final int video_feed_ic_load_error = 0x7f07042a;

    public static final int video_feed_ic_opo_close = 0x7f07042b;

    public static final int video_feed_ic_preview_play_hint_arrow = 0x7f07042c;

    public static final int video_feed_ic_share = 0x7f07042d;

    public static final int video_feed_ic_speed = 0x7f07042e;

    public static final int video_feed_ic_tips_corner = 0x7f07042f;

    public static final int video_feed_ic_unlock_continue_right_arrow = 0x7f070430;

    public static final int video_feed_ic_video_bottom_top_arrow = 0x7f070431;

    public static final int video_feed_ic_vip_alert = 0x7f070432;

    public static final int video_feed_net_error = 0x7f070433;

    public static final int video_feed_order_tip_bg = 0x7f070434;

    public static final int video_feed_order_tip_fire = 0x7f070435;

    public static final int video_feed_sivp_tips = 0x7f070436;

    public static final int video_feed_unlock_continue_bg = 0x7f070437;

    public static final int video_feed_vip_pay_btn_bg_big = 0x7f070438;

    /**
     * video_feed_vip_tab2_only (0x439) comes before video_feed_vip_tab_icon1_normal (0x43a),
     * because '2' sorts before '_'. tab_icon1_select (0x43b) and tab_icon2_select (0x43c) follow.
     */
    public static final int video_feed_vip_tab2_only = 0x7f070439;

    public static final int video_feed_vip_tab_icon1_normal = 0x7f07043a;

    public static final int video_feed_vip_tab_icon1_select = 0x7f07043b;

    public static final int video_feed_vip_tab_icon2_select = 0x7f07043c;

    public static final int video_ic_arrow_back = 0x7f07043d;

    public static final int video_ic_close_vip = 0x7f07043e;

    public static final int video_ic_duration_divider = 0x7f07043f;

    public static final int video_ic_opera_next = 0x7f070440;

    public static final int video_ic_pause = 0x7f070441;

    public static final int video_ic_play = 0x7f070442;

    public static final int video_recommend_placeholder = 0x7f070443;

    public static final int video_seekbar_thumb_normal = 0x7f070444;

    public static final int video_seekbar_thumb_pause = 0x7f070445;

    public static final int video_seekbar_thumb_touch = 0x7f070446;

    public static final int video_vip_dialog_top_bg = 0x7f070447;

    /**
     * Six vipchannel_ fields, 0x448 to 0x44d. "vip" sorts after "vid", so they follow all video_
     * names.
     */
    public static final int vipchannel_money_desc_arrow_down = 0x7f070448;

    public static final int vipchannel_money_desc_arrow_up = 0x7f070449;

    public static final int vipchannel_money_top_bg = 0x7f07044a;

    public static final int vipchannel_pay_way_more = 0x7f07044b;

    public static final int vipchannel_top_bg = 0x7f07044c;

    public static final int vipchannel_top_bg2 = 0x7f07044d;

    /**
     * The welfare_ names run from 0x7f07044e to 0x7f070474, 39 fields.
     */
    public static final int welfare_add_desktop_component_1_completed = 0x7f07044e;

    public static final int welfare_add_desktop_component_1_incomplete = 0x7f07044f;

    public static final int welfare_add_desktop_component_1_xiaomi = 0x7f070450;

    public static final int welfare_add_desktop_component_2_ic = 0x7f070451;

    public static final int welfare_add_shelf_close = 0x7f070452;

    public static final int welfare_add_shelf_plan_1_ic = 0x7f070453;

    public static final int welfare_add_shelf_plan_2_ic = 0x7f070454;

    public static final int welfare_add_shelf_plan_title_ic_completed = 0x7f070455;

    public static final int welfare_add_shelf_plan_title_ic_incomplete = 0x7f070456;

    public static final int welfare_bg_guide_share_tips = 0x7f070457;

    public static final int welfare_bg_share_btn = 0x7f070458;

    public static final int welfare_everyday_refresh_bg = 0x7f070459;

    public static final int welfare_ic_guide_share_add_gold = 0x7f07045a;

    public static final int welfare_ic_share_fail_alert = 0x7f07045b;

    /**
     * welfare_icon_widget_bg (0x45c), bg2 (0x45d) and bg3 (0x45e) have no bg1, so the suffix N
     * gives 0x7f07045a + N only for N of 2 and 3. The bare name takes the slot before them.
     */
    public static final int welfare_icon_widget_bg = 0x7f07045c;

    public static final int welfare_icon_widget_bg2 = 0x7f07045d;

    public static final int welfare_icon_widget_bg3 = 0x7f07045e;

    public static final int welfare_new_user_gold = 0x7f07045f;

    public static final int welfare_no_sign_in_bg = 0x7f070460;

    public static final int welfare_no_sign_in_button_bg = 0x7f070461;

    public static final int welfare_open_notification_step_1_completed = 0x7f070462;

    public static final int welfare_open_notification_step_1_incomplete = 0x7f070463;

    public static final int welfare_open_notification_step_2_ic = 0x7f070464;

    public static final int welfare_pendant = 0x7f070465;

    public static final int welfare_read_duration_arrow = 0x7f070466;

    public static final int welfare_read_duration_gold = 0x7f070467;

    public static final int welfare_read_duration_pb_bg = 0x7f070468;

    public static final int welfare_shape_widget_bg = 0x7f070469;

    public static final int welfare_shape_widget_button_bg = 0x7f07046a;

    public static final int welfare_sign_in_top_bg = 0x7f07046b;

    public static final int welfare_signed_in_bg = 0x7f07046c;

    public static final int welfare_signed_in_button_bg = 0x7f07046d;

    public static final int welfare_title_bar_bg = 0x7f07046e;

    public static final int welfare_titlebar_back_ic = 0x7f07046f;

    public static final int welfare_top_bg = 0x7f070470;

    /**
     * widget22_preview (0x471) and widget41_preview (0x472) precede welfare_widget_bg2 (0x473),
     * because digits sort before '_'. welfare_widget_book_default ends the block at 0x474.
     */
    public static final int welfare_widget22_preview = 0x7f070471;

    public static final int welfare_widget41_preview = 0x7f070472;

    public static final int welfare_widget_bg2 = 0x7f070473;

    public static final int welfare_widget_book_default = 0x7f070474;

    /**
     * Last field and highest value, 0x7f070475, which is 2131166325 in decimal. It is at position
     * 1100, so the class holds 1101 fields, and the low halves 0x0029 through 0x0475 cover 1101
     * numbers with none skipped.
     */
    public static final int wxwap_ic_close = 0x7f070475;
}
