/*
 * Holds one fixed int handle per animation resource as a public constant, for code that loads an
 * animation by id rather than by name. The class has no state and no behaviour beyond these
 * values.
 */
package com.dz.platform.login;

/**
 * The class is final and has only static members. Every value here begins with 0x7f01, while every
 * value in R$drawable begins with 0x7f07, so no anim handle can equal a drawable handle.
 */
public final class R$anim {
    /**
     * Names run in alphabetical order, and each value is larger than the one above it, so no two
     * constants share a value. The values are not consecutive: 0x7f01000b is followed by
     * 0x7f01000d. Never compute one handle from another's position.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;
    /**
     * These are static final ints, so javac treats them as compile-time constants and copies their
     * values into each class that reads them. A changed value reaches a caller only after that
     * caller is recompiled.
     */
    public static final int common_ac_fade_in = 0x7f010019;
    public static final int common_ac_fade_in_short = 0x7f01001a;
    public static final int common_ac_fade_out = 0x7f01001b;
    public static final int common_ac_in_from_bottom = 0x7f01001c;
    public static final int common_ac_in_from_left = 0x7f01001d;
    public static final int common_ac_in_from_right = 0x7f01001e;
    public static final int common_ac_none = 0x7f01001f;
    public static final int common_ac_out_from_left = 0x7f010020;
    public static final int common_ac_out_from_right = 0x7f010021;
    public static final int common_ac_out_from_top = 0x7f010022;
    public static final int common_ac_out_keep = 0x7f010023;
    public static final int common_alpha_in = 0x7f010024;
    public static final int common_alpha_out = 0x7f010025;
    public static final int common_bottom_in = 0x7f010026;
    public static final int common_bottom_out = 0x7f010027;
    public static final int common_dialog_in = 0x7f010028;
    public static final int common_dialog_out = 0x7f010029;
    public static final int common_toast_in = 0x7f01002a;
    public static final int common_toast_out = 0x7f01002b;
    public static final int design_bottom_sheet_slide_in = 0x7f01002c;
    public static final int design_bottom_sheet_slide_out = 0x7f01002d;
    public static final int design_snackbar_in = 0x7f01002e;
    public static final int design_snackbar_out = 0x7f01002f;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010030;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003b;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003c;
    public static final int mtrl_card_lowers_interpolator = 0x7f01003d;
    public static final int umcsdk_anim_loading = 0x7f010046;

    /**
     * With no instance members, a private constructor leaves nothing worth creating, and it stops
     * anyone from making instances.
     */
    private R$anim() {
    }
}
