/*
 * A single activity that hosts the navigation graph in R.id.card_list_card, with a Compose layer
 * on top. attachBaseContext pulls its collaborators from the app component and swaps in a context
 * that carries the stored locale, so every lateinit field is set before onCreate runs. onCreate
 * inflates the binding with system-bar padding, gives the SessionHolder a NavigationHandler for
 * this instance, parses the launch intent into a pending deep link and applies the saved theme
 * mode. onNewIntent parses later intents the same way and then calls dispatchPending. onResume and
 * onPause toggle privacy protection and launch lifecycle-scoped coroutines.
 */
package com.velravik.wallet

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import app.remoteconfig.ConfigResolver
import databinding.CardSectionBinding
import deeplink.DeepLinkRouter
import app.trade.state.KycVerificationPresenter
import app.component.AppComponents
import app.component.ComponentFactory
import kotlinx.coroutines.launch
import app.navigation2.ElapsedTimeCoroutine
import app.navigation2.MainActivityCoroutine
import app.locale.LocaleProvider
import navigation.ActivityNavHost
import app.marketplace.NavigationHandler
import privacy.PrivacyScreen
import resources.ResourceProvider
import app.biometric.BiometricSource
import app.passcode.SessionStore
import app.auth.unlock.ValidResult
import app.session2.SessionHolder
import theme.ThemeMode
import app.theme.ThemeModeStore
import app.trade2.ToolbarState
import util.PackageInfoHelper
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ToolbarState is implemented through showOverlay and hideOverlay, which both switch the
 * visibility of R.id.overlay_view.
 */
class MainActivity : AppCompatActivity(), ToolbarState {

    lateinit var binding: CardSectionBinding
    /**
     * Resolved lazily, so the first access must come after setContentView has put
     * R.id.card_list_card in the view tree; showUnlockIfNeeded relies on that.
     */
    val navController by lazy { findNavController(R.id.card_list_card) }

    /**
     * Every lateinit field below is assigned in attachBaseContext, which the framework calls
     * before onCreate. Reading one before that throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: SessionHolder

    lateinit var deepLinkRouter: DeepLinkRouter

    lateinit var newIntentHandler: KycVerificationPresenter

    lateinit var themeController: ThemeModeStore

    lateinit var localeManager: LocaleProvider

    lateinit var securityManager: BiometricSource

    lateinit var privacyScreen: PrivacyScreen

    lateinit var sessionTracker: ConfigResolver

    lateinit var fragmentFactory: ResourceProvider

    lateinit var featureFlags: ActivityNavHost

    override fun attachBaseContext(newBase: Context) {
        // The cast assumes the factory's component is AppComponents; any other type throws
        // ClassCastException before the activity has a context.
        val components = ComponentFactory.instance.component() as AppComponents
        with(components.appComponent) {
            navigator = sessionHolderProvider.get()
            deepLinkRouter = deepLinkRouterProvider.get()
            newIntentHandler = kycPresenterProvider.get()
            // Each activity instance gets a new ThemeModeStore, built over the kycFlowState()
            // store.
            themeController = ThemeModeStore(kycFlowState())
            localeManager = LocaleProvider.INSTANCE
            securityManager = biometricSource()
            privacyScreen = PrivacyScreen.instance
            sessionTracker = remoteConfig()
            // ResourceProvider shares the same LocaleProvider instance, so it sees the same locale
            // as the context built below.
            fragmentFactory = ResourceProvider(localeManager)
            featureFlags = navHost()
        }

        val locale = localeManager.getLocale()
        // The locale is set on a copy of the configuration, so newBase's own resources stay
        // unchanged.
        val config = Configuration(newBase.resources.configuration).apply {
            setLocale(locale)
        }

        // Only API 24 and 25 need the override configuration applied here
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt > 23 && sdkInt < 26) applyOverrideConfiguration(
            config
        )
        // createConfigurationContext returns a context whose resources resolve with the chosen
        // locale. Passing it as the base makes this activity's strings and layouts use that
        // locale.
        super.attachBaseContext(ContextWrapper(newBase.createConfigurationContext(config)))

    }

    override fun onBackPressed() {
        // Hiding the overlay first means a back press never leaves it visible over the next
        // screen. The safe call in hideOverlay makes this a no-op when the view is absent.
        hideOverlay()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge lets content draw under the system bars, which is why the container gets
        // inset padding next.
        enableEdgeToEdge()

        binding = CardSectionBinding.inflate(layoutInflater).also {
            setContentView(it.root)

            // The container is padded by the system-bar insets; for example, a 24 px status bar
            // gives 24 px top padding. Returning the insets unconsumed lets child views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it.container) { v,  insets->
                val bars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                v.updatePadding(
                    left = bars.left, // 清掉系统条防挡内容
                    top = bars.top,
                    right = bars.right,
                    bottom = bars.bottom
                )

                insets
            }
        }

        // This is repeated in onResume, so it runs on every return to the foreground as well as on
        // creation.
        PackageInfoHelper.updateLocale(baseContext, resources.configuration)

        // Replaced on every onCreate, so after a recreation (such as a rotation) the holder points
        // at this instance and not the destroyed one.
        navigator.navigator = NavigationHandler(this, sessionTracker, fragmentFactory)

        val launchIntent: Intent? = intent
        if (launchIntent != null) {
            val handler = deepLinkRouter.handler
            // An intent carrying a "deepLink" extra goes to extraParser; any other intent goes to
            // intentParser. The result is only stored here and is not acted on.
            deepLinkRouter.pendingDeepLink = if (launchIntent.hasExtra("deepLink")) {
                handler.extraParser.parse(launchIntent)
            } else {
                handler.intentParser.parse(launchIntent)
            }
        }

        // setDefaultNightMode is process-wide; when the mode actually changes, AppCompat recreates
        // started activities.
        when(themeController.getThemeMode()) {
            ThemeMode.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            ThemeMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ThemeMode.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        val compose = ComposeView(this).apply {
            // Full width but only as tall as its content. addContentView stacks it over the
            // binding root instead of replacing it.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

            setContent {
                ActivityLamb(this@MainActivity)
            }

        }

        addContentView(compose, compose.layoutParams)
    }

    override fun showOverlay() {
        findViewById<View>(R.id.overlay_view).visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the overlay also gives up its layout space.
     */
    override fun hideOverlay() {
        findViewById<View>(R.id.overlay_view)?.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent != null) {
            val handler = deepLinkRouter.handler
            // The same parser choice as in onCreate, but here it replaces whatever deep link was
            // still pending.
            deepLinkRouter.pendingDeepLink = if (intent.hasExtra("deepLink")) {
                handler.extraParser.parse(intent)
            } else {
                handler.intentParser.parse(intent)
            }
        }

