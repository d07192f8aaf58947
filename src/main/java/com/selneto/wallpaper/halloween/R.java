package com.selneto.wallpaper.halloween;

public final class R {
    public static final class attr {
        public static final int alphaChannelText=0x7f010003;
        /**
         * <p>May be a boolean value, such as "<code>true</code>" or
         * "<code>false</code>".
         */
        public static final int alphaChannelVisible=0x7f010002;
        public static final int colorPickerBorderColor=0x7f010005;
        public static final int colorPickerSliderColor=0x7f010004;
        /**
         * <p>May be a boolean value, such as "<code>true</code>" or
         * "<code>false</code>".
         */
        public static final int showDialogTitle=0x7f010000;
        /**
         * <p>May be a boolean value, such as "<code>true</code>" or
         * "<code>false</code>".
         */
        public static final int showSelectedColorInList=0x7f010001;
    }
    public static final class drawable {
        public static final int action_about=0x7f020000;
        public static final int action_help=0x7f020001;
        public static final int background=0x7f020002;
        public static final int body=0x7f020003;
        public static final int selneto_48x48=0x7f020004;
        public static final int device_access_battery=0x7f020005;
        public static final int eye=0x7f020006;
        public static final int facebook_48x48=0x7f020007;
        public static final int flare=0x7f020008;
        public static final int flare_icon=0x7f020009;
        public static final int googleplay_48x48=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int rating_important=0x7f02000c;
        public static final int social_share=0x7f02000d;
        public static final int thumbnail=0x7f02000e;
        public static final int twitter_48x48=0x7f02000f;
    }
    public static final class id {
        public static final int color_panel_new=0x7f080002;
        public static final int color_panel_old=0x7f080001;
        public static final int color_picker_view=0x7f080000;
        public static final int dialog_color_picker_extra_layout_landscape=0x7f080004;
        public static final int layout1=0x7f080005;
        public static final int preference_preview_color_panel=0x7f080003;
    }
    public static final class layout {
        public static final int dialog_color_picker=0x7f030000;
        public static final int preference_preview_layout=0x7f030001;
    }
    public static final class raw {
        public static final int blur_fragment_shader=0x7f050000;
        public static final int body_object_compressed=0x7f050001;
        public static final int copy_fragment_shader=0x7f050002;
        public static final int eyes_object_compressed=0x7f050003;
        public static final int fog_fragment_shader=0x7f050004;
        public static final int grey_scale_fragment_shader=0x7f050005;
        public static final int minimal_vertex_shader=0x7f050006;
        public static final int sepia_fragment_shader=0x7f050007;
    }
    public static final class string {
        /**
         * Nome autor
         */
        public static final int lwp_author=0x7f060000;
        public static final int picker_toast_prefix=0x7f060001;
        public static final int picker_toast_suffix=0x7f060002;
        public static final int settings_subject_intent_share=0x7f06000c;
        public static final int settings_summary_economy_mode=0x7f060006;
        public static final int settings_summary_facebook_page=0x7f060013;
        public static final int settings_summary_flares_visible=0x7f06001f;
        public static final int settings_summary_googleplay_page=0x7f060011;
        public static final int settings_summary_googleplay_share=0x7f060009;
        public static final int settings_summary_intent_share=0x7f06000b;
        public static final int settings_summary_suggest_idea=0x7f06000e;
        public static final int settings_summary_twitter_page=0x7f060015;
        public static final int settings_summary_website=0x7f060017;
        public static final int settings_title=0x7f06001d;
        public static final int settings_title_advanced=0x7f060004;
        public static final int settings_title_selneto=0x7f06000f;
        public static final int settings_title_customization=0x7f060003;
        public static final int settings_title_economy_mode=0x7f060005;
        public static final int settings_title_facebook_page=0x7f060012;
        public static final int settings_title_feedback=0x7f060007;
        public static final int settings_title_flares_visible=0x7f06001e;
        public static final int settings_title_googleplay_page=0x7f060010;
        public static final int settings_title_googleplay_share=0x7f060008;
        public static final int settings_title_intent_share=0x7f06000a;
        public static final int settings_title_suggest_idea=0x7f06000d;
        public static final int settings_title_twitter_page=0x7f060014;
        public static final int settings_title_website=0x7f060016;
        /**
         * Nome applicazione
         */
        public static final int app_name=0x7f060018;
        /**
         * Nome live wallpaper
         */
        public static final int lwp_name=0x7f060019;
        /**
         * Descrizione breve applicazione
         */
        public static final int lwp_desc=0x7f06001a;
        public static final int suggest_idea_url=0x7f06001b;
        public static final int app_ad_unit_id=0x7f06001c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int dialog_color_pciker_view_portrait=0x7f070002;
    }
    public static final class styleable {
        /**
         * Attrs for ColorPickerPreference.
         */
        public static final int[] ColorPickerPreference={
            0x7f010000, 0x7f010001
        };
        /**
         * <p>This symbol is the offset where the {@link com.selneto.wallpaper.halloween.R.attr#showDialogTitle}
         * attribute's value can be found in the {@link #ColorPickerPreference} array.
         *
         *
         * @attr name com.selneto.wallpaper.halloween:showDialogTitle
         */
        public static final int ColorPickerPreference_showDialogTitle=0;
        /**
         * <p>This symbol is the offset where the {@link com.selneto.wallpaper.halloween.R.attr#showSelectedColorInList}
         * attribute's value can be found in the {@link #ColorPickerPreference} array.
         *
         *
         * @attr name com.selneto.wallpaper.halloween:showSelectedColorInList
         */
        public static final int ColorPickerPreference_showSelectedColorInList=1;
        /**
         * Attrs for ColorPickerView.
         */
        public static final int[] ColorPickerView={
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
         * <p>This symbol is the offset where the {@link com.selneto.wallpaper.halloween.R.attr#alphaChannelText}
         * attribute's value can be found in the {@link #ColorPickerView} array.
         *
         *
         * @attr name com.selneto.wallpaper.halloween:alphaChannelText
         */
        public static final int ColorPickerView_alphaChannelText=1;
        /**
         * <p>This symbol is the offset where the {@link com.selneto.wallpaper.halloween.R.attr#alphaChannelVisible}
         * attribute's value can be found in the {@link #ColorPickerView} array.
         *
         *
         * @attr name com.selneto.wallpaper.halloween:alphaChannelVisible
         */
        public static final int ColorPickerView_alphaChannelVisible=0;
        /**
         * <p>This symbol is the offset where the {@link com.selneto.wallpaper.halloween.R.attr#colorPickerBorderColor}
         * attribute's value can be found in the {@link #ColorPickerView} array.
         *
         *
         * @attr name com.selneto.wallpaper.halloween:colorPickerBorderColor
         */
        public static final int ColorPickerView_colorPickerBorderColor=3;
        /**
         * <p>This symbol is the offset where the {@link com.selneto.wallpaper.halloween.R.attr#colorPickerSliderColor}
         * attribute's value can be found in the {@link #ColorPickerView} array.
         *
         *
         * @attr name com.selneto.wallpaper.halloween:colorPickerSliderColor
         */
        public static final int ColorPickerView_colorPickerSliderColor=2;
    }
    public static final class xml {
        /**
         * Common preferences
         */
        public static final int common_settings=0x7f040000;
        /**
         * Application preferences
         */
        public static final int settings=0x7f040001;
        public static final int wallpaper=0x7f040002;
    }
}
