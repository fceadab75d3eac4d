/*
 * Results the auth screens handle once, kept apart from the state they render. RegisterEvent nests
 * under AuthEvent, so a registration outcome is also an AuthEvent.
 */
package co.calrato.feature.auth

import co.calrato.designsystem.utils.UiText

/**
 * One-off outcomes the auth screens react to.
 */
sealed interface AuthEvent {

    /**
     * Being sealed, a when over RegisterEvent must handle all four cases or add an else.
     */
    sealed interface RegisterEvent : AuthEvent {
        /** The registration's one-time code was accepted. */
        data object Success : RegisterEvent

        /** A message for the snackbar. */
        data class Failure(val message: UiText) : RegisterEvent

        /** The one-time code was refused; the message goes on the code sheet. */
        data class Error(val error: UiText) : RegisterEvent

        /** The server sent the registration's one-time code. */
        data class OtpSent(val otpUniqueId: String, val username: String, val message: String) : RegisterEvent
    }
}
