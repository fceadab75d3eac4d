/*
 * Models the outcome of a call as one of three final subclasses: Success with a payload that may
 * be null, Error with a required message plus an optional error code and status, and Exception
 * with a required throwable and message. Callers tell them apart with instanceof and then read the
 * public fields or getters. Each subclass defines its own equality, hashing and Kotlin-style
 * toString over its own fields. Two results are therefore equal only when they are the same
 * subclass with equal fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult<T> {
    /**
     * Subclasses reach this overload through super(null); it ignores the marker and runs the
     * no-argument constructor.
     */
    public ApiResult(DefaultConstructorMarker marker) {
        this();
    }

    public ApiResult() {

    }

    /**
     * A failure reported as a reply: message must be non-null, while errorCode and httpStatusCode
     * may be null.
     */
    public static final class Error<T> extends ApiResult<T> {
        public final String message;
        public final String errorCode;
        public final ErrorCode2 httpStatusCode;

        public Error(String message, String errorCode, ErrorCode2 httpStatusCode) {
            super(null);
            // A null message is rejected here, so equals, hashCode and toString can use message
            // without null checks.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.errorCode = errorCode;
            this.httpStatusCode = httpStatusCode;
        }

        public Error(String message) {
            this(message, null, null);
        }

        /**
         * Default-argument bridge: bit 2 of mask replaces errorCode with null and bit 4 replaces
         * httpStatusCode with null, whatever was passed. For example, mask 6 gives Error(message,
         * null, null). Other bits are ignored.
         */
        public Error(String message, String errorCode, ErrorCode2 httpStatusCode, int mask, DefaultConstructorMarker marker) {
            this(message, (mask & 2) != 0 ? null : errorCode, (mask & 4) != 0 ? null : httpStatusCode);
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApiResult.Error)) {
                return false;
            }
            ApiResult.Error error = (ApiResult.Error) other;
            // Intrinsics.areEqual is null-safe, so two Errors whose errorCode is null count as
            // equal on that field.
            if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorCode, error.errorCode)) {
                return false;
            }
            // The status is compared with ==, so it matches only when both sides refer to the same
            // instance or both are null.
            return this.httpStatusCode == error.httpStatusCode;
        }

        @Override
        public int hashCode() {
            // Fields combine as (message*31 + errorCode)*31 + status, with null counted as 0. For
            // message "a" (hash 97) and both other fields null this is (97*31 + 0)*31 + 0 = 93217.
            int messageHash = this.message.hashCode() * 31;
            int statusHash = 0;
            int errorCodeHash = this.errorCode == null ? 0 : this.errorCode.hashCode();
            int partial = (messageHash + errorCodeHash) * 31;
            if (this.httpStatusCode != null) {
                statusHash = this.httpStatusCode.hashCode();
            }
            return partial + statusHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(message=");
            sb.append(this.message);
            sb.append(", errorCode=");
            sb.append(this.errorCode);
            sb.append(", httpStatusCode=");
            sb.append(this.httpStatusCode);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * A failure carried by a throwable rather than a reply; both the throwable and the message are
     * required.
     */
    public static final class Exception<T> extends ApiResult<T> {
        public final Throwable throwable;
        public final String message;

        public Exception(Throwable throwable, String message) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            Intrinsics.checkNotNullParameter(message, "message");
            this.throwable = throwable;
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApiResult.Exception)) {
                return false;
            }
            ApiResult.Exception exception = (ApiResult.Exception) other;
            // Equality of the throwable goes through its own equals. Unless its type overrides
            // equals, two Exceptions match only when they hold the same throwable instance.
            if (!Intrinsics.areEqual(this.throwable, exception.throwable)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, exception.message);
        }

        @Override
        public int hashCode() {
            int throwableHash = this.throwable.hashCode();
            int messageHash = this.message.hashCode();
            return throwableHash * 31 + messageHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Exception(throwable=");
            sb.append(this.throwable);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * A successful outcome; data is not checked and may be null.
     */
    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApiResult.Success)) {
                return false;
            }
            ApiResult.Success success = (ApiResult.Success) other;
            return Intrinsics.areEqual(this.data, success.data);
        }

        @Override
        public int hashCode() {
            // A null payload hashes to 0, which is consistent with equals treating two null
            // payloads as equal.
            int hash = this.data == null ? 0 : this.data.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }

}
