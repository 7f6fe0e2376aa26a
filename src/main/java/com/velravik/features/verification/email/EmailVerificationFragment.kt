/*
 * Shows the email activation screen: an icon, the address the link was sent to, a button to
 * confirm verification by hand, and a resend area that changes with the view model's resendState.
 * The view model is built by the injected holder from the "email" argument. Its events are handled
 * by an EmailVerificationEventsCollector, started in a LaunchedEffect with the view, a focus
 * requester and the focus manager. Taps on the confirm and resend controls call straight into
 * EmailVerificationViewModel, whose state then drives recomposition.
 */
package com.velravik.features.verification.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import components.ContentCard
import components.PrimaryButton
import countdown2.ResendState
import delegates.ViewModelDelegate
import dispatcher.onBackPressed
import app.ui.verification.EmailVerificationEventsCollector
import app.settings.EmailVerificationViewModel
import javax.inject.Inject
import screens.collectState

class EmailVerificationFragment : ComposeFragment() {

    @Inject
    @Suppress("Unused")
    lateinit var viewModelFactory: app.settings.FragmentEventHolder
    /**
     * Created once per fragment by viewModels through the create extension below, so
     * viewModelFactory must be injected first. A missing arguments bundle or "email" entry gives
     * the factory an empty string rather than null.
     */
    internal val viewModel: EmailVerificationViewModel by viewModels { viewModelFactory.create(arguments) }
    /**
     * Each read returns a new Lazy, but evaluating any of them yields the same viewModel instance.
     */
    internal val viewModelLazy: Lazy<EmailVerificationViewModel> get() = lazy { viewModel }

    /** The screen's navigation arguments, read when first asked for. */
    @JvmField
    val args: Lazy<EmailVerificationFragmentArgs> = navArgs()

    /** The view model factory's branch for this screen, with the address the link went to. */
    private fun app.settings.FragmentEventHolder.create(arguments: android.os.Bundle?) =
        app.events.ViewModelFactory(this@EmailVerificationFragment, this, arguments?.getString("email").orEmpty(), 21)
    private val stateCollector: EmailVerificationEventsCollector by ViewModelDelegate(EmailVerificationEventsCollector::class) {
        requireArguments()
    }

    override val screenName = "register_email_verification"

    @Composable
    override fun Content() {
        // Only resendState is collected here. The other texts read the view model directly and are
        // not driven by this state.
        val state by viewModel.resendState.collectState()
        val view = LocalView.current
        // Remembered so the same requester survives recomposition. It is attached to the Column
        // below and handed to the events collector.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // The view model's events go to the screen's handler: the verified address navigates on,
        // a failure shows an error, focus requests move the focus.
        LaunchedEffect(viewModel) {
            // The collector is invoked with this LaunchedEffect scope, so its work is cancelled
            // when Content leaves composition or the view model changes.
            EmailVerificationEventsCollector(this@EmailVerificationFragment, view, focusRequester, focusManager)(this)
        }
        // The title is empty, and the back arrow routes to the fragment's onBackPressed.
        ContentCard(
            title = "",
            onBackButtonClick = { onBackPressed() },
        ) {
            // The focusRequester modifier gives the collector's focus requests a target on this
            // column.
            Column(
                Modifier
                    .padding(24.dp)
                    .fillMaxHeight()
                    .focusRequester(focusRequester)
            ) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 32.dp)
                        .size(100.dp),
                    painter = painterResource(R.drawable.ic_mail),
                    contentDescription = "email icon"
                )
                // R.string.activate_email is drawn in the h6 style with its font size overridden
                // to 21sp.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 35.dp),
                    text = stringResource(R.string.activate_email),
                    style = MaterialTheme.typography.h6,
                    fontSize = 21.sp,
                    textAlign = TextAlign.Center,
                )
                // The address comes from viewModel.getCurrentEmail() on each recomposition, not
                // from the navigation args.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp),
                    text = stringResource(R.string.activate_email_link_sent, viewModel.getCurrentEmail()),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )

                // The button only asks the view model to check again; the outcome arrives later as
                // a view model event.
                PrimaryButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 32.dp)
                        .height(50.dp)
                        .fillMaxWidth(),
                    onClick = {
                        viewModel.checkEmailVerificationManually()
                    }
                ) {
                    // Kotlin's uppercase() uses the invariant locale, so the label does not change
                    // with the device language.
                    Text(
                        stringResource(R.string.i_verified_my_email).uppercase(),
                        style = MaterialTheme.typography.button
                    )
                }

                Column(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                ) {
                    // Any state other than ResendDelayState, including null, becomes null here and
                    // takes the first branch.
                    val customResendEmailDelayInSeconds = state as? ResendState.ResendDelayState
                    when (customResendEmailDelayInSeconds) {
                        // With no active delay, this shows the view model's
                        // resendEmailDelayInSeconds and a resend link.
                        null -> {
                            Text(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 10.dp),
                                text = stringResource(R.string.activate_email_will_resend, viewModel.resendEmailDelayInSeconds),
                                style = MaterialTheme.typography.body1,
                                textAlign = TextAlign.Center,
                            )
                            // Each tap calls resendEmail. Whether a delay follows is decided by
                            // the resendState the view model then emits.
                            TextButton(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 10.dp),
                                onClick = { viewModel.resendEmail() }
                            ) {
                                Text(
                                    stringResource(R.string.activate_email_resend_email),
                                    style = MaterialTheme.typography.overline,
                                    textDecoration = TextDecoration.Underline
                                )
                            }
                        }
                        is ResendState.ResendDelayState -> {
                            // While a delay is active the link is hidden, so resend cannot be
                            // tapped. With delayInSeconds at 30, the disabled text is formatted
                            // with 30.
                            Text(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(vertical = 17.dp),
                                text =  stringResource(
                                    R.string.activate_email_resend_disabled,
                                    customResendEmailDelayInSeconds.delayInSeconds
                                ),
                                style = MaterialTheme.typography.overline,
                            )
                        }
                    }
                }
            }

        }
    }
}
