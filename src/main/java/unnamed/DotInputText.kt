/*
 * Composable text field: a Column holds an OutlinedTextField styled from AppTheme, with the
 * caller's errorContent below it. The caller owns the text. The value comes in and edits go out
 * through onValueChange, so the field shows an edit only once the caller stores it and recomposes.
 * Error styling follows isError alone, and the error content's visibility is left to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * An outlined text field in the app's colours, with errorContent (usually the error text) under it.
 */
@Composable
fun DotInputText(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE,
    errorContent: @Composable ColumnScope.() -> Unit = {},
) {
    // The caller's modifier goes on the Column, so size and padding apply to the field and the
    // error content together. The field itself always fills that width.
    Column(modifier = modifier) {
        // singleLine comes from maxLines: only a value of 1 makes the field single-line, which
        // also makes Enter not add a newline. The default Int.MAX_VALUE lets the field grow with
        // its text.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTheme.typography.body,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppTheme.colors.focusedBorder,
                unfocusedBorderColor = AppTheme.colors.border,
                errorBorderColor = AppTheme.colors.error,
                cursorColor = AppTheme.colors.cursor,
                focusedTextColor = AppTheme.colors.textPrimary,
                unfocusedTextColor = AppTheme.colors.textPrimary,
            ),
        )
        // errorContent runs whether or not isError is set. The default is an empty block, so a
        // caller that passes nothing shows nothing here.
        errorContent()
    }
}
