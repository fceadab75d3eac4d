/*
 * Shows a payment-failure message in Jetpack Compose: a circular icon badge over a centered title,
 * then a description paragraph, then one cancel button. The class holds only the cancel callback
 * and passes it straight to the button. Text comes from string resources, and colors and type come
 * from AppTheme.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.DotSecondaryButton
import unnamed.StringResourceIds
import unnamed.toDisplayText

/**
 * onCancel is the only action this content offers. It runs on each tap of the button, and the
 * class keeps no other state.
 */
class FailurePaymentContent(
    private val onCancel:()->Unit,
) {
    /**
     * Must be called from composition, because stringResource and the AppTheme reads need a
     * composable context.
     */
    @Composable
    fun renderContent(){
        // The two padding calls add up to 16dp at the top and bottom and 24dp at the sides.
        // Children sit 12dp apart and align to the start, so anything that should be centered sets
        // its own alignment, as the inner column does.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Failure icon + title
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The size is set before border and background, so both fill the same 64dp circle.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(64.dp)
                        .border(BorderStroke(2.dp, AppTheme.colors.border), CircleShape)
                        .background(AppTheme.colors.container, CircleShape)
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription marks the icon as decorative, leaving the title to
                    // carry the meaning for accessibility.
                    Icon(
                        imageVector = Icons.Filled.Payments,
                        contentDescription = null,
                        tint = AppTheme.colors.textPrimary
                    )
                }
                Text(
                    text = stringResource(StringResourceIds.promissory_payment_failure_title),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.title
                )
            }
            // TextAlign.Right pins text to the physical right edge in any layout direction, unlike
            // TextAlign.End.
            Text(
                text = stringResource(StringResourceIds.promissory_payment_failure_desc).toDisplayText(),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Right
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), this single button spans the whole row; a second weighted
                // button would share the width equally, with a 12dp gap.
                DotSecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp),
                    onClick = onCancel,
                    text = stringResource(StringResourceIds.promissory_payment_result_cancel)
                )
            }

        }
    }
}
