package verificationerror

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.BackPressCallback
import app.auth4.AuthErrorHandler
import app.session.SessionViewModel
import app.verification.video.VideoRetryAction
import app.verification.video.VideoVerificationAction
import com.velravik.wallet.feature.newverification.video.VideoUploadData

/**
 * The failed upload of [uploadData]: shows its name and size, and every way out of the screen
 * hands the video back for another upload attempt.
 */
class VideoVerificationErrorViewModel(
    @JvmField val uploadData: VideoUploadData,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    val navEvents = MutableLiveData<VideoVerificationAction>()

    val fileName: LiveData<String> = MutableLiveData(uploadData.fileName)

    /** In MB. */
    val fileSize: LiveData<Float> = MutableLiveData(uploadData.fileSize)

    /** Leaves the screen: the back handler goes first, then the video is handed back for a retry. */
    fun navigateToNextScreen(onBackPressedCallback: BackPressCallback?) {
        onBackPressedCallback?.remove()
        navEvents.value = VideoRetryAction(uploadData)
    }
}
