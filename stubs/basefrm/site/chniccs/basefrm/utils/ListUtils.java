/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: lists sent as one text value. */
package site.chniccs.basefrm.utils;

import android.text.TextUtils;

import java.util.List;

public class ListUtils {
    /**
     * The items joined with ","; "" for none.
     */
    public static String join(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }
}
