package app.notificationpreferences

/** The Kotlin screens' names for the channel groups of NotificationChannel2 (SMS, MOBILE). */
typealias NotificationChannel = NotificationChannel2

typealias NotificationChannelType = NotificationChannel2
