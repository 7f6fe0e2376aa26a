package com.velravik.features.solronix.trade

import androidx.navigation.NavArgsLazy as ViewModelDelegate
import app.elredex.ChatDependenciesHolder
import app.elredex.SetAttachmentVisibility
import app.elredex.SolroNixViewModel
import app.elredex.TradeFragmentArgs
import app.session.ComposeFragment
import app.session2.SessionHolder
import Yh.MediaSource
import app.ui4.ActionSheet
import androidx.compose.runtime.collectAsState
import attachments.AttachmentVisibility
import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.velravik.features.solronix.success.model.TradeSuccessArgs
import javax.inject.Inject

/**
 * Fragment for trade chat details.
 */
class TradeFragment : ComposeFragment() {

    override val screenName: String = "trade_details"

    @Inject
    lateinit var tradeViewModelFactory: ChatDependenciesHolder

    @Inject
    lateinit var attachmentHandler: SessionHolder

    /**
     * requireArguments() throws if the fragment was created without an arguments bundle.
     */
    val viewModelDelegate = ViewModelDelegate(TradeFragmentArgs::class) { requireArguments() }

    /**
     * The factory comes from the injected holder, so the view model must not be touched before
     * injection has run.
     */
    val viewModel: SolroNixViewModel by viewModels(factoryProducer = { tradeViewModelFactory.factory })

    /**
     * Result launchers must be registered while the fragment is being created, which is why they
     * are property initializers.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            filePickedReady(result.data?.data)
        }

    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            mediaPickedReady(success)
        }

    /**
     * If the camera permission is denied, nothing is launched and no result reaches
     * mediaPickedReady.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                mediaPickerLauncher.launch(Uri.EMPTY)
            }
        }

    @Composable
    override fun Content() {
        val tradeState by viewModel.tradeStateFlow.collectAsState()

        // Keyed on viewModel, so side-effect collection restarts only if the view model instance
        // changes.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collectRef {
                handleSideEffect(it)
            }
        }

        LaunchedEffect(Unit) {
            // Only results flagged as buyer navigate to the review screen. A missing or
            // non-TradeSuccessArgs parcel is ignored.
            setFragmentResultListener(ReleaseCryptoResultDialogFragment.RELEASE_CRYPTO_EVENT_RESULT) { _, bundle ->
                if (bundle.getBoolean(ReleaseCryptoResultDialogFragment.IS_BUYER, false)) {
                    val releaseCryptoSuccess = bundle.getParcelable(ReleaseCryptoResultDialogFragment.RESULT) as? TradeSuccessArgs
                    releaseCryptoSuccess?.let { navigateToReviewSellerScreen(it) }
                }
            }
        }

        // Reruns showChatBarReady whenever the timer, warning flag or trade info changes.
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

    private fun onAttachmentSourceSelected(source: MediaSource, attachmentVisibility: AttachmentVisibility) {
        // Attachment visibility is emitted before any picker opens.
        viewModel.emitEvent(SetAttachmentVisibility(attachmentVisibility))

        when (source) {
            MediaSource.Camera -> cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            MediaSource.Files -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // Type stays a wildcard so EXTRA_MIME_TYPES can narrow the picker to the
                    // listed formats.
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
}
