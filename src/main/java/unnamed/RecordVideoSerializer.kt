/*
 * Serializable singleton object whose serial name is fixed and does not follow its package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.calrato.fannar.presentation.feature.submitsign.recordvideo.RecordVideo")
data object RecordVideo
