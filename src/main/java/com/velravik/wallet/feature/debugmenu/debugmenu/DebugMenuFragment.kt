/*
 * A debug menu screen whose SummaryBinding is inflated by DebugMenuBinder. Clicks on the root view
 * and on the title text are sent to the view model, and its navigation events are observed through
 * onNavigation.
 */
package com.velravik.wallet.feature.debugmenu.debugmenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bindings.SummaryBinding
import debugmenu.DebugMenuBinder
import app.ui.components2.observe
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory

class DebugMenuFragment : ViewBindingScreen<SummaryBinding>(DebugMenuBinder) {

    /**
     * Returns null instead of a fixed name like the other screens.
     */
    override val screenName: String?
        get() = null

    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: DebugMenuViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(viewModel.navigation, ::onNavigation)

        // Clicks that land on the root outside a child with its own listener reach this one; the
        // title text has a separate listener.
        binding.root.setOnClickListener { viewModel.onDisableTranslationsClick() }

        binding.titleText.setOnClickListener { viewModel.onChooseCountryClick() }
    }

    private fun onNavigation(navigation: DebugMenuViewModel.Navigation) {
        when (navigation) {
            DebugMenuViewModel.Navigation.ShowDebugOnly -> Unit
            DebugMenuViewModel.Navigation.ChooseCountry -> Unit
        }
    }
}
