/*
 * Lets the user pick a purchase image and a gift card image, then passes each pick to
 * UploadCardImagesViewModel. The view model drives the screen through observed streams:
 * navigation, toasts, per-card state, visibility and titles. Before the picker opens, the fragment
 * sets currentImageType on the view model, so the view model knows which card the picked image
 * belongs to. Images from the media store are passed on directly. Other images are first copied
 * into a cache folder, and that folder is deleted when the view is destroyed.
 */
package com.velravik.featuremarketplace.addgiftcard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.session.ViewBindingScreen
import com.velravik.designsystem.widget.UploadDocumentView
import app.ui.binding.FragmentUploadCardImagesBinding
import app.ui.common.ErrorState
import app.ui.common.Event
import app.giftcard.GiftCardType
import app.giftcard.UploadCardImagesViewModel
import app.ui.components2.observe
import app.ui7.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.PermissionRequester
import viewmodel.ViewModelFactory
import java.io.File

class UploadCardImagesFragment : ViewBindingScreen<FragmentUploadCardImagesBinding>(FragmentUploadCardImagesBinding::inflate) {

    /**
     * This must be assigned before onViewCreated runs, because the first observe call reads
     * viewModel, which builds the view model through this factory.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is assigned at the end of onViewCreated. The click listeners only read it when tapped,
     * which is after that assignment.
     */
    lateinit var permissionRequester: PermissionRequester

    val viewModel by viewModels<UploadCardImagesViewModel> { viewModelFactory }

    override val screenName: String = "offer_add_gift_card_upload_images"

    /**
     * Observers are registered first, then the click handlers for both cards, and finally the
     * permission requester.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(viewModel.navigation, ::onNavigation)
        observe(viewModel.viewEffect, ::onViewEffect)
        observe(viewModel.purchaseCardUiModel, ::onPurchaseCardUiModel)
        observe(viewModel.giftCardUiModel, ::onGiftCardUiModel)
        observe(viewModel.purchaseVisibility, ::onPurchaseVisibility)
        observe(viewModel.giftCardVisibility, ::onGiftCardVisibility)
        observe(viewModel.title, ::onTitle)
        // The image type is set before the permission check, so it is still in place when the
        // picker opens after the permission round trip.
        binding.purchaseCard.setOnAddClicked {
            viewModel.currentImageType = GiftCardType.PURCHASE
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                launchImagePicker()
            } else {
                // The purchase card uses PERMISSION_REQUEST_CAMERA_MANAGER and the gift card uses
                // PERMISSION_RESULT_REQUEST. onRequestPermissionsResult handles both codes the
                // same way.
                permissionRequester.requestPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    requestCode = PERMISSION_REQUEST_CAMERA_MANAGER
                )
            }
        }
        binding.purchaseCard.setOnPreviewClicked {
            viewModel.onPurchaseImageClicked()
        }
        binding.purchaseCard.setOnCancelClicked {
            viewModel.onPurchaseCancelClicked()
        }
        // Delete calls the same view model method as cancel.
        binding.purchaseCard.setOnDeleteClicked {
            viewModel.onPurchaseCancelClicked()
        }
        binding.purchaseCard.setOnTryAgain {
            viewModel.onPurchaseTryAgainClicked()
        }
        binding.giftCard.setOnAddClicked {
            viewModel.currentImageType = GiftCardType.GIFT_CARD
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                launchImagePicker()
            } else {
                permissionRequester.requestPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    requestCode = PERMISSION_RESULT_REQUEST
                )
            }
        }
        binding.giftCard.setOnPreviewClicked {
            viewModel.onGiftCardImageClicked()
        }
        binding.giftCard.setOnCancelClicked {
            viewModel.onGiftCardCancelClicked()
        }
        // As with the purchase card, delete and cancel share one view model call.
        binding.giftCard.setOnDeleteClicked {
            viewModel.onGiftCardCancelClicked()
        }
        binding.giftCard.setOnTryAgain {
            viewModel.onGiftCardTryAgainClicked()
        }
        permissionRequester = PermissionRequester(this)
    }

    private fun onNavigation(navigation: UploadCardImagesViewModel.Navigation) {
        findNavController().navigate(navigation.directions)
    }

    private fun onViewEffect(viewEffect: UploadCardImagesViewModel.ViewEffect) {
        Toast.makeText(requireContext(), viewEffect.message, Toast.LENGTH_SHORT).show()
    }

    private fun onPurchaseCardUiModel(state: Event) {
        binding.purchaseCard.setState(state)
    }

    private fun onGiftCardUiModel(state: Event) {
        binding.giftCard.setState(state)
    }

    /**
     * A null value hides the card.
     */
    private fun onPurchaseVisibility(isVisible: Boolean?) {
        binding.purchaseCard.isVisible = isVisible == true
    }

