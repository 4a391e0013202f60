/*
 * Part of the stand-in for the app's server: party members: lists, development records, points rankings and the points page (issue E).
 */
package server;

public class Members {

    static void register(Server s) {
    }
}
