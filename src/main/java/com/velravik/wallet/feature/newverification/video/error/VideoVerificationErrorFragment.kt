/*
 * Shows the failure screen for a video verification upload, with the video's file name and size.
 * onViewCreated builds the view model from the navigation arguments' videoUploadData and the
 * injected state's upload object, then feeds its navEvents, fileName and fileSize streams into the
 * three private handlers. Back presses, the toolbar icon and both buttons all call
 * navigateToNextScreen with the registered back-press callback. Every navigation event ends by
 * popping this screen; a retry event first hands the upload data to the previous screen.
 */
package com.velravik.wallet.feature.newverification.video.error

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth4.AuthErrorHandler
import app.verification.video.VideoRetryAction
import app.verification.video.VideoVerificationAction
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import app.bindings.VideoVerificationErrorBinding
import dispatcher.onBackPressed
import app.ui.components2.KeyboardUtils
import extensions.applyFragmentStatusBar
import app.ui.components2.observe
import javax.inject.Inject
import verificationerror.VideoVerificationErrorViewModel
import app.verification.video.VideoErrorFragmentArgs
import app.verification.video.VideoVerificationStateHolder as VideoVerificationErrorViewModelFactory
import views.collectClicks

class VideoVerificationErrorFragment(
) : ViewBindingScreen<VideoVerificationErrorBinding>(VideoVerificationErrorBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    @Inject
    lateinit var viewModelFactory: VideoVerificationErrorViewModelFactory
    /**
     * Kept so onDetach can unregister it, and so each exit path can pass it to
     * navigateToNextScreen.
     */
    private var backPressedCallback: BackPressCallback? = null

    override val screenName: String = "account_video_error"

    private val viewModelLazy by navArgs<VideoErrorFragmentArgs>()
    /**
     * Assigned in onViewCreated; the back-press lambda reads it only when it runs, so it depends
     * on that assignment having happened.
     */
    private lateinit var viewModel: VideoVerificationErrorViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressedCallback =
            requireActivity().onBackPressedDispatcher.onBackPressed(this) {
                viewModel.navigateToNextScreen(backPressedCallback)
            }
    }

    override fun onDetach() {
        // Unregistering before super.onDetach stops the activity's dispatcher from calling into
        // this detached fragment.
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboardFromFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyFragmentStatusBar(color = android.R.color.transparent)

        // The toolbar icon takes the same path as a back press, so both exits behave alike.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateToNextScreen(onBackPressedCallback = backPressedCallback)
        }
        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.primaryButton.collectClicks(lifecycle.coroutineScope) {
            viewModel.navigateToNextScreen(onBackPressedCallback = backPressedCallback)
        }
        binding.secondaryButton.collectClicks(lifecycle.coroutineScope) {
            viewModel.navigateToNextScreen(onBackPressedCallback = backPressedCallback)
        }

        // Constructed directly rather than through a ViewModelProvider, so each new view gets a
        // fresh instance; the as cast throws ClassCastException if upload.get() does not return an
        // AuthErrorHandler.
        viewModel = VideoVerificationErrorViewModel(
            viewModelLazy.videoUploadData,
            viewModelFactory.state.upload.get() as AuthErrorHandler
        ).also {
            observe(it.navEvents, ::onNavigation)
            observe(it.fileName, ::onFileName)
            observe(it.fileSize, ::onFileSize)
        }
    }

    // A retry hands the video back to the recording screen, which uploads it again.
    private fun onNavigation(action: VideoVerificationAction) {
        if (action is VideoRetryAction) {
            // With no previous back-stack entry the safe calls skip the write, and the pop below
            // still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ERROR_VIDEO_UPLOAD_RESULT_KEY", action.videoUploadData)
        }
        findNavController().popBackStack()
    }

    private fun onFileName(name: String) {
        binding.textView1.text = name
    }

    private fun onFileSize(sizeInMb: Float) {
        // Formats with one decimal in the default locale, e.g. 12.34f becomes "12.3 MB".
        binding.textView2.text = String.format("%.1f MB", sizeInMb)
    }
}
