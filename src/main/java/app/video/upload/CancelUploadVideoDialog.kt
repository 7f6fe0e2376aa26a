/*
 * A full-screen confirmation dialog for cancelling a video upload. Yes invokes viewModel and then
 * dismisses, while no and close only dismiss. Clicks are collected in the lifecycle's coroutine
 * scope, which is cancelled when the lifecycle is destroyed, so the collectors do not outlive the
 * fragment.
 */
package app.video.upload

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import ui.base.BaseFragment
import views.collectClicks
import app.upload.events.VideoVerificationAction
import com.velravik.wallet.databinding.FragmentCancelUploadVideoDialogBinding

class CancelUploadVideoDialog : BaseFragment<FragmentCancelUploadVideoDialogBinding>(
    bindingInflater = CancelUploadVideoBindingInflater
) {

    /**
     * This lateinit property is read only in the yes action, so it must be assigned before that
     * button is tapped.
     */
    lateinit var viewModel: VideoVerificationAction

    override val screenName: String = AMP_SCREEN_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_VelravikTheme_Dialog_FullScreen)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.no.collectClicks(
            scope = lifecycle.coroutineScope,
            action = { dismiss() }
        )

        binding.yes.collectClicks(
            scope = lifecycle.coroutineScope,
            action = {
                viewModel.invoke()
                dismiss()
            }
        )

        binding.close.collectClicks(
            scope = lifecycle.coroutineScope,
            action = { dismiss() }
        )
    }

    companion object {
        private const val AMP_SCREEN_TAG = "account_video_upload_cancel"
    }

}
