package listeners

/** The shared confirm callback, under the name the preferences handler uses. */
typealias DialogListener = app.features.crypto.SwitchCallback
