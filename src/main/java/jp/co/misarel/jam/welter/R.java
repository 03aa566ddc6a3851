package jp.co.misarel.jam.welter;

/**
 * Note: This class is a namespace container for resource IDs.
 */
public final class R {

    /** Drawable resource IDs. */
    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int notification_icon = 0x7f020001;
        public static final int unity_static_splash = 0x7f020002;
    }

    /** String resource IDs. */
    public static final class string {
        /** Application's name string resource ID. */
        public static final int app_name = 0x7f040000;
    }

    /** Style resource IDs. */
    public static final class style {
        public static final int UnityThemeSelector = 0x7f030000;
        public static final int UnityThemeSelector_Translucent = 0x7f030001;
    }

    /** Attribute resource IDs. */
    public static final class attr {
    }
}
