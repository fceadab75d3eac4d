/*
 * Builds the body of a payment network-error dialog with a circular badge holding a block icon, a
 * title, a description paragraph and one cancel button. It keeps no state of its own. The caller's
 * onCancel callback is the only way back out of the dialog.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.icons.filled.Block
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import unnamed.AppTheme
import unnamed.toDisplayText
import unnamed.StringResourceIds
import unnamed.DotSecondaryButton

// Content of the network error dialog shown after a failed promissory note payment.
@Composable
internal fun NetworkErrorPaymentContent(
    onCancel: () -> Unit,
) {
    // The outer column pads 16dp above and below and 24dp at the sides, and places its three
    // children 12dp apart. Start alignment is the default for the description, while the header
    // group and the button row fill the width themselves.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon and title are grouped here so they are centred as a unit, while the description
        // below follows the outer column's alignment instead.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because border comes before background in the chain, the background fill is drawn
            // first and the 2dp ring is painted over its edge, giving a 64dp circle.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(64.dp)
                    .border(
                        BorderStroke(2.dp, AppTheme.colors.iconBorder),
                        CircleShape,
                    )
                    .background(AppTheme.colors.iconBackground, CircleShape),
            ) {
                // The null content description leaves the icon out of accessibility output, so
                // screen readers rely on the title that follows.
                Icon(
                    imageVector = Icons.Filled.Block,
                    contentDescription = null,
                    tint = AppTheme.colors.textPrimary,
                )
            }

            Text(
                text = stringResource(StringResourceIds.promissory_payment_network_error_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.title
            )
        }

        Text(
            text = stringResource(StringResourceIds.promissory_payment_network_error_desc).toDisplayText(),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Right,
            style = AppTheme.typography.body
        )

        // Action
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight(1f), this single button spans the whole row at a fixed 50dp height. A
            // click goes straight to onCancel, so dismissing the dialog is left to the caller.
            DotSecondaryButton(
                modifier = Modifier
                    .weight(1f)
                    .height(50.dp),
                onClick = onCancel,
                text = stringResource(StringResourceIds.promissory_payment_result_cancel),
            )
        }
    }
}
