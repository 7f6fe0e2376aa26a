package dispute

/** The dispute screen's view model, under the name that its fragment uses. */
typealias TradeDisputeViewModel = DisputeViewModel

/** An event of the dispute screen that its fragment shows, such as the reason picker. */
typealias NotificationEvent = DisputeEvent

/** The dispute screen's state, under the name that its composables take it by. */
typealias DisputeReasonUiState = TradeDisputeState
