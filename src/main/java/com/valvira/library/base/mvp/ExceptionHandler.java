package com.valvira.library.base.mvp;

import retrofit2.HttpException;

/**
 * Turns a failed request into a ResponseException: the HTTP status when the server answered, UNKNOWN otherwise.
 */
public class ExceptionHandler {

    public static final int UNKNOWN = -1;

    public static ResponseException handleException(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : UNKNOWN;
        return new ResponseException(e, code);
    }

    public static class ResponseException extends Exception {

        public final int code;

        public ResponseException(Throwable cause, int code) {
            super(cause.getMessage(), cause);
            this.code = code;
        }
    }
}
