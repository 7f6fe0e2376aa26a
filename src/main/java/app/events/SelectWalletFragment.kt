package app.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import android.widget.Toast
import com.velravik.R
import mvi.MviAction
import android.os.Bundle
import app.analytics.params.ScreenViewTracker
import app.args.FragmentArgsDelegate
import ui.base.BaseComposeFragment as ComposeDialogFragment
import androidx.fragment.app.viewModels
import app.ui.SelectWalletScreen
import com.velravik.navigation.args.SelectWalletArgs
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty

class SelectWalletFragment: ComposeDialogFragment(), EffectHandler {
    companion object {
        val hint = io.sentry.hints.i_2(1)

        /**
         * Entry 0 is the property handle that onCreate passes to argsDelegate.getValue.
         */
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            SelectWalletFragment::args
        )
    }

    lateinit var navigator: ScreenViewTracker
    lateinit var analytics: WalletHolder

    lateinit var presenter: Any

    override val screenName: String?
        get() = "wallet_select_crypto"

    val argsDelegate = FragmentArgsDelegate()

    /** The wallets to choose from, kept in the arguments through argsDelegate. */
    var args: SelectWalletArgs by argsDelegate

    /** Receives the wallet the user picks; set by whoever shows the dialog. */
    var listener: ((CryptoCurrencyBalance) -> Unit)? = null

    /**
     * Owned by this fragment; the factory builds the view model (ViewModelFactory case 0) from the
     * injected dependencies and the wallets in the arguments.
     */
    val viewModel: SelectWalletViewModel by viewModels { ViewModelFactory(this, analytics, args.wallets, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083041)
        val property = delegatedProperties[0]
        val screenName =
            when((argsDelegate.getValue(this, property) as SelectWalletArgs).source.ordinal) {
                0 -> "wallet_select_crypto"
                1 -> "marketplace_filter_crypto_currency"
                else -> throw NoWhenBranchMatchedException()
            }

        navigator.trackScreenView(screenName, SelectWalletFragment::class.java.simpleName)
    }

    @Composable
    override fun initContent() {
        val state = viewModel.sharedState.collectAsState()
        val value = viewModel
        // The effects are collected while the content is shown; keyed on the view model, so the
        // collection is not restarted on recomposition.
        LaunchedEffect(value) { loadState() }
        SelectWalletScreen.render(state.value as SelectWalletState) { value.sendIntent(it as MviAction) }
    }

    /** A chosen wallet goes to the listener and closes the dialog; a failed load shows why. */
    override fun handleEffect(effect: Any?) {
        when (effect) {
            is CloseConfirm -> {
                listener?.invoke(effect.wallet)
                dismiss()
            }
            IssuingCountriesState -> dismiss()
            OpenUrlEvent -> Toast.makeText(requireContext(), R.string.internet_connection_error, Toast.LENGTH_SHORT).show()
            CredentialData -> Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}
