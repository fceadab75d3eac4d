/*
 * RemoveHead and Ignore carry nothing and are singletons. ShowMessage and Publish carry the
 * message or the publish request for the view model to act on.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.select_amount_for_bank

import unnamed.PublishRequest
import unnamed.UiMessage

/**
 * What the amount-for-bank screen asks of its view model.
 */
sealed interface SelectAmountAction {
    object RemoveHead : SelectAmountAction
    object Ignore : SelectAmountAction
    data class ShowMessage(val message: UiMessage) : SelectAmountAction
    data class Publish(val publishRequest: PublishRequest) : SelectAmountAction
}
