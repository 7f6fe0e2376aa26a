package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/** A 1 dp horizontal line between rows, in the divider colour unless another is given. */
@Composable
fun LineDivider(modifier: Modifier = Modifier, color: Color = LocalAppColors.current.background.divider) =
    HorizontalDivider(modifier, thickness = 1.dp, color = color)
