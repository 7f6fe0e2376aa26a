package app.elredex
import mvi.UiState

import attachments.AttachmentVisibility
import app.convert.state.BaseParcelable
import app.convert.state.ConvertState
import app.escrow.EscrowStatus
import app.uistate.CryptoAddress
import java.io.File

/**
 * Immutable screen snapshot built as a data class, so changes go through copy(); cameraPhoto and
 * confirmationDialog may be null.
 */
data class TradeState(
    @JvmField
    val tradeInfoResult: ConvertState,
    val expiringWarningShown: Boolean,
    val expiredWarningShown: Boolean,
    val expirationTimer: TimerState,
    val chatMessages: ConvertState,
    val chatButtonsState: ChatButtonsState,
    @JvmField
    val chatInputFieldState: CryptoAddress,
    @JvmField
    val sendMessageLoadingStatus: ConvertState,
    val attachmentVisibility: AttachmentVisibility,
    val cameraPhoto: File?,
    val confirmationDialog: EscrowStatus?,
    val showChat: Boolean,
    val inputAvailable: Boolean,
) : UiState {
    /** Before anything has loaded: nothing shown, the chat closed, the input empty. */
    constructor() : this(
        ConvertState.Initial, false, false, RunningTimerState(""), ConvertState.Initial,
        ChatButtonsState(false, false, false), CryptoAddress(), ConvertState.Idle,
        AttachmentVisibility.MODERATOR_AND_DISPUTE_COUNTERPART, null, null, false, false,
    )

    /** What the trade's action sheet shows: the step waiting for confirmation, if any. */
    val sheetState: Any? get() = confirmationDialog

    /** The chat's action message button: offered while bank details may be shared, busy while they are sent. */
    val actionState: ChatButtonsState get() = chatButtonsState
}
