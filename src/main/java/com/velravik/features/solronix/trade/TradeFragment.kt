/*
 * Shows a trade's details as a Compose screen and turns the view model's events into navigation,
 * pickers and messages. Content collects the trade state for ActionSheet, which sends user actions
 * back to the view model, and it feeds the view model's event flow into handleSideEffect. When an
 * attachment source is picked, onAttachmentSourceSelected opens the document picker or asks for
 * camera permission, and each result goes back to the view model as an event. Both a buyer's
 * release result, arriving as a fragment result, and a TradeSuccess event lead to the trade
 * success screen.
 */
package com.velravik.features.solronix.trade

import androidx.navigation.NavArgsLazy as ViewModelDelegate
import app.elredex.ChatDependenciesHolder
import app.elredex.SetAttachmentVisibility
import app.elredex.SolroNixViewModel
import app.elredex.TradeFragmentArgs
import app.session.ComposeFragment
import app.session2.SessionHolder
import media.MediaSource
import app.ui4.ActionSheet
import androidx.compose.runtime.collectAsState
import attachments.AttachmentVisibility
import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.elredex.ReleaseCryptoResultLambda
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.velravik.features.solronix.success.model.TradeSuccessArgs
import javax.inject.Inject
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.dialog.ResMessage
import app.dialog.Severity
import app.elredex.AttachFile
import app.elredex.ChatBarStateLambda
import app.elredex.ErrorMessage
import app.elredex.FileUploadError
import app.elredex.NavigateBack
import app.elredex.OnFilesSelected
import app.elredex.OnPhotoTaken
import app.elredex.OnTakePhotoClicked
import androidx.core.content.FileProvider
import app.elredex.OpenAttachmentPreview
import app.elredex.OpenFile
import app.elredex.OpenUrl
import app.elredex.ReleaseTwoFa
import app.elredex.ToReleaseCryptoTwoFaAction
import app.elredex.StartCamera
import app.elredex.ToTradeAttachmentPreviewAction
import app.elredex.TradeCancel
import app.elredex.TradeDispute
import app.elredex.TradeEntryPoint
import app.elredex.TradeExpiration
import app.elredex.TradeOnboarding
import app.elredex.TradeReview
import app.elredex.TradeState
import app.elredex.TradeSuccess
import app.elredex.TradeViewModelFactory
import com.velravik.wallet.R
import kotlinx.coroutines.flow.Flow

/**
 * Fragment for trade chat details.
 */
class TradeFragment : ComposeFragment() {

    override val screenName: String = "trade_details"

    /**
     * Both fields are filled by injection, and tradeViewModelFactory must be set before viewModel
     * is first read, since the factory below uses it.
     */
    @Inject
    lateinit var tradeViewModelFactory: ChatDependenciesHolder

    @Inject
    lateinit var attachmentHandler: SessionHolder

    /**
     * Builds TradeFragmentArgs from the fragment's arguments on the first read of value and keeps
     * it, and requireArguments throws if the fragment has no arguments.
     */
    val viewModelDelegate = ViewModelDelegate(TradeFragmentArgs::class) { requireArguments() }

