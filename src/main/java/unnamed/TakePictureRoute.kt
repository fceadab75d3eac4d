package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The third identity step: the selfie photo.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.submitsign.takeselfie.TakePictureRoute")
data object TakePictureRoute
