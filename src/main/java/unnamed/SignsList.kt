/*
 * Shows one full-width SignInfoItem per SignItem in a LazyColumn with 16 dp padding and 8 dp gaps;
 * isValid becomes active and expiryDate the shown date.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The user's certificates, one SignInfoItem each; a click passes the certificate's id.
 */
@Composable
fun SignsList(
    modifier: Modifier = Modifier,
    onItemClick: (Long) -> Unit,
    signs: List<SignItem>,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by id keeps each card's state with its certificate when the list changes; ids
        // must be unique, since LazyColumn rejects duplicate keys.
        items(signs, key = { it.id }) { sign ->
            SignInfoItem(
                modifier = Modifier.fillMaxWidth(),
                active = sign.isValid,
                expirationDate = sign.expiryDate,
                onClick = { onItemClick(sign.id) },
            )
        }
    }
}
