package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen under a top bar: its title and, while showAction holds, the action at its end. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(title: String, action: @Composable () -> Unit, showAction: Boolean, content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, actions = { if (showAction) action() }) }) { padding ->
        Column(Modifier.padding(padding)) { content() }
    }
}
