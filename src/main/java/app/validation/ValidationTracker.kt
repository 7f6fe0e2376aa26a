package app.validation

import javax.inject.Inject

/** The gift card screen's analytics handle; the screen records no events through it yet. */
class ValidationTracker @Inject constructor()
