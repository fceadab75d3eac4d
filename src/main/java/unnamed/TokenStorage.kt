/*
 * Holds one process-wide access token, which only save replaces.
 */
package unnamed

/**
 * The access token of the signed-in user; RequestAuthenticator sends it as the Bearer credential.
 */
object TokenStorage {
    /**
     * Volatile, so a token saved on one thread is seen by readers on others.
     */
    @Volatile
    var accessToken: String? = null
        private set

    fun save(accessToken: String) {
        this.accessToken = accessToken
    }
}
