/*
 * Turns effects from the shared submission reducer into snackbar messages, showing error texts as
 * FAIL and success texts as SUCCESS. The object holds no state, so one instance can serve every
 * collection.
 */
package co.calrato.fannar.presentation.feature.submitsign.takeselfie

import unnamed.MessageType
import unnamed.SnackbarEvents
import co.calrato.fannar.presentation.feature.submitsign.SubmissionReducer

import kotlinx.coroutines.flow.FlowCollector

object SubmissionEffectCollector : FlowCollector<SubmissionReducer.SubmissionEffect> {

    override suspend fun emit(value: SubmissionReducer.SubmissionEffect) {
        // Each branch passes the effect's uiText unchanged and differs only in the message type.
        when (value) {
            is SubmissionReducer.SubmissionEffect.ErrorMessage ->
                SnackbarEvents.show(value.uiText, MessageType.FAIL)

            is SubmissionReducer.SubmissionEffect.SuccessMessage ->
                SnackbarEvents.show(value.uiText, MessageType.SUCCESS)
        }
    }
}
