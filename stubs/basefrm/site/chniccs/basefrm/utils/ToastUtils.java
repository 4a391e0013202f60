/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: short messages. */
package site.chniccs.basefrm.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
