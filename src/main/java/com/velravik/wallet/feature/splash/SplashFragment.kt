package com.velravik.wallet.feature.splash

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import app.ui.components2.SplashScreen
import common.checkProvided
import common.setStatusBarColor
import di.AppInjector
import di.FragmentComponent
import extensions.collectState
import app.splash.SplashViewModel
import style.ScreenStyle
import viewmodel.ViewModelFactory

class SplashFragment : ComposeFragment() {
    override val screenName: String = "splash"
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access, so viewModelFactory must be set in onCreate before
     * Content touches viewModel.
     */
    private val viewModel: SplashViewModel by viewModels { viewModelFactory }

    /**
     * Registered while the fragment is constructed, because result callbacks must be registered
     * before the fragment reaches STARTED. Results go to the view model.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onActivityResult(result)
        }

    val screenStyle = ScreenStyle.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injects the dependencies from the application component
        val component = AppInjector.component.get() as FragmentComponent
        analytics = component.analytics()
        val settings = component.parent.appSettings()
        checkProvided(settings)
        appSettings = settings
        viewModelFactory = component.viewModelFactory()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume so the colour is set again when returning to this screen.
        setStatusBarColor(this, android.R.color.transparent)
    }

    @Composable
    override fun Content() {
        val state = collectState(viewModel.state)

        // Keyed on the view model, so collection restarts only if the instance changes, not on
        // every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.obtainEffect {
                when (this) {
                    is SplashEffect.StartContinuation -> viewModel.start()
                }
            }
        }

        SplashScreen(
            viewState = state.value,
            onIntent = viewModel::sendIntent,
        )
    }
}
