package app.solronix.releasecrypto2fa

import mvi.MviAction

/**
 * What the user does on the release-crypto 2FA screen: types the code, pastes it, or the SMS
 * retriever reads it.
 */
interface ReleaseCrypto2FaEvent : MviAction
