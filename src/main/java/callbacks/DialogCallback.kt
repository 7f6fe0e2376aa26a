package callbacks

/** The shared dialog result callback, under the name the preferences handler uses. */
typealias DialogCallback = app.callbacks.ActionDispatcher
