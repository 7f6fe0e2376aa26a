package routes

/** The preferences screen's next screen: adding or changing the phone number for SMS notifications. */
typealias NavigationRequest = app.navigation.ChangePhoneNumber
