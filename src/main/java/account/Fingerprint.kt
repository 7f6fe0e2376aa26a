/*
 * An account command that opens a fingerprint prompt, with an enable flag, a title id and a
 * cipher.
 */
package account

import javax.crypto.Cipher

data class Fingerprint(val isNeedEnable: Boolean, val title: Int, val cipher: Cipher) :
    AccountCommand()
