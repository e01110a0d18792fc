/*
 * Holds the outcome of one call as data plus an optional Error. Success is decided only by whether
 * error is null, so a successful Result may still carry null data.
 */
package com.nordanex.thor.model;

/** The outcome of a backend call: data on success, error otherwise. */
public class Result<T> {
    private final T data;
    private final Error error;

    public Result(T data, Error error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    /**
     * Returns null both on success and for an Error created with a null message.
     */
    public String getErrorMessage() {
        return error == null ? null : error.getMessage();
    }

    /** message is the backend's message (or the failure's), apiErrorCode the backend's error code. */
    public static class Error {
        private final String message;
        private final Throwable throwable;
        /**
         * A boxed Long, so an error without a backend code carries null here.
         */
        private final Long apiErrorCode;

        public Error(String message, Throwable throwable, Long apiErrorCode) {
            this.message = message;
            this.throwable = throwable;
            this.apiErrorCode = apiErrorCode;
        }

        public String getMessage() {
            return message;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        public Long getApiErrorCode() {
            return apiErrorCode;
        }
    }
}
