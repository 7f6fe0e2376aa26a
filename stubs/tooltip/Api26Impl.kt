/*
 * Stand-in under the renamed name tooltip.Api26Impl (appcompat's TooltipCompat.Api26Impl, which
 * is not public): from API 26 the platform keeps a view's tooltip itself.
 */
package tooltip

import android.view.View
import androidx.annotation.RequiresApi

object Api26Impl {
    @RequiresApi(26)
    @JvmStatic
    fun setTooltipText(view: View, tooltipText: CharSequence?) {
        view.tooltipText = tooltipText
    }
}
