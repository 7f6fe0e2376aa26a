package app.events

import androidx.compose.runtime.Composer
import android.os.Bundle
import app.analytics.ScreenTracker
import app.args.FragmentArgsDelegate
import ui.base.BaseComposeFragment as ComposeDialogFragment
import app.presenters.Presenter
import app.ui.SelectWalletScreen
import app.ui4.y6
import com.velravik.navigation.args.SelectWalletArgs
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import p1.w0_2

class SelectWalletFragment: ComposeDialogFragment() {
    companion object {
        val hint = io.sentry.hints.i_2(1)

        /**
         * Entry 0 is the property handle that onCreate passes to argsDelegate.getValue.
         */
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            w0_2.g(
                SelectWalletFragment::class.java, "args",
                "getArgs()Lcom/velravik/navigation/args/SelectWalletArgs;", 0
            )
        )
    }

    lateinit var navigator: ScreenTracker
    lateinit var analytics: WalletAnalytics

    lateinit var presenter: Presenter

    override val eventName: String
        get() = "wallet_select_crypto"

    val argsDelegate = FragmentArgsDelegate()

    /** The wallets to choose from, kept in the arguments through argsDelegate. */
    var args: SelectWalletArgs by argsDelegate

    /** Receives the wallet the user picks; set by whoever shows the dialog. */
    var listener: ((CryptoCurrencyBalance) -> Unit)? = null

    /**
     * The owner is this fragment, resolved lazily without synchronization through DispatchLambda2
     * branches 0 and 1. The store and extras producers both read that single owner.
     */
    val viewModel: SelectWalletViewModel by run {
        val factoryProducer = DispatchLambda(0, this)
        val ownerProducer = DispatchLambda2(0, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, DispatchLambda2(1, ownerProducer))
        val storeProducer = ViewModelOwnerLambda(owner, 0)
        val extrasProducer = ViewModelOwnerLambda(owner, 1)
        SelectWalletViewModelLazy(SelectWalletViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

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

    override fun initContent(composable:Composer) {
      composable.startReplaceGroup(-1509657968)
      val state = y6.a(viewModel.state, composable)
      val value = viewModel
      composable.startReplaceGroup(1713650540)
      val changed = composable.changedInstance(this)
      var effect = composable.rememberedValue()
      val empty = androidx.compose.runtime.Composer.Empty
      // The effect block is rebuilt only when this fragment changed or nothing was stored yet.
      if (changed || effect === empty) {
        effect = LaunchedEffectBlock(this, null)
        composable.updateRememberedValue(effect)
      }
      val function = effect as Function2<Any?, Any?, Any?>
      composable.endReplaceGroup()
      D0.d_2.g(composable, value, function)
      val value1 = state.value as SelectWalletState
      val value2 = viewModel
      composable.startReplaceGroup(1713659602)
      val changed1 = composable.changedInstance(value2)
      var intentReference = composable.rememberedValue()
      // The same sendIntent reference is reused across recompositions until the view model
      // instance changes, so render receives a stable callback.
      if (changed1 || intentReference === empty) {
        intentReference = SendIntentReference(
          1, value2, SelectWalletViewModel::class.java, "sendIntent",
          "sendIntent(Lcom/velravik/core/mvi/Intent;)V", 0, 0
        )
        composable.updateRememberedValue(intentReference)
      }
      val reference = intentReference as KFunction<*>
      composable.endReplaceGroup()
      SelectWalletScreen.render(
        value1,
        reference as Function1<Any?, Unit>,
        composable,
        0
      )
      composable.endReplaceGroup()
    }
}
