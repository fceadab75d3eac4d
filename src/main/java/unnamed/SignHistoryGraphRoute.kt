package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signs history graph: the list and a sign's detail.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.signhistory.SignHistoryGraphRoute")
data object SignHistoryGraphRoute
