/*
 * Stateless serializable singleton whose encoded name is fixed by its serial name annotation.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.presentation.feature.submitsign.navigation.SubmitSignGraph")
data object SubmitSignGraph
