package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.previews.AvatarSize
import theme.LocalAppColors

/**
 * A user's avatar: the username's first letter in a circle of the given size (16, 24 or 32 dp),
 * a dot in its corner while the user is online, then the username and, when known, when the user
 * was last seen.
 */
@Composable
fun AvatarView(username: String, isOnline: Boolean, size: AvatarSize, lastSeen: String?, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val diameter = when (size) {
        AvatarSize.SMALL -> 16.dp
        AvatarSize.MEDIUM -> 24.dp
        AvatarSize.LARGE -> 32.dp
    }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(diameter)) {
            Box(
                modifier = Modifier.size(diameter).background(colors.background.avatar, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = username.take(1).uppercase(),
                    color = colors.content.onAvatar,
                    fontSize = (diameter.value / 2).sp
                )
            }
            if (isOnline) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(diameter / 4)
                        .background(colors.content.positive, CircleShape)
                )
            }
        }
        Column(modifier = Modifier.padding(start = 8.dp), verticalArrangement = Arrangement.Center) {
            Text(text = username, color = colors.text.primary, fontSize = 14.sp)
            if (!lastSeen.isNullOrEmpty()) {
                Text(text = lastSeen, color = colors.text.secondary, fontSize = 12.sp)
            }
        }
    }
}
