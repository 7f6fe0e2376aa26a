/*
 * Lists the feature flags that the view model's flags flow emits in a recycler view, and passes
 * each flag that the adapter reports as changed to the view model's onFeatureFlagChanged.
 */
package com.velravik.wallet.feature.debugmenu.debugsettings

import adapters.FeatureFlagAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.bindings.ListBinding
import app.ui.components2.FlowObserver
import app.session.ViewBindingScreen
import settingsmodel.DebugSettingsViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.flagitems.FlagItem

class DebugSettingsFragment : ViewBindingScreen<ListBinding>(ListBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory on first access, so injection has to be done
     * before onViewCreated reads it.
     */
    val viewModel: DebugSettingsViewModel by viewModels { viewModelFactory }

    lateinit var adapter: FeatureFlagAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FlowObserver.observe(this, viewModel.flags, ::onFeatureFlagList)

        // Every flag change from a list row goes straight to the view model; the fragment keeps no
        // flag state of its own.
        adapter = FeatureFlagAdapter { flag -> viewModel.onFeatureFlagChanged(flag) }
        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = DefaultItemAnimator()
    }

    override fun eventName(): String? = null

    private fun onFeatureFlagList(flags: List<FlagItem>?) {
        adapter.submitList(flags)
    }
}
