/*
 * Builds a code-entry UI. OtpField keeps a local TextFieldValue in step with the caller's otpText,
 * caps input at maxLength, and reports each accepted change and each full-length entry. CharView
 * draws one cell per position, highlighting filled cells and the next empty one, where a blinking
 * bar stands. OtpSheet wraps OtpField in a modal bottom sheet with a prompt naming the number, a
 * countdown that turns into a resend button, an error line, and cancel and confirm buttons. The
 * caller owns the code text and timer state; these functions pass changes up through callbacks and
 * redraw from the values passed back down.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.BidiFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the text in local state so the cursor position survives, while the caller is handed plain
 * strings. The caller is expected to feed each reported string back as otpText.
 */
@Composable
public fun OtpField(
    modifier: Modifier = Modifier,
    otpText: String,
    maxLength: Int = 6,
    onOtpTextChange: Function1<String, Unit>,
    onComplete: Function0<Unit> = {},
    enabled: Boolean = true,
) {
    // Created only on first composition, from the otpText of that moment, with the cursor after
    // the last character; later outside changes arrive through the effect below.
    val fieldState: MutableState<TextFieldValue> = remember {
        mutableStateOf<TextFieldValue>(TextFieldValue(otpText, TextRange(otpText.length)))
    }
    // Re-runs whenever otpText changes. The inequality check skips the echo of text this field
    // just reported, so the user's cursor is kept. A real outside change, such as the caller
    // clearing "1234" to "", replaces the value and puts the cursor at the end, here 0.
    LaunchedEffect(otpText, block =  {
        if (otpText != fieldState.value.text) {
            fieldState.value = TextFieldValue(otpText, TextRange(otpText.length))
        }
    })
    BasicTextField(
        value = fieldState.value,
        onValueChange = { value: TextFieldValue ->
            if (value.text.length <= maxLength) {
                fieldState.value = value
                onOtpTextChange(value.text)
                // Fires on every accepted change whose text has exactly maxLength characters,
                // including one that only moves the cursor within a full code, so onComplete can
                // run more than once for the same code.
                if (maxLength == value.text.length) {
                    onComplete()
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        // The digits are drawn by CharView; the inner text field itself is not shown.
        decorationBox = { innerTextField ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    for (index: Int in 0 until maxLength) {
                        // Each cell gets the local text rather than otpText, so cells update in
                        // the same frame as the keystroke.
                        CharView(
                            index,
                            fieldState.value.text
                        )
                    }
                }
            )
        }
    )
}

/**
 * Derives the cell's look from where index falls against text.length. With text "12", cells 0 and
 * 1 show digits, cell 2 is the cursor cell, and cell 3 onward is blank; when the text fills every
 * cell, no cell is the cursor.
 */
@Composable
public fun CharView(
    index: Int,
    text: String,
) {
    val isCursor: Boolean = text.length == index
    val charText: String = if (index >= text.length) "" else text[index].toString()
    val cursorColor: Color = AppTheme.colors.cursor
    // Filled and cursor cells animate to the focused color and grow to 1.1, while the others
    // shrink to 0.9, so the active part of the code stands out.
    val borderColor: State<Color> = animateColorAsState((if((charText.isNotEmpty() || isCursor)) AppTheme.colors.focusedBorder
    else AppTheme.colors.border))
    val scale: State<Float> = animateFloatAsState((if((charText.isNotEmpty() || isCursor)) 1.1f
    else 0.9f))
    // Every cell runs its own blink transition, though only the cursor cell draws with it. Alpha
    // goes from 1 to 0 in 700 ms and back, a 1400 ms cycle.
    val infiniteTransition: InfiniteTransition = rememberInfiniteTransition()
    val alpha: State<Float> = infiniteTransition.animateFloat(1.0f, 0.0f, infiniteRepeatable(tween(700, easing = FastOutLinearInEasing), RepeatMode.Reverse))
    // The rect is drawn after clipping, so borderColor fills the whole rounded cell rather than
    // outlining it. graphicsLayer scales the drawn cell without changing its 36 dp layout size.
    Box(modifier = Modifier
        .size(36.dp)
        .graphicsLayer(block =  {
            scaleX = scale.value
            scaleY = scale.value
        })
        .clip(RoundedCornerShape(8.dp))
        .drawBehind(onDraw =  {
            drawRect(borderColor.value)
        }),
        contentAlignment = Alignment.Center,
        content = {
            if ((charText.isNotEmpty())) {
                Text(
                    text = charText,
                    color = AppTheme.colors.charText,
                    style = AppTheme.typography.bodyLarge,
                    textAlign = TextAlign.Center
                )
            } else {
                // The cursor bar appears only in the empty cell at position text.length; it keeps
                // the theme's cursor hue and takes the blinking alpha.
                if ((isCursor)) {
                    Box(modifier = Modifier
                        .width(2.dp)
                        .height(16.dp)
                        .drawBehind(onDraw =  {
                            drawRect(cursorColor.copy(alpha = alpha.value))
                        }))
                }
            }
        }
    )
}

/**
 * Completion reaches onOtpComplete two ways: automatically from OtpField when allowComplete is
 * true, and from the confirm button, which checks only that otpText has maxLength characters. The
 * field is disabled while isLoading is true or isEnabled is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun OtpSheet(
    maxLength: Int = 6,
    showSheet: Boolean,
    onDismiss: Function0<Unit> = {},
    otpText: String,
    onOtpComplete: Function0<Unit> = {},
    onOtpTextChange: Function1<String, Unit> = {},
    onResend: Function0<Unit> = {},
    isLoading: Boolean = false,
    errorMessage: String? = null,
    allowComplete: Boolean = true,
    secondsLeft: Int = 0,
    canResend: Boolean = true,
    isEnabled: Boolean = true,
    username: String,
    message: String,
) {
    // The sheet may open but no swipe or tap outside hides it.
    val sheetState: SheetState = rememberModalBottomSheetState(true, { it != SheetValue.Hidden })
    // Runs the coroutine that hides the sheet on cancel; it lives as long as OtpSheet stays
    // composed.
    val scope: CoroutineScope = rememberCoroutineScope()
    val bidiFormatter: BidiFormatter = BidiFormatter.getInstance()
    // The message is wrapped in left-to-right marks so a number keeps its left-to-right order
    // inside the surrounding right-to-left sentence. unicodeWrap below then wraps the whole
    // sentence when its direction differs from the default locale's, which
    // BidiFormatter.getInstance uses as context.
    val phoneNumber: String = (("\u200e" + message) + "\u200e")
    // When showSheet turns false, the sheet leaves composition at once, without a hide animation.
    // sheetState is remembered above this check, so it persists across openings.
    if((showSheet)) {
        val sheetProps: ModalBottomSheetProperties = ModalBottomSheetProperties(false)
        // Dismissing is left to the cancel button.
        ModalBottomSheet(onDismissRequest = {},
            sheetState = sheetState,
            containerColor = AppTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            properties = sheetProps,
            content =  {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content =  {
                        Text(
                            text = bidiFormatter.unicodeWrap(((" کد تایید به شماره " + phoneNumber) + " ارسال شد ")),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.bodyLarge
                        )
                        Text(
                            text = username,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.bodyLarge
                        )
                        Spacer(Modifier.height(24.dp))
                        OtpField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics(mergeDescendants = false,  {
                                    // Marks the field for autofill services as a target for an SMS
                                    // code.
                                    contentType = ContentType.SmsOtpCode
                                }),
                            otpText = otpText,
                            maxLength = maxLength,
                            onOtpTextChange = onOtpTextChange,
                            onComplete =  {
                                if((allowComplete)) {
                                    // With allowComplete false, filling the last cell still
                                    // reports the text through onOtpTextChange but does not
                                    // complete.
                                    onOtpComplete()
                                }

                            },
                            enabled = (!(isLoading) && isEnabled)
                        )
                        Spacer(Modifier.height(12.dp))
                        AnimatedContent(canResend, label = "Resend Button",
                            content =  {
                                if((it)) {
                                    // Shown while canResend is true; otherwise the countdown takes
                                    // its place, and AnimatedContent animates between the two.
                                    DotSecondaryButton(onClick = onResend,
                                        text = stringResource(CommonStringRes.otp_resend),
                                        enabled = canResend
                                    )
                                }
                                else {
                                    // secondsLeft splits into minutes and seconds, each padded to
                                    // two digits: 125 gives "02:05" and 0 gives "00:00".
                                    Text(
                                        text = String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60),
                                        color = AppTheme.colors.textPrimary,
                                        style = AppTheme.typography.labelLarge,
                                        textAlign = TextAlign.End
                                    )
                                }

                            }
                        )
                        Spacer(Modifier.height(8.dp))
                        AnimatedVisibility(errorMessage != null, enter = fadeIn(), exit = fadeOut(),
                            content =  {
                                Text(
                                    text = errorMessage ?: "",
                                    color = AppTheme.colors.error,
                                    style = AppTheme.typography.labelLarge,
                                    textAlign = TextAlign.End
                                )
                            }
                        )
                        Spacer(Modifier.height(20.dp))
                        Row(verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            content =  {
                                DotSecondaryButton(modifier = Modifier
                                    .weight(1f)
                                    .height(40.dp),
                                    text = stringResource(CancelStringResources.otp_cancel_btn),
                                    onClick =  {
                                        scope.launch {
                                            // hide suspends, so onDismiss runs only after hide
                                            // returns. If the coroutine is cancelled first,
                                            // onDismiss does not run at all.
                                            sheetState.hide()
                                            onDismiss()
                                        }

                                    },
                                    colors = ButtonDefaults.textButtonColors(contentColor = AppTheme.colors.primary)
                                )
                                ConfirmButton(modifier = Modifier
                                    .weight(1f)
                                    .height(40.dp),
                                    text = stringResource(CommonStringRes.accept),
                                    isLoading = isLoading,
                                    onClick = onOtpComplete,
                                    enabled = (otpText.length == maxLength)
                                )
                            }
                        )
                        Spacer(Modifier.height(16.dp))
                    }
                )
            }
        )
    }
}
