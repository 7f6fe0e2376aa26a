package resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The last screen of the password reset: Done ends the flow at sign-in. */
class NewPasswordSuccessViewModel : ViewModel() {
    private val navigation = MutableLiveData<NewPasswordSuccessUiState>()
    val navigationLiveData: LiveData<NewPasswordSuccessUiState> = navigation

    fun finishFlow() {
        navigation.value = NewPasswordSuccessUiState.navigateToSignIn
    }
}
