/*
 * Draws a selectable card whose look follows one selected flag. ColoredContainer picks container
 * and border colors from AppTheme by that flag and hands them, with the corner radius and border
 * width, to a clickable Material3 Surface that hosts the caller's content. FannarMainCard fills
 * that container with a bordered title row and a right-aligned text column. The selected flag it
 * receives sets the outer colors, the title row's outline and the primary text color.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A clickable themed container with a rounded border.
 *
 * @param selected When TRUE → uses selected colors.
 * @param cornerRadius Controls corner round size.
 * @param borderWidth Border thickness shown at all times.
 * @param content Slot where child widgets are placed.
 */
@Composable
fun ColoredContainer(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    content: @Composable () -> Unit
) {

    /* ----------------------------------------------------
     * 1. THEME SELECTION
     * Determines colors based on selection state.
     * ---------------------------------------------------- */
    val containerColor =
        if (selected) AppTheme.colors.selectedContainer
        else AppTheme.colors.container

    // FannarMainCard reuses this same selected/unselected border pair for its inner title outline,
    // so both strokes always switch color together.
    val borderColor =
        if (selected) AppTheme.colors.selectedBorder
        else AppTheme.colors.border

    /* ----------------------------------------------------
     * 2. CONTAINER SURFACE
     * ---------------------------------------------------- */
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        color = containerColor,
        border = BorderStroke(borderWidth, borderColor),
        content = content
    )
}

/**
 * Passes its own defaults of 16dp corners and a 2dp stroke to ColoredContainer, overriding that
 * function's 8dp and 1dp. The title, primary text and description strings are shown as given, and
 * an empty string still keeps its row and spacing. The title row's modifier order matters: the
 * 12dp horizontal and 16dp bottom padding applied before the border act as a margin outside the
 * outline, and the 12dp padding after it sits inside. Adding the column's 12dp, the outline starts
 * 24dp from the card's side edges.
 */
@Composable
fun FannarMainCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    selected: Boolean = false,
    cornerRadius: Dp = 16.dp,
    borderWidth: Dp = 2.dp,
    title: String,
    primaryText: String,
    description: String,
    icon: @Composable () -> Unit
) {

    /* ROOT CONTAINER */
    ColoredContainer(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        cornerRadius = cornerRadius,
        borderWidth = borderWidth,
    ) {

        /* MAIN CARD COLUMN */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            /* TITLE BOX */
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 16.dp)
                    .border(
                        1.dp,
                        if (selected) AppTheme.colors.selectedBorder else AppTheme.colors.border,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title color stays the same whether or not the card is selected, unlike the
                // primary text below.
                Text(
                    title, color = AppTheme.colors.title,
                    style = AppTheme.typography.title
                )
                // With Arrangement.spacedBy(8.dp, Alignment.End) the row packs both children
                // toward its end edge. Because the icon is emitted second, in a left-to-right
                // layout it ends up outermost with the title 8dp before it.
                icon()
            }

            /* MIDDLE CONTENT BOX */
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The 12dp horizontal padding on this column matches the title row's outer margin,
                // so these texts line up with the title outline. Alignment.End pushes each text's
                // box to that edge.
                Text(
                    text = primaryText,
                    color = if (selected) AppTheme.colors.selectedPrimary
                    else AppTheme.colors.primary,
                    style = AppTheme.typography.body
                )

                // The description is always laid out right-to-left
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    // Under the Rtl local, TextAlign.Unspecified resolves to the start side, which
                    // is the right. Wrapped lines therefore stay flush right even in a
                    // left-to-right app. The fixed 22sp line height replaces whatever the
                    // description style sets.
                    Text(
                        text = description,
                        color = AppTheme.colors.title,
                        style = AppTheme.typography.description,
                        textAlign = TextAlign.Unspecified,
                        lineHeight = 22.sp
                    )
                }
            }
        }
    }
}
