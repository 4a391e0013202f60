/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: short messages. */
package site.chniccs.basefrm.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    public static void show(final Context context, final String msg) {
        // Callers on a worker thread (the upload callbacks) are shown on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(context, msg));
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
