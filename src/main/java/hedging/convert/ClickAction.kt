/*
 * Turns one numbered screen action into work on the fragment's view model: the integer given at
 * construction picks a branch of invoke, and each branch reads and writes that view model
 * directly. Codes 0 to 6 are direction swap, 100% tap, convert request, from-selector,
 * to-selector, factory lookup and 25% tap, and any other code is the 50% tap. invoke returns Unit
 * in every branch except code 5, which returns the fragment's viewModelFactory. Most branches
 * assign LiveData values, so invoke has to run on the main thread.
 */
package hedging.convert

import androidx.lifecycle.viewModelScope
import app.analytics.params.AnalyticsEvent
import app.analytics.params.ConvertPercentTapEvent
import app.analytics.params.PercentNumber
import app.analytics.params.TypeEvent
import app.formatting.toRequestAmount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ClickAction(val holder: HedgingConvertFragment, val action: Int) : () -> Any? {
  override operator fun invoke(): Any? {
    when (action) {
      0 -> {
        holder.viewModel.uiEventLiveData.value = ClearInputs
        // The also block runs with the old toCurrency, sets toCurrency to the old fromCurrency,
        // and then its value is stored in fromCurrency; e.g. BTC→USDT becomes USDT→BTC.
        holder.viewModel.fromCurrency = holder.viewModel.toCurrency.also {
          holder.viewModel.toCurrency = holder.viewModel.fromCurrency
        }
        // The summary's sides and amounts are exchanged only when a summary exists; a null summary
        // stays null.
        holder.viewModel.conversionSummaryLiveData.value
            ?.let {
              holder.viewModel.conversionSummaryLiveData.value = BalanceDataModel(
                  convertFrom = it.convertTo,
                  convertTo = it.convertFrom,
                  convertFromAmount = it.convertToAmount,
                  convertToAmount = it.convertFromAmount
              )
            }
        // Both calls run after the swap, so labels and the unit rate use the new direction;
        // initialRate itself is not changed.
        holder.viewModel.updateCurrencyPairs()
        holder.viewModel.updateReceiveAmount(holder.viewModel.initialRate)
        // The fields are mutated in place without a new value being set, so observers are not
        // notified here; the swapped amount is read back at the end of this branch.
        holder.viewModel.amountInputLiveData.value
            ?.let {
              val amount = it.amount
              it.amount = it.receiveAmount
              it.receiveAmount = amount
            }
        // Swap the stored rate pairs together with the currencies
        val previous = holder.viewModel.swappedRates
        // previous holds the old swappedRates so the two pairs trade places: rates (a, b) with
        // swappedRates (c, d) becomes rates (c, d) with swappedRates (a, b).
        holder.viewModel.swappedRates = holder.viewModel.rates.first to holder.viewModel
            .rates.second
        holder.viewModel.rates = previous.first to previous.second

        holder.viewModel.apply {
          // The old collection is cancelled first so that only events from the channel of the new
          // pair reach handlePubNubEvent.
          rateJob?.cancel()
          rateJob = viewModelScope.launch {
            pubNubManager.subscribe(rateCalculator.channelName(fromCurrency, toCurrency))
                .collect { event -> handlePubNubEvent(event) }
          }
        }

        // fromCurrency is already swapped here, so the event carries the new source currency.
        holder.viewModel.analytics.tracker.track(
            AnalyticsEvent(
                "hedging_screen_convert_tap_change_direction",
                TypeEvent(holder.viewModel.fromCurrency.toString())
            )
        )
        // Resetting isFirstInput makes the onAmountChanged call below send the enter-amount event
        // again.
        holder.viewModel.isFirstInput = true
        holder.viewModel.isFirstChange = true
        // Plain let, so a null amount still reaches onAmountChanged, where updateInputField sets
        // both fields to empty; e.g. amount "1" and receiveAmount "30000" before the swap
        // recompute from "30000".
        holder.viewModel
            .amountInputLiveData.value?.amount
            .let {
              holder.viewModel.onAmountChanged(it)
            }
      }
      1 -> {
        holder.viewModel.analytics.tracker.track(
            ConvertPercentTapEvent(
                PercentNumber("100"),
                TypeEvent(holder.viewModel
                    .fromCurrency
                    .toString()
                )
            )
        )
        // Does nothing when conversionSummaryLiveData has no value, because setAmountFraction
        // scales its convertFromAmount.
        holder.viewModel.setAmountFraction(HedgingConvertViewModel.FULL_AMOUNT)
      }
      2 -> {
        with(holder.viewModel) {
          // When offline, no request is made and only NetworkUnavailable is emitted.
          if (networkMonitor.isConnected()) {
            viewModelScope.launch {
              // flowOn moves only the upstream request to IO; onStart and onCompletion come after
              // it, so they set loadingLiveData in the collector's viewModelScope context;
              // generate is called afresh on each tap.
              val conversion = requestParams.convert(
                  fromCurrency.toString(),
                  toCurrency.toString(),
                  amountInputLiveData.value?.amount.toRequestAmount(fromCurrency, 1),
                  initialRate.pair,
                  convertRepository.generate()
              )
                  .flowOn(Dispatchers.IO)
                  .onStart { loadingLiveData.value = true }
                  .onCompletion { loadingLiveData.value = false }
              // The flow is handed to collectState together with the success and error handlers of
              // the view model.
              collectState(
                  conversion,
                  ::handleSuccessConversion,
                  ::handleConversionError
              )
            }
          } else {
            uiEventLiveData.value = NetworkUnavailable
          }
        }
      }
      3 -> {
        // The from-selector lists every wallet except the current source currency; when wallets is
        // null, no event is sent.
        holder.viewModel
            .wallets
            ?.let { wallets ->
              val filtered =
                  wallets.filter {
                    it.currencyCode != holder.viewModel.fromCurrency.toString()
                  }
              holder.viewModel.uiEventLiveData.value = ShowCurrencySelectorFrom(filtered)
            }
      }
      4 -> {
        // The to-selector lists every wallet except the current target currency.
        holder.viewModel
            .wallets
            ?.let { wallets ->
              val filtered = wallets.filter {
                it.currencyCode != holder.viewModel.toCurrency.toString()
              }
              holder.viewModel.uiEventLiveData.value = ShowCurrencySelectorTo(filtered)
            }
      }
      5 -> return holder.viewModelFactory
      6 -> {
        holder.viewModel.analytics.tracker.track(ConvertPercentTapEvent(
            (PercentNumber("25")), (TypeEvent(holder.viewModel.fromCurrency.toString()))
        ))
        holder.viewModel.setAmountFraction(HedgingConvertViewModel.QUARTER_AMOUNT)
      }
      else -> {
        // Any code not matched above is treated as the 50% tap.
        holder.viewModel.analytics.tracker.track(ConvertPercentTapEvent(
            (PercentNumber("50")), (TypeEvent(holder.viewModel.fromCurrency.toString()))
        ))
        holder.viewModel.setAmountFraction(HedgingConvertViewModel.HALF_AMOUNT)
      }
    }
    return Unit
  }
}
