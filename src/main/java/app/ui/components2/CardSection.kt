package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.ThemeLocals as ThemeDefaults

/** A settings card with trailing content, in the compiled form that its restart lambda (TextFieldLambda) calls. */
object CardSection {
    /**
     * The icon, then the title, subtitle, detail and action lines (as SettingsItemRow draws them),
     * then the trailing label when it is not empty, then [trailing].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        icon: Painter, title: String, subtitle: String, detail: String, action: String, label: String?, enabled: Boolean,
        modifier: Modifier, trailing: Function2<*, *, *>?, composer: Composer, changed: Int, changed1: Int,
    ) = composeIn(composer) {
        val colors = ThemeDefaults.defaultShapes.current
        Row(
            modifier.background(colors.surface.secondary).padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(32.dp), tint = colors.text.primary)
            SettingsItemRow(title, subtitle, enabled, detail, action, Modifier.weight(1f))
            if (!label.isNullOrEmpty()) Text(label, color = colors.text.secondary)
            (trailing as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
        }
    }
}
