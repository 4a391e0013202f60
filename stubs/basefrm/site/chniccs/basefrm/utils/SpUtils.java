/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: values kept in the app's preferences. */
package site.chniccs.basefrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("basefrm_sp", Context.MODE_PRIVATE);
    }

    /**
     * "" when the key is not set.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Stores the value as text; null removes the key.
     */
    public static void put(Context context, String key, Object value) {
        if (value == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, String.valueOf(value)).apply();
        }
    }
}
