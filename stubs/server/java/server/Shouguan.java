/*
 * Part of the stand-in for the app's server: 党员首管 records and the monthly work plan page (issue K).
 */
package server;

public class Shouguan {

    static void register(Server s) {
    }
}
