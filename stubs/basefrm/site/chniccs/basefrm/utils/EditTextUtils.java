/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the text of a form field. */
package site.chniccs.basefrm.utils;

import android.widget.EditText;

public class EditTextUtils {
    /**
     * The typed text without leading and trailing blanks.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
