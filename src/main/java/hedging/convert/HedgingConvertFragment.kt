/*
 * Drives the hedging conversion screen. onViewCreated binds the view model's live data streams to
 * handlers that write the toolbar, amount fields, rate, balances, icons and limit hints. It then
 * copies the navigation arguments' currency pair into the view model, and loads balances and
 * wallets when the network is up. Buttons either open related hedging screens through replaceWith,
 * publish a currency-list event, or invoke ClickAction instances for swap and convert. Each amount
 * field carries an AmountTextWatcher tagged 0 or 1, which onAmount detaches and reattaches around
 * text it sets itself.
 */
package hedging.convert

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.currency.CurrencyCodeMapper
import app.session.ViewBindingScreen
import app.ui.binding2.FragmentHedgingConvertBinding
import views.collectClicks as click
import app.ui.components2.KeyboardUtils
import app.ui.components2.observe as observeViewState
import app.ui.components2.setToolbarColor
import app.args.FragmentArgsDelegate as ArgsDelegate
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.featurewallet.hedging.convert.HedgingArgsData
import kotlinx.coroutines.launch
import android.app.AlertDialog
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.navigation.FragmentSpec
import app.ui3.AppModuleHelper
import com.velravik.domain.features.wallet.models.WalletModel
import com.velravik.wallet.R
import screens.hideKeyboard
import viewmodel.ViewModelFactory

