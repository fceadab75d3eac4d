/*
 * OkHttp calls authenticate after a 401. Returning null gives up and passes the 401 to the caller,
 * while returning a request retries with it.
 */
package unnamed

import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the server's 401 challenge with the saved access token as a Bearer credential. A
 * request that already carried that token is not retried.
 */
class RequestAuthenticator @Inject constructor() : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // With no saved token there is nothing to retry with.
        val token = TokenStorage.accessToken ?: return null
        val credential = "Bearer $token"
        // Comparing the exact header value stops an endless retry loop when the server keeps
        // rejecting the current token.
        if (response.request.header("Authorization") == credential) return null
        return response.request.newBuilder().header("Authorization", credential).build()
    }
}
