/*
 * Returns the scaffold's content lambda instead of being composable itself. Reading state.value
 * inside the lambda recomposes the body on every new payment state. AnimatedContent keys its
 * transition on that value, so an equal state brings no animation.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import unnamed.PaymentUiState

/**
 * The result screen's body: the card for the current payment state, in a box filling the space
 * the scaffold leaves, changing with an animation as the state moves on.
 */
fun ScaffoldBody(state: State<PaymentUiState>, fragment: PromissoryPaymentResultFragment): @Composable (PaddingValues) -> Unit = { padding ->
    Box(Modifier.fillMaxSize().padding(padding)) {
        // Kept under a name because inside AnimatedContent's lambda, this refers to that lambda's
        // own scope, not the box.
        val box = this
        AnimatedContent(targetState = state.value, label = "paymentState") { paymentState ->
            PaymentStateContent(paymentState, fragment, box)
        }
    }
}
