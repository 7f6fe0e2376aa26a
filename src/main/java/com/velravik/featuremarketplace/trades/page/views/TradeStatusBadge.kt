/*
 * Gives a TradeStatus its badge look. The status is tested against the StatusGroups sets in a
 * fixed order, and the first group that contains it sets the background drawable, text colour and
 * label. A status in none of the groups leaves the badge's previous look unchanged.
 */
package com.velravik.featuremarketplace.trades.page.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.escrow.status.StatusGroups
import androidx.core.content.ContextCompat as ContextDrawableResolver
import app.trade.TradeStatus

class TradeStatusBadge(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    fun setStatus(status: TradeStatus) {
        // Branches are tried from top to bottom, so a status listed in two groups takes the
        // earlier branch.
        when (status) {
            in StatusGroups.activeStatuses -> {
                background = ContextDrawableResolver.getDrawable(context, 2131230912)
                setTextColor(context.resources.getColor(2131100461))
                text = context.getString(2132019166)
            }

            in StatusGroups.disputeOpenStatuses -> {
                background = ContextDrawableResolver.getDrawable(context, 2131230926)
                setTextColor(context.resources.getColor(2131100495))
                text = context.getString(2132019175)
            }

            in StatusGroups.releasedStatuses -> {
                background = ContextDrawableResolver.getDrawable(context, 2131230958)
                setTextColor(context.resources.getColor(2131100518))
                text = context.getString(2132019165)
            }

            in StatusGroups.cancelledStatuses -> {
                background = ContextDrawableResolver.getDrawable(context, 2131230931)
                setTextColor(context.resources.getColor(2131100500))
                text = context.getString(2132019153)
            }

            in StatusGroups.paidStatuses -> {
                // Uses the same background and colour as the active group; only the label differs.
                background = ContextDrawableResolver.getDrawable(context, 2131230912)
                setTextColor(context.resources.getColor(2131100461))
                text = context.getString(2132019158)
            }

            in StatusGroups.disputeResultStatuses -> {
                // Uses the active group's background and colour with the released group's label
                // resource.
                background = ContextDrawableResolver.getDrawable(context, 2131230912)
                setTextColor(context.resources.getColor(2131100461))
                text = context.getString(2132019165)
            }

            else -> Unit
        }
    }

}
