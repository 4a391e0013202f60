/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: a switch the app sets at start; nothing the app needs depends on it. */
package site.chniccs.basefrm.util;

public class FrameworkConfig {
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        FrameworkConfig.enabled = enabled;
    }
}
