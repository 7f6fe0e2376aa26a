/*
 * Shows a preview of a trade attachment in Compose. The view model is built from the navigation
 * arguments. Its state drives AttachmentPreviewContent, and user actions flow back through
 * sendIntent. Preview events are collected only while Content is composed.
 */
package com.velravik.features.solronix.attachment.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics2.AnalyticsEventHolder
import app.analytics2.PreviewFragmentArgs
import app.analytics2.TradeAttachmentPreviewViewModel
import app.session.ComposeFragment
import javax.inject.Inject
import app.ui4.AttachmentPreviewContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectUiState

class TradeAttachmentPreviewFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: AnalyticsEventHolder

    private val args by navArgs<PreviewFragmentArgs>()

    /** The same arguments as a lazy value, as the screen's Java view model factory reads them. */
    @JvmField
    val hostViewModelDelegate = navArgs<PreviewFragmentArgs>()

    /**
     * Lazy, so args.args is read on first access; navArgs fails if the fragment has no arguments
     * bundle by then.
     */
    val previewViewModel: TradeAttachmentPreviewViewModel by viewModels { app.events.ViewModelFactory(this, viewModelFactory, args.args, 15) }

    override val screenName: String = "trade_attachment_preview"

    @Composable
    override fun Content() {
        val viewModel = previewViewModel
        val uiState by viewModel.state.collectUiState()

        LaunchedEffect(viewModel) {
            // Keyed on the view model, so it runs once per view model and is cancelled when
            // Content leaves composition.
            collectPreviewEvents(this@TradeAttachmentPreviewFragment)
        }

        AttachmentPreviewContent(state = uiState, sendIntent = viewModel::sendIntent)
    }
}
