package app.auth.nav

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.passcode.SessionStore
import kotlinx.coroutines.launch

/** Whether a signed-in session is stored on the device, for a screen to offer unlocking it. */
enum class StoredCredentialsResult { PRESENT, ABSENT }

/**
 * Checks once, when created, whether [method] holds stored credentials, and publishes the answer
 * in [mutableSessionStorage].
 */
class CredentialCheckViewModel(@JvmField val method: SessionStore) : ViewModel() {

    @JvmField
    val mutableSessionStorage = MutableLiveData<StoredCredentialsResult>()

    init {
        viewModelScope.launch(block = checkStoredCredentials())
    }
}
