/*
 * A full-screen dialog offering to upload a different video. OK dismisses and then runs onDismiss,
 * while No and Close only dismiss. The OK action can be supplied through onDismiss or onConfirm,
 * and both share one backing field.
 */
package app.video.upload

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import ui.base.BaseFragment
import views.collectClicks
import com.velravik.wallet.databinding.DialogUploadDifferentVideoBinding

class UploadDifferentVideoDialog : BaseFragment<DialogUploadDifferentVideoBinding>(
    bindingInflater = UploadDifferentVideoBindingInflater
) {

    override val screenName: String = AMP_SCREEN_TAG

    /**
     * Tapping OK before either property is set throws UninitializedPropertyAccessException, and it
     * does so after dismiss has already been called.
     */
    lateinit var onDismiss: () -> Unit

    /** The same action under the name the uploaded-video check sets it by. */
    var onConfirm: Function0<*>
        get() = onDismiss
        set(value) {
            // The setter wraps value in a lambda that drops its result, so reading onConfirm back
            // returns that wrapper rather than the function that was passed in.
            onDismiss = { value.invoke() }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_VelravikTheme_Dialog_FullScreen)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.collectClicks(
            scope = lifecycle.coroutineScope,
            action = { dismiss() }
        )

        // dismiss is called before onDismiss, so the callback runs while this dialog is already on
        // its way out.
        binding.btnOk.collectClicks(
            scope = lifecycle.coroutineScope,
            action = {
                dismiss()
                onDismiss()
            }
        )

        binding.btnNo.collectClicks(
            scope = lifecycle.coroutineScope,
            action = { dismiss() }
        )
    }

    companion object {
        private const val AMP_SCREEN_TAG = "account_video_upload_different"
    }
}
