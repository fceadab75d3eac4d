package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The home graph: the home screen, drawing a signature, the not-authenticated notice and changing the signature.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.home.FannarHomeGraph")
data object FannarHomeGraph
