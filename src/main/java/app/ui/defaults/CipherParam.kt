package app.ui.defaults

/**
 * What a keystore cipher is created for: Encrypt, or Decrypt with the stored IV.
 */
sealed class CipherParam