    /**
     * The view model is created on first access with the trade id and showChat flag from the
     * arguments, and the viewModels store then keeps it across configuration changes.
     */
    val viewModel: SolroNixViewModel by viewModels(factoryProducer = { TradeViewModelFactory(this, tradeViewModelFactory, viewModelDelegate.value.tradeId, viewModelDelegate.value.showChat, 0) })

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the fragment starts, and a cancelled pick gives a null data Uri.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            filePickedReady(result.data?.data)
        }

    /**
     * TakePicture reports true only when the camera saved a photo to the Uri given at launch.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            mediaPickedReady(success)
        }

    /**
     * If permission is denied, nothing happens and no camera opens.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // The view model makes the photo's file and answers with LaunchCamera (StartCamera) for it.
                viewModel.emitEvent(OnTakePhotoClicked)
            }
        }

    @Composable
    override fun Content() {
        val tradeState by viewModel.tradeStateFlow.collectAsState()

        // Keyed on viewModel, the collection runs while Content is composed and restarts only if
        // the view model instance changes.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collectRef {
                handleSideEffect(it)
            }
        }

        LaunchedEffect(Unit) {
            // Only a result flagged as a buyer's moves on, and a missing flag counts as false. The
            // safe cast drops a missing or wrongly typed RESULT.
            setFragmentResultListener(ReleaseCryptoResultDialogFragment.RELEASE_CRYPTO_EVENT_RESULT) { _, bundle ->
                if (bundle.getBoolean(ReleaseCryptoResultDialogFragment.IS_BUYER, false)) {
                    val releaseCryptoSuccess = bundle.getParcelable(ReleaseCryptoResultDialogFragment.RESULT) as? TradeSuccessArgs
                    releaseCryptoSuccess?.let { navigateToReviewSellerScreen(it) }
                }
            }
        }

        // The release 2FA screen leaves its outcome on this screen's back-stack entry.
        LaunchedEffect(Unit) { ReleaseCryptoResultLambda(this@TradeFragment) }

        // Runs again whenever the timer, the warning flag or the trade info changes, and cancels
        // the previous run first.
        LaunchedEffect(
            tradeState.expirationTimer,
            tradeState.expiringWarningShown,
            tradeState.expiringWarningShown,
            tradeState.tradeInfoResult
        ) {
            showChatBarReady(tradeState)
        }

        ActionSheet(
            tradeState = tradeState,
            onEvent = viewModel::sendIntent,
        )
    }

    /**
     * The visibility event goes out before either picker opens, so it comes before the
     * OnFilesSelected or OnPhotoTaken event that the picked media produces later.
     */
    fun onAttachmentSourceSelected(source: MediaSource, attachmentVisibility: AttachmentVisibility) {
        viewModel.emitEvent(SetAttachmentVisibility(attachmentVisibility))

        when (source) {
            // The camera path goes from permission to OnTakePhotoClicked, then to a StartCamera
            // effect that launches TakePicture, and finally to OnPhotoTaken if a photo was saved.
            MediaSource.CAMERA -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            MediaSource.FILE -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf(
                            "application/pdf", "image/jpeg", "image/jpg", "image/png",
                            "video/mp4", "video/mov",
                            "audio/mpeg", "audio/mp3", "audio/wav", "audio/m4a"
                        )
                    )
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                filePickerLauncher.launch(intent)
            }
        }
    }

    /** A picked document, or nothing when the picker was cancelled. */
    private fun filePickedReady(uri: Uri?) {
        uri?.let { viewModel.emitEvent(OnFilesSelected(listOf(it))) }
    }

    /** The camera's answer: a photo is uploaded only when one was taken. */
    private fun mediaPickedReady(success: Boolean) {
        if (success) viewModel.emitEvent(OnPhotoTaken)
    }

    /** Sends the expiry warnings that the state's timer calls for. */
    private suspend fun showChatBarReady(tradeState: TradeState) = ChatBarStateLambda(this, mutableStateOf(tradeState))

    /**
     * Suspends until the flow completes or the calling effect is cancelled, and passes each item
     * to action in order.
     */
    private suspend fun <T> Flow<T>.collectRef(action: suspend (T) -> Unit) = collect { action(it) }

    private fun navigateToReviewSellerScreen(args: TradeSuccessArgs) {
        // TradeSuccessArgs go under the key args, the same key every navigation in this file uses,
        // and both the buyer's release result and the TradeSuccess effect end here.
        findNavController().navigate(R.id.tradeSuccessFragment, bundleOf("args" to args))
    }

    /** Carries out one effect of the view model: a screen to open, a picker, a message. */
    private fun handleSideEffect(effect: TradeEntryPoint) {
        val navController = findNavController()
        // OpenUrl and OpenFile are both handed to another app through ACTION_VIEW, and effects not
        // listed here fall to else and are ignored.
        when (effect) {
            is OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            is OpenFile -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            is NavigateBack -> navController.popBackStack()
            is TradeOnboarding -> navController.navigate(R.id.tradeOnboardingFragment, bundleOf("args" to effect.args))
            is TradeCancel -> navController.navigate(R.id.tradeCancelFragment, bundleOf("args" to effect.args))
            is TradeExpiration -> navController.navigate(R.id.tradeExpirationFragment, bundleOf("args" to effect.args))
            is TradeDispute -> navController.navigate(R.id.tradeDisputeFragment, bundleOf("args" to effect.args))
            is TradeReview -> navController.navigate(R.id.tradeFeedbackFragment, bundleOf("args" to effect.args))
            is TradeSuccess -> navigateToReviewSellerScreen(effect.args)
            is OpenAttachmentPreview -> navController.navigate(ToTradeAttachmentPreviewAction(effect.args))
            is ReleaseTwoFa -> navController.navigate(ToReleaseCryptoTwoFaAction(effect.args))
            is AttachFile -> app.trade.attachments.AttachmentSourcePickerFragment.show(this, effect)
            // The camera writes into the view model's file, handed to it through the app's FileProvider.
            is StartCamera -> mediaPickerLauncher.launch(FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", effect.cameraPhoto))
            // The two error kinds show different strings through navHost at error severity, while
            // upload failures show the exception's message as a long toast.
            ErrorMessage.NETWORK -> navHost.show(ResMessage(R.string.internet_connection_error, null, Severity.ERROR, true))
            ErrorMessage.API -> navHost.show(ResMessage(R.string.something_went_wrong, null, Severity.ERROR, true))
            is FileUploadError -> Toast.makeText(requireContext(), effect.e.message, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }
}
