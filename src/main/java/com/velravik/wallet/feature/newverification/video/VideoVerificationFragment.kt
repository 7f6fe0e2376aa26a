package com.velravik.wallet.feature.newverification.video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import java.io.File
import app.session.ViewBindingScreen
import app.ui.components2.observe
import app.upload.events.ActionVerifyUploadedVideo
import app.upload.events.ActionVideoPreview
import app.upload.events.ActionVideoUploadError
import app.upload.events.CloseEvent
import app.upload.events.Error
import app.upload.events.Preview
import app.upload.events.StartUploadEvent
import app.upload.events.SuccessUploadEvent
import app.upload.events.UploadError
import app.upload.events.UploadStatus
import app.upload.events.VerificationVideoBindingInflater
import app.upload.events.Verify
import app.upload.events.VideoUploadCallback
import app.upload.events.VideoVerificationAction
import app.upload.events.VideoVerificationViewModel
import app.upload.events.WebView2
import app.upload.events.uploadCoroutine
import com.velravik.wallet.databinding.FragmentVerificationVideoBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.ActivityNavHost
import viewmodel.ViewModelFactory
import views.collectClicks

/**
 * The video step of the KYC flow: the user picks a recorded video, looks at it on the preview
 * screen, and the video the preview (or the upload error screen) hands back is uploaded; a
 * finished upload goes on to the confirmation of the uploaded video.
 */
class VideoVerificationFragment : ViewBindingScreen<FragmentVerificationVideoBinding>(VerificationVideoBindingInflater) {

    @JvmField
    var activityNavHost: ActivityNavHost? = null

    /** The view model factories. */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: VideoVerificationViewModel by viewModels { viewModelFactory }

    override val screenName: String = "account_video_verification"

    private val videoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            viewModel.navigationEvents.value = Preview(uploadDataOf(uri))
        }
    }

    /** Opens the system picker for a recorded video. */
    fun launchVideoPicker() {
        videoPicker.launch("video/*")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // While an upload runs, leaving asks first whether to cancel it.
            if (binding.progressBar.isVisible) VideoVerificationAction(this, 6).invoke() else findNavController().popBackStack()
        }
        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.buttonOk.collectClicks(lifecycle.coroutineScope) { VideoVerificationAction(this, 9).invoke() }
        binding.btnTakeAnother.collectClicks(lifecycle.coroutineScope) { VideoVerificationAction(this, 9).invoke() }

        // The preview and the upload error screen hand the video to upload back under these keys.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<VideoUploadData?>("PREVIEW_UPLOAD_RESULT_KEY")
                .observe(viewLifecycleOwner) { VideoUploadCallback(this, handle, 1).invoke(it) }
            handle.getLiveData<VideoUploadData?>("ERROR_VIDEO_UPLOAD_RESULT_KEY")
                .observe(viewLifecycleOwner) { VideoUploadCallback(this, handle, 0).invoke(it) }
        }

        observe(viewModel.viewStateLive) { state: Any? -> onViewState(state) }
        observe(viewModel.navigationLive) { event: Any? -> onNavigation(event) }
        observe(viewModel.loadingLive) { progress: Any? -> (progress as? Number)?.let { binding.progressBar.progress = it.toInt() } }
    }

    private fun onViewState(state: Any?) {
        binding.progressBar.isVisible = state is StartUploadEvent
        binding.buttonOk.isEnabled = state !is StartUploadEvent
        binding.btnTakeAnother.isEnabled = state !is StartUploadEvent
        when {
            state is StartUploadEvent -> {
                val data = state.videoUploadData
                viewModel.uploadData = data
                // Kept as the upload manager's job: a cancel also stops the wait for the upload's address.
                viewModel.analytics.job = viewModel.viewModelScope.launch { viewModel.uploadCoroutine(data.fileUniqueName, data.filePath, data.fileUniqueName) }
            }
            state is SuccessUploadEvent -> VideoVerificationAction(this, 8).invoke()
            state is UploadError -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            state === UploadStatus.FAILED || state === UploadStatus.CANCELLED ->
                viewModel.uploadData?.let { findNavController().navigate(ActionVideoUploadError(it)) }
        }
    }

    private fun onNavigation(event: Any?) {
        when (event) {
            is Preview -> findNavController().navigate(ActionVideoPreview(event.videoUploadData))
            is Verify -> event.videoUploadData?.let { findNavController().navigate(ActionVerifyUploadedVideo(it)) }
            is Error -> event.videoUploadData?.let { findNavController().navigate(ActionVideoUploadError(it)) }
            is WebView2 -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is CloseEvent -> findNavController().popBackStack()
        }
    }

    /**
     * The picked video's name and size (in MB) as the content resolver reports them; the upload
     * reads a file, so the video is copied into the cache under its unique name.
     */
    private fun uploadDataOf(uri: Uri): VideoUploadData {
        var name = uri.lastPathSegment ?: "video"
        var sizeBytes = 0L
        requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameColumn >= 0) cursor.getString(nameColumn)?.let { name = it }
                if (sizeColumn >= 0) sizeBytes = cursor.getLong(sizeColumn)
            }
        }
        val uniqueName = "${viewModel.uuidProvider.id}.${name.substringAfterLast('.', "mp4")}"
        val file = File(requireContext().cacheDir, uniqueName)
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return VideoUploadData(uri, name, file.path, sizeBytes / (1024f * 1024f), uniqueName)
    }
}
