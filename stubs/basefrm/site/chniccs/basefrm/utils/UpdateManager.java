/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the new-version prompt. */
package site.chniccs.basefrm.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

/**
 * Offers a new version; 立即更新 opens the download address.
 */
public class UpdateManager {
    private final Context context;

    public UpdateManager(Context context, String packageName) {
        this.context = context;
    }

    public void showUpdate(final String apkUrl, String description) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(description)
                .setPositiveButton("立即更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))))
                .setNegativeButton("以后再说", null)
                .show();
    }
}
