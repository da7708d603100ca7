package com.dalsaria.adal.account;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903356;
        public static final int fontProviderAuthority = 2130903358;
        public static final int fontProviderCerts = 2130903359;
        public static final int fontProviderFetchStrategy = 2130903360;
        public static final int fontProviderFetchTimeout = 2130903361;
        public static final int fontProviderPackage = 2130903362;
        public static final int fontProviderQuery = 2130903363;
        public static final int fontStyle = 2130903364;
        public static final int fontWeight = 2130903366;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034308;
        public static final int notification_icon_bg_color = 2131034309;
        public static final int notification_material_background_media_default_color = 2131034310;
        public static final int primary_text_default_material_dark = 2131034316;
        public static final int ripple_material_light = 2131034322;
        public static final int secondary_text_default_material_dark = 2131034323;
        public static final int secondary_text_default_material_light = 2131034324;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099742;
        public static final int compat_button_inset_vertical_material = 2131099743;
        public static final int compat_button_padding_horizontal_material = 2131099744;
        public static final int compat_button_padding_vertical_material = 2131099745;
        public static final int compat_control_corner_material = 2131099746;
        public static final int notification_action_icon_size = 2131099947;
        public static final int notification_action_text_size = 2131099948;
        public static final int notification_big_circle_margin = 2131099949;
        public static final int notification_content_margin_start = 2131099950;
        public static final int notification_large_icon_height = 2131099951;
        public static final int notification_large_icon_width = 2131099952;
        public static final int notification_main_column_padding_top = 2131099953;
        public static final int notification_media_narrow_margin = 2131099954;
        public static final int notification_right_icon_size = 2131099955;
        public static final int notification_right_side_padding_top = 2131099956;
        public static final int notification_small_icon_background_padding = 2131099957;
        public static final int notification_small_icon_size_as_large = 2131099958;
        public static final int notification_subtext_size = 2131099959;
        public static final int notification_top_pad = 2131099960;
        public static final int notification_top_pad_large_text = 2131099961;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165379;
        public static final int notification_bg = 2131165380;
        public static final int notification_bg_low = 2131165381;
        public static final int notification_bg_low_normal = 2131165382;
        public static final int notification_bg_low_pressed = 2131165383;
        public static final int notification_bg_normal = 2131165384;
        public static final int notification_bg_normal_pressed = 2131165385;
        public static final int notification_icon_background = 2131165386;
        public static final int notification_template_icon_bg = 2131165387;
        public static final int notification_template_icon_low_bg = 2131165388;
        public static final int notification_tile_bg = 2131165389;
        public static final int notify_panel_notification_icon_bg = 2131165390;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131296310;
        public static final int action_container = 2131296318;
        public static final int action_divider = 2131296320;
        public static final int action_image = 2131296322;
        public static final int action_text = 2131296328;
        public static final int actions = 2131296331;
        public static final int async = 2131296345;
        public static final int blocking = 2131296354;
        public static final int cancel_action = 2131296364;
        public static final int chronometer = 2131296377;
        public static final int end_padder = 2131296438;
        public static final int forever = 2131296462;
        public static final int icon = 2131296476;
        public static final int icon_group = 2131296478;
        public static final int info = 2131296484;
        public static final int italic = 2131296486;
        public static final int line1 = 2131296495;
        public static final int line3 = 2131296496;
        public static final int media_actions = 2131296509;
        public static final int normal = 2131296538;
        public static final int notification_background = 2131296539;
        public static final int notification_main_column = 2131296540;
        public static final int notification_main_column_container = 2131296541;
        public static final int right_icon = 2131296575;
        public static final int right_side = 2131296576;
        public static final int status_bar_latest_event_content = 2131296644;
        public static final int tag_transition_group = 2131296659;
        public static final int text = 2131296663;
        public static final int text2 = 2131296664;
        public static final int time = 2131296675;
        public static final int title = 2131296676;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361798;
        public static final int status_bar_notification_info_maxnum = 2131361817;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492951;
        public static final int notification_action_tombstone = 2131492952;
        public static final int notification_media_action = 2131492953;
        public static final int notification_media_cancel_action = 2131492954;
        public static final int notification_template_big_media = 2131492955;
        public static final int notification_template_big_media_custom = 2131492956;
        public static final int notification_template_big_media_narrow = 2131492957;
        public static final int notification_template_big_media_narrow_custom = 2131492958;
        public static final int notification_template_custom_big = 2131492959;
        public static final int notification_template_icon_group = 2131492960;
        public static final int notification_template_lines_media = 2131492961;
        public static final int notification_template_media = 2131492962;
        public static final int notification_template_media_custom = 2131492963;
        public static final int notification_template_part_chronometer = 2131492964;
        public static final int notification_template_part_time = 2131492965;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820576;
        public static final int error_account_only_one_allowed = 2131820630;
        public static final int status_bar_notification_info_overflow = 2131820736;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886498;
        public static final int TextAppearance_Compat_Notification_Info = 2131886499;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131886500;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886501;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886502;
        public static final int TextAppearance_Compat_Notification_Media = 2131886503;
        public static final int TextAppearance_Compat_Notification_Time = 2131886504;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131886505;
        public static final int TextAppearance_Compat_Notification_Title = 2131886506;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131886507;
        public static final int Widget_Compat_NotificationActionContainer = 2131886733;
        public static final int Widget_Compat_NotificationActionText = 2131886734;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130903358, 2130903359, 2130903360, 2130903361, 2130903362, 2130903363};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903356, 2130903364, 2130903365, 2130903366, 2130903729};
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
