/*
 * Part of the stand-in for the app's server: 首页 lists: notices, party news, micro lessons and the pages they open (issue C).
 */
package server;

public class HomeLists {

    static void register(Server s) {
    }
}
