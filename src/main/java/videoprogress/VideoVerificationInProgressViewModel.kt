package videoprogress

import androidx.lifecycle.ViewModel
import app.notificationpreferences.SingleLiveEvent
import verificationprogress.VerificationProgressEvent

/** The video-in-review screen: each of its actions turns into one navigation event. */
class VideoVerificationInProgressViewModel : ViewModel() {

    val navigation = SingleLiveEvent<VerificationProgressEvent>()

    fun onBackPressed() {
        navigation.value = VerificationProgressEvent.Leave
    }

    fun onConfirmNoLuckClicked() {
        navigation.value = VerificationProgressEvent.Finish
    }

    fun onTryAgainClicked() {
        navigation.value = VerificationProgressEvent.RecordAgain
    }
}
