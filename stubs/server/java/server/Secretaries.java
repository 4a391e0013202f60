/*
 * Part of the stand-in for the app's server: first secretaries: their lists, logs, month reports and audits (issue I).
 */
package server;

public class Secretaries {

    static void register(Server s) {
    }
}
