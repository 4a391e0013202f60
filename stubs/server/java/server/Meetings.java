/*
 * Part of the stand-in for the app's server: 两学一做 lists and the month's meetings (issue F).
 */
package server;

public class Meetings {

    static void register(Server s) {
    }
}
