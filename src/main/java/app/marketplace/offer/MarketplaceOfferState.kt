/*
 * Holds the immutable UI state of a marketplace offer screen. It keeps the typed amount as a
 * Compose TextFieldValue with its validation error, the derived receive amounts and display
 * strings, the chosen currency and feedback filter, and the selected bank accounts. Each remote
 * load (offer data, owner profile, trade start and both bank account lists) is kept as its own
 * ConvertState.
 */
package app.marketplace.offer

import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.convert.state.ConvertState
import app.offer.model.FeedbackFilter
import app.offer.model.OfferData
import app.ui.components2.OfferMessage
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel
import com.velravik.features.marketplace.offer.model.OfferAmountException
import mvi.UiState

/**
 * Changes are made through copy(). sheetState has no backing field and always mirrors actionType.
 */
data class MarketplaceOfferState(
  val amount: Amount,
  val amountError: OfferAmountException?,
  val receiveCryptoAmount: String,
  val receiveAmount: String,
  val actionType: OfferMessage?,
  val startTradeButtonEnabled: Boolean,
  val selectedCurrency: String,
  val offerLimits: String,
  val offerFeedbackFilter: FeedbackFilter,
  val offerData: ConvertState,
  val offerOwnerProfile: ConvertState,
  val startTradeResult: ConvertState,
  val offerOwnerBankAccountList: ConvertState,
  val selectedOfferOwnerBankAccount: OfferBankAccountDomainModel?,
  val bankAccountList: ConvertState,
  val selectedBankAccount: MyBankAccount?,
) : UiState {
  /** What the offer's sheet shows: the pending action, if any. */
  val sheetState: Any? get() = actionType
}
