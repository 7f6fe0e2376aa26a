package app.notificationpreferences

/**
 * An event of the notification preferences screen that carries data for it, such as the
 * Telegram bot's subscribe URL (TelegramUrl).
 */
abstract class EmailUpdateEvent
