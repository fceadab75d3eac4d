/*
 * Renders a stateless form with a username field, a password field and a confirmation field. The
 * caller supplies their values and validation results, and edits go back out through the change
 * callbacks. The screen keeps only two pieces of its own state, the visibility toggles of the two
 * password fields, held with remember so they survive recomposition. A Box layers a logo header
 * pinned to the top, hidden while the soft keyboard shows, over a vertically centered column with
 * a title, three DotInputText fields and a ConfirmButton. The button forwards taps to
 * onAcceptClick and is enabled only while all three validation states report valid.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The opt-in is required because WindowInsets.isImeVisible, used for the header, is an
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CredentialScreen(
    modifier: Modifier = Modifier,
    username: String,
    password: String,
    confirmPassword: String,
    onUsernameChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit = {},
    onConfirmPasswordChanged: (String) -> Unit = {},
    onAcceptClick: () -> Unit = {},
    isLoading: Boolean = false,
    usernameValidationState: ValidationState,
    passwordValidationState: ValidationState,
    confirmPasswordValidationState: ValidationState,
    ) {
    // False means the password is masked. Tapping the trailing icon flips it, and the
    // recomposition then swaps the field's visual transformation.
    var passwordVisibility by remember {
        mutableStateOf(false)
    }
    // This is a separate toggle, so the confirmation field can be revealed or masked independently
    // of the password field.
    var confirmPasswordVisibility by remember {
        mutableStateOf(false)
    }
    // The drawable is re-chosen on every recomposition, so a theme switch swaps the logo without
    // any extra state.
    val logo = if (AppTheme.isDarkTheme) DrawableResources.logo_type_dark_theme else DrawableResources.logo_type
    val validation = CredentialScreenValidationManager

    // The header and the column are siblings in the Box, so the header overlaps the column instead
    // of pushing it down. The column always fills the height and centers its content whether the
    // header is shown or not.
    Box(modifier = modifier) {
        // The logo header is hidden while the keyboard is open
        AnimatedVisibility(
            visible = !WindowInsets.isImeVisible,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {

                // The logo is decorative, so it has a null content description and is skipped by
                // accessibility services.
                Image(
                    painter = painterResource(logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .size(100.dp),
                )

                Text(
                    text = stringResource(CommonStringRes.calrato_gateway),
                    color = AppTheme.colors.text,
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This title is a literal string rather than a resource, so it does not change with
            // the app's locale.
            Text(
                text =  "سیمکارت باید متعلق به شما و داخل گوشی باشد",
                color = LocalStepColors.current.title,
                style = AppTheme.typography.title,
            )

            // The error flag and the error caption both come from the caller's
            // usernameValidationState. This field's display is driven only by
            // usernameValidationState and not by the other two states.
            DotInputText(
                value = username,
                onValueChange = onUsernameChanged,
                leadingIcon = validation.usernameLeadingIcon,
                placeholder = validation.usernameTrailingIcon,
                isError = !usernameValidationState.isValid,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
                errorContent = {
                    if (!usernameValidationState.isValid) {
                        // The non-null assertion requires every invalid ValidationState to carry
                        // an errorMsg. An invalid state with a null message throws during
                        // composition.
                        Text(
                            text = usernameValidationState.errorMsg!!.asString(),
                            modifier = Modifier.align(Alignment.End),
                            color = AppTheme.colors.error,
                            textAlign = TextAlign.End,
                            style = AppTheme.typography.caption
                        )
                    }
                }
            )
            // The visual transformation only changes how the text is drawn, not the value. For
            // example, with visibility off, the value "abc" is still passed to onPasswordChanged
            // as "abc" but appears as three bullets.
            DotInputText(
                value = password,
                onValueChange = onPasswordChanged,
                leadingIcon = validation.passwordLeadingIcon,
                trailingIcon = {
                    val visibilityIcon = if (passwordVisibility)
                        Icons.Default.Visibility
                    else
                        Icons.Default.VisibilityOff
                    IconButton(onClick = {
                        passwordVisibility = !passwordVisibility
                    }) {
                        // The icon shows the eye when the text is visible and the crossed-out eye
                        // when it is masked, so it reflects the current state.
                        Icon(visibilityIcon, contentDescription = null)
                    }
                },
                isError = !passwordValidationState.isValid,
                modifier = Modifier.fillMaxWidth(),
                visualTransformation = if (passwordVisibility)
                    VisualTransformation.None
                else
                    PasswordVisualTransformation(),
                maxLines = 1,
                errorContent = {
                    if (!passwordValidationState.isValid) {
                        Text(
                            text = passwordValidationState.errorMsg!!.asString(),
                            modifier = Modifier.align(Alignment.End),
                            color = AppTheme.colors.error,
                            textAlign = TextAlign.End,
                            style = AppTheme.typography.caption
                        )
                    }
                }
            )

            // This field does not compare its value with the password here. Whether the two match
            // is decided only by confirmPasswordValidationState, which the caller computes.
            DotInputText(
                value = confirmPassword,
                onValueChange = onConfirmPasswordChanged,
                leadingIcon = validation.confirmPasswordLeadingIcon,
                trailingIcon = {
                    val visibilityIcon = if (confirmPasswordVisibility)
                        Icons.Default.Visibility
                    else
                        Icons.Default.VisibilityOff
                    IconButton(onClick = {
                        confirmPasswordVisibility = !confirmPasswordVisibility
                    }) {
                        Icon(visibilityIcon, contentDescription = null)
                    }
                },
                isError = !confirmPasswordValidationState.isValid,
                modifier = Modifier.fillMaxWidth(),
                visualTransformation = if (confirmPasswordVisibility)
                    VisualTransformation.None
                else
                    PasswordVisualTransformation(),
                maxLines = 1,
                errorContent = {
                    if (!confirmPasswordValidationState.isValid) {
                        Text(
                            text = confirmPasswordValidationState.errorMsg!!.asString(),
                            modifier = Modifier.align(Alignment.End),
                            color = AppTheme.colors.error,
                            textAlign = TextAlign.End,
                            style = AppTheme.typography.caption
                        )
                    }
                }
            )

            // The enabled flag is the AND of the three validity flags. For example, if the
            // username and password are valid but the confirmation is invalid, the button stays
            // disabled. The isLoading flag is passed straight through to the button.
            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(CommonStringRes.accept_and_continue),
                onClick = onAcceptClick,
                isLoading = isLoading,
                enabled = usernameValidationState.isValid &&
                        passwordValidationState.isValid &&
                        confirmPasswordValidationState.isValid,

            )

        }
    }
}
