package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968637;
        public static int font = 2130969192;
        public static int fontProviderAuthority = 2130969194;
        public static int fontProviderCerts = 2130969195;
        public static int fontProviderFetchStrategy = 2130969197;
        public static int fontProviderFetchTimeout = 2130969198;
        public static int fontProviderPackage = 2130969199;
        public static int fontProviderQuery = 2130969200;
        public static int fontStyle = 2130969202;
        public static int fontVariationSettings = 2130969203;
        public static int fontWeight = 2130969204;
        public static int ttcIndex = 2130970195;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100517;
        public static int notification_icon_bg_color = 2131100518;
        public static int ripple_material_light = 2131100560;
        public static int secondary_text_default_material_light = 2131100566;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166039;
        public static int compat_button_inset_vertical_material = 2131166040;
        public static int compat_button_padding_horizontal_material = 2131166041;
        public static int compat_button_padding_vertical_material = 2131166042;
        public static int compat_control_corner_material = 2131166043;
        public static int compat_notification_large_icon_max_height = 2131166044;
        public static int compat_notification_large_icon_max_width = 2131166045;
        public static int notification_action_icon_size = 2131166786;
        public static int notification_action_text_size = 2131166787;
        public static int notification_big_circle_margin = 2131166788;
        public static int notification_content_margin_start = 2131166789;
        public static int notification_large_icon_height = 2131166790;
        public static int notification_large_icon_width = 2131166791;
        public static int notification_main_column_padding_top = 2131166792;
        public static int notification_media_narrow_margin = 2131166793;
        public static int notification_right_icon_size = 2131166794;
        public static int notification_right_side_padding_top = 2131166795;
        public static int notification_small_icon_background_padding = 2131166796;
        public static int notification_small_icon_size_as_large = 2131166797;
        public static int notification_subtext_size = 2131166798;
        public static int notification_top_pad = 2131166799;
        public static int notification_top_pad_large_text = 2131166800;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231411;
        public static int notification_bg = 2131231412;
        public static int notification_bg_low = 2131231413;
        public static int notification_bg_low_normal = 2131231414;
        public static int notification_bg_low_pressed = 2131231415;
        public static int notification_bg_normal = 2131231416;
        public static int notification_bg_normal_pressed = 2131231417;
        public static int notification_icon_background = 2131231418;
        public static int notification_template_icon_bg = 2131231420;
        public static int notification_template_icon_low_bg = 2131231421;
        public static int notification_tile_bg = 2131231422;
        public static int notify_panel_notification_icon_bg = 2131231423;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131361878;
        public static int action_divider = 2131361890;
        public static int action_image = 2131361894;
        public static int action_text = 2131361915;
        public static int actions = 2131361916;
        public static int async = 2131361946;
        public static int blocking = 2131361969;
        public static int chronometer = 2131362056;
        public static int forever = 2131362386;
        public static int icon = 2131362440;
        public static int icon_group = 2131362441;
        public static int info = 2131362512;
        public static int italic = 2131362524;
        public static int line1 = 2131362564;
        public static int line3 = 2131362566;
        public static int normal = 2131362741;
        public static int notification_background = 2131362743;
        public static int notification_main_column = 2131362744;
        public static int notification_main_column_container = 2131362745;
        public static int right_icon = 2131362889;
        public static int right_side = 2131362890;
        public static int tag_transition_group = 2131363029;
        public static int tag_unhandled_key_event_manager = 2131363030;
        public static int tag_unhandled_key_listeners = 2131363031;
        public static int text = 2131363035;
        public static int text2 = 2131363037;
        public static int time = 2131363067;
        public static int title = 2131363070;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427401;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131558685;
        public static int notification_action_tombstone = 2131558686;
        public static int notification_template_custom_big = 2131558693;
        public static int notification_template_icon_group = 2131558694;
        public static int notification_template_part_chronometer = 2131558698;
        public static int notification_template_part_time = 2131558699;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132018882;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083209;
        public static int TextAppearance_Compat_Notification_Info = 2132083210;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083212;
        public static int TextAppearance_Compat_Notification_Time = 2132083215;
        public static int TextAppearance_Compat_Notification_Title = 2132083217;
        public static int Widget_Compat_NotificationActionContainer = 2132083587;
        public static int Widget_Compat_NotificationActionText = 2132083588;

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
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;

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

        public static int[] ColorStateListItem = {
                16843173, 16843551, 16844359, 2130968637, 2130969330
        };

        public static int[] FontFamily = {
                2130969194, 2130969195, 2130969196, 2130969197,
                2130969198, 2130969199, 2130969200, 2130969201
        };

        public static int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143,
                16844144, 2130969192, 2130969202, 2130969203,
                2130969204, 2130970195
        };

        public static int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170,
                16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };

        public static int[] GradientColorItem = {
                16843173, 16844052
        };

        private styleable() {
        }
    }
}
