package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing the drawn signature of the issued certificate.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.submitsign.drawsign.ChangeSignatureRoute")
data object ChangeSignatureRoute
