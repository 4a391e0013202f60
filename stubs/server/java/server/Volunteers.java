/*
 * Part of the stand-in for the app's server: volunteer services: lists, sign-up, publishing and closing (issue J).
 */
package server;

public class Volunteers {

    static void register(Server s) {
    }
}
