/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: images sent as Base64 text. */
package site.chniccs.basefrm.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class BitmapUtils {
    /**
     * Decodes Base64 image data (a "data:...;base64," prefix is skipped); null when it is not
     * an image.
     */
    public static Bitmap stringToBitmap(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(text.startsWith("data:") ? text.substring(text.indexOf(',') + 1) : text, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
