package com.velravik.features.pin.unlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.pin.PinDependencies
import pinunlock.AlertDialogFactory
import app.pin.PinUnlockFragmentArgs
import app.pin.PinViewModel
import pinunlockui.PinUnlock
import app.restart.AppRestarter
import ui.collectAsState as collectAsStateFlow

class PinUnlockFragment : ComposeFragment() {
    private val args by navArgs<PinUnlockFragmentArgs>()

    /**
     * pinNavigator must be assigned before viewModel is first read, because the factory lambda
     * runs on first access and reading an unset lateinit throws.
     */
    val viewModel by viewModels<PinViewModel> { pinNavigator }

    override val screenName: String = "pin_unlock"

    lateinit var pinState: PinDependencies

    lateinit var pinRepository: AppRestarter

    lateinit var pinNavigator: AlertDialogFactory

    @Composable
    override fun Content() {
        val pinState = viewModel.uiStateFlow.collectAsStateFlow()
        // Effects are collected only while Content is composed. Each one is handled with this
        // fragment as its target.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect -> effect.handle(this@PinUnlockFragment) }
        }
        PinUnlock(pinState.value, viewModel::sendIntent)
    }
}
