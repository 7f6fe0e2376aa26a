package app.analytics.params

/*
 * Send-screen analytics under the names some screens use; ReceiveScreenTracker builds the same
 * events from these classes (an "action_type" and a "type" parameter, SendoutScreenEvent's modes).
 */

internal typealias ActionParam = ActionType2

internal typealias CurrencyParam = TypeAttribute

typealias MenuClickEvent = SendoutScreenEvent

typealias ActionStateCallback = ReceiveScreenTracker
