package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer of dot-sso/user/updateAuthentication; the repository keeps nothing of it.
 */
@Serializable
class UpdateAuthenticationResponse
