package androidx.lifecycle.extensions;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772005;

        private anim() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968632;
        public static int font = 2130969261;
        public static int fontProviderAuthority = 2130969263;
        public static int fontProviderCerts = 2130969264;
        public static int fontProviderFetchStrategy = 2130969265;
        public static int fontProviderFetchTimeout = 2130969266;
        public static int fontProviderPackage = 2130969267;
        public static int fontProviderQuery = 2130969268;
        public static int fontStyle = 2130969270;
        public static int fontVariationSettings = 2130969271;
        public static int fontWeight = 2130969272;
        public static int ttcIndex = 2130970480;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100846;
        public static int notification_icon_bg_color = 2131100847;
        public static int ripple_material_light = 2131100932;
        public static int secondary_text_default_material_light = 2131100951;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165324;
        public static int compat_button_inset_vertical_material = 2131165325;
        public static int compat_button_padding_horizontal_material = 2131165326;
        public static int compat_button_padding_vertical_material = 2131165327;
        public static int compat_control_corner_material = 2131165328;
        public static int compat_notification_large_icon_max_height = 2131165329;
        public static int compat_notification_large_icon_max_width = 2131165330;
        public static int notification_action_icon_size = 2131166161;
        public static int notification_action_text_size = 2131166162;
        public static int notification_big_circle_margin = 2131166163;
        public static int notification_content_margin_start = 2131166164;
        public static int notification_large_icon_height = 2131166165;
        public static int notification_large_icon_width = 2131166166;
        public static int notification_main_column_padding_top = 2131166167;
        public static int notification_media_narrow_margin = 2131166168;
        public static int notification_right_icon_size = 2131166169;
        public static int notification_right_side_padding_top = 2131166170;
        public static int notification_small_icon_background_padding = 2131166171;
        public static int notification_small_icon_size_as_large = 2131166172;
        public static int notification_subtext_size = 2131166173;
        public static int notification_top_pad = 2131166174;
        public static int notification_top_pad_large_text = 2131166175;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131232578;
        public static int notification_bg = 2131232579;
        public static int notification_bg_low = 2131232580;
        public static int notification_bg_low_normal = 2131232581;
        public static int notification_bg_low_pressed = 2131232582;
        public static int notification_bg_normal = 2131232583;
        public static int notification_bg_normal_pressed = 2131232584;
        public static int notification_icon_background = 2131232585;
        public static int notification_template_icon_bg = 2131232587;
        public static int notification_template_icon_low_bg = 2131232588;
        public static int notification_tile_bg = 2131232589;
        public static int notify_panel_notification_icon_bg = 2131232590;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131427370;
        public static int accessibility_custom_action_0 = 2131427371;
        public static int accessibility_custom_action_1 = 2131427372;
        public static int accessibility_custom_action_10 = 2131427373;
        public static int accessibility_custom_action_11 = 2131427374;
        public static int accessibility_custom_action_12 = 2131427375;
        public static int accessibility_custom_action_13 = 2131427376;
        public static int accessibility_custom_action_14 = 2131427377;
        public static int accessibility_custom_action_15 = 2131427378;
        public static int accessibility_custom_action_16 = 2131427379;
        public static int accessibility_custom_action_17 = 2131427380;
        public static int accessibility_custom_action_18 = 2131427381;
        public static int accessibility_custom_action_19 = 2131427382;
        public static int accessibility_custom_action_2 = 2131427383;
        public static int accessibility_custom_action_20 = 2131427384;
        public static int accessibility_custom_action_21 = 2131427385;
        public static int accessibility_custom_action_22 = 2131427386;
        public static int accessibility_custom_action_23 = 2131427387;
        public static int accessibility_custom_action_24 = 2131427388;
        public static int accessibility_custom_action_25 = 2131427389;
        public static int accessibility_custom_action_26 = 2131427390;
        public static int accessibility_custom_action_27 = 2131427391;
        public static int accessibility_custom_action_28 = 2131427392;
        public static int accessibility_custom_action_29 = 2131427393;
        public static int accessibility_custom_action_3 = 2131427394;
        public static int accessibility_custom_action_30 = 2131427395;
        public static int accessibility_custom_action_31 = 2131427396;
        public static int accessibility_custom_action_4 = 2131427397;
        public static int accessibility_custom_action_5 = 2131427398;
        public static int accessibility_custom_action_6 = 2131427399;
        public static int accessibility_custom_action_7 = 2131427400;
        public static int accessibility_custom_action_8 = 2131427401;
        public static int accessibility_custom_action_9 = 2131427402;
        public static int action_container = 2131427414;
        public static int action_divider = 2131427416;
        public static int action_image = 2131427417;
        public static int action_text = 2131427423;
        public static int actions = 2131427424;
        public static int async = 2131427467;
        public static int blocking = 2131427509;
        public static int chronometer = 2131427868;
        public static int dialog_button = 2131428153;
        public static int forever = 2131428326;
        public static int fragment_container_view_tag = 2131428328;
        public static int icon = 2131428407;
        public static int icon_group = 2131428408;
        public static int info = 2131428528;
        public static int italic = 2131428536;
        public static int line1 = 2131428887;
        public static int line3 = 2131428889;
        public static int normal = 2131429158;
        public static int notification_background = 2131429160;
        public static int notification_main_column = 2131429161;
        public static int notification_main_column_container = 2131429162;
        public static int right_icon = 2131429316;
        public static int right_side = 2131429318;
        public static int tag_accessibility_actions = 2131429654;
        public static int tag_accessibility_clickable_spans = 2131429655;
        public static int tag_accessibility_heading = 2131429656;
        public static int tag_accessibility_pane_title = 2131429657;
        public static int tag_screen_reader_focusable = 2131429661;
        public static int tag_transition_group = 2131429663;
        public static int tag_unhandled_key_event_manager = 2131429664;
        public static int tag_unhandled_key_listeners = 2131429665;
        public static int text = 2131429676;
        public static int text2 = 2131429678;
        public static int time = 2131429704;
        public static int title = 2131429709;
        public static int visible_removing_fragment_view_tag = 2131430671;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131492923;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131624137;
        public static int notification_action = 2131624759;
        public static int notification_action_tombstone = 2131624760;
        public static int notification_template_custom_big = 2131624767;
        public static int notification_template_icon_group = 2131624768;
        public static int notification_template_part_chronometer = 2131624772;
        public static int notification_template_part_time = 2131624773;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131954553;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017644;
        public static int TextAppearance_Compat_Notification_Info = 2132017645;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017647;
        public static int TextAppearance_Compat_Notification_Time = 2132017650;
        public static int TextAppearance_Compat_Notification_Title = 2132017652;
        public static int Widget_Compat_NotificationActionContainer = 2132018007;
        public static int Widget_Compat_NotificationActionText = 2132018008;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968632, 2130969462};
        public static int[] FontFamily = {2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969261, 2130969270, 2130969271, 2130969272, 2130970480};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