    private fun onGiftCardVisibility(isVisible: Boolean?) {
        binding.giftCard.isVisible = isVisible == true
    }

    /**
     * In the Triple, the first string becomes the activity title, the second goes to the purchase
     * card and the third goes to the gift card.
     */
    private fun onTitle(title: Triple<String, String, String>) {
        requireActivity().title = title.first
        binding.purchaseCard.setTitle(title.second)
        binding.giftCard.setTitle(title.third)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as the user backing out of the picker, is ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            IMAGE_PICKER_CREATE_OFFER_REQUEST -> {
                val selectedImage = data?.data
                if (selectedImage != null) {
                    if (!selectedImage.toString().startsWith("content://media")) {
                        // Images outside the media store are first copied into a cache folder
                        val downloadedImagesFolder = File(context?.cacheDir, "Downloaded_images")
                        // mkdir can fail, so the second exists check decides between copying and
                        // emitting an error.
                        if (!downloadedImagesFolder.exists()) downloadedImagesFolder.mkdir()
                        if (downloadedImagesFolder.exists()) {
                            // The copy runs on the IO dispatcher and the view model call runs back
                            // on the main dispatcher. The file is named from the current
                            // millisecond with a .jpg suffix whatever the source type. If
                            // openInputStream returns null, the file is never created and
                            // File.length() reports 0.
                            MainScope().launch {
                                val imageFile = withContext(Dispatchers.IO) {
                                    File(downloadedImagesFolder, "${System.currentTimeMillis()}.jpg").also { file ->
                                        requireContext().contentResolver.openInputStream(selectedImage)?.use { input ->
                                            file.outputStream().use { output -> input.copyTo(output) }
                                        }
                                    }
                                }
                                viewModel.onImageSelected(imageFile.path, imageFile.length(), Uri.fromFile(imageFile))
                            }
                        } else {
                            // The folder could not be created, so an ErrorState goes out on the
                            // view model's errorEvent.
                            viewModel.liveDataOf(viewModel.errorEvent).emit(ErrorState())
                        }
                    } else {
                        // For media store URIs, FileUtils resolves the path and size, and the
                        // original URI is kept.
                        viewModel.onImageSelected(
                            FileUtils.getDataPath(requireContext(), selectedImage),
                            FileUtils.getFileSize(requireContext(), selectedImage),
                            selectedImage
                        )
                    }
                }
            }
            // A successful result under this code opens the picker again.
            PERMISSION_RESULT_REQUEST -> launchImagePicker()
        }
    }

    @Suppress("DEPRECATION")
    private fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(
            Intent.createChooser(intent, ""),
            IMAGE_PICKER_CREATE_OFFER_REQUEST
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CAMERA_MANAGER || requestCode == PERMISSION_RESULT_REQUEST) {
            // Only one permission is requested, so only the first grant result is checked. A
            // denial or an empty result does nothing.
            val result = grantResults.firstOrNull()
            if (result != null && result == PackageManager.PERMISSION_GRANTED) {
                launchImagePicker()
            }
        }
    }

    override fun onDestroyView() {
        // The folder is removed before super.onDestroyView(), which discards every image copied in
        // onActivityResult.
        val downloadedImagesFolder = File(context?.cacheDir, "Downloaded_images")
        if (downloadedImagesFolder.exists()) {
            downloadedImagesFolder.deleteRecursively()
        }
        super.onDestroyView()
    }
}

/**
 * The three distinct codes separate the picker result from the two permission requests.
 */
private const val IMAGE_PICKER_CREATE_OFFER_REQUEST = 1212
private const val PERMISSION_REQUEST_CAMERA_MANAGER = 20112
private const val PERMISSION_RESULT_REQUEST = 20212
