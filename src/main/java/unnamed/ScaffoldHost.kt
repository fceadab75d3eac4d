package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A step screen's scaffold in the step's colours; [showBottomBar] keeps room for the steps' bottom bar. */
@Composable
fun ScaffoldHost(
    topBar: @Composable () -> Unit,
    showBottomBar: Boolean,
    colors: StepColors,
    modifier: Modifier = Modifier,
    contentWindowInsets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        containerColor = colors.background,
        contentColor = colors.text,
        contentWindowInsets = if (showBottomBar) contentWindowInsets else WindowInsets(0, 0, 0, 0),
        content = content,
    )
}
