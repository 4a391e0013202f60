/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: string checks and formatting. */
package site.chniccs.basefrm.utils;

import android.widget.EditText;

import java.util.Locale;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True when the field holds nothing but blanks.
     */
    public static boolean isTextEmpty(EditText editText) {
        return EditTextUtils.getText(editText).isEmpty();
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * The value rounded half up to exactly digits decimals, e.g. (2.5, 2) gives "2.50".
     */
    public static String formatDecimal(double value, int digits) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
