package app.wallet.events

/**
 * The send-out screen's name for its one-time effects: every value that its view model posts to
 * errors is a MessageEvent, its own effects included (read as ViewEffect.StartCameraError etc.).
 */
typealias ViewEffect = MessageEvent
