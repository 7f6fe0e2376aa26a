/*
 * Plays back the recorded verification video and forwards player and button events to a view
 * model. onViewCreated builds the view model from the navigation arguments' videoUploadData and a
 * factory-provided dependency, then subscribes seven streams, each handed to one UiEventHandler
 * case. Each onStart pushes the file URI into the view model, installs a PlayerCallback that
 * relays ready, first-background and ended events, and wires the toolbar, play and cancel buttons.
 * onStop marks the shared player holder stopped and reports the media player's duration, so the
 * view model must already exist whenever onStart and onStop run.
 */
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
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.analytics.params.ScreenViewTracker
import app.verification.ui2.UiEventHandler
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

    /** Set by the fragment injector: where this screen reports that it was viewed. */
    lateinit var tracker: ScreenViewTracker

    /** The controls overlay's backgrounds: plain while playing, dimmed over a paused video. */
    val defaultOverlayBackground: Drawable by lazy { ColorDrawable(0x00000000) }
    /**
     * The literal exceeds Int.MAX_VALUE and is therefore a Long in Kotlin, so toInt() keeps its
     * low 32 bits as the negative Int that ColorDrawable takes.
     */
    val highlightedOverlayBackground: Drawable by lazy { ColorDrawable(0x99000000.toInt()) }

    override val screenName: String = "account_video_preview"

    /**
     * Reads the navigation arguments from the fragment's arguments bundle on first access.
     */
    private val viewModelLazy by navArgs<VideoPreviewFragmentArgs>()
    lateinit var viewModel: VideoPreviewViewModel
    private val player by lazy {
        initVideoPlayer(requireContext(), owner = viewLifecycleOwner)
    }

    /**
     * Loaded on first access in onStart, when the fragment has a context; getDrawable may return
     * null, which leaves the surface with no background.
     */
    private val background by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.background_video_preview)
    }

    override fun onStart() {
        super.onStart()

        with(viewModel) {
            // Set again on every start, so the URI reaches the view model after each stop and
            // start.
            mutableVideoFileUri.value = videoUploadData.fileUri
            // The callback reads the viewModel property when an event arrives, so it reaches
            // whichever instance onViewCreated last assigned.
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

        // Collected in the fragment's own lifecycle scope, not the view's.
        binding.playButton.collectClicks(lifecycle.coroutineScope) { viewModel.onPlayClick() }
        binding.cancelButton.collectClicks(lifecycle.coroutineScope) { viewModel.onCancelClick() }
        binding.surface.let { view ->
            view.isVisible = true
            view.background = background
        }
    }

    override fun onStop() {
        // Mark playback as stopped and hand the player's duration back to the view model
        val playerHolder = viewModel.playerHolder
        // Flagged before the duration is read, so the holder counts as stopped even when no media
        // player exists.
        playerHolder.stopState.isStopped.set(true)
        val mediaPlayer = playerHolder.mediaPlayer
        // Only a player that has been created has a duration to report; its Int value is widened
        // to Long.
        if (mediaPlayer != null) {
            playerHolder.viewModel.onPlayerStopped(mediaPlayer.duration.toLong())
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built directly, not through a ViewModelProvider, so a new instance replaces the old one
        // each time the view is recreated.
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

    // The observers' bodies are UiEventHandler's cases 0 to 6, bound to this fragment.
    private fun route(case: Int, value: Any?) {
        // Only the last argument differs between callers and picks the case; the value reaches
        // invoke as Any?, e.g. onPlayerDurationReceived passes the duration to case 5.
        UiEventHandler(1, this, VideoPreviewFragment::class.java, "", "", 0, case).invoke(value)
    }

    private fun onNavigation(event: Any?) = route(0, event)

    private fun onViewEffect(event: Any?) = route(1, event)

    private fun onVideoFileUri(uri: Any?) = route(2, uri)

    private fun onControllerDelayFinished(playing: Any?) = route(3, playing)

    private fun onStartedState(state: Any?) = route(4, state)

    private fun onPlayerDurationReceived(duration: Any?) = route(5, duration)

    private fun onVideoDetails(details: Any?) = route(6, details)
}
