package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Explicit serial name keeps this route's serialized identity package-independent.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.unauth.UnAuthScreen")
data object UnAuthScreen
