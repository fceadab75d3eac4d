/*
 * Lays out the success panel for a finished payment: a circled payments icon over a centered
 * title, a description paragraph, and a row of two equal-width buttons. The panel holds no state
 * of its own and only forwards taps, cancel to onCancel and continue to onContinue. All colors and
 * text styles come from AppTheme, and all text comes from string resources.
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
import unnamed.ConfirmButton
import unnamed.DotSecondaryButton
import unnamed.StringResourceIds
import unnamed.toDisplayText

@Composable
fun SuccessPaymentContent(
    onCancel: () -> Unit,
    onContinue: () -> Unit,
) {
    // The outer column aligns its children to the start with 12dp gaps between them. The 16dp
    // vertical and 24dp horizontal padding are applied in turn within the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column is full width and centers its own children, so the icon and title sit
        // centered, while the description below keeps the outer column's start alignment.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both border and background use CircleShape, so the 2dp stroke and the surface fill
            // form one 64dp circle. contentAlignment centers the icon in it.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(64.dp)
                    .border(
                        BorderStroke(
                            2.dp,
                            AppTheme.colors.border
                        ), CircleShape
                    )
                    .background(AppTheme.colors.surface, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services, leaving the title below to carry the meaning.
                Icon(
                    imageVector = Icons.Filled.Payments,
                    contentDescription = null,
                    tint = AppTheme.colors.onSurface
                )
            }
            Text(
                text = stringResource(StringResourceIds.promissory_payment_result_sucess_title),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.titleLarge
            )
        }
        // The description string passes through toDisplayText before it is shown. As a direct
        // child of the outer column, it takes start placement rather than the inner column's
        // centering.
        Text(
            text = stringResource(StringResourceIds.promissory_payment_success_desc)
                .toDisplayText(),
            color = AppTheme.colors.onSurfaceVariant,
            style = AppTheme.typography.bodyMedium,
            textAlign = TextAlign.Right
        )
        // weight(1f) on both buttons splits the row's width, less the 12dp gap, evenly. On a
        // 312dp-wide row, each button gets 150dp, and both are 50dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DotSecondaryButton(
                onClick = onCancel,
                text = stringResource(
                    StringResourceIds.promissory_payment_result_cancel
                ), modifier = Modifier.weight(1f)
                    .height(50.dp)
            )
            ConfirmButton(
                text = stringResource(StringResourceIds.payment_result_continue),
                onClick = {
                    onContinue()
                },
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp)
            )
        }

    }
}
