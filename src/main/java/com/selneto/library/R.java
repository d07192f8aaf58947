package com.selneto.library;

public final class R {
    public static final class drawable {
        public static final int action_about=0x7f020000;
        public static final int action_help=0x7f020001;
        public static final int selneto_48x48=0x7f020004;
        public static final int device_access_battery=0x7f020005;
        public static final int facebook_48x48=0x7f020007;
        public static final int googleplay_48x48=0x7f02000a;
        public static final int rating_important=0x7f02000c;
        public static final int social_share=0x7f02000d;
        public static final int twitter_48x48=0x7f02000f;
    }
    public static final class raw {
        public static final int blur_fragment_shader=0x7f050000;
        public static final int copy_fragment_shader=0x7f050002;
        public static final int fog_fragment_shader=0x7f050004;
        public static final int grey_scale_fragment_shader=0x7f050005;
        public static final int minimal_vertex_shader=0x7f050006;
        public static final int sepia_fragment_shader=0x7f050007;
    }
    public static final class string {
        public static final int lwp_author=0x7f060000;
        public static final int picker_toast_prefix=0x7f060001;
        public static final int picker_toast_suffix=0x7f060002;
        public static final int settings_subject_intent_share=0x7f06000c;
        public static final int settings_summary_economy_mode=0x7f060006;
        public static final int settings_summary_facebook_page=0x7f060013;
        public static final int settings_summary_googleplay_page=0x7f060011;
        public static final int settings_summary_googleplay_share=0x7f060009;
        public static final int settings_summary_intent_share=0x7f06000b;
        public static final int settings_summary_suggest_idea=0x7f06000e;
        public static final int settings_summary_twitter_page=0x7f060015;
        public static final int settings_summary_website=0x7f060017;
        public static final int settings_title_advanced=0x7f060004;
        public static final int settings_title_selneto=0x7f06000f;
        public static final int settings_title_customization=0x7f060003;
        public static final int settings_title_economy_mode=0x7f060005;
        public static final int settings_title_facebook_page=0x7f060012;
        public static final int settings_title_feedback=0x7f060007;
        public static final int settings_title_googleplay_page=0x7f060010;
        public static final int settings_title_googleplay_share=0x7f060008;
        public static final int settings_title_intent_share=0x7f06000a;
        public static final int settings_title_suggest_idea=0x7f06000d;
        public static final int settings_title_twitter_page=0x7f060014;
        public static final int settings_title_website=0x7f060016;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class xml {
        public static final int common_settings=0x7f040000;
    }
}
