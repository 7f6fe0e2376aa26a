/*
 * Shows the in-progress screen for video verification and turns its back press and two buttons
 * into view-model calls. The view model comes from viewModels with the injected factory, so it
 * lives in this fragment's ViewModelStore and survives configuration changes. Navigation events
 * observed in onViewCreated are handed to UiEventHandler's case 8.
 */
package com.velravik.wallet.feature.newverification.video.progress

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import databinding.VideoVerificationBinding
import dispatcher.onBackPressed
import app.ui.components2.KeyboardUtils
import extensions.applyFragmentStatusBar
import app.ui.components2.observe
import javax.inject.Inject
import videoprogress.VideoVerificationInProgressViewModel
import viewmodel.ViewModelFactory
import views.collectClicks
import app.verification.ui2.UiEventHandler
import verificationprogress.VerificationProgressEvent

class VideoVerificationInProgressFragment(
) : ViewBindingScreen<VideoVerificationBinding>(VideoVerificationBinding::inflate) {

    /**
     * Must be injected before viewModel is first read, since the viewModels delegate asks for the
     * factory only at that point.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Held so onDetach can unregister the back-press handler.
     */
    @JvmField var backPressedCallback: BackPressCallback? = null

    val viewModel: VideoVerificationInProgressViewModel by viewModels { viewModelFactory }

    override val screenName: String = "account_video_progress"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses go to the view model instead of the default back navigation.
        backPressedCallback = requireActivity().onBackPressedDispatcher.onBackPressed(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onDetach() {
        // Removed before super.onDetach so the activity no longer calls this handler.
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboardFromFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyFragmentStatusBar(android.R.color.transparent)

        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        // The primary button confirms and the secondary retries; both only notify the view model,
        // and any screen change arrives later through navigation.
        binding.primaryButton.collectClicks(lifecycle.coroutineScope) {
            viewModel.onConfirmNoLuckClicked()
        }
        binding.secondaryButton.collectClicks(lifecycle.coroutineScope) {
            viewModel.onTryAgainClicked()
        }

        observe(viewModel.navigation, ::onNavigation)
    }

    // The observer's body is UiEventHandler's case 8, bound to this fragment.
    private fun onNavigation(event: VerificationProgressEvent?) {
        // The event is passed on unchanged, null included.
        UiEventHandler(1, this, VideoVerificationInProgressFragment::class.java, "onNavigation", "", 0, 8).invoke(event)
    }
}
