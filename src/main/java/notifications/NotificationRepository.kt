package notifications

/** The user's notifications, as the trade screen is handed them; the screen reads none of them yet. */
class NotificationRepository
