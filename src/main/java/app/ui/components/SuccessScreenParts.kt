package app.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velravik.wallet.R

/** A screen with a top bar (its title and navigation icon) over its content, padded by [contentPadding]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    title: @Composable () -> Unit,
    contentPadding: PaddingValues,
    navigationIcon: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(topBar = { TopAppBar(title = title, navigationIcon = navigationIcon) }) { padding ->
        Column(Modifier.padding(padding).padding(contentPadding)) { content() }
    }
}

/** The top bar's back control. */
@Composable
fun BackButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.back)) }
}

/** A screen's full-width main button, labelled by the string [action]. */
@Composable
fun ActionButton(@StringRes action: Int, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(action)) }
}
