/*
 * Draws a horizontal progress bar of steps, each shown as a title beside a circle holding its
 * number or a check mark. StepBar maps each StepType to a StepUiModel and sets its selected and
 * completed flags against the current step. StepBarContent lays these out in a reversed LazyRow
 * and scrolls to the current step whenever it changes. It also slides and fades the whole bar in
 * and out. StepItem draws one entry, and toStepUiModel supplies each step's title resource and
 * 1-based number.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun StepBar(
    modifier: Modifier = Modifier,
    currentStep: StepType,
    steps: List<StepType> = StepType.entries,
    visible: Boolean = true
) {
    // Recomputed only when currentStep changes. Each step's position in the list is compared with
    // the enum ordinal, so the list must follow ordinal order. For example, with
    // currentStep.ordinal 1, index 0 is completed, index 1 is selected and index 2 is neither.
    // indexOf returns the first match, so a repeated step takes the flags of its first occurrence.
    val stepItems = remember(currentStep) {
        steps.map { step ->
            step.toStepUiModel().copy(
                isSelected = steps.indexOf(step) == currentStep.ordinal,
                isCompleted = steps.indexOf(step) < currentStep.ordinal
            )
        }
    }
    StepBarContent(modifier, currentStep, visible, stepItems)
}

@Composable
internal fun StepBarContent(
    modifier: Modifier = Modifier,
    currentStep: StepType = StepType.USER_INFO,
    visible: Boolean = true,
    steps: List<StepUiModel>
) {
    val listState = rememberLazyListState()
    // Scroll the row so the current step is in view
    LaunchedEffect(currentStep) {
        // These are item indices into the row, so they match only when the three steps sit in this
        // order in the list.
        val stepFocus = when (currentStep) {
            StepType.USER_INFO -> 0
            StepType.RECORD_VIDEO -> 1
            StepType.TAKE_PICTURE -> 2
        }
        listState.animateScrollToItem(stepFocus)
    }
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        // With reverseLayout, item 0 is placed at the end edge, so steps read from the end towards
        // the start. Arrangement.End packs the items against that same edge when they do not fill
        // the width.
        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = 60.dp, vertical = 16.dp),
            reverseLayout = true,
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The step number is used as the item key, so numbers must be unique within the list
            // or LazyRow rejects the duplicate keys.
            items(
                count = steps.size,
                key = { index -> steps[index].step },
                contentType = { null }
            ) { index ->
                val item = steps[index]
                StepItem(
                    isSelected = item.isSelected,
                    isCompleted = item.isCompleted,
                    number = item.step,
                    title = stringResource(item.titleRes),
                )
            }
        }
    }
}

@Composable
internal fun StepItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isCompleted: Boolean = false,
    number: Int = 1,
    title: String
) {
    val stepColors = LocalStepColors.current
    // The same style is applied to both the title and the number inside the circle, so a selected
    // step is emphasised in both places.
    val textStyle = if (isSelected) AppTheme.typography.selected else AppTheme.typography.unselected

    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = stepColors.text,
            style = textStyle
        )
        // A fixed 30dp ring with a transparent fill, so only the border colour marks the step.
        Surface(
            modifier = Modifier.size(30.dp),
            shape = CircleShape,
            color = Color.Transparent,
            border = BorderStroke(2.dp, stepColors.border)
        ) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A completed step shows a check mark in place of its number. The icon has a null
                // contentDescription, so accessibility services skip it and rely on the title
                // text.
                if (isCompleted) {
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(4.dp),
                        tint = stepColors.iconColor
                    )
                } else {
                    Text(
                        text = number.toString(),
                        color = stepColors.text,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = textStyle
                    )
                }
            }
        }
    }
}

/**
 * step is the 1-based number shown in the circle and also serves as the LazyRow key. The two flags
 * are filled in by StepBar.
 */
@Stable
internal data class StepUiModel(
    @androidx.annotation.StringRes val titleRes: Int,
    val isSelected: Boolean,
    val isCompleted: Boolean,
    val step: Int
)

/**
 * Builds the base model with both flags false, and StepBar overwrites those flags through copy.
 */
private fun StepType.toStepUiModel() = when (this) {
    StepType.USER_INFO -> StepUiModel(
        titleRes = StringRes.sabt_serial_cart_melli,
        isSelected = false,
        isCompleted = false,
        step = 1
    )

    StepType.RECORD_VIDEO -> StepUiModel(
        titleRes = StringRes.ehraz_digital,
        isSelected = false,
        isCompleted = false,
        step = 2
    )

    StepType.TAKE_PICTURE -> StepUiModel(
        titleRes = StringRes.take_selfie_picture_step,
        isSelected = false,
        isCompleted = false,
        step = 3
    )
}
