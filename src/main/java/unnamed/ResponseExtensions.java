/*
 * Maps a Retrofit response's HTTP status code to the first ErrorCode2 entry with the same code,
 * falling back to ErrorCode2.Unknown when none matches. For example, a 404 response returns the
 * first entry whose getCode() is 404.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public abstract class ResponseExtensions {
    public static final ErrorCode2 fromResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterator it = ErrorCode2.getEntries().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ErrorCode2) obj).getCode() == response.code()) {
                break;
            }
        }
        ErrorCode2 errorCode2 = (ErrorCode2) obj;
        return errorCode2 != null ? errorCode2 : ErrorCode2.Unknown;
    }
}
