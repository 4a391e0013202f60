/*
 * Runs StartApp through JUnitCore with Robolectric's preinstrumented jars switched off, prints
 * each failure's stack trace, and exits with status 0 on success or 1 otherwise.
 */
package com.jallebex.dxdangjian;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Entry point of the start (README): runs StartApp under Robolectric. */
public class StartMain {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
