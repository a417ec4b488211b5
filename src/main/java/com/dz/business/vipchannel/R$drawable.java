/*
 * Declares a fixed table of int identifiers for drawables, one public static final field per
 * drawable name, so code can name an image, shape or selector by a constant instead of a raw
 * number. Nothing here holds state that changes or runs logic; reading a field only yields its
 * constant value. Fields are listed in ASCII order of name, and their values rise in that same
 * order, each greater than the one before, with gaps between some neighbours. The class cannot be
 * extended or instantiated, so it serves only as a namespace for these constants.
 */
package com.dz.business.vipchannel;

/**
 * Final with only a private constructor and only static members, so no subclass or instance of
 * this type can be made by other classes and every field is reached as R$drawable.name. Android
 * calls that take a drawable resource int, such as setImageResource or setBackgroundResource,
 * accept these values directly.
 */
public final class R$drawable {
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
    public static final int abc_vector_test = 2131165303;
    /**
     * These two continue the abc run with no gap: 2131165303 plus one gives 2131165304, and plus
     * two gives 2131165305.
     */
    public static final int avd_hide_password = 2131165304;
    public static final int avd_show_password = 2131165305;
    /**
     * The bbase names start right after at 2131165306 and mostly rise by one. The run is not
     * unbroken: bbase_hot_ic_rec holds 2131165317 and the next field holds 2131165319, so
     * 2131165318 is not declared here and no name in this class maps to it.
     */
    public static final int bbase_actor_ic_default_photo = 2131165306;
    public static final int bbase_app_default_pendant = 2131165307;
    public static final int bbase_arrow_back = 2131165308;
    public static final int bbase_book_cover_default = 2131165309;
    public static final int bbase_corner_svip_icon = 2131165310;
    public static final int bbase_crown = 2131165311;
    public static final int bbase_default_ic_video = 2131165312;
    public static final int bbase_grey_arrow_right = 2131165313;
    public static final int bbase_hot_ic_bao = 2131165314;
    public static final int bbase_hot_ic_hot = 2131165315;
    public static final int bbase_hot_ic_new = 2131165316;
    public static final int bbase_hot_ic_rec = 2131165317;
    /**
     * Three more single-value gaps follow inside this group: 2131165321 between
     * bbase_ic_close_cicle3 and bbase_ic_close_gray, 2131165329 between bbase_ic_empty_stand and
     * bbase_ic_gray_dark_unchecked, and 2131165349 between bbase_ic_tts_checked and
     * bbase_ic_vip_checked_icon.
     */
    public static final int bbase_ic_close_cicle1 = 2131165319;
    public static final int bbase_ic_close_cicle3 = 2131165320;
    public static final int bbase_ic_close_gray = 2131165322;
    public static final int bbase_ic_close_gray2 = 2131165323;
    public static final int bbase_ic_coupon = 2131165324;
    public static final int bbase_ic_dialog_close = 2131165325;
    public static final int bbase_ic_empty = 2131165326;
    public static final int bbase_ic_empty_small = 2131165327;
    public static final int bbase_ic_empty_stand = 2131165328;
    public static final int bbase_ic_gray_dark_unchecked = 2131165330;
    public static final int bbase_ic_gray_unchecked = 2131165331;
    public static final int bbase_ic_gray_unchecked_night = 2131165332;
    public static final int bbase_ic_net_error = 2131165333;
    public static final int bbase_ic_net_error_small = 2131165334;
    public static final int bbase_ic_red_circle_checked_icon = 2131165335;
    public static final int bbase_ic_red_circle_unchecked_icon = 2131165336;
    public static final int bbase_ic_search = 2131165337;
    public static final int bbase_ic_search_in_edit = 2131165338;
    public static final int bbase_ic_share_logo2 = 2131165339;
    public static final int bbase_ic_shortcut1 = 2131165340;
    public static final int bbase_ic_shortcut2 = 2131165341;
    public static final int bbase_ic_shortcut3 = 2131165342;
    public static final int bbase_ic_shortcut4 = 2131165343;
    public static final int bbase_ic_shortcut5 = 2131165344;
    public static final int bbase_ic_shortcut6 = 2131165345;
    public static final int bbase_ic_shortcut7 = 2131165346;
    public static final int bbase_ic_shortcut8 = 2131165347;
    public static final int bbase_ic_tts_checked = 2131165348;
    public static final int bbase_ic_vip_checked_icon = 2131165350;
    public static final int bbase_ic_yellow_checked = 2131165351;
    public static final int bbase_ic_yellow_dark_checked = 2131165352;
    public static final int bbase_load_brand = 2131165353;
    public static final int bbase_selector_gear_item_bg = 2131165354;
    public static final int bbase_selector_red_check = 2131165355;
    public static final int bbase_selector_tts_check = 2131165356;
    public static final int bbase_selector_yellow_check = 2131165357;
    public static final int bbase_selector_yellow_check_night = 2131165358;
    public static final int bbase_selector_yellow_dark_check = 2131165359;
    public static final int bbase_tab_right_bg = 2131165360;
    public static final int bbase_vip_rights_gou = 2131165361;
    public static final int bbase_webview_progress_bg = 2131165362;
    /**
     * From bbase_webview_progress_bg at 2131165362 to bg_activity at 2131165393, the 30 values
     * 2131165363 through 2131165392 have no field. Ordering still holds: "bg" sorts after "bbase"
     * because 'g' follows 'b'.
     */
    public static final int bg_activity = 2131165393;
    /**
     * Eight consecutive values from 2131165415 to 2131165422, so adding seven to the first gives
     * the last. The 21 values 2131165394 through 2131165414 before them are absent.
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
     * Sixteen common names run unbroken from 2131165427 to 2131165442, since 2131165427 plus 15 is
     * 2131165442. The four values 2131165423 through 2131165426 before them are absent.
     */
    public static final int common_back_icon = 2131165427;
    public static final int common_delete_trash_icon = 2131165428;
    public static final int common_gradient_btn_bkg = 2131165429;
    public static final int common_gradient_btn_bkg_disable = 2131165430;
    public static final int common_gradient_btn_bkg_enable = 2131165431;
    public static final int common_gradient_btn_bkg_press = 2131165432;
    public static final int common_ic_default_avatar = 2131165433;
    public static final int common_input_delete_icon = 2131165434;
    public static final int common_no_more_left_icon = 2131165435;
    public static final int common_no_more_right_icon = 2131165436;
    public static final int common_pull_down_icon = 2131165437;
    public static final int common_rank_icon = 2131165438;
    public static final int common_rank_one_icon = 2131165439;
    public static final int common_rank_three_icon = 2131165440;
    public static final int common_rank_two_icon = 2131165441;
    public static final int common_search_empty_icon = 2131165442;
    /**
     * The design names pick up at 2131165443, one past common_search_empty_icon, so there is no
     * gap between these two groups.
     */
    public static final int design_fab_background = 2131165443;
    public static final int design_ic_visibility = 2131165444;
    public static final int design_ic_visibility_off = 2131165445;
    public static final int design_password_eye = 2131165446;
    public static final int design_snackbar_background = 2131165447;
    /**
     * After design_snackbar_background at 2131165447, the sixteen values 2131165448 through
     * 2131165463 are absent, and the dz names resume at 2131165464. dz_ sorts before dzui_ because
     * '_' is lower than 'u' in ASCII.
     */
    public static final int dz_default_attribution_book = 2131165464;
    public static final int dz_default_book_search = 2131165465;
    public static final int dz_default_book_shelf = 2131165466;
    public static final int dz_default_operation_dialog = 2131165467;
    public static final int dz_default_pendant = 2131165468;
    /**
     * The dzui names continue straight on from dz_default_pendant, taking 2131165469 through
     * 2131165472.
     */
    public static final int dzui_fastscroll_handle = 2131165469;
    public static final int dzui_fastscroll_handle_night = 2131165470;
    public static final int dzui_ic_tab_title_def = 2131165471;
    public static final int dzui_shape_dot = 2131165472;
    /**
     * Ten values, 2131165473 through 2131165482, are skipped before ic_clock_black_24dp. Inside
     * this group 2131165487 is also absent, between ic_launcher_background at 2131165486 and
     * ic_m3_chip_check at 2131165488.
     */
    public static final int ic_clock_black_24dp = 2131165483;
    public static final int ic_close = 2131165484;
    public static final int ic_keyboard_black_24dp = 2131165485;
    public static final int ic_launcher_background = 2131165486;
    public static final int ic_m3_chip_check = 2131165488;
    public static final int ic_m3_chip_checked_circle = 2131165489;
    public static final int ic_m3_chip_close = 2131165490;
    public static final int ic_mtrl_checked_circle = 2131165491;
    public static final int ic_mtrl_chip_checked_black = 2131165492;
    public static final int ic_mtrl_chip_checked_circle = 2131165493;
    public static final int ic_mtrl_chip_close_circle = 2131165494;
    public static final int ic_pulltorefresh_arrow = 2131165495;
    /**
     * ic_pulltorefresh_arrow ends at 2131165495, and 2131165496 is not declared, so isb starts at
     * 2131165497.
     */
    public static final int isb_indicator_rounded_corners = 2131165497;
    public static final int isb_indicator_square_corners = 2131165498;
    /**
     * m3_appbar_background holds 2131165499, and the next m3 field holds 2131165503, so 2131165500
     * through 2131165502 have no name here. The m3 names sort before material because '3' is lower
     * than 'a'.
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
     * The 26 values 2131165510 through 2131165535 are absent, and the material names then run
     * unbroken across ten fields from 2131165536 to 2131165545.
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
    /**
     * The mtrl values are not contiguous: 2131165557 to 2131165561 are consecutive, then
     * 2131165562 through 2131165564 are skipped, 2131165566 is skipped, and twelve values from
     * 2131165570 to 2131165581 are skipped before mtrl_tabs_default_indicator.
     */
    public static final int mtrl_dialog_background = 2131165557;
    public static final int mtrl_dropdown_arrow = 2131165558;
    public static final int mtrl_ic_arrow_drop_down = 2131165559;
    public static final int mtrl_ic_arrow_drop_up = 2131165560;
    public static final int mtrl_ic_cancel = 2131165561;
    public static final int mtrl_ic_error = 2131165565;
    public static final int mtrl_navigation_bar_item_background = 2131165567;
    public static final int mtrl_popupmenu_background = 2131165568;
    public static final int mtrl_popupmenu_background_overlay = 2131165569;
    public static final int mtrl_tabs_default_indicator = 2131165582;
    /**
     * navigation_empty_icon at 2131165583 follows with only 2131165582 used just before it, and
     * the notification and notify names after it continue by one each through 2131165595.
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
     * This single field sits alone between two wide gaps: 68 values, 2131165596 through
     * 2131165663, come before it, and 212 values, 2131165665 through 2131165876, come after it
     * before the recharge names begin.
     */
    public static final int push = 2131165664;
    /**
     * The recharge names form the second-longest unbroken run: 71 fields from 2131165877 to
     * 2131165947, since 2131165877 plus 70 is 2131165947. ASCII ordering decides cases such as
     * recharge_ic_lottery_card_bg1 coming before recharge_icon_coupon, because '_' is lower than
     * 'o'.
     */
    public static final int recharge_bg_vip_back_arrow = 2131165877;
    public static final int recharge_bg_vip_success = 2131165878;
    public static final int recharge_comment_head_default = 2131165879;
    public static final int recharge_coupon_arrow = 2131165880;
    public static final int recharge_coupon_arrow_b = 2131165881;
    public static final int recharge_coupon_dialog_close_ic = 2131165882;
    public static final int recharge_coupon_dialog_item_left_bg = 2131165883;
    public static final int recharge_coupon_dialog_item_left_select_bg = 2131165884;
    public static final int recharge_coupon_dialog_item_left_unselect_bg = 2131165885;
    public static final int recharge_coupon_dialog_item_right_bg = 2131165886;
    public static final int recharge_coupon_dialog_item_right_default_bg = 2131165887;
    public static final int recharge_coupon_dialog_item_right_select_bg = 2131165888;
    public static final int recharge_coupon_dialog_item_right_unselect_bg = 2131165889;
    public static final int recharge_coupon_dialog_rule_ic = 2131165890;
    public static final int recharge_coupon_icon = 2131165891;
    public static final int recharge_coupon_rule_dialog_close_ic = 2131165892;
    public static final int recharge_dash_line = 2131165893;
    public static final int recharge_gear_arrow1 = 2131165894;
    public static final int recharge_gear_arrow2 = 2131165895;
    public static final int recharge_gear_arrow3 = 2131165896;
    public static final int recharge_ic_lottery_card_bg1 = 2131165897;
    public static final int recharge_ic_lottery_card_bg2 = 2131165898;
    public static final int recharge_ic_lottery_card_bg3 = 2131165899;
    public static final int recharge_ic_lottery_card_bg4 = 2131165900;
    public static final int recharge_ic_lottery_card_suc_bg = 2131165901;
    public static final int recharge_ic_lottery_card_suc_title = 2131165902;
    public static final int recharge_ic_lottery_corner = 2131165903;
    public static final int recharge_icon_coupon = 2131165904;
    public static final int recharge_main_vip_block_item_select_bg = 2131165905;
    public static final int recharge_main_vip_block_item_tip_select = 2131165906;
    public static final int recharge_money_desc_arrow_down = 2131165907;
    public static final int recharge_money_desc_arrow_up = 2131165908;
    public static final int recharge_money_item_no_select_bg = 2131165909;
    public static final int recharge_money_item_select_bg = 2131165910;
    public static final int recharge_money_item_tip_select = 2131165911;
    public static final int recharge_order_end = 2131165912;
    public static final int recharge_pay_way_item_select_bg = 2131165913;
    public static final int recharge_rights_line_left = 2131165914;
    public static final int recharge_rights_line_right = 2131165915;
    public static final int recharge_rights_top_bg = 2131165916;
    public static final int recharge_scrollbar_vertical_thumb = 2131165917;
    public static final int recharge_single_gear_bg = 2131165918;
    public static final int recharge_type_more = 2131165919;
    public static final int recharge_vip_agreement_icon_select_bg = 2131165920;
    public static final int recharge_vip_agreement_select_ic = 2131165921;
    public static final int recharge_vip_agreement_un_select_ic = 2131165922;
    public static final int recharge_vip_block_icon_normal = 2131165923;
    public static final int recharge_vip_block_icon_select = 2131165924;
    public static final int recharge_vip_block_item_select_bg = 2131165925;
    public static final int recharge_vip_block_item_select_bg2 = 2131165926;
    public static final int recharge_vip_block_item_time_tip = 2131165927;
    public static final int recharge_vip_block_item_tip_select = 2131165928;
    public static final int recharge_vip_block_item_tip_select2 = 2131165929;
    public static final int recharge_vip_block_vip = 2131165930;
    public static final int recharge_vip_block_vip_normal = 2131165931;
    public static final int recharge_vip_coupon_arrow = 2131165932;
    public static final int recharge_vip_coupon_award_bg = 2131165933;
    public static final int recharge_vip_coupon_award_vip_tip = 2131165934;
    public static final int recharge_vip_icon = 2131165935;
    public static final int recharge_vip_info_is_vip_rule_ic = 2131165936;
    public static final int recharge_vip_info_no_vip_rule_ic = 2131165937;
    public static final int recharge_vip_info_tag_ic = 2131165938;
    public static final int recharge_vip_info_tag_ic_default = 2131165939;
    public static final int recharge_vip_rights_bg = 2131165940;
    public static final int recharge_vip_rights_card_bg = 2131165941;
    public static final int recharge_vip_rights_gou = 2131165942;
    public static final int recharge_vip_rights_title = 2131165943;
    public static final int recharge_vip_success_rights_title_left = 2131165944;
    public static final int recharge_vip_success_rights_title_right = 2131165945;
    public static final int recharge_vip_top_bg = 2131165946;
    public static final int recharge_vip_user_info_is_vip_bg = 2131165947;
    /**
     * After a gap of 38 values, 2131165948 through 2131165985, the store names take 61 values from
     * 2131165986 to 2131166046. They cover only 60 fields because 2131165991 is skipped between
     * store_banner_default and store_book_list_group_header1.
     */
    public static final int store_arrow_down = 2131165986;
    public static final int store_arrow_up = 2131165987;
    public static final int store_back_top = 2131165988;
    public static final int store_back_top_bg = 2131165989;
    public static final int store_banner_default = 2131165990;
    public static final int store_book_list_group_header1 = 2131165992;
    public static final int store_book_list_group_header2 = 2131165993;
    public static final int store_book_list_group_header3 = 2131165994;
    public static final int store_book_list_group_header4 = 2131165995;
    public static final int store_book_list_group_header5 = 2131165996;
    public static final int store_change = 2131165997;
    public static final int store_channel_red_dot = 2131165998;
    public static final int store_clock = 2131165999;
    public static final int store_column_free_header = 2131166000;
    public static final int store_compilation_bg = 2131166001;
    public static final int store_convert = 2131166002;
    public static final int store_count_down_bg = 2131166003;
    public static final int store_filter_text_checked_bg = 2131166004;
    public static final int store_filter_text_norma_bg = 2131166005;
    public static final int store_filter_textview_bg = 2131166006;
    public static final int store_ic_book_group_white_back = 2131166007;
    public static final int store_ic_book_list_detail_shelf = 2131166008;
    public static final int store_ic_book_list_detail_shelf_default = 2131166009;
    public static final int store_ic_overlap_arrow1 = 2131166010;
    public static final int store_ic_overlap_arrow2 = 2131166011;
    public static final int store_ic_overlap_arrow3 = 2131166012;
    public static final int store_ic_overlap_arrow4 = 2131166013;
    public static final int store_ic_overlap_arrow5 = 2131166014;
    public static final int store_ic_overlap_arrow_dark = 2131166015;
    public static final int store_ic_overlap_bg1 = 2131166016;
    public static final int store_ic_overlap_bg2 = 2131166017;
    public static final int store_ic_overlap_bg3 = 2131166018;
    public static final int store_ic_overlap_bg4 = 2131166019;
    public static final int store_ic_overlap_bg5 = 2131166020;
    public static final int store_ic_overlap_header_bg = 2131166021;
    public static final int store_ic_search = 2131166022;
    public static final int store_icon_text_bg = 2131166023;
    public static final int store_pendant_close = 2131166024;
    public static final int store_play_icon = 2131166025;
    /**
     * store_rank4 sorts before store_rank_back because '4' is lower than '_', which keeps the
     * rising-value rule intact: 2131166029 comes before 2131166030.
     */
    public static final int store_rank1 = 2131166026;
    public static final int store_rank2 = 2131166027;
    public static final int store_rank3 = 2131166028;
    public static final int store_rank4 = 2131166029;
    public static final int store_rank_back = 2131166030;
    public static final int store_rank_bg_hot_read = 2131166031;
    public static final int store_rank_bg_hot_score = 2131166032;
    public static final int store_rank_bg_hot_search = 2131166033;
    public static final int store_rank_left_shadow = 2131166034;
    public static final int store_rank_right_shadow = 2131166035;
    public static final int store_rank_top = 2131166036;
    public static final int store_reading_arrow = 2131166037;
    public static final int store_reading_bg = 2131166038;
    public static final int store_reading_books_placeholder = 2131166039;
    public static final int store_reading_left_shadow2 = 2131166040;
    public static final int store_reading_right_shadow2 = 2131166041;
    public static final int store_recommend_fire = 2131166042;
    public static final int store_top_bg = 2131166043;
    public static final int store_transform_default = 2131166044;
    public static final int store_vip_group_bg = 2131166045;
    public static final int store_vip_group_tag = 2131166046;
    /**
     * The 78 values 2131166047 through 2131166124 are absent before this field, and then
     * 2131166125 through 2131166127 run consecutively across these three names.
     */
    public static final int test_level_drawable = 2131166125;
    public static final int tooltip_frame_dark = 2131166126;
    public static final int tooltip_frame_light = 2131166127;
    /**
     * These six fields are the only names here that start with vipchannel, and they hold
     * 2131166280 through 2131166285 in unbroken order. The 152 values 2131166128 through
     * 2131166279 before them have no field.
     */
    public static final int vipchannel_money_desc_arrow_down = 2131166280;
    public static final int vipchannel_money_desc_arrow_up = 2131166281;
    public static final int vipchannel_money_top_bg = 2131166282;
    public static final int vipchannel_pay_way_more = 2131166283;
    public static final int vipchannel_top_bg = 2131166284;
    public static final int vipchannel_top_bg2 = 2131166285;
    /**
     * This is the last and highest value in the table, 2131166325. The 39 values 2131166286
     * through 2131166324 between it and vipchannel_top_bg2 are not declared here.
     */
    public static final int wxwap_ic_close = 2131166325;

    /**
     * Because this constructor is private and is the only constructor, a new R$drawable() written
     * in any other class fails to compile. No instance would have any state anyway, since every
     * field is static.
     */
    private R$drawable() {
    }
}
