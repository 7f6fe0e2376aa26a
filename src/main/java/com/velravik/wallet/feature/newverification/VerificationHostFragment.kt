/*
 * Hosts the verification steps in a nested navigation graph and picks the step that graph starts
 * from. On a DefaultVariant effect, the "start_destination" argument becomes a step event sent
 * into the view model's events channel. Each navigation value the view model emits is mapped to a
 * destination, and navigateTo rebuilds the nested graph to start there. As a SelectionListener,
 * the fragment passes its callbacks to FeedbackUtils and hands out the injected activity-level
 * host.
 */
package com.velravik.wallet.feature.newverification

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import com.velravik.wallet.R
import app.ui.components2.observe
import viewmodel.ViewModelFactory
import javax.inject.Inject
import navigation.ActivityNavHost
import app.session.SelectionListener
import app.ui4.FeedbackUtils
import app.kyc.DefaultBase
import app.kyc.SealedBase
import app.kyc.ObjectVariant
import app.kyc.VerificationHostViewModel

class VerificationHostFragment : BaseFragment(R.layout.fragment_new_verification_host),
    SelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navController: ActivityNavHost

    internal val viewModelDelegate: VerificationHostViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, with its injected fields, through activity recreation such
        // as a rotation.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModelDelegate
        observe(viewModel.viewEffects, ::onViewEffect)
        observe(viewModel.navigation, ::onNavigation)
    }

    private fun onViewEffect(effect: DefaultBase) {
        // This is a when statement, so effects other than Error and DefaultVariant are ignored.
        when (effect) {
            is app.kyc.Error -> FeedbackUtils.showErrorMessage(this, effect.msg)
            // The user is known: the step of "start_destination" opens (0 the hub with every level,
            // 1 ID, 2 address, 3 video: the levels after the phone, as the level check's rows and
            // the send-out success's next level ask for them; links and pushes ask for the hub).
            is app.kyc.DefaultVariant -> when (arguments?.getInt("start_destination")) {
                // When arguments are present but hold no "start_destination" key, getInt yields 0
                // and the hub is requested. With no arguments at all the value is null and nothing
                // is sent, as with any number outside 0 to 3. trySend does not suspend and its
                // result is ignored, so an event the channel refuses is dropped.
                0 -> viewModelDelegate.events.trySend(ObjectVariant.Email)
                1 -> viewModelDelegate.events.trySend(ObjectVariant.Id)
                2 -> viewModelDelegate.events.trySend(ObjectVariant.Address)
                3 -> viewModelDelegate.events.trySend(ObjectVariant.Selfie)
            }
        }
    }

    private fun onNavigation(navigation: SealedBase) {
        // Email opens the hub, and any navigation value not listed leaves the nested graph as it
        // is.
        when (navigation) {
            ObjectVariant.Id -> navigateTo(R.id.verificationIdStep)
            ObjectVariant.Address -> navigateTo(R.id.addressMethodSelection)
            ObjectVariant.Email -> navigateTo(R.id.verificationHubFragment)
            ObjectVariant.Selfie -> navigateTo(R.id.verificationVideoStep)
        }
    }

    fun navigateTo(@IdRes destinationId: Int) {
        // Needs the view: the child NavHostFragment is looked up by R.id.nav_host, and the cast
        // throws if it is missing or of another type.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        // A fresh graph is inflated on each call, and setGraph replaces the nested back stack, so
        // the chosen step becomes its root.
        val navGraph = navController.navInflater.inflate(R.navigation.verification_host_fragment_graph)
        navGraph.setStartDestination(destinationId)
        navController.setGraph(navGraph, null)
    }

    /**
     * Returns the injected activity-level host, not the nested controller that navigateTo works
     * on.
     */
    override fun getSelectionState(): ActivityNavHost = navController

    /**
     * This callback and the two below pass their arguments unchanged to FeedbackUtils, with this
     * fragment as the host.
     */
    override fun onItemChanged(@StringRes textId: Int, @DrawableRes iconId: Int?, isSelected: Boolean) {
        FeedbackUtils.showSuccess(this, textId, iconId, isSelected)
    }

    override fun onPairChanged(text: String, isActive: String, isSelected: Boolean) {
        FeedbackUtils.showErrorText(this, text, isActive, isSelected)
    }

    override fun onRangeChanged(position: Int, itemCount: Int, isSelected: Boolean) {
        FeedbackUtils.showErrorCode(this, position, itemCount, isSelected)
    }
}
