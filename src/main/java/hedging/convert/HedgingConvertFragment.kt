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
import app.ui.click
import app.ui.components2.KeyboardUtils
import app.ui.components2.observe as observeViewState
import app.ui.components2.setToolbarColor
import app.util2.ArgsDelegate
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.featurewallet.hedging.convert.HedgingArgsData
import kotlinx.coroutines.launch

class HedgingConvertFragment :
    ViewBindingScreen<FragmentHedgingConvertBinding>(FragmentHedgingConvertBindingInflater) {


    override val screenName: String = "wallet_convert_crypto"

    val viewModel: HedgingConvertViewModel by viewModels { viewModelFactory }
    lateinit var viewModelFactory: ViewModelFactory
    var data: HedgingArgsData by ArgsDelegate()
    lateinit var fromAmountWatcher: AmountTextWatcher
    lateinit var toAmountWatcher: AmountTextWatcher

    /**
     * Hide the keyboard whenever the screen pauses, including when another screen replaces this
     * one.
     */
    override fun onPause() {
        KeyboardUtils.hideKeyboardFromFragment(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The convert button stays locked until every observer, argument, click handler and amount
        // watcher below is in place; it is unlocked at the end of this method.
        binding.convertButton.lock()
        setToolbarColor(2131100512)
        viewModel.run {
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
            // Arguments go to the view model before any load starts. A null target code falls back
            // to CryptoCurrency.UNKNOWN.
            this@HedgingConvertFragment.data.let {
                hedgingArgs = it
                fromCurrency =
                    CurrencyCodeMapper.fromCode(it.selectedFromCurrencyCode)
                toCurrency =
                    (it.selectedToCurrencyCode?.let { CurrencyCodeMapper.fromCode(it) })
                        ?: CryptoCurrency.UNKNOWN
            }
            // When offline, only a NoConnection event is published, and neither balances nor
            // wallets are loaded.
            if (networkMonitor.isConnected()) {
                updateBalances()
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
            // This requires triggeredEvent to be set, because a null value throws here. The event
            // reaches the details screen as a JSON string inside its args.
            viewModel.gson
                .toJson(viewModel.triggeredEvent!!)
                .let {
                    val args = HedgingDetailsFragmentArgs(it)
                    val dest = HedgingDetailsFragment(args)
                    replaceWith(dest)
                }
        }
        binding.fromCurrencyButton.click(lifecycle.coroutineScope) {
            viewModel.uiEventLiveData.publishAction(
                ListCurrencies(
                    viewModel.convertFromCurrencies,
                    ItemType.WALLET
                )
            )
        }
        binding.swapButton.click(lifecycle.coroutineScope) {
            viewModel.nextSwapPair()
        }

        binding.convertButton.click(lifecycle.coroutineScope) {
            // The keyboard is closed before the conversion coroutine starts.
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

        // Watchers are attached last, so text changes made during setup above never reach them.
        addAmountWatchers()
        binding.convertButton.unlock()
    }

    /**
     * This must run before either watcher field is read. Calling it again adds a second listener
     * to each input.
     */
    fun addAmountWatchers() {
        fromAmountWatcher = AmountTextWatcher(this::onFromAmountTextChanged)
        binding.fromAmountInput.addTextChangedListener(
            fromAmountWatcher
        )

        toAmountWatcher = AmountTextWatcher(this::onToAmountTextChanged)
        binding.toAmountInput.addTextChangedListener(
            toAmountWatcher
        )
    }

    companion object
}
