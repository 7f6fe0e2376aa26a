package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** One character in a 32dp avatar circle, as AvatarView draws a user's first letter. */
object CharacterIcon {
    /** The compiled form that the preview lambdas (CharComposeLambda) call, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(symbol: Char, modifier: Modifier, composer: Composer, changed: Int) = composeIn(composer) {
        val colors = LocalAppColors.current
        Box(
            modifier = modifier.size(32.dp).background(colors.background.avatar, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = symbol.uppercase(), color = colors.content.onAvatar, fontSize = 16.sp)
        }
    }
}
