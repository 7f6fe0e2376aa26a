/*
 * Adds gallery picking to a camera screen that is driven by a CameraViewModel. onViewCreated
 * styles the optional gallery button, builds a GalleryPicker on the activity's result registry,
 * restores its request id from saved state and binds it to the view lifecycle. It also turns
 * view-model events into a permission dialog and registers a permission launcher. A click goes
 * through pickFromGallery, which may ask for READ_EXTERNAL_STORAGE first. handlePermissionResults
 * then either opens the gallery or shows the dialog. A picked URI is handed to the view model's
 * onFilePicked.
 */
package com.ixrevan.sns.camera

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.ixrevan.sns.R
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import com.ixrevan.sns.internal.core.common.SdkHolder
import com.ixrevan.sns.internal.core.common.SettingsHelper
import com.ixrevan.sns.internal.core.common.StateCollector

/**
 * Subclasses only supply galleryButton, and VM must be a CameraViewModel so the gallery and
 * file-pick calls below resolve.
 */
abstract class BaseCameraFragment<VM : com.ixrevan.sns.internal.camera.CameraViewModel> : BaseViewModelFragment<VM>() {

    /**
     * Stays null until onViewCreated, so openGallery does nothing before then: a null launch
     * result is not equal to false, and the fallback does not run.
     */
    private var galleryPicker: com.ixrevan.sns.internal.core.android.GalleryPicker? = null

    /**
     * Built only when the view model emits an event, and nulled in onDestroy. Until an event
     * arrives, a denied permission shows nothing.
     */
    private var permissionDialog: alert.PermissionDialog? = null
    /**
     * Assigned in onViewCreated. Before that, pickFromGallery's permission request is a no-op.
     */
    private var permissionLauncher: launcher.ResultLauncher<Array<String>>? = null

    /**
     * Re-read from the view model on every access, so onViewCreated and onStateChanged see its
     * current answer.
     */
    private val isGalleryAvailable: Boolean
        get() {
            return getViewModel().isGalleryAvailable()
        }

    /**
     * Only the READ_EXTERNAL_STORAGE entry counts: true opens the gallery, false shows the dialog.
     * If the key is missing, for example in an empty map, neither branch runs.
     */
    private fun handlePermissionResults(grantResults: Map<String, Boolean>) {
        if (grantResults[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
            openGallery()
        } else if (grantResults[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
            permissionDialog?.show()
        }
    }

    /**
     * The same resource string feeds both the picker contract and onFilePicked, so the launch and
     * the handling of its result use one type.
     */
    protected fun galleryType(): String = resources.getString(R.string.sns_gallery_type)

    protected fun openGallery() {
        // The current time in milliseconds is passed as the launch argument. If launch reports
        // false, the view model's own openGallery path is used instead.
        if (galleryPicker?.launch(System.currentTimeMillis().toString()) == false) {
            getViewModel().openGallery()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    protected fun pickFromGallery() {
        // The permission is requested only on API 28 or lower when it is not already held. Newer
        // versions, or a held permission, go straight to openGallery.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !com.ixrevan.sns.internal.core.common.PermissionUtils.hasPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionLauncher?.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
        } else {
            openGallery()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Any dialog still showing is closed, and the reference is dropped so the destroyed
        // fragment does not keep it.
        permissionDialog?.dismiss()
        permissionDialog = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The picker's request id is stored before super, under KEY_REQUEST_ID, for onViewCreated
        // to hand back to restore.
        galleryPicker?.requestId()?.let { outState.putString(KEY_REQUEST_ID, it) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null button skips all styling and the click wiring. Otherwise its visibility starts
        // from isGalleryAvailable.
        galleryButton()?.let {
            it.visibility = if (isGalleryAvailable) View.VISIBLE else View.GONE
            val iconHandler = SdkHolder.instance.getIconHandler()

            val galleryImg = iconHandler.onResolveIcon(requireContext(), com.ixrevan.sns.core.data.listener.SNSIconHandler.SNSCommonIcons.GALLERY.getImageName())
            com.ixrevan.sns.core.presentation.helper.ThemeHelper.applyTheme()
            val themePrimaryColor = androidx.core.content.ContextCompat.getColor(it.context, R.color.sns_camera_content)
            // The icon is tinted with the sns_camera_content colour using SRC_IN. If the icon
            // handler returns null, there is nothing to tint and an ImageView is cleared.
            galleryImg?.colorFilter = android.graphics.PorterDuffColorFilter(themePrimaryColor, android.graphics.PorterDuff.Mode.SRC_IN)

            if (it is ImageView) {
                it.setImageDrawable(galleryImg)
            }

            com.ixrevan.sns.internal.core.common.ViewHelper.onClick(it) {
                pickFromGallery()
            }
        }

        // A new picker is created on every view creation. Its callback ignores the first argument
        // and passes only the URI on.
        val galleryPicker = com.ixrevan.sns.internal.core.android.GalleryPicker(
            requireActivity().activityResultRegistry,
            contract = com.ixrevan.sns.internal.core.common.PickerContracts.pickerContract(galleryType()),
            callback = { _, uri ->
                onImagePicked(uri)
            },
        )

        savedInstanceState?.run {
            // The saved id is restored before the picker is added as a lifecycle observer.
            getString(KEY_REQUEST_ID)?.let { galleryPicker.restore(it) }
        }

        viewLifecycleOwner.lifecycle.addObserver(galleryPicker)
        this.galleryPicker = galleryPicker

        // Each event replaces permissionDialog with a freshly built dialog without showing it. The
        // positive button has no listener, and the neutral button opens the app's system settings.
        StateCollector.collect(getViewModel().events, this) { permissionRequest ->
            permissionDialog = SNSAlertDialogBuilder(requireContext())
                .setMessage(permissionRequest.message())
                .setPositiveButton(permissionRequest.positiveText(), null)
                .setNeutralButton(permissionRequest.neutralText()) { _, _ ->
                    SettingsHelper.openAppSettings(requireActivity())
                }.create()
        }
        // Every permission result is routed to handlePermissionResults.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults -> handlePermissionResults(grantResults) }
    }

    /**
     * Returns the view that starts gallery picking, or null if the screen has none.
     */
    abstract fun galleryButton(): View?

    override fun onStateChanged(state: com.ixrevan.sns.internal.camera.CameraContract.CameraState) {
        // The button is visible only when the state allows it and the view model reports a
        // gallery, so either one can hide it.
        galleryButton()?.let { it.visibility = if (state.isGalleryVisible && isGalleryAvailable) View.VISIBLE else View.GONE }
    }

    protected fun onImagePicked(uri: Uri?) {
        // A null URI returns without calling the view model.
        uri ?: return

        try {
            getViewModel().run {
                onFilePicked(requireContext().applicationContext, galleryType(), uri)
            }
        } catch (e: Exception) {
            // Any exception from onFilePicked is logged with a tag derived from this fragment. A
            // null message is logged as an empty string.
            com.ixrevan.sns.internal.log.Logger.e(com.ixrevan.sns.internal.log.LogTags.tagFor(this), e.message ?: "", e)
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewCreated.
         */
        private const val KEY_REQUEST_ID = "last_picker_request_id"
    }

}
