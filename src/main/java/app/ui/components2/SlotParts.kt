package app.ui.components2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.wallet.R
import theme.LocalAppColors

/** Drawable resources as painters, for Kotlin slots and the Java composable lambdas. */
object IconResource {
    @JvmStatic
    @Composable
    fun painter(@DrawableRes id: Int): Painter = painterResource(id)

    @Composable
    fun load(@DrawableRes id: Int): Painter = painterResource(id)

    /** The same painter under the name that the Java composable lambdas call. */
    @JvmStatic
    @Composable
    fun painterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    /** The same painter under the name that the preview lambdas call. */
    @JvmStatic
    @Composable
    fun getIcon(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    /** The same painter under the name that BiometricPromptUi calls. */
    @JvmStatic
    @Composable
    fun icon(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}

/**
 * The 1 dp separator between rows, inset 12 dp from the sides (the Kotlin form of
 * BoxLayouts.PaddedBox with its defaults).
 */
@Composable
fun PaddedBox(modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxWidth().height(1.dp).padding(horizontal = 12.dp)
            .background(LocalAppColors.current.content.divider)
    )
}

/** A round image that takes taps; [selected] puts the accent behind it. */
@Composable
fun ImageButton(painter: Painter, onClick: () -> Unit, modifier: Modifier, selected: Boolean) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.clip(CircleShape)
            .background(if (selected) LocalAppColors.current.background.accent else LocalAppColors.current.background.secondary)
            .clickable(onClick = onClick),
    )
}

/** A failed load: the message and a retry button. */
@Composable
fun ErrorContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(36.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.something_went_wrong), color = LocalAppColors.current.text.primary)
        TextButton(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
    }
}

/** A text button with the current text style. */
@Composable
fun LabeledButton(text: String, onClick: () -> Unit) {
    LabeledButton(text, onClick, Modifier, androidx.compose.material3.LocalTextStyle.current)
}
