/*
 * Shows the onboarding walk-through in Compose. uiState is collected as Compose state and drawn by
 * OnboardingScreen, which sends user input to sendIntent. Events are collected by
 * collectOnboardingEvents inside a LaunchedEffect, and because the fragment is an EffectHandler,
 * they reach handleEffect.
 */
package com.velravik.features.onboarding.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import javax.inject.Inject
import app.paging.OnboardingPagerViewModel
import app.paging.IdlePagerEvent
import app.paging.collectOnboardingEvents
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.velravik.wallet.R
import app.events.EffectHandler
import app.ui.components2.OnboardingScreen
import viewmodel.ViewModelFactory

class OnboardingPagerFragment : ComposeFragment(), EffectHandler {

    override val screenName: String = "onboarding"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: OnboardingPagerViewModel by viewModels { viewModelFactory }

    @Composable
    override fun Content() {
        val vm = viewModel
        // collectAsState recomposes the screen each time uiState emits.
        val state by vm.uiState.collectAsState()
        LaunchedEffect(vm) {
            collectOnboardingEvents()
        }

        OnboardingScreen(state, vm::sendIntent)
    }

    /** The walk-through is done: the entry screen (sign in or create an account) takes its place. */
    override fun handleEffect(effect: Any?) {
        // Identity check against the singleton; every other effect is ignored.
        if (effect === IdlePagerEvent.INSTANCE) {
            findNavController().navigate(
                R.id.onboardingEntryFragment,
                null,
                navOptions { popUpTo(R.id.onboardingPagerFragment) { inclusive = true } },
            )
        }
    }
}
