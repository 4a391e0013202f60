/*
 * Part of the stand-in for the app's server: the OSS token and party-news posts of a user (issue G).
 */
package server;

public class Posts {

    static void register(Server s) {
    }
}
