package com.velravik.wallet.feature.otm

import bindings.OtmCampaignBinding
import links.LinkOpener
import app.torlevia.TorleViaFragmentArgs
import app.session.ViewBindingScreen
import viewevents.onClick

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TorleViaFragment : ViewBindingScreen<OtmCampaignBinding>(
    OtmCampaignBinding::inflate
) {
    override val screenName: String = "campaign_otm"

    @Inject
    lateinit var linkOpener: LinkOpener

    /**
     * Despite the name, this holds the navigation arguments. Only the code is read from it.
     */
    val viewModel by navArgs<TorleViaFragmentArgs>()

    /**
     * This is lazy because requireContext only works once the fragment is attached.
     */
    private val clipboardManager by lazy {
        requireContext().getSystemService(ClipboardManager::class.java)
    }

    /** The clipboard, under the name that the screen's Java actions read it by; the same lazy lookup. */
    @JvmField
    val campaignViewModelLazy: Lazy<ClipboardManager> = lazy { clipboardManager }

    /** The screen's analytics tracker, for the copy and campaign-link events. */
    @JvmField
    var binding3: tracking.CurrencyParam? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            tvPasteCode.text = viewModel.code
            tvAppLinkLink.text = "https://wallet.example/s/Campaign_App"
            tvWebLinkLink.text = "https://wallet.example/s/Campaign_Web"
        }

        with(binding) {
            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycleScope = viewLifecycleOwner.lifecycleScope
            btnBack.onClick(lifecycleScope) {
                findNavController().navigateUp()
            }

            // Toolbar navigation clicks, conflated and debounced
            val toolbarView = toolbar
            val scope = lifecycleScope
            val onNavigationClick: () -> Unit = {
                findNavController().navigateUp()
            }
            // Each toolbar click sends Unit. When the scope is cancelled, awaitClose clears the
            // listener so the toolbar no longer points at this flow. conflate keeps only the
            // latest click, and debounce(200) fires once clicks stop for 200 ms, so a quick double
            // tap navigates up only once.
            callbackFlow {
                toolbarView.setNavigationOnClickListener { trySend(Unit) }
                awaitClose { toolbarView.setNavigationOnClickListener(null) }
            }
                .conflate()
                .debounce(200L)
                .onEach { onNavigationClick() }
                .launchIn(scope)

            // The link opens the text shown in the view, so what is displayed and what is opened
            // stay the same.
            tvAppLinkLink.onClick(lifecycleScope) {
                linkOpener.open(tvAppLinkLink.text.toString())
            }
            tvWebLinkLink.onClick(lifecycleScope) {
                linkOpener.open(tvWebLinkLink.text.toString())
            }
            // Tapping the reward code copies it (logged as otm_copy); the clipboard lookup was otherwise unused.
            tvPasteCode.onClick(lifecycleScope) { app.torlevia.TorleViaActions(this@TorleViaFragment, 1).invoke() }
        }
    }
}
