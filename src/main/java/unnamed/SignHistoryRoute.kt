package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list of the user's signs; the history graph starts here.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.signhistory.SignHistoryRoute")
data object SignHistoryRoute
