/* Stand-in for an unidentified third-party SDK whose start-up call BaseApp makes as
 * com.c.a.a_2.a(Application); no registry serves it under this name. A plain no-op. */
package com.c.a;

import android.app.Application;

public class a_2 {
    public static void a(Application application) {
    }
}
