package app.convert.flow

import mvi.MviAction

/** What the send confirmation screen hands to its view model (SelriRoConfirmViewModel.sendIntent). */
interface SelriRoConfirmEvent : MviAction

/** The confirmation screen's own actions, which SelriRoConfirmViewModel.reduce handles. */
interface SelriRoConfirmAction : SelriRoConfirmEvent

/** The screen's two buttons: ChatInput goes back, ChatSend confirms the send. */
enum class BalanceChange : SelriRoConfirmAction {
    ChatInput,
    ChatSend,
}
