package app.marketplace.offer

import mvi.MviAction

/**
 * What the offer details screen hands its view model. The actions with data stand in their own
 * files (SetAmount, StartGiftCardTrade, the FeedbackAction ones, ...); these carry none.
 */
interface MarketplaceAction : MviAction {
    object UseMaxAmount : MarketplaceAction
    object Back : MarketplaceAction
    object Retry : MarketplaceAction
    object SwapCurrency : MarketplaceAction
    object CopyTerms : MarketplaceAction
    object OpenTraderProfile : MarketplaceAction
    object OpenTraderFeedback : MarketplaceAction
    object Confirm : MarketplaceAction
    object OpenAccount : MarketplaceAction
    object AddGiftCard : MarketplaceAction
    object OpenOfferOwnerBankAccountPicker : MarketplaceAction
    object OpenBankAccountPicker : MarketplaceAction
    object AddPaymentMethod : MarketplaceAction
    object RefreshBankAccounts : MarketplaceAction
}

/** Sent on each resume of the offer screen: the accepted bank accounts are loaded again. */
typealias WalletHomeEvent = MarketplaceAction.RefreshBankAccounts
