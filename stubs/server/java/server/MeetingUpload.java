/*
 * Part of the stand-in for the app's server: branch meeting upload: meeting types, attendee choice and the upload (issue H).
 */
package server;

public class MeetingUpload {

    static void register(Server s) {
    }
}
