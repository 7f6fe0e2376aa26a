package hedgingui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.velravik.featurewallet.R
import com.velravik.featurewallet.hedging.SlideButton

/**
 * Builds the slide button's thumb arrow lazily: kind 0 tinted in the disabled colour, any other
 * kind in the enabled colour.
 */
class SlideButtonIconProvider(
    private val button: SlideButton,
    private val context: Context,
    private val kind: Int,
) : () -> Drawable {
    override fun invoke(): Drawable {
        val color = if (kind == 0) R.color.fiat_symbol_color_disabled else R.color.fiat_symbol_color_enabled
        val icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_arrow_forward)!!.mutate())
        DrawableCompat.setTint(icon, ContextCompat.getColor(context, color))
        return icon
    }
}
