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
import app.session2.SessionHolder
import app.splash.SplashAction
import app.splash.SplashBaseEvent
import app.ui4.showNetworkError
import app.splash.SplashEventA
import app.splash.SplashNavigation
import app.splash.SplashStatusEvent
import app.splash.splashStartContinuation
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.velravik.wallet.R
import settings.AppSettings
import style.ScreenStyle
import viewmodel.ViewModelFactory

class SplashFragment : ComposeFragment() {
    override val screenName: String = "splash"
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var analytics: SessionHolder

    lateinit var appSettings: AppSettings

    /**
     * The factory is read only on first access, so viewModelFactory must be set in onCreate before
     * Content touches viewModel.
     */
    val viewModel: SplashViewModel by viewModels { viewModelFactory }

    /**
     * Registered while the fragment is constructed, because result callbacks must be registered
     * before the fragment reaches STARTED. A result means the user is back from the store, so the
     * version is checked again.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.sendIntent(SplashNavigation.Start)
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
        val state = collectState(viewModel.viewState)

        // Keyed on the view model, so collection restarts only if the instance changes, not on
        // every recomposition.
        LaunchedEffect(viewModel) {
            splashStartContinuation(this@SplashFragment)
        }

        SplashScreen(
            viewState = state.value,
            onIntent = viewModel::sendIntent,
        )
    }

    /**
     * What the screen does with each effect of its view model: starts the loads, asks for the route
     * once they are done, and opens the screen that the route names. Load errors show in the state.
     */
    fun handleEffect(effect: SplashBaseEvent) {
        when (effect) {
            SplashEventA.Retry -> viewModel.sendIntent(SplashNavigation.Start)
            SplashEventA.Login -> viewModel.sendIntent(SplashNavigation.Home)
            // The version is checked again when the user comes back from the store.
            SplashEventA.ForceUpdate -> try {
                activityResultLauncher.launch(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)),
                )
            } catch (e: ActivityNotFoundException) {
                extensions.showError(this, R.string.something_went_wrong)
            }
            SplashStatusEvent.Success -> open(R.id.mainFragment)
            SplashStatusEvent.Unlock -> open(R.id.bottom_sheet_unlock)
            SplashStatusEvent.Offline -> open(R.id.onboardingEntryFragment)
            SplashStatusEvent.Loading -> open(R.id.onboardingPagerFragment)
            // A failed load shows its retry; the message says whether the connection failed.
            SplashAction.Close -> showNetworkError()
            SplashAction.Open -> extensions.showError(this, R.string.something_went_wrong)
        }
    }

    /** The splash screen leaves the back stack as the next screen opens. */
    private fun open(destination: Int) {
        findNavController().navigate(destination, null, navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
    }
}
