package app.ui.defaults

/**
 * The cipher encrypts; the IV is chosen by the cipher at init.
 */
object Encrypt : CipherParam()
