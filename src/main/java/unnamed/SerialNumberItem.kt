/*
 * Renders a DotInputText bound to the view model's name and forwards every edit to onNameChange.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel

class SerialNumberItem constructor(private val model: SubmissionSharedViewModel) {
    @Composable
    fun renderItem() {
        val value = model.name
        // Keyed on model, so the same callback instance survives recompositions and is rebuilt
        // only when the view model changes.
        val function = remember(model) {
            object : (String,) -> Unit {
                override fun invoke(invoke: String) {
                    changeSerialNumber(invoke)
                }

                private fun changeSerialNumber(serialNumber: String) {
                    model.onNameChange(serialNumber)
                }
            }
        }
        DotInputText(
            value = value,
            onValueChange = function,
        )
    }
}
