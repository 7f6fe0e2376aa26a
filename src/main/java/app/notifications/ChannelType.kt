package app.notifications

/**
 * The channels a notification preference can be sent through. The backend sends the names in
 * lower case ("mobile", "sms", "email"); the mapping upper-cases them before valueOf.
 */
enum class ChannelType {
    MOBILE,
    SMS,
    EMAIL
}
