package com.velravik.features.onboarding.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import javax.inject.Inject
import app.paging.OnboardingPagerViewModel
import screens.OnboardingPagerContent
import viewmodel.ViewModelFactory

class OnboardingPagerFragment : ComposeFragment() {

    override val screenName: String = "onboarding"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: OnboardingPagerViewModel by viewModels { viewModelFactory }

    @Composable
    override fun InternalScreenContent() {
        val vm = viewModel
        // Each new state from the view model recomposes the pager.
        val state by vm.state.collectAsState()
        // Keyed on vm, so recomposition does not restart effect collection; it restarts only for a
        // different view model instance.
        LaunchedEffect(vm) {
            collectEffects()
        }

        OnboardingPagerContent(state, onAction = vm::sendIntent)
    }
}
