package app.analytics.params

/** The sign-up screens' analytics: the registration tracker under the name that they take. */
typealias RegistrationAnalytics = RegistrationTracker
