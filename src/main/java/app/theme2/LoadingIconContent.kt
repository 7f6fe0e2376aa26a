@file:JvmName("LoadingIconContent")

package app.theme2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import colors2.ThemeDefaults
import theme.AppColors

// A row holding a 20 unit icon tinted with the theme colour.
internal val LoadingIconContent: @Composable () -> Unit = {
    Row(modifier = c_2.c(Modifier, 1.0f)) {
        // A null description marks the image as decorative, so accessibility services do not
        // announce it.
        Image(
            painter = painterResource(2131231482),
            contentDescription = null,
            modifier = c_2.h(Modifier, 20f),
            colorFilter = ColorFilter.tint((ThemeDefaults.defaultShapes.current as AppColors).text.primary)
        )
    }
}

/** LoadingIconContent as the Java styles read it (ButtonStyles.primaryStyle). */
@JvmField
val INSTANCE: @Composable () -> Unit = LoadingIconContent
