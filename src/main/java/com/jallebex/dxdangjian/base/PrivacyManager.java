/*
 * Sets a static privacy flag to true and passes it to the framework's config.
 */
package com.jallebex.dxdangjian.base;

import site.chniccs.basefrm.util.FrameworkConfig;

public class PrivacyManager {
    private static boolean privacyAccepted = true;

    public static void acceptPrivacy() {
        privacyAccepted = true;
        FrameworkConfig.setEnabled(privacyAccepted);
    }

}
