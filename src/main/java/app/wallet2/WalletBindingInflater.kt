/*
 * Inflates the wallet fragment's layout and binds its views into FragmentWalletBinding. invoke
 * inflates without attaching, attaches to the container only when asked, and hands the root to
 * bind. bind looks up every expected id and stops with a NullPointerException naming the first
 * missing resource. The stateless INFLATER instance is the function value that callers pass
 * around.
 */
package app.wallet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.velravik.designsystem.widget.QuickActionButton
import com.velravik.designsystem.widget.toolbar.VelravikToolbar
import com.velravik.featurewallet.R
import databinding.FragmentWalletBinding

/**
 * Because it implements the three-argument function type, an instance can stand in wherever a
 * binding's inflate function is expected.
 */
internal class WalletBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWalletBinding {
        // With attachToRoot false, the call returns the layout's own root rather than the
        // container, which is the view bind needs.
        val rootView = inflater.inflate(R.layout.fragment_wallet, container, false)
        if (attachToParent) {
            // Asking to attach with a null container throws here.
            container!!.addView(rootView)
        }
        return bind(rootView)
    }

    // Views that are only checked for presence are not kept in the binding.
    fun bind(rootView: View): FragmentWalletBinding {
        // findViewById returns null when an id is absent. missing returns Nothing, so each elvis
        // either yields a non-null view or ends binding at the first absent id, in the order
        // listed.
        rootView.findViewById<CollapsingToolbarLayout>(R.id.balance_collapsing_toolbar)
            ?: rootView.missing(R.id.balance_collapsing_toolbar)
        val buyingQuickAction =
            rootView.findViewById<Group>(R.id.buying_quick_action)
                ?: rootView.missing(R.id.buying_quick_action)
        rootView.findViewById<Guideline>(R.id.guideline_constraint)
            ?: rootView.missing(R.id.guideline_constraint)
        rootView.findViewById<Guideline>(R.id.guideline_info)
            ?: rootView.missing(R.id.guideline_info)
        val ivCurrencyWallet =
            rootView.findViewById<ImageButton>(R.id.iv_currency_wallet)
                ?: rootView.missing(R.id.iv_currency_wallet)
        val quickActionBuy =
            rootView.findViewById<QuickActionButton>(R.id.quick_action_buy)
                ?: rootView.missing(R.id.quick_action_buy)
        val quickActionHedging =
            rootView.findViewById<QuickActionButton>(R.id.quick_action_hedging)
                ?: rootView.missing(R.id.quick_action_hedging)
        val quickActionSell =
            rootView.findViewById<QuickActionButton>(R.id.quick_action_sell)
                ?: rootView.missing(R.id.quick_action_sell)
        val recyclerView =
            rootView.findViewById<RecyclerView>(R.id.recycler_view)
                ?: rootView.missing(R.id.recycler_view)
        val swipeContiner =
            rootView.findViewById<SwipeRefreshLayout>(R.id.swipe_continer)
                ?: rootView.missing(R.id.swipe_continer)
        val toolbar =
            rootView.findViewById<VelravikToolbar>(R.id.toolbar)
                ?: rootView.missing(R.id.toolbar)
        rootView.findViewById<TextView>(R.id.tv_available)
            ?: rootView.missing(R.id.tv_available)
        val tvCryptoAmount =
            rootView.findViewById<TextView>(R.id.tv_crypto_amount)
                ?: rootView.missing(R.id.tv_crypto_amount)
        val tvFiatAmount =
            rootView.findViewById<TextView>(R.id.tv_fiat_amount)
                ?: rootView.missing(R.id.tv_fiat_amount)
        // The root must be a CoordinatorLayout or this cast throws ClassCastException; the
        // arguments follow the binding constructor's parameter order.
        return FragmentWalletBinding(
            rootView as CoordinatorLayout,
            buyingQuickAction,
            ivCurrencyWallet,
            quickActionBuy,
            quickActionHedging,
            quickActionSell,
            recyclerView,
            swipeContiner,
            toolbar,
            tvCryptoAmount,
            tvFiatAmount,
        )
    }

    private fun View.missing(id: Int): Nothing {
        // getResourceName throws Resources.NotFoundException for an id that names no resource.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        /**
         * It holds no state, so one shared instance serves every caller.
         */
        val INFLATER = WalletBindingInflater()
    }
}
