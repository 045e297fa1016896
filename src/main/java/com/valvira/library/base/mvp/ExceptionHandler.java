package com.valvira.library.base.mvp;

/**
 * Turns the failure of a request into the ResponseException its observer is given.
 */
public class ExceptionHandler {

    public static ResponseException handleException(Throwable e) {
        return new ResponseException(e);
    }

    public static class ResponseException extends Exception {

        public ResponseException(Throwable cause) {
            // The cause must not be null. Its message, which may be null, becomes this exception's
            // message.
            super(cause.getMessage(), cause);
        }
    }
}
