/*
 * Lays out the user-info step: a scrollable list holding the serial-number field and a bordered
 * card, above a confirm button. The field and the button read the same view model, so entering a
 * name enables the button on the next recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.calrato.fannar.presentation.feature.submitsign.SubmissionSharedViewModel

@Composable
fun UserInfoScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    padding: PaddingValues = PaddingValues(16.dp, 20.dp),
    sharedViewModel: SubmissionSharedViewModel
) {
    val c = LocalStepColors.current
    val shape = RoundedCornerShape(8.dp)
    // Needed to resolve start and end padding, which swap sides in right-to-left layouts.
    val direction = LocalLayoutDirection.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                16.dp + padding.calculateStartPadding(direction),
                padding.calculateTopPadding(), 16.dp + padding.calculateEndPadding(direction),
                16.dp + padding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                item {
                    // A new wrapper object is built each time this item composes; the field's
                    // value is read from the view model.
                    SerialNumberItem(sharedViewModel).renderItem()
                }
                item {
                    BorderedBackgroundItem(c, shape).renderBorder()
                }
            }
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val message = stringResource(StringRes2.user_info_start_authentication_button)
            // The button stays disabled until a serial number has been entered
            ConfirmButton(
                Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
                message,
                onClick = onClick,
                enabled = sharedViewModel.name.isBlank().not()
            )
        }
    }
}
