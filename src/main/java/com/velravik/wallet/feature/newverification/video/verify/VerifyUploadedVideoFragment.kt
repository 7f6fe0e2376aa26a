/*
 * Shows the uploaded video's details and collects two consents before the user confirms
 * verification. onViewCreated wires the back, toolbar, verify and try-again actions, the two
 * consent checkboxes and a clickable annotated span in the data-usage text into the view model.
 * The view model comes from a ViewModelProvider whose initializer uses four providers and the
 * navigation arguments' videoUploadData. Its five streams, including consentEnabled for the verify
 * button, are each routed to one UiEventHandler case.
 */
package com.velravik.wallet.feature.newverification.video.verify

import android.content.Context
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.navArgs
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import com.velravik.wallet.R
import app.bindings.VerifyUploadedVideoBinding
import dispatcher.onBackPressed
import app.ui.components2.KeyboardUtils
import extensions.applyFragmentStatusBar
import app.ui.components2.observe
import javax.inject.Inject
import app.verification.video2.VerifyUploadedVideoFragmentArgs
import videoverify.VerifyUploadedVideoViewModel
import videoverify.VerifyUploadedVideoViewModelFactory
import views.collectClicks
import views.setClickableSpan
import app.verification.ui2.UiEventHandler

class VerifyUploadedVideoFragment(
) : ViewBindingScreen<VerifyUploadedVideoBinding>(VerifyUploadedVideoBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var tracker: app.analytics.params.ScreenViewTracker? = null

    @Inject
    lateinit var viewModelFactory: VerifyUploadedVideoViewModelFactory
    /**
     * Stored so onDetach can unregister the back-press handler.
     */
    var backPressedCallback: BackPressCallback? = null

    override val screenName: String = "account_video_uploaded"

    private val viewModelLazy by navArgs<VerifyUploadedVideoFragmentArgs>()
    /**
     * Set in onViewCreated; the back-press handler reads it only when it runs.
     */
    lateinit var viewModel: VerifyUploadedVideoViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressedCallback = requireActivity().onBackPressedDispatcher.onBackPressed(this) {
            viewModel.onNavigateBackClick()
        }
    }

    override fun onDetach() {
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onPause() {
        KeyboardUtils.hideKeyboardFromFragment(this)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        applyFragmentStatusBar(color = android.R.color.transparent)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onNavigateBackClick()
        }

        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.primaryButton.collectClicks(lifecycle.coroutineScope) {
            viewModel.onVerifyButtonClicked()
        }
        binding.secondaryButton.collectClicks(lifecycle.coroutineScope) {
            viewModel.onTryAgainClick()
        }

        // viewModel is assigned further down this method; these lambdas read it only when a box
        // changes.
        binding.checkFirst.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onGdprConsentChanged(isChecked)
        }

        binding.checkSecond.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onInformationConsentChanged(isChecked)
        }

        // Without LinkMovementMethod the TextView would not pass taps to the clickable span set
        // below.
        binding.consentText.movementMethod = LinkMovementMethod.getInstance()
        // getText keeps the string resource's styling spans, including the Annotation markers that
        // getString would drop.
        val spannedText = SpannableString.valueOf(getText(R.string.screen_video_verify_data_usage_explained))
        // first() throws NoSuchElementException if the text has no Annotation span; when there are
        // several, only the first becomes clickable.
        val firstSpan = spannedText.getSpans(0, spannedText.length, Annotation::class.java).first()
        spannedText.setClickableSpan(firstSpan) {
            viewModel.onClickTermsAndPolicy()
        }
        binding.consentText.text = spannedText

        val uploadData = viewModelLazy.videoUploadData
        val delegateFactory = viewModelFactory.dependencies
        // The provider returns the instance already held in this fragment's ViewModelStore when
        // one exists, so the initializer, the four provider get calls and the use of uploadData
        // run only on first creation, and the instance survives configuration changes.
        viewModel = ViewModelProvider(this, androidx.lifecycle.viewmodel.viewModelFactory { initializer { VerifyUploadedVideoViewModel(
            delegateFactory.firstProvider.get(),
            delegateFactory.secondProvider.get(),
            delegateFactory.thirdProvider.get(),
            delegateFactory.fourthProvider.get(),
            uploadData
        ) } })[VerifyUploadedVideoViewModel::class.java].also {
            observe(it.navEvents, ::onNavigation)
            // consentEnabled drives the verify button through case 15.
            observe(it.consentEnabled, ::onVerifyButton)
            observe(it.fileNameLive, ::onFileName)
            observe(it.fileSizeLive, ::onFileSize)
            observe(it.errorEvents, ::onViewEffect)
        }
    }

    // The observers' bodies are UiEventHandler's cases 14 to 18, bound to this fragment.
    private fun route(case: Int, value: Any?) {
        // Only the last argument changes between callers and selects the case, e.g. onFileSize
        // passes the size to case 17.
        UiEventHandler(1, this, VerifyUploadedVideoFragment::class.java, "", "", 0, case).invoke(value)
    }

    private fun onNavigation(event: Any?) = route(14, event)

    private fun onVerifyButton(enabled: Any?) = route(15, enabled)

    private fun onFileName(name: Any?) = route(16, name)

    private fun onFileSize(sizeInMb: Any?) = route(17, sizeInMb)

    private fun onViewEffect(event: Any?) = route(18, event)
}
