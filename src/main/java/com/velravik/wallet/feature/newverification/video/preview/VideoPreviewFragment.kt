package com.velravik.wallet.feature.newverification.video.preview

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.session.ViewBindingScreen
import com.velravik.wallet.R
import app.bindings.FragmentVideoPreviewBinding
import app.ui.components2.observe
import javax.inject.Inject
import videopreview.PlayerCallback
import app.verification.ui2.VideoPreviewFragmentArgs
import videopreview.VideoPreviewViewModel
import videopreview.VideoPreviewViewModelFactory
import views.collectClicks
import views.initVideoPlayer

class VideoPreviewFragment(
) : ViewBindingScreen<FragmentVideoPreviewBinding>(FragmentVideoPreviewBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: VideoPreviewViewModelFactory

    override val screenName: String = "account_video_preview"

    private val viewModelLazy by navArgs<VideoPreviewFragmentArgs>()
    lateinit var viewModel: VideoPreviewViewModel
    /**
     * The first access needs a created view, because viewLifecycleOwner and requireContext throw
     * outside that window. The player is then cached for this fragment instance.
     */
    private val player by lazy {
        initVideoPlayer(requireContext(), owner = viewLifecycleOwner)
    }

    /**
     * Loaded once per fragment instance and reused on every onStart.
     */
    private val background by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.background_video_preview)
    }

    /**
     * viewModel is safe to use here because onViewCreated, which assigns it, runs before onStart.
     * Each start resets the file URI and replaces playerCallback.
     */
    override fun onStart() {
        super.onStart()

        with(viewModel) {
            mutableVideoFileUri.value = videoUploadData.fileUri
            // Player events are forwarded to viewModel as read at call time, not to a captured
            // instance.
            playerCallback = object : PlayerCallback {
                override fun onStateReady() {
                    viewModel.onStateReady()
                }

                override fun onFirstBackground() {
                    viewModel.onFirstBackground()
                }

                override fun onStateEnded() {
                    viewModel.onStateEnded()
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateToNextScreen()
        }

        binding.playButton.collectClicks(lifecycle.coroutineScope) { viewModel.onPlayClick() }
        binding.surface.let { view ->
            view.isVisible = true
            view.background = background
        }
    }

    override fun onStop() {
        // Mark playback as stopped and hand the player's duration back to the view model
        val playerHolder = viewModel.playerHolder
        // The stop flag is set even when no player exists, and before the duration is read.
        playerHolder.stopState.isStopped.set(true)
        val mediaPlayer = playerHolder.mediaPlayer
        // With no player, the view model receives no duration for this stop.
        if (mediaPlayer != null) {
            playerHolder.viewModel.onPlayerStopped(mediaPlayer.duration.toLong())
        }
        // super.onStop runs last, so the stop work above happens while the fragment is still
        // started.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = VideoPreviewViewModel(
            viewModelLazy.videoUploadData,
            viewModelFactory.delegateFactory.provider.get()
        ).also {
            observe(it.navigation, ::onNavigation)
            observe(it.viewEffects, ::onViewEffect)
            observe(it.videoFileUri, ::onVideoFileUri)
            observe(it.controllerDelay, ::onControllerDelayFinished)
            observe(it.startedState, ::onStartedState)
            observe(it.playerDuration, ::onPlayerDurationReceived)
            observe(it.videoDetails, ::onVideoDetails)
        }
    }
}
