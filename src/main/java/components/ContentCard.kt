package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components2.AppTopBar

/** A screen with the app's top bar ([title] and a back arrow that calls [onBackButtonClick]) above its [content]. */
@Composable
fun ContentCard(
    title: String,
    onBackButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column {
        AppTopBar(title = { Text(title) }, padding = PaddingValues(), onNavigationClick = onBackButtonClick, actions = {})
        content()
    }
}
