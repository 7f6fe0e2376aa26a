package app.pin

import app.passcode.SessionStore
import app.passcode.StoreAliasJob

/**
 * Where the confirmed PIN goes: the signed-in session's tokens are encrypted with it
 * (StoreAliasJob), so the PIN unlocks them later.
 */
class PinDataSource(private val repository: SessionStore) {

    suspend fun storePin(pin: String): Boolean = StoreAliasJob(repository, pin).run()
}
