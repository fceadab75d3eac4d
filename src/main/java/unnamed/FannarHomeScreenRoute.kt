package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The home screen's route; the home graph starts here.
 */
@Serializable
@SerialName("co.calrato.fannar.presentation.feature.home.FannarHomeScreen")
data object FannarHomeScreen
