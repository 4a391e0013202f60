/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: emptiness checks of form fields. */
package site.chniccs.basefrm.utils;

import android.widget.EditText;

public class EmptyUtils {
    public static boolean isEmpty(EditText editText) {
        return StringUtils.isTextEmpty(editText);
    }

    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }
}
