/*
 * Renders a login form as a stateless composable: the caller owns the username, password, loading
 * and validation state, and gets every edit and button press through callbacks. Field edits pass
 * through the two filter functions, which forward text only when it fits the allowed length and
 * character set, so a rejected keystroke leaves the shown value unchanged. ValidationState values
 * mark fields as errors, supply their messages and decide whether the login button is enabled. The
 * only state kept here is whether the password is shown in clear text, and the support button
 * hands a fixed number to the phone dialer.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Forwards the new text only when it has at most 16 characters, all of them ASCII letters, digits
 * or the symbols !@#$%^&*. The empty string matches, so clearing the field works. Other input is
 * dropped, not trimmed: pasting 17 characters or typing "ab_c" keeps the previous value, because
 * the field shows whatever the caller last stored.
 */
private fun filterUsernameInput(
    onChange: (String) -> Unit,
    it: String,
) {
    // In the Kotlin string, \\\$ becomes \$ in the pattern, which matches a literal dollar sign
    // rather than acting as an end-of-input anchor.
    if (it.length <= 16 && Regex("^[A-Za-z0-9!@#\\\$%^&*]*$").matches(it)) {
        onChange(it)
    }
}

/**
 * Applies the same 16-character limit and character set as the username filter, so a password
 * containing a space or a non-ASCII letter cannot be typed in.
 */
