/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: debug logging. */
package site.chniccs.basefrm.utils;

import android.util.Log;

public class LogUtils {
    public static void log(Object msg) {
        Log.d("basefrm", String.valueOf(msg));
    }
}
