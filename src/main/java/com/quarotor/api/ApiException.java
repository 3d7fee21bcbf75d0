package com.quarotor.api;

/**
 * Any failure of a remote call: no connection, an HTTP error, an unreadable answer or an error
 * reported by the server.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
