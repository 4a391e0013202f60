/*
 * Part of the stand-in for the app's server: units: the unit tree, a unit's figures and cadre reserves, and its pages (issue D).
 */
package server;

public class Units {

    static void register(Server s) {
    }
}
