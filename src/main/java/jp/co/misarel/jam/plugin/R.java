package jp.co.misarel.jam.plugin;

/**
 * Note: This class is a namespace container for resource IDs.
 */
public final class R {

    /** Drawable resource IDs. */
    public static final class drawable {
        public static final int notification_icon = 0x7f020001;
    }

    /** String resource IDs. */
    public static final class string {
        /** Application's name string resource ID. */
        public static final int app_name = 0x7f040000;
    }

}
