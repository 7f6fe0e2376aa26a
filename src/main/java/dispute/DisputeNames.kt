package dispute

/** The dispute screen's view model, under the name that its fragment uses. */
typealias TradeDisputeViewModel = DisputeViewModel

/** An event of the dispute screen that its fragment shows, such as the reason picker. */
typealias NotificationEvent = DisputeEvent
