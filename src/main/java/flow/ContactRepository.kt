package flow

/**
 * The old send-out screen's contact source, which its view model is built with; the screen reads
 * nothing from it.
 */
class ContactRepository
