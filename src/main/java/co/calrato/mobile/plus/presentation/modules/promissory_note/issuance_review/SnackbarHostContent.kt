/*
 * Draws the screen's snackbar through DotSnack, bound to the given SnackbarHostState.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.issuance_review

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.DotSnack

@Composable
fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    // Order matters in the chain: imePadding lifts the bar above an open keyboard, then the 56dp
    // height applies inside the 16dp inset, so the slot is 88dp tall in all.
    DotSnack(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(16.dp)
            .height(56.dp),
        snackbarHostState = snackbarHostState
    )
}
