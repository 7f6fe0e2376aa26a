package app.wallet2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velravik.designsystem.widget.QuickActionButton
import com.velravik.designsystem.widget.toolbar.VelravikToolbar
import com.velravik.featurewallet.R
import databinding.FragmentWalletBinding

// The wallet screen's names for the views of fragment_wallet (FragmentWalletBinding holds them
// under the layout's ids).

/** The toolbar, whose navigation icon opens the balance menu. */
internal val FragmentWalletBinding.balanceMenuButton: VelravikToolbar get() = toolbar as VelravikToolbar
internal val FragmentWalletBinding.sendSection: QuickActionButton get() = quickActionSell as QuickActionButton
internal val FragmentWalletBinding.receiveSection: QuickActionButton get() = quickActionHedging as QuickActionButton
internal val FragmentWalletBinding.buySellSection: QuickActionButton get() = quickActionBuy as QuickActionButton

/** The note under the balance; a touch elsewhere dismisses it. */
internal val FragmentWalletBinding.disclaimer: View get() = rootView.findViewById(R.id.tv_available)
internal val FragmentWalletBinding.swipeRefresh: SwipeRefreshLayout get() = swipeContiner as SwipeRefreshLayout

/** The one list of the screen: wallets, then transactions, then the banner. */
internal val FragmentWalletBinding.content: RecyclerView get() = recyclerView
internal val FragmentWalletBinding.walletsList: RecyclerView get() = recyclerView
internal val FragmentWalletBinding.balanceText: TextView get() = tvFiatAmount
internal val FragmentWalletBinding.hiddenBalanceView: TextView get() = tvCryptoAmount
internal val FragmentWalletBinding.balanceToggle: ImageView get() = ivCurrencyWallet as ImageView
internal val FragmentWalletBinding.noticeView: View get() = buyingQuickAction

/** Sets the button's click action (QuickActionButton keeps it in onActionButtonClicked). */
internal fun QuickActionButton.setOnActionButtonClicked(action: () -> Unit) {
    onActionButtonClicked = action
}