private fun filterPasswordInput(
    onChange: (String) -> Unit,
    it: String,
) {
    if (it.length <= 16 && Regex("^[A-Za-z0-9!@#\\\$%^&*]*$").matches(it)) {
        onChange(it)
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no call
 * permission is needed.
 */
private fun callSupport(context: Context) {
    context.startActivity(
        Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:02155550123"),
        ),
    )
}

/**
 * The opt-in is required for WindowInsets.isImeVisible. The fields display only the username and
 * password parameters, so the caller must store each forwarded value and pass it back in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    username: String,
    password: String,
    onUsernameChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    isLoading: Boolean = false,
    onLoginClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {},
    onForgotClick: () -> Unit = {},
    showFingerprint: Boolean = true,
    onFingerprintClick: () -> Unit = {},
    passwordValidationState: ValidationState,
    usernameValidationState: ValidationState,
) {
    // The context is read during composition because callSupport runs later inside a click lambda,
    // where composition locals cannot be read.
    val context = LocalContext.current
    val logoRes = if (AppTheme.isDarkTheme) DrawableResources.logo_type_dark_theme else DrawableResources.logo_type
    // remember keeps the visibility flag across recompositions, but it starts hidden again
    // whenever the screen leaves and re-enters composition, for example on a configuration change.
    var showPassword by remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // Vertical scrolling keeps every control reachable on short screens or while the keyboard
        // takes up space. spacedBy with CenterVertically puts 16dp between the children and
        // centres the group when it fits.
        Column(
            modifier = Modifier.Companion
                .fillMaxHeight()
                .verticalScroll(
                    rememberScrollState(),
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            val stepColors = LocalStepColors.current
            // The logo and title fade out while the on-screen keyboard is open, which gives the
            // fields and buttons more room.
            AnimatedVisibility(
                visible = !WindowInsets.isImeVisible,
                modifier = Modifier,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Image(
                        painter = painterResource(logoRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                vertical = 16.dp,
                            ).size(100.dp),
                    )

                    Text(
                        text = stringResource(CommonStringRes.calrato_gateway),
                        color = AppTheme.colors.primary,
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // The text colour comes from LocalStepColors rather than AppTheme.
            Text(
                text = "سیمکارت باید متعلق به شما و داخل گوشی باشد",
                color = stepColors.text,
                style = AppTheme.typography.body,
            )
            // This is true when the username is invalid. It only drives the field's error styling
            // and does not stop the field from accepting input.
            val isUsernameEnabled = !usernameValidationState.isValid

            DotInputText(
                value = username,
                onValueChange = { filterUsernameInput(onUsernameChange, it) },
                leadingIcon = CredentialScreenValidationManager.usernameLeadingIcon,
                placeholder = CredentialScreenValidationManager.usernameTrailingIcon,
                isError = isUsernameEnabled,
            ) {
                // errorMsg is force-unwrapped, so a ValidationState that reports invalid must
                // carry a message, or this line throws a NullPointerException.
                if (!usernameValidationState.isValid) {
                    Text(
                        modifier = Modifier.Companion.align(Alignment.End),
                        text = usernameValidationState.errorMsg!!.asString(),
                        textAlign = TextAlign.Companion.End,
                        color = AppTheme.colors.error,
                        style = AppTheme.typography.caption,
                    )
                }
            }

            val isPasswordEnabled = !passwordValidationState.isValid
            // PasswordVisualTransformation masks the characters only on screen. The value passed
            // to the callbacks stays in plain text.
            val visualTransformation =
                if (showPassword) VisualTransformation.None else PasswordVisualTransformation()

            // The trailing eye button flips showPassword, which recomposes this field with the
            // other transformation and icon.
            DotInputText(
                modifier = Modifier.fillMaxWidth(),
                value = password,
                onValueChange = { filterPasswordInput(onPasswordChange, it) },
                leadingIcon = CredentialScreenValidationManager.passwordLeadingIcon,
                placeholder = CredentialScreenValidationManager.passwordTrailingIcon,
                visualTransformation = visualTransformation,
                isError = isPasswordEnabled,
                trailingIcon = {
                    val icon =
                        if (showPassword) Icons.Default.Visibility else Icons.Default.VisibilityOff
                    IconButton(onClick = { showPassword = !showPassword }) {
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                        )
                    }
                },
            ) {
                // This has the same precondition as the username: an invalid state needs a
                // non-null errorMsg.
                if (!passwordValidationState.isValid) {
                    Text(
                        modifier = Modifier.Companion.align(Alignment.End),
                        text = passwordValidationState.errorMsg!!.asString(),
                        textAlign = TextAlign.End,
                        color = AppTheme.colors.error,
                        style = AppTheme.typography.caption,
                    )
                }
            }

            // --- Primary Actions Row ---
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both action buttons use weight 1f, so they split the row width left after the
                // 12dp gap equally.
                DotSecondaryButton(
                    modifier = Modifier.Companion.weight(1f).height(50.dp),
                    text = stringResource(CommonStringRes.register_button),
                    onClick = onRegisterClick,
                )

                // Login is enabled only when both states report valid, so onLoginClick cannot fire
                // while either field is in error. isLoading is passed through for the button's own
                // loading display.
                ConfirmButton(
                    modifier = Modifier.Companion.weight(1f).height(50.dp),
                    text = stringResource(CommonStringRes.login),
                    isLoading = isLoading,
                    onClick = onLoginClick,
                    enabled = usernameValidationState.isValid && passwordValidationState.isValid,
                )
            }

            DotSecondaryButton(
                text = "رمز عبور را فراموش کرده ام",
                onClick = onForgotClick,
            )

            // The 100dp bottom padding keeps a gap between the support button and the fingerprint
            // button below it.
            DotSecondaryButton(
                text = "شماره پشتیبانی: 02155550123 (داخلی 1)",
                modifier = Modifier.padding(top = 8.dp, bottom = 100.dp),
                onClick = { callSupport(context) },
            )

            // The fingerprint button is shown only when the caller sets showFingerprint. Pressing
            // it just calls onFingerprintClick, so any biometric prompt is up to the caller.
            if (showFingerprint) {
                // clip comes before background and clickable, so both the fill and the touch
                // ripple stay inside the circle. The border uses the same CircleShape, so its
                // outline matches the clipped area.
                Box(
                    modifier =
                        Modifier
                            .size(75.dp)
                            .border(
                                2.dp,
                                AppTheme.colors.border,
                                CircleShape,
                            ).clip(CircleShape)
                            .background(AppTheme.colors.surface)
                            .clickable { onFingerprintClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Fingerprint,
                        contentDescription = null,
                        modifier = Modifier.Companion.size(50.dp),
                        tint = AppTheme.colors.primary,
                    )
                }
            }
        }
    }
}
