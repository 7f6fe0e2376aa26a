package com.velravik.wallet.feature.verification.email

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The email verification host's state: whether the host is showing, where it navigates, and the
 * result of the phone-number screen it starts for a result.
 */
class VerifyEmailHostViewModel : ViewModel() {

    sealed class Navigation {
        /** Starts the phone-number screen; its result comes back under [requestCode]. */
        class PhoneNumber(val intent: Intent, val requestCode: Int) : Navigation()
    }

    private val navigationEvents = MutableSharedFlow<Navigation>(extraBufferCapacity = 1)
    val navigation: Flow<Navigation> = navigationEvents

    val visible: LiveData<Boolean> = MutableLiveData(false)

    val phoneResult: LiveData<Boolean> = MutableLiveData()

    /** Any result of the screen started for a result ends the host's flow. */
    fun onActivityResult() {
        (phoneResult as MutableLiveData<Boolean>).value = true
    }

    /** The phone-number screen's result (or its going back), posted through navigation, ends the flow the same way. */
    fun onPhoneNumberChanged() = onActivityResult()
}
