package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.verify.screen.BannerModel

/** A screen with a top bar (its title and navigation icon) over its content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(title: String, navigationIcon: @Composable () -> Unit, content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon) }) { padding ->
        Column(Modifier.padding(padding)) { content() }
    }
}

/** A banner: its tinted icon, title and subtitle, and a button that runs its callback. */
@Composable
fun BannerContent(banner: BannerModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Icon(painterResource(banner.iconRes), contentDescription = null, modifier = Modifier.size(24.dp), tint = banner.iconTint)
        Text(stringResource(banner.titleRes))
        Text(stringResource(banner.subtitleRes), modifier = Modifier.padding(top = 12.dp))
        PrimaryTextButton(stringResource(banner.buttonRes), banner.buttonCallback, Modifier.fillMaxWidth().padding(top = 16.dp))
    }
}
