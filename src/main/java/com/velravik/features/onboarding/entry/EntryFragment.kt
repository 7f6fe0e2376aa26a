package com.velravik.features.onboarding.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import app.onboarding2.EntryViewModel
import javax.inject.Inject
import screens.EntryContent
import viewmodel.ViewModelFactory

class EntryFragment : ComposeFragment() {

    override val screenName: String = "onboarding_welcome"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: EntryViewModel by viewModels { viewModelFactory }

    @Composable
    override fun InternalScreenContent() {
        val vm = viewModel
        // Keyed on the view model, so effect collection starts once per instance, survives
        // recomposition, and is cancelled when this content leaves composition.
        LaunchedEffect(vm) {
            collectEffects()
        }

        EntryContent(
            onAction = vm::sendIntent
        )
    }
}