class HedgingConvertFragment :
    ViewBindingScreen<FragmentHedgingConvertBinding>(FragmentHedgingConvertBindingInflater) {


    override val screenName: String = "wallet_convert_crypto"

    /**
     * Created lazily on first access with viewModelFactory, so the factory must be assigned before
     * onViewCreated first reads viewModel, or the lateinit read throws.
     */
    val viewModel: HedgingConvertViewModel by viewModels { viewModelFactory }
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Read through the arguments delegate; onViewCreated copies it into the view model before
     * initialize runs.
     */
    var data: HedgingArgsData by ArgsDelegate()
    /**
     * Both watchers are replaced by every addAmountWatchers call; onAmount needs these fields to
     * hold the instances currently attached so it can remove them.
     */
    lateinit var fromAmountWatcher: AmountTextWatcher
    lateinit var toAmountWatcher: AmountTextWatcher

    override fun onPause() {
        KeyboardUtils.hideKeyboardFromFragment(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Locked until every observer, click handler and watcher below is wired, then unlocked at
        // the end of this method.
        binding.convertButton.lock()
        setToolbarColor(2131100512)
        viewModel.run {
            // The handler paired with each stream, not the stream's name, decides the effect: for
            // example titleLiveDataPublic's text lands in the toolbar subtitle, and
            // subtitleLiveDataPublic drives the loading animation.
            observeViewState(titleLiveDataPublic, ::onTimer)
            observeViewState(currencyPairLiveDataPublic, ::onTitle)
            observeViewState(inputHintLiveData, ::onConvertError)
            observeViewState(amountInputLiveDataPublic, ::onAmount)
            observeViewState(conversionSummaryLiveDataPublic, ::onBalance)
            observeViewState(uiEventLiveDataPublic, ::onViewEffect)
            observeViewState(subtitleLiveDataPublic, ::onLoading)
            observeViewState(canConvertLiveData, ::onSlideButton)
            observeViewState(receiveAmountLiveDataPublic, ::onCurrentRate)
            observeViewState(currencyNamesLiveDataPublic, ::onWalletIcons)
            observeViewState(currencyCodesLiveDataPublic, ::onCurrencyNames)
            observeViewState(loadingLiveDataPublic, ::onCurrencyPickersEnabled)
            // Both currencies must be set before initialize below, which works from the pair.
            this@HedgingConvertFragment.data.let {
                hedgingArgs = it
                fromCurrency =
                    CurrencyCodeMapper.fromCode(it.selectedFromCurrencyCode)
                // An absent to-code leaves the to-side as CryptoCurrency.UNKNOWN instead of null.
                toCurrency =
                    (it.selectedToCurrencyCode?.let { CurrencyCodeMapper.fromCode(it) })
                        ?: CryptoCurrency.UNKNOWN
            }
            // With both currencies known: the pair's rate channel, its names and icons, and a first
            // balance summary.
            initialize()
            // Offline, only the NoConnection event is sent: no balance summary is computed and no
            // wallets are loaded.
            if (networkMonitor.isConnected()) {
                updateBalances()
                // Runs in the view model's scope, so the load is not tied to this view; on success
                // it refreshes the balances a second time with the loaded wallets.
                viewModelScope.launch { LoadWalletsCoroutine() }
            } else {
                uiEventLiveData.setValue(NoConnection)
            }
        }
        binding.transactionsButton.click(lifecycle.coroutineScope) {
            val dest = HedgingTransactionsFragment()
            replaceWith(dest)
        }
        binding.detailsButton.click(lifecycle.coroutineScope) {
            // triggeredEvent must be non-null at click time, as the !! throws otherwise; the
            // details screen receives it as a JSON string.
            viewModel.gson
                .toJson(viewModel.triggeredEvent!!)
                .let {
                    val args = HedgingDetailsFragmentArgs(it)
                    val dest = HedgingDetailsFragment(args)
                    replaceWith(dest)
                }
        }
        binding.fromCurrencyButton.click(lifecycle.coroutineScope) {
            // The view model re-emits this as an event; the screen does not open a picker directly
            // here.
            viewModel.uiEventLiveData.publishAction(
                ListCurrencies(
                    viewModel.convertFromCurrencies,
                    ItemType.WALLET
                )
            )
        }
        binding.swapButton.click(lifecycle.coroutineScope) {
            // Runs ClickAction number 0 synchronously on the click.
            viewModel.nextSwapPair()
        }

        binding.convertButton.click(lifecycle.coroutineScope) {
            // The keyboard is hidden first; the conversion itself is ClickAction number 2, run at
            // once through the launch helper.
            hideKeyboard()
            viewModel.launch(block = ConvertHedgingCoroutine(viewModel))
        }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.calculatorButton.click(lifecycle.coroutineScope) {
            replaceWith(HedgingCalculatorFragment())
        }
        binding.settingsButton.click(lifecycle.coroutineScope) {
            replaceWith(HedgingSettingsFragment())
        }

        // Watchers attach only after the observers, so the fields' first values set by onAmount
        // are not taken as typing.
        addAmountWatchers()
        binding.convertButton.unlock()
    }

    fun addAmountWatchers() {
        // Tag 0 marks the from-field and tag 1 the to-field.
        fromAmountWatcher = AmountTextWatcher(this, 0)
        binding.fromAmountInput.addTextChangedListener(
            fromAmountWatcher
        )

        toAmountWatcher = AmountTextWatcher(this, 1)
        binding.toAmountInput.addTextChangedListener(
            toAmountWatcher
        )
    }

    // ---- What the view model's live data shows ----

    fun onTimer(text: String) {
        binding.toolbar.subtitle = text
    }

    fun onTitle(pair: Pair<String, String>) {
        binding.toolbar.title = getString(R.string.hedging_convert_title, pair.first, pair.second)
    }

    /**
     * Null and AmountWithinLimit both hide the hint; each other state shows it with its own text.
     */
    fun onConvertError(hint: AmountLimitState?) {
        val message = binding.tvMinBtc
        when (hint) {
            null, AmountWithinLimit -> message.visibility = View.GONE
            AmountLimitUnavailable -> {
                message.visibility = View.VISIBLE
                message.setText(R.string.hedging_limit_unavailable)
            }
            is ExceedMaxLimit -> {
                message.visibility = View.VISIBLE
                message.text = getString(R.string.hedging_limit_exceeded, hint.amount, hint.code)
            }
            is LessThanMin -> {
                message.visibility = View.VISIBLE
                message.text = getString(R.string.hedging_limit_min, hint.amount, hint.code)
            }
        }
    }

    /** The watchers come off while the fields are set, so the new text is not taken for typing. */
    fun onAmount(model: HedgingAmountDataModel) {
        binding.fromAmountInput.removeTextChangedListener(fromAmountWatcher)
        binding.toAmountInput.removeTextChangedListener(toAmountWatcher)
        binding.fromAmountInput.setText(model.from)
        // The cursor goes to the end of the new text, e.g. "0.5" leaves it at position 3.
        binding.fromAmountInput.setSelection(model.from.length)
        binding.toAmountInput.setText(model.to)
        binding.toAmountInput.setSelection(model.to.length)
        // Fresh watcher instances are attached, and the fields now point to them for the next
        // removal.
        addAmountWatchers()
    }

    /**
     * toAmount is only a hint, so it shows only while the rate text is empty.
     */
    fun onBalance(model: BalanceDataModel) {
        binding.fromCurrencyButton.text = model.fromAmount
        binding.tvEstimatedRate.hint = model.toAmount
    }

    fun onViewEffect(event: Any) {
        when (event) {
            // SHOW_MESSAGE and CLEAR_SELECTION are matched by equality, the rest by type, each
            // mapped to a toast, a cleared radio group or a wallet picker.
            ConvertFeedback.SHOW_MESSAGE -> Toast.makeText(requireContext(), R.string.hedging_convert_success, Toast.LENGTH_LONG).show()
            ConvertFeedback.CLEAR_SELECTION -> binding.rgReserve.clearCheck()
            is ConvertNoConnection -> Toast.makeText(requireContext(), R.string.internet_connection_error, Toast.LENGTH_LONG).show()
            is ConvertError -> Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
            is ShowCurrencySelectorFrom -> pickWallet(event.wallets) { viewModel.fromCurrency = CurrencyCodeMapper.fromCode(it.currencyCode) }
            is ShowCurrencySelectorTo -> pickWallet(event.wallets) { viewModel.toCurrency = CurrencyCodeMapper.fromCode(it.currencyCode) }
        }
    }

    /** A plain list of the wallets; the choice becomes one side of the pair and the screen starts over. */
    private fun pickWallet(wallets: List<WalletModel>, select: (WalletModel) -> Unit) {
        // Items are the wallets' currency codes in list order, so the tapped index maps straight
        // back into wallets.
        AlertDialog.Builder(requireContext())
            .setItems(wallets.map { it.currencyCode }.toTypedArray()) { _, which ->
                select(wallets[which])
                viewModel.refresh()
            }.show()
    }

    /** The wallets or a rate are loading: the animation plays meanwhile. */
    fun onLoading(loading: Boolean) {
        if (loading) binding.lottieFile.playAnimation() else binding.lottieFile.cancelAnimation()
    }

    fun onSlideButton(enabled: Boolean) {
        // Sliding is toggled separately from the enabled or disabled look, so both are set
        // together.
        binding.convertButton.slideEnabled = enabled
        if (enabled) binding.convertButton.showEnabled() else binding.convertButton.showDisabled()
    }

    fun onCurrentRate(model: Any) {
        // The stream must carry a ConversionRateUiModel; any other value makes this cast throw.
        val rate = model as ConversionRateUiModel
        binding.tvEstimatedRate.text =
            getString(R.string.hedging_rate, rate.fromAmount, rate.fromCryptoCurrency.value, rate.toAmount, rate.toCryptoCurrency.value)
    }

    fun onWalletIcons(icons: Pair<Int, Int>) {
        // First icon goes to tvCode and second to tvCode2; the zeros leave the other three sides
        // without a drawable.
        binding.tvCode.setCompoundDrawablesWithIntrinsicBounds(icons.first, 0, 0, 0)
        binding.tvCode2.setCompoundDrawablesWithIntrinsicBounds(icons.second, 0, 0, 0)
    }

    fun onCurrencyNames(names: Any) {
        val resources = names as CurrencyName
        // A zero id leaves that label unchanged, e.g. convertCode 0 with a non-zero receiveCode
        // updates only tvCode2.
        if (resources.convertCode != 0) binding.tvCode.setText(resources.convertCode)
        if (resources.receiveCode != 0) binding.tvCode2.setText(resources.receiveCode)
    }

    /** While a conversion runs neither currency can be changed nor a second conversion slid. */
    fun onCurrencyPickersEnabled(loading: Boolean) {
        binding.fromCurrencyButton.isEnabled = !loading
        binding.swapButton.isEnabled = !loading
        binding.convertButton.isEnabled = !loading
    }

    // ---- The buttons' work, through the screen's merged click actions ----

    private fun HedgingConvertViewModel.nextSwapPair() {
        // Index 0 is the swap action; it runs immediately on the calling thread.
        ClickAction(this@HedgingConvertFragment, 0).invoke()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ConvertHedgingCoroutine(viewModel: HedgingConvertViewModel): () -> Any? = ClickAction(this, 2)

    private fun HedgingConvertViewModel.launch(block: () -> Any?) {
        // Runs block at once on the calling click thread and discards its result; nothing is
        // scheduled on a coroutine.
        block()
    }

    /** Opens a screen of the hedging flow on top of this one, through the flow's router. */
    private fun replaceWith(fragment: Fragment) {
        // The spec hands back the one instance the caller built, so every createFragment call
        // returns that same fragment.
        viewModel.sessionHolder.client.navigate(object : FragmentSpec {
            override fun createFragment(): Fragment = fragment
        })
    }

    companion object {
        /** The screen's shared helper, as its Java listeners reach it. */
        @JvmField
        val KEY = AppModuleHelper()
    }
}
