package notifications

/**
 * Default argument values for NotificationService calls; each extension forwards every argument
 * unchanged to the member function.
 */
object NotificationServiceDefaults {
    suspend fun NotificationService.listNotificationsForOutstanding(archived: List<Any?>? = null): Any? = listNotificationsForOutstanding(archived)

    suspend fun NotificationService.markAsConsumed(id: Int, successful: Boolean, data: String? = null, showAlert: Boolean = true): Any? = markAsConsumed(id, successful, data, showAlert)
}
