/*
 * Gives a ColumnScope composable that shows a loading spinner: a full-width Box, pushed down 32 dp
 * by top padding, centers a CircularProgressIndicator.
 */
package app.auth.twofa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import theme.LocalAppColors as LocalColorScheme

// Progress indicator centered in a full-width box below a top gap.
val CenteredColumnContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth(1f),
        contentAlignment = Alignment.Center
    ) {
        // The spinner color comes from the theme's composition local, so it follows the colors of
        // the enclosing theme.
        CircularProgressIndicator(color = LocalColorScheme.current.colors.progressIndicator)
    }
}
