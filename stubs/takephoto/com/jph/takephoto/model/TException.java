/* Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: a picked image that could
 * not be read. */
package com.jph.takephoto.model;

public class TException extends Exception {
    public TException(String message) {
        super(message);
    }
}
