/*
 * Shows a modal bottom sheet for resetting a password in two stages, chosen by isPhoneEditable:
 * first a national code and a mobile number, then a one-time code with a new password typed twice.
 * The caller owns all state. Each field shows a value passed in and reports edits through a
 * callback only after a private filter function accepts the text. The validation states passed in
 * decide the error rows and whether the confirm button is enabled. The sheet exists only while
 * isCodeStep is true, and the cancel button hides it through sheetState before reporting through
 * onNoOpDefault.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LockReset
import androidx.compose.material.icons.rounded.Password
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.BidiFormatter
import kotlinx.coroutines.launch

/**
 * Inputs map to fields as follows: nationalCodeValue feeds the one-time code field, phoneValue the
 * new-password field, helperMessage the repeat field, and nationalCode and mobileNumber the
 * first-stage fields. Each ValidationState must carry a non-null errorMsg whenever isValid is
 * false, because the error rows read it with !!.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForgetPasswordSheet(
    mobileNumber: String,
    nationalCode: String,
    message: String,
    onFirstInputChanged: (String) -> Unit = {},
    onSecondInputChanged: (String) -> Unit = {},
    onThirdInputChanged: (String) -> Unit = {},
    onFourthInputChanged: (String) -> Unit = {},
    isCodeStep: Boolean,
    firstHelperText: String? = null,
    onNoOpDefault: () -> Unit = {},
    isLoading: Boolean = false,
    confirmPassword: String? = null,
    isPhoneEditable: Boolean = true,
    otpLength: Int = 6,
    onFifthInputChanged: (String) -> Unit = {},
    nationalCodeValue: String = "",
    onResendNoOpPrimary: () -> Unit = {},
    onNoOpSecondary: () -> Unit = {},
    phoneValue: String = "",
    helperMessage: String = "",
    resendSeconds: Int = 0,
    isResendEnabled: Boolean = true,
    onResendClick: () -> Unit = {},
    sheetState: SheetState = rememberModalBottomSheetState(),
    isNextStep: Boolean = true,
    passwordValidationState: ValidationState,
    phoneValidationState: ValidationState,
    nationalCodeValidationState: ValidationState,
    confirmPasswordValidationState: ValidationState,
) {
    val bidi = BidiFormatter.getInstance()
    // Left-to-right marks keep the message readable inside the right-to-left sentence
    val formatedMessage = "\u200E" + message + "\u200E"
    // The scope follows this composition and runs the suspending sheetState.hide from the cancel
    // button; leaving the composition cancels that work.
    val scope = rememberCoroutineScope()
    // The sheet is composed only while isCodeStep is true, and fades out when it turns false.
    AnimatedVisibility(
        visible = isCodeStep,
        exit = fadeOut(),
    ) {
        // Back press does not close the sheet. Other dismiss requests report the close through
        // onNoOpDefault, as the cancel button below does.
        ModalBottomSheet(
            onDismissRequest = { onNoOpDefault() },
            sheetState = sheetState,
            containerColor = AppTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = false,
            ),
        ) {
            // The codeStep lambda value is the stage being drawn. During the fade both stages are
            // composed at once, each with its own value.
            Crossfade(targetState = isPhoneEditable) { codeStep ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(64.dp)
                            .border(BorderStroke(2.dp, AppTheme.colors.outline), CircleShape)
                            .background(AppTheme.colors.container, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null contentDescription leaves the icon decorative for accessibility
                        // services.
                        Icon(
                            imageVector = if (codeStep) Icons.Rounded.Password else Icons.Rounded.LockReset,
                            contentDescription = null,
                            tint = AppTheme.colors.primary,
                        )
                    }
                    Text(
                        text = if (codeStep) {
                            // unicodeWrap adds direction marks around the whole sentence so it
                            // keeps its own direction wherever it is placed.
                            bidi.unicodeWrap(
                                " کد تایید به شماره $formatedMessage ارسال شد ",
                            )
                        } else {
                            "فراموشی رمز عبور"
                        },
                        style = AppTheme.typography.body,
                        color = AppTheme.colors.secondary,
                    )

                    // orEmpty keeps the text non-null while the row fades out after
                    // firstHelperText has already become null.
                    AnimatedVisibility(
                        visible = firstHelperText != null,
                    ) {
                        Text(
                            text = firstHelperText.orEmpty(),
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.muted,
                        )
                    }
                    if (codeStep) {
                        // Accepts at most otpLength characters, six by default. It is locked while
                        // a request is loading or when isNextStep is false.
                        OtpField(
                            modifier = Modifier.fillMaxWidth(),
                            otpText = nationalCodeValue,
                            maxLength = otpLength,
                            onOtpTextChange = onFifthInputChanged,
                            enabled = !isLoading && isNextStep,
                        )

                        // The resend button is shown only in the enabled branch. Passing
                        // isResendEnabled rather than isEnabled makes the outgoing button disabled
                        // while it fades away.
                        AnimatedContent(
                            targetState = isResendEnabled,
                            label = "Resend Button",
                        ) { isEnabled ->
                            if (isEnabled) {
                                ActionButton(
                                    text = stringResource(id = CommonStringRes.otp_resend),
                                    onClick = onResendClick,
                                    enabled = isResendEnabled,
                                )
                            } else {
                                // For example, 125 seconds gives 2 and 5, shown as "02:05". %02d
                                // pads but never cuts, so 6000 seconds shows "100:00".
                                val minutes = resendSeconds / 60
                                val seconds = resendSeconds % 60
                                Text(
                                    text = String.format("%02d:%02d", minutes, seconds),
                                    style = AppTheme.typography.caption,
                                    color = AppTheme.colors.secondary,
                                )
                            }
                        }
                        // The new-password field shows phoneValue. Edits reach
                        // onSecondInputChanged only if validatePasswordInput accepts them.
                        DotInputText(
                            value = phoneValue,
                            onValueChange = { inputValue ->
                                validatePasswordInput(onSecondInputChanged, inputValue)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("رمز عبور جدید") },
                            isError = !passwordValidationState.isValid,
                            maxLines = 1,
                        ) {
                            // Reads errorMsg with !!, so an invalid state without a message throws
                            // NullPointerException here.
                            if (!passwordValidationState.isValid) {
                                Text(
                                    text = passwordValidationState.errorMsg!!.asString(),
                                    modifier = Modifier.align(Alignment.End),
                                    color = AppTheme.colors.error,
                                    textAlign = TextAlign.End,
                                    style = AppTheme.typography.label,
                                )
                            }
                        }
                        // The repeat field shows helperMessage and reports through
                        // onThirdInputChanged after the same character and length filter as the
                        // new password.
                        DotInputText(
                            value = helperMessage,
                            onValueChange = { inputValue ->
                                validateConfirmPasswordInput(onThirdInputChanged, inputValue)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("تکرار رمز عبور") },
                            isError = !confirmPasswordValidationState.isValid,
                            maxLines = 1,
                        ) {
                            if (!confirmPasswordValidationState.isValid) {
                                Text(
                                    text = confirmPasswordValidationState.errorMsg!!.asString(),
                                    modifier = Modifier.align(Alignment.End),
                                    color = AppTheme.colors.error,
                                    textAlign = TextAlign.End,
                                    style = AppTheme.typography.label,
                                )
                            }
                        }
                    } else {
                        // The number keyboard is only a hint; validateNationalCodeInput is what
                        // keeps the value to digits.
                        DotInputText(
                            value = nationalCode,
                            onValueChange = { inputValue ->
                                validateNationalCodeInput(onFourthInputChanged, inputValue)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("کد ملی") },
                            placeholder = { Text("xxxxxxxxxx") },
                            leadingIcon = null,
                            isError = !nationalCodeValidationState.isValid,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            maxLines = 1,
                        ) {
                            if (!nationalCodeValidationState.isValid) {
                                Text(
                                    text = nationalCodeValidationState.errorMsg!!.asString(),
                                    modifier = Modifier.align(Alignment.End),
                                    color = AppTheme.colors.error,
                                    textAlign = TextAlign.End,
                                    style = AppTheme.typography.label,
                                )
                            }
                        }

                        // Mobile edits reach onFirstInputChanged only when they are all digits and
                        // at most eleven long.
                        DotInputText(
                            value = mobileNumber,
                            onValueChange = { inputValue ->
                                validatePhoneInput(onFirstInputChanged, inputValue)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("شماره موبایل") },
                            placeholder = { Text("09xxxxxxxxx") },
                            leadingIcon = null,
                            isError = !phoneValidationState.isValid,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            maxLines = 1,
                        ) {
                            if (!phoneValidationState.isValid) {
                                Text(
                                    text = phoneValidationState.errorMsg!!.asString(),
                                    modifier = Modifier.align(Alignment.End),
                                    color = AppTheme.colors.error,
                                    textAlign = TextAlign.End,
                                    style = AppTheme.typography.label,
                                )
                            }
                        }
                    }
                    // Shown in both stages whenever confirmPassword is non-null; orEmpty covers
                    // the exit fade, as with the helper row above.
                    AnimatedVisibility(
                        visible = confirmPassword != null,
                    ) {
                        Text(
                            text = confirmPassword.orEmpty(),
                            style = AppTheme.typography.caption,
                            color = AppTheme.colors.muted,
                        )
                    }
                    // The label follows the stage being drawn in this crossfade slot.
                    val primaryLabel = if (codeStep) "تغییر رمز عبور" else "ارسال"
                    // The action reads the current isPhoneEditable, not the drawn stage:
                    // onNoOpSecondary in the code stage, onResendNoOpPrimary in the first stage.
                    val primaryAction = if (isPhoneEditable) onNoOpSecondary else onResendNoOpPrimary

                    // In the code stage both password states must be valid. In the first stage
                    // both phone and national code states must be valid. Loading state is passed
                    // on to the button.
                    ConfirmButton(
                        text = primaryLabel,
                        onClick = primaryAction,
                        isLoading = isLoading,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        enabled = if (codeStep) {
                            (confirmPasswordValidationState.isValid && passwordValidationState.isValid)
                        } else {
                            (phoneValidationState.isValid && nationalCodeValidationState.isValid)
                        },
                    )
                    ActionButton(
                        modifier = Modifier.height(40.dp),
                        onClick = {
                            scope.launch {
                                // hide suspends until the sheet has finished sliding away, so
                                // onNoOpDefault runs only after the animation rather than during
                                // it.
                                sheetState.hide()

                                onNoOpDefault()
                            }
                        },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = AppTheme.colors.error,
                        ),
                        text = stringResource(CancelStringResources.otp_cancel_btn),
                    )
                }
            }
        }
    }
}

/**
 * Reports the text only if it is all digits and at most eleven characters. Otherwise the edit is
 * dropped and the field keeps the caller's value. The * lets the empty string match, so clearing
 * the field still goes through. For example, "09123456789" passes, while a twelfth digit or a
 * letter rejects the whole edit.
 */
