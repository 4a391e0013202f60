/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the file the camera writes a photo to. */
package site.chniccs.basefrm.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class UriHelper {
    /**
     * A new file Uri in the app's pictures folder (its cache folder when there is no external
     * storage). The application is looked up, since callers pass no Context.
     */
    public static Uri createImageUri() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(app.getCacheDir(), "pictures");
        }
        dir.mkdirs();
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }
}
