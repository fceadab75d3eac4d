/*
 * Serializable data object with no fields, so it serializes under its serial name alone.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.presentation.feature.submitsign.drawsign.DrawSign")
data object DrawSign