private fun validatePhoneInput(onChange: (String) -> Unit, value: String) {
    // The pattern is compiled again on each call.
    val patternPhoneNumber = Regex("^[0-9]*$")
    if (value.length <= 11 && patternPhoneNumber.matches(value)) {
        onChange(value)
    }
}

/**
 * Same digit-only filter as for the phone, capped at ten characters. A pasted eleven-digit value
 * is rejected whole rather than cut to ten.
 */
private fun validateNationalCodeInput(onChange: (String) -> Unit, value: String) {
    val patternNationalCode = Regex("^[0-9]*$")
    if (value.length <= 10 && patternNationalCode.matches(value)) {
        onChange(value)
    }
}

/**
 * Accepts only ASCII letters, digits and the symbols !@#$%^&*, up to sixteen characters. A space,
 * a non-Latin letter or any other symbol rejects the whole edit, and the empty string passes so
 * the field can be cleared.
 */
private fun validatePasswordInput(onChange: (String) -> Unit, value: String) {
    // The $ is escaped because inside a Kotlin string it would otherwise start a template.
    val pattern = Regex("^[A-Za-z0-9!@#\\$%^&*]*$")
    if (value.length <= 16 && pattern.matches(value)) {
        onChange(value)
    }
}

/**
 * Uses exactly the password rules, so any text the first password field accepts can also be typed
 * into the repeat field.
 */
private fun validateConfirmPasswordInput(onChange: (String) -> Unit, value: String) {
    val pattern = Regex("^[A-Za-z0-9!@#\\$%^&*]*$")
    if (value.length <= 16 && pattern.matches(value)) {
        onChange(value)
    }
}
