package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One sign's detail; id is the certificate's id in the history list.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.signdetail.SignDetailRoute")
data class SignDetailRoute(val id: Long)
