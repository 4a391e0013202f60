/*
 * Builds the query string "from=app&token=" followed by the session token, with no URL encoding.
 */
package com.jallebex.dxdangjian.util;

import com.jallebex.dxdangjian.base.UserSession;

public class UrlParams {
    public static String getQueryParams() {
        return "from=" + "app" +
                "&token=" + UserSession.getToken();
    }
}
