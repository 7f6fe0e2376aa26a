/*
 * Implements one FlowCollector whose emit switches on the integer kind and does one of many
 * unrelated jobs for each value. Depending on the kind, it maps and forwards values, filters them,
 * captures the first match, or drives a fragment by showing errors, navigating and opening
 * dialogs. The delegate and payload fields are untyped and are cast anew on every value, so a
 * caller must pair each kind with the objects that kind expects. Only kinds 9, 15 and 16 have
 * typed secondary constructors. The two private helpers read payload or their argument as the
 * screen to act on.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collect

import com.velravik.data.features.onboarding.model.response.LogoutResponseEntity as SessionState
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import chatattachment.AttachmentState
import chatattachment.AttachmentViewModel
import app.telterex.NavigateBack as ChoiceCancelled
import app.telterex.ClosePicker as ChoiceClearFocus
import app.telterex.PaymentMethodPickerFragment as ChoiceDialog
import app.telterex.MarketplaceStateMarker as ChoiceEvent
import app.telterex.MarketplaceStateMarker as ChoiceResult
import app.telterex.ReturnResult as ChoiceSelected
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.onboarding.model.response.TokenResponseEntity
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.taxonomies.CountryDomainModel
import com.velravik.features.createaccount.input.phone.PhoneInputFragment
import com.velravik.features.solronix.feedback.TradeFeedbackFragment
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs
import com.velravik.features.solronix.success.TradeSuccessFragment
import com.velravik.features.solronix.twofa.ReleaseCrypto2FaFragment
import com.velravik.navigation.args.SelectWalletArgs
import com.velravik.wallet.R
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment
import common.Bundles
import app.ui4.FeedbackUtils as Messages
import common.NavigationExt
import common.Navigators
import confirm.ConfirmCodeCommands
import confirm.ConfirmCodeError
import confirm.ConfirmCodeErrors
import confirm.ConfirmCodeEvent
import app.actions.SelriRo2FaFragment as ConfirmCodeFragment
import confirm.ConfirmCodeMessage
import conversion.ConversionState
import countrypicker.CountryPickerDialog
import countrypicker.PickerType
import currency.ConversionDirection
import home.HomeCallback
import home.HomeConnectionError
import home.HomeError
import home.HomeEvent
import app.features.crypto.HomeFragment
import home.HomeGenericError
import home.HomeNavigation
import home.OpenAddress
import home.OpenLink
import home.OpenNetworkPicker
import home.OpenNotifications
import home.OpenOfferHome
import home.OpenOffers
import home.OpenProfile
import home.OpenReceive
import home.OpenSend
import home.OpenShortcut
import home.OpenTransactions
import home.OpenWalletSelection
import home.ScrollToBottom
import home.ScrollToTop
import androidx.compose.foundation.interaction.HoverInteraction.Enter as EnterEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as ExitEvent
import androidx.compose.foundation.interaction.Interaction as InputEvent
import java.io.Serializable
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState as ListState
import listeners.FragmentListener
import app.errors.AuthRepositoryHolder as LoginRepository
import login2fa.Login2FaCallback
import login2fa.Login2FaCommands
import login2fa.Login2FaConnectionError
import login2fa.Login2FaError
import login2fa.Login2FaErrorDirections
import login2fa.Login2FaErrorMessage
import login2fa.Login2FaEvent
import login2fa.Login2FaFailure
import login2fa.Login2FaNavigation
import login2fa.Login2FaOpenPhone
import login2fa.Login2FaTargets
import mapping.ResultMapper
import menu.MenuItemSource
import menustore.MenuEntry
import menustore.MenuStore
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navargs.LoginPhoneDirections
import navargs.NavDefaults
import offers.OfferHomeRoute
import offers.OfferListRoute
import orders.OrderUpdate
import sendout3.FlowDependencies as OrderStatusViewModel
import pending.DefaultPendingStore
import phoneflow.PhoneFlowBack
import app.phone.signup.VerifyPhone as PhoneFlowContinue
import phoneinput.PhoneInputBack
import phoneinput.PhoneInputClearFocus
import phoneinput.PhoneInputConnectionError
import phoneinput.PhoneInputContinue
import phoneinput.PhoneInputCountryPicker
import phoneinput.PhoneInputError
import phoneinput.PhoneInputEvent
import phoneinput.PhoneInputFieldError
import phoneinput.PhoneInputGenericError
import phoneinput.PhoneInputNavigation
import picker.FragmentCallback
import picker.NetworkPickerArgs
import picker.NetworkPickerDialog
import steps.StepsState as ProfileState
import steps.StepsOwner as ProfileViewModel
import progress.ObservedValue
import receive.ReceiveCryptoDialog
import releasecrypto.ReleaseCryptoCancelled
import releasecrypto.ReleaseCryptoCommands
import releasecrypto.ReleaseCryptoConfirmed
import releasecrypto.ReleaseCryptoError
import releasecrypto.ReleaseCryptoErrors
import releasecrypto.ReleaseCryptoEvent
import releasecrypto.ReleaseCryptoResult
import routes.AddressRoute
import routes.CryptoRoute
import routes.NotificationsRoute
import routes.OfferRoute
import routes.ProfileRoute
import routes.SelectWalletRoute
import routes.ShortcutRoute
import routes.TradeRoute
import routes.TransactionsRoute
import routes.WebRoute
import app.paging.OnboardingPagerViewModel as SelectionViewModel
import androidx.compose.runtime.MutableState as MutableValueState
import steps.StepResult
import support.DirectionsNavigation
import app.onboarding.AuthEventSender as TokenRepository
import app.passcode.SessionStore as DefaultTokenStore
import app.solronix.domain.SolroNixMessageDomainModel as TradeMessage
import app.solronix.domain.SolroNixInfoDomainModel as TradeReference
import tradefeedback.FeedbackClose
import app.actions2.FeedbackMessage as FeedbackError
import tradefeedback.FeedbackErrors
import app.solronix.FeedbackEvent
import app.actions2.Message as FeedbackMessage
import tradefeedback.FeedbackNavigation
import tradefeedback.FeedbackOpenTrade
import tradefeedback.FeedbackSubmitted
import app.actions2.TradeFeedbackState as FeedbackUiState
import app.feedback.polarity.FeedbackPolarity as TradeResult
import tradesuccess.TradeSuccessBackToTrades
import tradesuccess.TradeSuccessClose
import app.solronix.TradeSuccessEvent
import tradesuccess.TradeSuccessNavigation
import tradesuccess.TradeSuccessOpenFeedback
import tradesuccess.TradeSuccessOpenOffer
import tradesuccess.TradeSuccessOpenTrade
import tradesuccess.TradeSuccessStarted
import app.solronix.TradeSuccessState
import tradesuccess.TradeSuccessTask
import app.solronix.TradeSuccessViewModel
import androidx.compose.ui.focus.FocusManager as FocusController
import app.upload.events.UploadStatus
import io.sentry.SpanStatus

// Flow collector whose behaviour is selected by [kind].
class FlowDispatcher(
  @JvmField val kind: Int,
  @JvmField val delegate: Any,
  @JvmField val payload: Any,
) : FlowCollector<Any?> {

  /**
   * Builds kind 9 with the downstream collector in delegate and the repository in payload, the
   * reverse of the argument order, which is the layout emitSessionState casts them by.
   */
  constructor(source: LoginRepository, downstream: FlowCollector<*>) : this(9, downstream, source)

  /**
   * Builds kind 16: delegate is the downstream collector and payload the suspend action run on
   * each value before it is forwarded.
   */
  constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Any?) : this(16, downstream, action)

  /**
   * Builds kind 15: delegate holds the predicate and payload the shared ref that receives the
   * first match; the ref is left untouched when no value matches.
   */
  constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(15, predicate, result)

  /**
   * Each call casts value, delegate and payload to what its kind expects, so a wrong pairing fails
   * with ClassCastException on the first value, not at construction. A kind with no branch ignores
   * every value without error.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val viewState = delegate as FlowCollector<Any?>
        // The value is the step index, and the buyer flag is re-read from the view model args each
        // time, so every emitted state carries both.
        val step = (value as Number).toInt()
        val buyer = (payload as TradeOnboardingViewModel).args.isBuyer
        viewState.emit(TradeOnboardingState(currentIndex = step, isBuyer = buyer))
      }
      1 -> {
        val country = value as CountryDomainModel
        // Pairs the fixed account list held in payload with each emitted country, producing a new
        // accounts object per country.
        val accounts = AcceptedOfferBankAccounts(payload as ArrayList<Nothing>, country)
        (delegate as FlowCollector<Any?>).emit(accounts)
      }
      2 -> {
        // Reads the saved-state entry whose key is the payload string; a missing key emits null
        // rather than skipping the value.
        val it = value as BackStackEntry
        (delegate as FlowCollector<Any?>).emit(it.savedStateHandle.get<Any?>(payload as String))
      }
      3 -> {
        // Scroll events act on the list state in delegate; every other home event goes to
        // handleCryptoAction. Both scroll calls suspend, so the next event waits until the scroll
        // has finished.
        val event = value as HomeEvent
        val listState = delegate as ListState
        when (event) {
          is ScrollToTop -> listState.scrollToItem(0)
          is ScrollToBottom -> listState.animateScrollToItem(listState.layoutInfo.totalCount - 1)
          else -> handleCryptoAction(event)
        }
      }
      4 -> {
        val action = value as TradeSuccessEvent
        val screen = payload as TradeSuccessFragment
        // TradeSuccessStarted only launches a task in the scope held by delegate, so emit returns
        // without waiting for it; an event that is neither started nor navigation throws.
        when (action) {
          is TradeSuccessStarted -> (delegate as CoroutineScope).launch(block = TradeSuccessTask(screen, null))
          is TradeSuccessNavigation -> when (action) {
            // Close pops only this screen, while BackToTrades pops up to and including the trades
            // destination.
            TradeSuccessClose -> Navigators.find(screen).pop()
            is TradeSuccessBackToTrades -> Navigators.find(screen).popTo(R.id.tradesFragment, true)
            is TradeSuccessOpenFeedback -> {
              // The result listener is registered before navigating, so the value the feedback
              // screen sets under this key on submit (kind 27) comes back to this screen; with no
              // router the listener is skipped but navigation still runs.
              screen.routerHolder.router?.listenForResult(
                screen,
                "TRADE_FEEDBACK_TYPE_RESULT",
                FragmentCallback(5, screen),
              )
              val navigator = Navigators.find(screen)
              val feedbackArgs = action.args
              val bundle = Bundle()
              // Args go into the bundle under "args" as Parcelable when the class allows it,
              // otherwise as Serializable; a class that is neither throws
              // UnsupportedOperationException before any navigation.
              if (Parcelable::class.java.isAssignableFrom(TradeFeedbackArgs::class.java)) {
                bundle.putParcelable("args", feedbackArgs)
              } else {
                if (!Serializable::class.java.isAssignableFrom(TradeFeedbackArgs::class.java)) {
                  throw UnsupportedOperationException(
                    TradeFeedbackArgs::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.",
                  )
                }
                bundle.putSerializable("args", feedbackArgs as Serializable)
              }
              navigator.navigate(2131363637, bundle, null)
            }
            is TradeSuccessOpenOffer -> {
              val router = screen.routerHolder.router
              // With no router attached nothing happens. Otherwise the options pop back to and
              // including the trades destination before the offer opens, and saveState false
              // discards the popped state.
              if (router != null) {
                val options = NavDefaults.builder.apply {
                  popUpTo = R.id.tradesFragment
                  inclusive = true
                  saveState = false
                }.build()
                router.open(
                  OfferRoute(action.offerHash, action.offerType, action.amount, action.currency, options),
                )
              }
            }
            is TradeSuccessOpenTrade -> screen.routerHolder.router?.open(TradeRoute(action.tradeHash))
            else -> throw NoWhenBranchMatchedException()
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      5 -> {
        // Combines the fixed args from the view model with each emitted feedback polarity into a
        // new success state.
        val result = value as TradeResult
        val args = (payload as TradeSuccessViewModel).args
        (delegate as FlowCollector<Any?>).emit(TradeSuccessState(args, result))
      }
      6 -> {
        val action = value as Login2FaEvent
        val screen = delegate as Login2FAFragment
        when (action) {
          is Login2FaError -> when (action) {
            is Login2FaErrorMessage -> {
              val message = action.message
              // A null or blank message falls back to the generic unknown-error text, so an empty
              // message is never shown.
              if (message.isNullOrBlank()) {
                Messages.showError(screen, R.string.error_unknown)
              } else {
                Messages.showMessage(screen, message)
              }
            }
            Login2FaConnectionError -> screen.showConnectionError()
            else -> throw NoWhenBranchMatchedException()
          }
          is Login2FaNavigation -> handleNavAction(screen, action)
          // Focus is cleared through the focus controller held in payload, not through the screen.
          Login2FaCommands.clearFocus -> (payload as FocusController).clearFocus()
          // Shows the confirmation prompt with two callbacks bound to the same screen and told
          // apart by their integer codes.
          Login2FaCommands.confirm ->
            screen.confirmationPrompt.show(Login2FaCallback(screen, 2), Login2FaCallback(screen, 3))
          // The status is set to OK before finish so the span closes with that status; a null
          // tracker skips both calls.
          Login2FaCommands.stopTracking -> {
            screen.sentryTracker?.setStatus(SpanStatus.OK)
            screen.sentryTracker?.finish()
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      7 -> {
        val pair = value as Pair<BigDecimal, ConversionDirection>
        val amount = pair.first
        val direction = pair.second
        val zero = BigDecimal.ZERO
        // Uses equals, which for BigDecimal also compares scale: 0 matches, but 0.00 does not and
        // takes the conversion path, giving a zero result. The zero state also reports a rate of
        // zero, not the payload rate.
        val newState = if (amount == zero) {
          ConversionState(direction, zero, zero, zero)
        } else {
          val rate = payload as BigDecimal
          // Ordinal 0 multiplies and rounds up to two decimals, e.g. 10 × 1.2345 = 12.345 → 12.35.
          // Ordinal 1 divides to seven significant digits, e.g. 10 ÷ 3 = 3.333333. A zero rate
          // makes the division throw ArithmeticException.
          val converted = when (direction.ordinal) {
            0 -> amount.multiply(rate).setScale(2, RoundingMode.UP)
            1 -> amount.divide(rate, MathContext.DECIMAL32)
            else -> throw NoWhenBranchMatchedException()
          }
          ConversionState(direction, rate, amount, converted)
        }
        (delegate as FlowCollector<Any?>).emit(newState)
      }
      8 -> {
        val action = value as ReleaseCryptoEvent
        // Errors, results, focus and tracking are handled in turn; any event outside these throws
        // NoWhenBranchMatchedException.
        val screen = delegate as ReleaseCrypto2FaFragment
        when (action) {
          is ReleaseCryptoError -> when (action) {
            ReleaseCryptoErrors.connection -> screen.showConnectionError()
            ReleaseCryptoErrors.generic -> Messages.showError(screen, R.string.error_unknown)
            else -> throw NoWhenBranchMatchedException()
          }
          is ReleaseCryptoResult -> when (action) {
            is ReleaseCryptoConfirmed -> {
              // The flag is written into the previous back stack entry's saved state before
              // navigating up, so that screen can read it under this key, as kind 2 reads a key
              // from an entry. With no previous entry the write is skipped, but the screen still
              // closes.
              Navigators.find(screen).previousEntry()?.savedStateHandle?.set("RELEASE_CRYPTO_2FA_RESULT_KEY", true)
              Navigators.find(screen).navigateUp()
            }
            // A cancel writes false under the same key, so the previous entry sees an explicit
            // false rather than no value.
            ReleaseCryptoCancelled -> {
              Navigators.find(screen).previousEntry()?.savedStateHandle?.set("RELEASE_CRYPTO_2FA_RESULT_KEY", false)
              Navigators.find(screen).navigateUp()
            }
            else -> throw NoWhenBranchMatchedException()
          }
          ReleaseCryptoCommands.clearFocus -> (payload as FocusController).clearFocus()
          ReleaseCryptoCommands.stopTracking -> {
            screen.sentryTracker?.setStatus(SpanStatus.OK)
            screen.sentryTracker?.finish()
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      // Suspends in emitSessionState until the token store is ready, so downstream receives the
      // session state only after that.
      9 -> emitSessionState(value as SessionState)
      10 -> {
        val it = value as ConfirmCodeEvent
        // Handles errors, focus and tracking like kind 8 but has no result branch; a
        // ConfirmCodeMessage is shown as it is, with no blank check.
        val screen = delegate as ConfirmCodeFragment
        when (it) {
          is ConfirmCodeError -> when (it) {
            is ConfirmCodeMessage -> Messages.showMessage(screen, it.message)
            ConfirmCodeErrors.connection -> screen.showConnectionError()
            ConfirmCodeErrors.generic -> Messages.showError(screen, R.string.error_unknown)
            else -> throw NoWhenBranchMatchedException()
          }
          ConfirmCodeCommands.clearFocus -> (payload as FocusController).clearFocus()
          ConfirmCodeCommands.stopTracking -> {
            screen.sentryTracker?.setStatus(SpanStatus.OK)
            screen.sentryTracker?.finish()
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      11 -> {
        // The Unit value only signals an occurrence. The callback in delegate runs first and the
        // pending slot is cleared afterwards, so a throwing callback leaves the slot set.
        value as Unit
        (delegate as Function0<*>).invoke()
        // The cast only checks the payload's type; the slot that is cleared is the static one on
        // DefaultPendingStore, not state of this instance.
        payload as DefaultPendingStore
        DefaultPendingStore.pending.set(null)
      }
      12 -> {
        // Title and description are resolved with the context in payload, and one entry per
        // emitted item is saved to the store; nothing is emitted downstream.
        val item = value as MenuItemSource
        val store = delegate as MenuStore
        val context = payload as Context
        store.save(
          MenuEntry(
            item.title(context),
            item.description(context),
            item.icon(),
            item.type,
            item.isEnabled(),
          ),
        )
      }
      13 -> {
        val response = value as TokenResponseEntity
        // A failed response throws with its code as the message. A successful one with no body or
        // no access token throws with the body's message, which is null when the body is missing.
        if (!response.isSuccess()) {
          throw VelravikApiException(response.code, response.code.toString())
        }
        // The tokens are saved before the domain model is emitted, so downstream sees the result
        // only once the tokens are stored; if saving throws, nothing is emitted.
        val body = response.data
        if (body?.accessToken == null) {
          throw VelravikApiException(response.code, body?.message)
        }
        (payload as TokenRepository).saveTokens(body.accessToken, body.refreshToken)
        (delegate as FlowCollector<Any?>).emit(response.toDomain())
      }
      // Applies the mapper in payload to every value and emits its result, one output per input.
      14 -> (delegate as FlowCollector<Any?>).emit(
        (payload as ResultMapper).invoke(value),
      )
      15 -> {
        // Keep the first value that matches the predicate and stop collecting.
        val matched = (delegate as suspend (Any?) -> Boolean).invoke(value)
        // Values that fail the predicate are dropped and collection continues. On a match, the
        // exception carries this collector as its owner, which kotlinx.coroutines checks so that
        // it can tell this abort apart from others.
        if (matched) {
          (payload as Ref.ObjectRef<Any?>).element = value
          throw AbortFlowException(this)
        }
      }
      // If the action throws, the value is never emitted and the exception propagates to the
      // upstream flow.
      16 -> {
        // Run the side-effect action, then emit the value.
        (payload as suspend (Any?) -> Any?).invoke(value)
        (delegate as FlowCollector<Any?>).emit(value)
      }
      17 -> {
        val step = value as StepResult
        // Keeps the position and items from the view model's current state and replaces only the
        // step result, building a fresh profile state per step.
        val profile = (payload as ProfileViewModel).state
        (delegate as FlowCollector<Any?>).emit(ProfileState(profile.position, profile.items, step))
      }
      18 -> {
        val attachment = value as UploadStatus
        // Pairs the attachment from the view model args with each new upload status.
        val media = (payload as AttachmentViewModel).args.attachment
        (delegate as FlowCollector<Any?>).emit(AttachmentState(media, attachment))
      }
      19 -> {
        // Track entered interactions until they exit and publish whether any is still active.
        val event = value as InputEvent
        // Example: enter A then enter B gives true; exit A leaves B, still true; exit B empties
        // the list, false. Removal matches the exit's own enter event, and other interaction types
        // change nothing but still republish the flag.
        val activeIndicators = delegate as ArrayList<InputEvent>
        if (event is EnterEvent) {
          activeIndicators.add(event)
        } else if (event is ExitEvent) {
          activeIndicators.remove(event.enter)
        }
        (payload as MutableValueState<Boolean>).value = activeIndicators.isNotEmpty()
      }
      20 -> {
        // Clear-focus events go to the focus controller in delegate; the dialog in payload is
        // touched only for results.
        when (val event = value as ChoiceEvent) {
          is ChoiceClearFocus -> (delegate as FocusController).clearFocus()
          is ChoiceResult -> {
            // Forward the chosen item before dismissing; a cancel only dismisses.
            val dialog = payload as ChoiceDialog
            when (event) {
              ChoiceCancelled -> dialog.dismiss()
              is ChoiceSelected -> {
                // onChosen runs before dismiss, so the choice is delivered while the dialog still
                // exists.
                dialog.onChosen.invoke(event.choice)
                dialog.dismiss()
              }
              else -> throw NoWhenBranchMatchedException()
            }
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      21 -> {
        // Every status except ordinal 12 maps to true.
        val status = (value as OrderUpdate).order.status
        payload as OrderStatusViewModel
        // An ordinal above 13 throws NoWhenBranchMatchedException instead of emitting.
        val enabled = when (status.ordinal) {
          0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13 -> true
          12 -> false
          else -> throw NoWhenBranchMatchedException()
        }
        (delegate as FlowCollector<Any?>).emit(enabled)
      }
      22 -> {
        // Pass through only messages that belong to the current trade.
        val message = value as TradeMessage
        val trade = payload as TradeReference
        // Compared with equals; messages for any other trade are dropped without error.
        if (message.tradeHash == trade.tradeId) {
          (delegate as FlowCollector<Any?>).emit(message)
        }
      }
      23 -> {
        val viewState = value as PhoneInputEvent
        // Clear focus is matched by equality first and uses delegate, so the fragment in payload
        // is read only for navigation and errors.
        if (viewState == PhoneInputClearFocus) {
          (delegate as FocusController).clearFocus()
        } else {
          val fragment = payload as PhoneInputFragment
          when (viewState) {
            is PhoneInputNavigation -> when (viewState) {
              is PhoneInputBack -> fragment.hostViewModel.onAction(PhoneFlowBack)
              is PhoneInputContinue -> fragment.hostViewModel.onAction(PhoneFlowContinue(viewState.phone))
              is PhoneInputCountryPicker -> {
                // The picker gets the selected code and the phone picker type through its
                // arguments bundle, reports picks back through the listener bound to this
                // fragment, and is shown in the fragment's child manager.
                val selectedCode = viewState.selectedCode
                val pickerType = PickerType.PHONE
                val dialog = CountryPickerDialog()
                dialog.arguments = Bundles.bundleOf(
                  Pair("arg.selected_code", selectedCode),
                  Pair("arg.picker_type", pickerType),
                )
                dialog.onPicked = FragmentListener(19, fragment)
                dialog.show(fragment.childFragmentManager, null)
              }
              else -> throw NoWhenBranchMatchedException()
            }
            is PhoneInputError -> when (viewState) {
              is PhoneInputFieldError -> fragment.showInputError(viewState.message, 2132018984, true)
              is PhoneInputConnectionError -> fragment.showConnectionError()
              is PhoneInputGenericError -> Messages.showError(fragment, R.string.error_unknown)
              else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
          }
        }
      }
      24 -> {
        // Forward values only while the observed level is at least 0.65.
        (value as Number).toFloat()
        // Only the observed value in payload is compared, never the emitted value, which is cast
        // just to require a number. With an observed 0.7 every value passes; with 0.6 all are
        // dropped.
        val threshold = (payload as ObservedValue).value as Number
        if (threshold.toFloat() >= 0.65f) {
          (delegate as FlowCollector<Any?>).emit(value)
        }
      }
      // With three pages lastIndex is 2, so only the value 2 emits true; with no pages lastIndex
      // is -1 and every non-negative value emits false.
      25 -> {
        // Emit whether the value equals the index computed from the selection's items.
        val matches = (value as Number).toInt() == (payload as SelectionViewModel).state.pages.lastIndex
        (delegate as FlowCollector<Any?>).emit(matches)
      }
      27 -> {
        val side = value as FeedbackEvent
        // Navigation, errors and submission are handled in turn; any other feedback event throws.
        val screen = delegate as TradeFeedbackFragment
        when (side) {
          is FeedbackNavigation -> when (side) {
            FeedbackClose -> Navigators.find(screen).pop()
            is FeedbackOpenTrade -> screen.routerHolder.router?.open(TradeRoute(side.tradeHash))
            else -> throw NoWhenBranchMatchedException()
          }
          is FeedbackError -> when (side) {
            FeedbackErrors.generic -> Messages.showError(screen, R.string.error_unknown)
            FeedbackErrors.connection -> screen.showConnectionError()
            is FeedbackMessage -> Messages.showMessage(screen, side.message)
            else -> throw NoWhenBranchMatchedException()
          }
          // The current feedback type from the state in payload is set as the result under the key
          // the success screen listens on (kind 4). This happens before the success message and
          // the pop, so the result is in place when this screen leaves.
          FeedbackSubmitted -> {
            screen.routerHolder.router?.setResult(
              "TRADE_FEEDBACK_TYPE_RESULT",
              ((payload as MutableValueState<FeedbackUiState>).value).feedbackType,
            )
            Messages.showSuccess(screen, 2132019133)
            Navigators.find(screen).pop()
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  // Waits until the token store is ready before passing the value on.
  suspend fun emitSessionState(value: SessionState) {
    ((payload as LoginRepository).tokenStore as DefaultTokenStore).awaitReady()
    (delegate as FlowCollector<Any?>).emit(value)
  }

  /**
   * Receives every home event except the two scroll events. Navigation opens dialogs or routes,
   * errors show messages, and anything else throws. Route-opening actions do nothing when no
   * router is attached.
   */
  private fun handleCryptoAction(action: HomeEvent) {
    val screen = payload as HomeFragment
    if (action is HomeNavigation) {
      when (action) {
        is OpenReceive -> {
          val balance = action.balance
          // The receive dialog gets the balance's names, codes, addresses and cheapest blockchain
          // type, and its action callback is bound to both the screen and the dialog itself.
          val dialog = ReceiveCryptoDialog.newInstance(
            balance.cryptoName,
            balance.cryptoCode,
            balance.fiatCode,
            balance.walletAddresses,
            balance.cheapestBlockchainType,
          )
          dialog.onAction = HomeCallback(0, screen, dialog)
          dialog.show(screen.childFragmentManager, null)
        }
        is OpenSend -> {
          val cryptoCode = action.cryptoCode
          val router = screen.routerHolder.router
          if (router != null) {
            router.open(CryptoRoute(cryptoCode, action.address, action.blockchainType))
          }
        }
        is OpenNetworkPicker ->
          NetworkPickerDialog.newInstance(NetworkPickerArgs(action.cryptoCode, action.networks))
            .show(screen.childFragmentManager, null)
        is OpenWalletSelection -> {
          // A callback built from the selection value and the screen travels inside the route
          // together with the wallet list.
          val selection = action.selection
          val router = screen.routerHolder.router
          if (router != null) {
            val args = SelectWalletArgs(wallets = action.wallets)
            router.open(SelectWalletRoute(HomeCallback(selection, screen), args))
          }
        }
        is OpenAddress -> screen.routerHolder.router?.open(AddressRoute(action.address))
        is OpenShortcut -> screen.routerHolder.router?.open(ShortcutRoute(action.shortcut))
        is OpenOffers -> screen.offerRouterHolder.router?.open(OfferListRoute(action.offerType))
        is OpenLink -> screen.routerHolder.router?.open(WebRoute(action.link.url))
        // Offer destinations use the separate offer router holder; all others use the main router
        // holder.
        OpenOfferHome -> screen.offerRouterHolder.router?.open(OfferHomeRoute)
        OpenTransactions -> screen.routerHolder.router?.open(TransactionsRoute)
        OpenNotifications -> screen.routerHolder.router?.open(NotificationsRoute)
        OpenProfile -> screen.routerHolder.router?.open(ProfileRoute)
        else -> throw NoWhenBranchMatchedException()
      }
    } else if (action is HomeError) {
      when (action) {
        HomeGenericError -> Messages.showError(screen, R.string.error_unknown)
        HomeConnectionError -> screen.showConnectionError()
        else -> throw NoWhenBranchMatchedException()
      }
    } else {
      throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Object targets are matched by equality and data-carrying ones by type, in the order written;
   * an action matching none throws.
   */
  private fun handleNavAction(screen: Login2FAFragment, action: Login2FaNavigation) {
    // Navigation for the 2FA flow lives up the fragment chain, not on this screen.
    val navController = Navigators.find(screen.requireParentFragment().requireParentFragment())
    // requireParentFragment throws IllegalStateException unless the screen is nested two fragments
    // deep, and this happens before any navigation.
    when {
      action == Login2FaTargets.back -> navController.pop()
      action == Login2FaTargets.buyCrypto ->
        NavigationExt.navigateSafely(navController, ActionDirections(R.id.buyCryptoFormFragment))
      action == Login2FaTargets.trades ->
        NavigationExt.navigateSafely(navController, ActionDirections(R.id.tradesScreen))
      // Opening the phone screen pops up to and including the existing phone input destination
      // without saving its state, so only the new one with the given phone remains.
      action is Login2FaOpenPhone ->
        DirectionsNavigation.navigate(
          navController,
          LoginPhoneDirections(action.phone),
          NavDefaults.builder.apply {
            popUpTo = R.id.phoneInputFragment
            inclusive = true
            saveState = false
          }.build(),
        )
      action is Login2FaFailure -> {
        // Map the failure reason onto its message and show it.
        val resId = when (action.reason.ordinal) {
          // Ordinals 0 to 4 each select a fixed string resource; a higher ordinal throws before
          // any navigation.
          0 -> 2132018104
          1 -> 2132018105
          2 -> 2132018103
          3 -> 2132018107
          4 -> 2132018106
          else -> throw NoWhenBranchMatchedException()
        }
        // The string is resolved here and passed as text, so the error destination receives the
        // message itself rather than a resource id.
        NavigationExt.navigateSafely(navController, Login2FaErrorDirections(screen.getString(resId)))
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