        // Runs after pendingDeepLink has been replaced, so the presenter is asked to act while the
        // new value is already set.
        newIntentHandler.dispatchPending()
    }

    override fun onResume() {
        super.onResume()

        PackageInfoHelper.updateLocale(baseContext, resources.configuration)

        // MainActivityCoroutine is built with this activity and invoked with the launched
        // coroutine's scope. Lifecycle.coroutineScope cancels it when the lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            MainActivityCoroutine(this@MainActivity)(this)
        }

        // Protection is on only between onResume and onPause.
        privacyScreen.isProtected = true
    }

    override fun onPause() {
        // Launched before super.onPause, while the lifecycle scope is still active.
        lifecycle.coroutineScope.launch { ElapsedTimeCoroutine(this@MainActivity)(this) }

        privacyScreen.isProtected = false

        super.onPause()
    }

    /**
     * Navigates to the unlock sheet with unlockOnResume=true only when the session state is a
     * ValidResult and the current destination is neither the passcode sheet nor the unlock sheet.
     * For example, resuming while the unlock sheet is already shown does nothing, so sheets don't
     * stack.
     */
    suspend fun showUnlockIfNeeded(activity: MainActivity) {
        val curDestination = activity.navController.currentDestination
        val isPasscode = curDestination?.id == R.id.bottom_sheet_passcode
        val isUnlock = curDestination?.id == R.id.bottom_sheet_unlock

        // The cast requires the BiometricSource to also be a SessionStore; otherwise it throws
        // ClassCastException.
        val isAuthenticating = (activity.securityManager as SessionStore).sessionState.value is ValidResult

        if (isAuthenticating && !isUnlock && !isPasscode) activity.navController.navigate(
            R.id.action_global_unlock, bundleOf("unlockOnResume" to true), null
        )
    }

    /**
     * startCoroutineUninterceptedOrReturn starts the block on the calling thread without going
     * through the continuation's dispatcher. When showUnlockIfNeeded finishes without suspending,
     * the result is Unit.
     */
    companion object {
        /**
         * Runs showUnlockIfNeeded for [activity] under [continuation] (the frame that
         * MainActivityContinuation re-enters with); COROUTINE_SUSPENDED while it waits.
         */
        @JvmStatic
        fun runSuspending(activity: MainActivity, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            suspend { activity.showUnlockIfNeeded(activity) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
