/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: JSON of request values. */
package site.chniccs.basefrm.utils;

import com.google.gson.Gson;

public class JsonUtils {
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
