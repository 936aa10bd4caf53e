// Stand-in for CameraX's logger, over android.util.Log.
package F1;

import android.util.Log;

public final class E_2 {
    public static void a(String tag, String message) {
        Log.d(j(tag), message);
    }

    public static void k(String tag, String message) {
        Log.w(j(tag), message);
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(j(tag), message, error);
    }

    public static void l(String tag, String message, Throwable error) {
        Log.w(j(tag), message, error);
    }

    public static String j(String tag) {
        return tag;
    }

    public static boolean h(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
