package app.giftcard

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.auth4.AuthErrorHandler
import app.context2.ContextHolder
import app.errorstate.ErrorState as UploadFailed
import app.errorstate.Idle
import app.errorstate.MediaType
import app.errorstate.Progress
import app.errorstate.UploadState
import app.session.SessionViewModel
import app.ui.common.Event
import app.ui.common.IdleState
import app.ui.common.UploadProgress
import app.upload.UploadManager
import app.util2.CardImagesState
import com.velravik.wallet.R
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Backs the two image slots of the gift card form, the purchase receipt and the card itself. A
 * picked image goes to its slot's upload address through UploadManager, whose progress drives
 * the slot's state; a slot without an address stays hidden.
 */
class UploadCardImagesViewModel(
    private val uploadManager: UploadManager,
    private val resources: ContextHolder,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler) {

    /** Opens another screen of the gift card flow. */
    class Navigation(val directions: NavDirections)

    /** A short message for the user. */
    class ViewEffect(val message: String)

    /** One slot's state; emit sets it from the main thread. */
    class ImageState : MutableLiveData<Event>(IdleState.INSTANCE) {
        fun emit(state: Event) {
            value = state
        }
    }

    val navigation = MutableLiveData<Navigation>()
    val viewEffect = MutableLiveData<ViewEffect>()

    private val purchaseState = ImageState()
    private val giftCardState = ImageState()
    val purchaseCardUiModel: LiveData<Event> get() = purchaseState
    val giftCardUiModel: LiveData<Event> get() = giftCardState

    val purchaseVisibility = MutableLiveData<Boolean>()
    val giftCardVisibility = MutableLiveData<Boolean>()

    /** The screen title, then the purchase card's and the gift card's. */
    val title = MutableLiveData(
        Triple(
            resources.context.getString(R.string.upload_card_images_title),
            resources.context.getString(R.string.upload_card_images_purchase),
            resources.context.getString(R.string.upload_card_images_gift_card)
        )
    )

    /** The slot whose add button was pressed last; the picked image goes there. */
    var currentImageType: GiftCardType = GiftCardType.PURCHASE

    /** The slot that a failed pick is reported on: the one being picked for. */
    val errorEvent: GiftCardType get() = currentImageType

    var purchaseImageUrl: String? = null
    var giftCardImageUrl: String? = null

    /** Each slot's uploaded image, for the preview and a retry. */
    private val pickedImages = HashMap<GiftCardType, Pair<String, Uri>>()
    private var uploadingType: GiftCardType? = null
    private var progressJob: Job? = null

    fun liveDataOf(type: GiftCardType): ImageState =
        if (type == GiftCardType.PURCHASE) purchaseState else giftCardState

    fun imageStateOf(type: GiftCardType): ImageState = liveDataOf(type)

    /** Shows only the slots that the chosen card form has an upload address for. */
    fun setUploadUrls(urls: CardImagesState) {
        purchaseImageUrl = urls.frontImage
        giftCardImageUrl = urls.backImage
        purchaseVisibility.value = purchaseImageUrl != null
        giftCardVisibility.value = giftCardImageUrl != null
    }

    /** A picked image without a readable path fails its slot; any other is uploaded. */
    fun onImageSelected(path: String?, size: Long, uri: Uri) {
        val type = currentImageType
        if (path == null) {
            liveDataOf(type).emit(Event.Error())
            return
        }
        pickedImages[type] = path to uri
        upload(type)
    }

    /** The same, for an image copied into the cache first. */
    fun onImageCopied(path: String, size: Long, uri: Uri) = onImageSelected(path, size, uri)

    fun onPurchaseImageClicked() = preview(GiftCardType.PURCHASE)

    fun onGiftCardImageClicked() = preview(GiftCardType.GIFT_CARD)

    fun onPurchaseCancelClicked() = clear(GiftCardType.PURCHASE)

    fun onGiftCardCancelClicked() = clear(GiftCardType.GIFT_CARD)

    fun onPurchaseTryAgainClicked() = upload(GiftCardType.PURCHASE)

    fun onGiftCardTryAgainClicked() = upload(GiftCardType.GIFT_CARD)

    fun onUploadError(type: GiftCardType, error: Throwable) {
        if (uploadingType == type) uploadingType = null
        liveDataOf(type).emit(Event.Error(error = error.message ?: ""))
    }

    /**
     * One upload runs at a time: starting another stops the one in flight, whose slot goes back
     * to idle. Without a picked image or an address the slot fails.
     */
    private fun upload(type: GiftCardType) {
        val picked = pickedImages[type]
        val url = if (type == GiftCardType.PURCHASE) purchaseImageUrl else giftCardImageUrl
        if (picked == null || url == null) {
            liveDataOf(type).emit(Event.Error())
            return
        }
        stopUpload()
        val extension = File(picked.first).extension
        liveDataOf(type).emit(Event.PickedFile(picked.first))
        uploadingType = type
        // The channel replays its last state, which belongs to the previous upload.
        uploadManager.progressChannel.resetReplayCache()
        progressJob = viewModelScope.launch {
            uploadManager.progressChannel.collect { state -> onProgress(type, state as UploadState, extension) }
        }
        uploadManager.startUpload(url, picked.first, MediaType.IMAGE)
    }

    /** Idle after a start means the upload went through. */
    private fun onProgress(type: GiftCardType, state: UploadState, extension: String) {
        if (uploadingType != type) return
        when (state) {
            is Idle -> {
                uploadingType = null
                progressJob?.cancel()
                liveDataOf(type).emit(Event.UploadComplete(extension))
            }
            is UploadFailed -> {
                progressJob?.cancel()
                onUploadError(type, state.error)
            }
            is Progress -> liveDataOf(type).emit(UploadProgress(state.progressValue))
        }
    }

    private fun stopUpload() {
        val running = uploadingType ?: return
        uploadManager.cancel()
        progressJob?.cancel()
        uploadingType = null
        liveDataOf(running).emit(IdleState.INSTANCE)
    }

    /** Cancels the slot's upload, if any, and forgets its image. */
    private fun clear(type: GiftCardType) {
        if (uploadingType == type) stopUpload()
        pickedImages.remove(type)
        liveDataOf(type).emit(IdleState.INSTANCE)
    }

    private fun preview(type: GiftCardType) {
        val picked = pickedImages[type] ?: return
        navigation.value = Navigation(ActionDocumentImageViewer(picked.second, picked.first))
    }
}
