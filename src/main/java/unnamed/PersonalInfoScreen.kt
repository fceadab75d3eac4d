/*
 * Builds a sign-up form for national code, mobile number, username, password and password
 * confirmation, and holds none of the field text itself. Each field's text comes in as a
 * parameter. An edit goes out through the matching callback only when it passes a length and
 * character filter, so the caller owns both the values and their ValidationState. Validation
 * results only change what is shown: the red field, the end-aligned error text, and whether the
 * accept button is enabled. The only local state is the pair of show-password toggles.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed for WindowInsets.isImeVisible, which hides the header while the keyboard is
 * open. Every change callback defaults to a no-op. A caller that leaves one out gets a field that
 * ignores typing, because the value passed in never changes.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PersonalInfoScreen(
    modifier: Modifier = Modifier,
    mobileNumber: String,
    nationalCode: String,
    username: String,
    password: String,
    confirmPassword: String,
    onUsernameChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit = {},
    onConfirmPasswordChanged: (String) -> Unit = {},
    onMobileNumberChanged: (String) -> Unit = {},
    onNationalCodeChanged: (String) -> Unit = {},
    onAcceptClicked: () -> Unit = {},
    isLoading: Boolean = false,
    mobileNumberValidationState: ValidationState,
    nationalCodeValidationState: ValidationState,
    usernameValidationState: ValidationState,
    passwordValidationState: ValidationState,
    confirmPasswordValidationState: ValidationState,
) {
    // These are the show/hide flags for the two password fields. They are independent and start
    // hidden. Because they are held by remember, they reset to hidden whenever this screen leaves
    // composition.
    var isPasswordVisible by remember { mutableStateOf(false) }
    var isConfirmPasswordVisible by remember { mutableStateOf(false) }
    // Picks the logo drawable from the theme's dark flag, which is read again on every
    // recomposition.
    val logo = if (AppTheme.isDarkTheme) DrawableResources.logo_type_dark_theme else DrawableResources.logo_type

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // fillMaxHeight comes before verticalScroll, so the column is at least the screen height
        // but can still scroll when its content is taller, such as when the keyboard takes space.
        // Children are spaced 16.dp apart.
        Column(
            modifier = Modifier.fillMaxHeight().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Qualifying the call with this@Column selects the ColumnScope overload of
            // AnimatedVisibility. The header fades out while the on-screen keyboard shows, which
            // gives the fields more room, and fades back in when the keyboard closes.
            this@Column.AnimatedVisibility(
                visible = !WindowInsets.isImeVisible,
                modifier = Modifier,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Image(
                        painter = painterResource(logo),
                        contentDescription = null,
                        modifier = Modifier.padding(vertical = 16.dp).size(100.dp)
                    )
                    Text(
                        text = stringResource(CommonStringRes.calrato_gateway),
                        color = AppTheme.colors.text
                    )
                }
            }

            // The weighted spacer takes the leftover height when the form is shorter than the
            // screen, which keeps the header at the top and pushes the fields toward the bottom.
            Spacer(Modifier.weight(1f))

            // This notice above the fields is an inline literal and does not go through
            // stringResource like the other texts on this screen.
            Text(
                text = "\u0633\u06cc\u0645\u06a9\u0627\u0631\u062a \u0628\u0627\u06cc\u062f \u0645\u062a\u0639\u0644\u0642 \u0628\u0647 \u0634\u0645\u0627 \u0648 \u062f\u0627\u062e\u0644 \u06af\u0648\u0634\u06cc \u0628\u0627\u0634\u062f",
                color = AppTheme.colors.text,
                style = AppTheme.typography.bodyMedium
            )

            // Edits are filtered before they reach the caller, and only up to 10 ASCII digits
            // pass. A rejected edit is dropped, not trimmed, so the field keeps its last accepted
            // value. For example, with "123" shown, typing "123a" leaves "123", and pasting 11
            // digits into an empty field leaves it empty. The empty string matches the pattern, so
            // the field can always be cleared.
            DotInputText(
                value = nationalCode,
                onValueChange = { newValue ->
                    if (newValue.length <= 10 && newValue.matches(Regex("^[0-9]*$"))) {
                        onNationalCodeChanged(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(CommonStringRes.national_code)) },
                placeholder = { Text(stringResource(CommonStringRes.national_code)) },
                isError = !nationalCodeValidationState.isValid,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                maxLines = 1,
                errorContent = {
                    if (!nationalCodeValidationState.isValid) {
                        // The error text appears only while the state is invalid. It is drawn in
                        // the theme's error color, end-aligned, and reads the message through
                        // asString().
                        Text(
                            nationalCodeValidationState.errorMsg!!.asString(),
                            color = AppTheme.colors.error,
                            style = AppTheme.typography.bodySmall,
                            textAlign = TextAlign.End,
                            modifier = Modifier.align(Alignment.End)
                        )
                    }
                }
            )

            // This uses the same digit-only filter as the national code but allows 11 digits. An
            // edit that would make the field 12 digits long is dropped whole.
            DotInputText(
                value = mobileNumber,
                onValueChange = { newValue ->
                    if (newValue.length <= 11 && newValue.matches(Regex("^[0-9]*$"))) {
                        onMobileNumberChanged(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(CommonStringRes.mobile_number)) },
                placeholder = { Text(stringResource(CommonStringRes.mobile_number)) },
                isError = !mobileNumberValidationState.isValid,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                maxLines = 1,
                errorContent = {
                    if (!mobileNumberValidationState.isValid) {
                        Text(
                            mobileNumberValidationState.errorMsg!!.asString(),
                            color = AppTheme.colors.error,
                            style = AppTheme.typography.bodySmall,
                            textAlign = TextAlign.End,
                            modifier = Modifier.align(Alignment.End)
                        )
                    }
                }
            )

            // The username accepts up to 16 ASCII letters or digits. It sets no keyboardOptions,
            // so it gets the default text keyboard instead of the number pad used above.
            DotInputText(
                value = username,
                onValueChange = { newValue ->
                    if (newValue.length <= 16 && newValue.matches(Regex("^[A-Za-z0-9]*$"))) {
                        onUsernameChanged(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(CommonStringRes.username)) },
                placeholder = { Text(stringResource(CommonStringRes.username)) },
                isError = !usernameValidationState.isValid,
                maxLines = 1,
                errorContent = {
                    if (!usernameValidationState.isValid) {
                        Text(
                            usernameValidationState.errorMsg!!.asString(),
                            color = AppTheme.colors.error,
                            style = AppTheme.typography.bodySmall,
                            textAlign = TextAlign.End,
                            modifier = Modifier.align(Alignment.End)
                        )
                    }
                }
            )

            // The password allows up to 16 characters drawn from ASCII letters, digits and
            // !@#$%^&*. The backslash in the pattern makes $ a literal inside the character class.
            // Masking only changes how the text is drawn, so the filter and the callback always
            // see the real characters.
            DotInputText(
                value = password,
                onValueChange = { newValue ->
                    if (newValue.length <= 16 && newValue.matches(Regex("^[A-Za-z0-9!@#\\$%^&*]*$"))) {
                        onPasswordChanged(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(CommonStringRes.password)) },
                placeholder = { Text(stringResource(CommonStringRes.password)) },
                visualTransformation = if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                isError = !passwordValidationState.isValid,
                maxLines = 1,
                trailingIcon = {
                    val icon = if (isPasswordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff
                    IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                        // The icon follows the current flag: an open eye while the text is shown
                        // and a crossed eye while it is masked. A tap flips the flag, which
                        // recomposes the field with the other transformation.
                        PasswordIcon(icon).Content()
                    }
                },
                errorContent = {
                    if (!passwordValidationState.isValid) {
                        Text(
                            passwordValidationState.errorMsg!!.asString(),
                            color = AppTheme.colors.error,
                            style = AppTheme.typography.bodySmall,
                            textAlign = TextAlign.End,
                            modifier = Modifier.align(Alignment.End)
                        )
                    }
                }
            )

            // The confirmation field uses the same length and character filter as the password,
            // but has its own visibility flag. This screen never compares the two values; a
            // mismatch reaches the field only through confirmPasswordValidationState.
            DotInputText(
                value = confirmPassword,
                onValueChange = { newValue ->
                    if (newValue.length <= 16 && newValue.matches(Regex("^[A-Za-z0-9!@#\\$%^&*]*$"))) {
                        onConfirmPasswordChanged(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(CommonStringRes.repassword)) },
                placeholder = { Text(stringResource(CommonStringRes.repassword)) },
                visualTransformation = if (isConfirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                isError = !confirmPasswordValidationState.isValid,
                maxLines = 1,
                trailingIcon = {
                    val icon = if (isConfirmPasswordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff
                    IconButton(onClick = { isConfirmPasswordVisible = !isConfirmPasswordVisible }) {
                        // This toggle only changes the confirmation field's masking and leaves the
                        // password field as it is.
                        ConfirmPasswordIcon(icon).Content()
                    }
                },
                errorContent = {
                    if (!confirmPasswordValidationState.isValid) {
                        Text(
                            confirmPasswordValidationState.errorMsg!!.asString(),
                            color = AppTheme.colors.error,
                            style = AppTheme.typography.bodySmall,
                            textAlign = TextAlign.End,
                            modifier = Modifier.align(Alignment.End)
                        )
                    }
                }
            )

            // Accept is enabled only when all five validation states are valid at once, so one
            // invalid field disables it. onAcceptClicked and isLoading are passed straight
            // through. This screen adds no check of its own against repeated taps while loading.
            ConfirmButton(
                text = stringResource(CommonStringRes.accept),
                onClick = onAcceptClicked,
                enabled = mobileNumberValidationState.isValid && nationalCodeValidationState.isValid && usernameValidationState.isValid && passwordValidationState.isValid && confirmPasswordValidationState.isValid,
                isLoading = isLoading,
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).height(50.dp)
            )
        }
    }
}
