/*
 * Shows the finished sendout: amounts, recipient kind, a limit message with a link into
 * verification, and two buttons. onViewCreated hands the argument model to the view model and sets
 * a balance flag and, for a positive next level, an advice event; the observed eventView and
 * stateView flows drive onViewEffect and onSendButtonsVisible. Back and the send button run action
 * 0, the action button runs action 1.
 */
package app.sendout.confirmation

import android.content.Context
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.coroutineScope
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import app.ui.binding2.FragmentSendoutSendSuccessBinding
import app.ui.components2.FlowObserver
import app.ui4.OnBackPressedHelper
import app.ui4.formatAmount
import app.ui7.ViewUtils
import androidx.annotation.Keep
import app.wallet.events.AddressStatus
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui7.ActionClickableSpan
import com.velravik.domain.features.wallet.CryptoCurrency
import app.args.FragmentArgsDelegate
import viewmodel.ViewModelFactory
import androidx.core.content.ContextCompat as ContextColors
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel
import com.velravik.domain.features.sendout.models.SendoutOpenFrom

@Keep
class SendoutSuccessFragment : ViewBindingScreen<FragmentSendoutSendSuccessBinding>(
  SendoutSuccessInflater
) {
  /**
   * Also returned by eventName.
   */
  override val screenName: String = "wallet_sendout_success"

  /**
   * Must be assigned before onViewCreated first reads viewModelDelegate, because the viewModels
   * lambda runs lazily on that first access.
   */
  @JvmField
  var factory: ViewModelFactory? = null

  @JvmField
  val viewModelDelegate = viewModels<SendoutConfirmationViewModel> { factory!! }

  /**
   * Nullable argument; when absent, amounts, advice and the action-button text are all skipped.
   */
  var confirmModel: SendoutConfirmationModel? by FragmentArgsDelegate(true)

  var openedFrom: SendoutOpenFrom by FragmentArgsDelegate()

  private var backCallback: BackPressCallback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The returned callback is kept so onDetach can cancel it.
    // Back leaves the flow for the wallet, as the done button does.
    backCallback = OnBackPressedHelper.add(
      requireActivity().onBackPressedDispatcher,
      this,
    ) { SendoutConfirmationAction(this, 0).invoke() }
  }

  override fun onDetach() {
    // Removed before super so the back callback cannot outlive the attachment.
    backCallback?.remove()
    super.onDetach()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val viewModel = viewModelDelegate.value

    FlowObserver.observe(this, viewModel.eventView, ::onViewEffect)
    FlowObserver.observe(this, viewModel.stateView, ::onSendButtonsVisible)
    val model = confirmModel
    // True only for a balance above zero; a missing model or null balance gives false.
    viewModel.stateLiveData.setValue((model?.latestBalanceCrypto ?: 0.0) > 0.0)
    viewModel.confirmationModel = model
    if (model != null) {
      val nextLevel = model.nextLevel
      viewModel.selectedId = nextLevel
      // A null level counts as 0, so no advice event is set. With a level, percentLeft 25 gives
      // the limit-left advice, while exactly 10 gives the default state.
      if ((nextLevel ?: 0) > 0) {
        if (model.percentLeft > 10) {
          viewModel.eventLiveData.setValue(
            VerificationAdvice(
              formatAmount(
                model.fiatAmountLeft,
                CryptoCurrency.UNKNOWN,
                3,
              ),
              model.fiatCode,
            ),
          )
        } else {
          viewModel.eventLiveData.setValue(SendoutDefaultState.instance)
        }
      }
    }

    // Only PUBLIC_PROFILE gets its own label; WALLET and any other origin share one.
    val openFromSendout = openedFrom
    binding.sendButton.setText(
      if (openFromSendout == SendoutOpenFrom.WALLET) {
        getString(2132018872)
      } else if (openFromSendout == SendoutOpenFrom.PUBLIC_PROFILE) {
        getString(2132018871)
      } else {
        getString(2132018872)
      },
    )

    // Without a model the views keep their layout texts.
    confirmModel?.let { confirmModel ->
      with(binding) {
        amountCryptoView.setText(confirmModel.amountSelriRo)
        amountFiatView.setText(confirmModel.amountSendFiat)
        actionButton.setText(
          getString(2132018918, confirmModel.cryptoCode.orEmpty()),
        )
      }
    }

    ViewUtils.collectClicks(
      binding.sendButton,
      lifecycle.coroutineScope,
      SendoutConfirmationAction(this, 0),
    )

    ViewUtils.collectClicks(
      binding.actionButton,
      lifecycle.coroutineScope,
      SendoutConfirmationAction(this, 1),
    )

    with(binding) {
      // A missing model or recipient falls to the second text.
      val model = confirmModel
      recipientView.setText(
        if (model?.recipient?.state == AddressStatus.EXTERNAL_ADDRESS) {
          getString(2132018912)
        } else {
          getString(2132018913)
        },
      )
    }
  }

  public override fun eventName(): String {
    return screenName
  }

  // Turns the "get_verified" annotation of the appended text into a colored link
  fun showVerifiedLink(message: CharSequence) {
    val targetString = SpannableStringBuilder()
    targetString.append(message)
    targetString.append(getText(2132018914))
    val spans = targetString.getSpans(
      0,
      targetString.length,
      Annotation::class.java,
    )
    // The link opens the verification flow.
    val clickableSpan = ActionClickableSpan {
      findNavController().navigate(com.velravik.wallet.R.id.verificationHostFragment)
    }

    // Only the first "get_verified" annotation, from the appended resource text, is styled;
    // without one the text shows plain.
    if (spans != null) {
      spans.firstOrNull { reference ->
        reference.value == "get_verified"
      }?.let { span ->
        targetString.setSpan(
          clickableSpan,
          targetString.getSpanStart(span),
          targetString.getSpanEnd(span),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The color span covers the same range as the click span.
        targetString.setSpan(
          ForegroundColorSpan(
            ContextColors.getColor(
              requireActivity(),
              app.colors.R.color.verify_action,
            ),
          ),
          targetString.getSpanStart(span),
          targetString.getSpanEnd(span),
          0,
        )
      }
    }

    with(binding) {
      // Needed for the ClickableSpan to receive taps.
      messageView.setMovementMethod(LinkMovementMethod.getInstance())
      messageView.text = targetString
    }
  }

  /** The limit advice: how much more can be sent at this level, or the default advice. */
  private fun onViewEffect(effect: SendoutUiState) {
    // Made visible on every effect, before the text is set.
    binding.messageView.visibility = View.VISIBLE
    showVerifiedLink(
      if (effect is VerificationAdvice) {
        // Any other effect, including SendoutDefaultState, shows the limit-reached text.
        getString(com.velravik.wallet.R.string.sendout_success_limit_left, effect.amount, effect.currencyCode)
      } else {
        getString(com.velravik.wallet.R.string.sendout_success_limit_reached)
      },
    )
  }

  /** Sending more is offered only while the wallet has a balance left. */
  private fun onSendButtonsVisible(visible: Boolean?) {
    binding.actionButton.visibility = if (visible == true) View.VISIBLE else View.GONE
  }

  companion object {
  }
}
