package sendout

/**
 * Input of the sendout view model: the data load and the address typed or scanned.
 */
internal interface NotificationEvent : SendoutEvent
