/*
 * Shows another user's public profile. In onViewCreated it ties each view-model flow to a handler
 * method of this fragment, starts a profile load for the username from the navigation arguments,
 * and routes toolbar, action-button and tab clicks to small action objects. The parsed arguments
 * and the lazily built view model are shared by onViewCreated and retry, so both load the same
 * username into the same view model. When a navigator exists, a verification result keyed
 * VERIFICATION_TYPE is also listened for while the view lives.
 */
package com.velravik.featuremarketplace.profile

import app.parcel.Callback
import coroutines.CoroutineLauncher
import app.ui.binding.FragmentPublicProfileBinding as ProfileFragmentBinding
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import viewmodel.ViewModelFactory
import comparators.FragmentScopeLambda
import app.util2.LazyFactory
import app.util2.LazyMode
import verification.pin.ClickListenerLambda
import app.profile.FragmentArgumentsGetter
import app.profile.LoadProfileContinuation
import app.profile.ProfileViewModel
import app.profile.PublicProfileArgs
import app.profile.PublicProfileBindingInflater
import app.profile.PublicProfileClickAction
import app.ui.bindings2.FragmentObserverFunction
import app.ui.bindings2.ViewModelOwnerLambda
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import app.ui.components2.FlowObserver
import androidx.lifecycle.ViewModelLazy as LazyViewModel
import app.ui7.ViewUtils

import android.os.Bundle
import android.view.View

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

/**
 * The layout is inflated through PublicProfileBindingInflater, handed to ViewBindingScreen, and
 * reached here as binding.
 */
class PublicProfileFragment : ViewBindingScreen<ProfileFragmentBinding>(PublicProfileBindingInflater) {

    /**
     * Holds navigation arguments, not a view model: the bundle is parsed into PublicProfileArgs on
     * the first read of value, and that instance is returned afterwards, so retry and
     * onViewCreated see one username.
     */
    private val viewModelDelegate = ViewModelDelegate(
        PublicProfileArgs::class,
        FragmentArgumentsGetter(this, 0) as () -> Bundle,
    )

    /**
     * The view model's store and creation extras both come from one owner, resolved once through
     * an unsynchronized lazy, so the first read should happen on the main thread; the factory
     * producer is a click-action object cast to the factory type.
     */
    private val viewModelHolder = run {
        val factoryProducer = PublicProfileClickAction(this, 5) as () -> ViewModelProvider.Factory
        val ownerProducer = FragmentArgumentsGetter(this, 1)
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentScopeLambda(28, ownerProducer))
        LazyViewModel(
            ProfileViewModel::class,
            ViewModelOwnerLambda(owner, 4),
            factoryProducer,
            ViewModelOwnerLambda(owner, 5),
        )
    }

    /**
     * The first read creates or fetches the instance from the owner's store; later reads return
     * the cached one, so every caller here shares it.
     */
    val viewModel: ProfileViewModel
        get() = viewModelHolder.value

    /**
     * Must be assigned before its first read, as an unassigned lateinit throws.
     */
    lateinit var adapter: ViewModelFactory

    /**
     * Must be assigned before onViewCreated, which reads its navigator.
     */
    lateinit var toolbarAdapter: SessionHolder

    override fun eventName(): String = "user_profile"

    /** Loads the profile again, as the connection error's retry asks. */
    fun retry() {
        // Runs in the view model's scope, so the load outlives the view and is cancelled only when
        // the view model is cleared; the arguments match the launch in onViewCreated.
        CoroutineLauncher.launch(
            viewModel.viewModelScope, null, null,
            LoadProfileContinuation(viewModel, viewModelDelegate.value.username, null), 3,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val profileViewModel = viewModel
        // Each observe call passes this fragment as owner, one view-model flow, and a function
        // object whose strings mirror the handler's name and parameter type, so they change with
        // that handler.
        FlowObserver.observe(
            this, profileViewModel.navigation,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onNavigation",
                "onNavigation(Lcom/velravik/featuremarketplace/profile/PublicProfileViewModel\$Navigation;)V", 0, 16,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.viewEffects,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onViewEffect",
                "onViewEffect(Lcom/velravik/featuremarketplace/profile/PublicProfileViewModel\$ViewEffect;)V", 0, 17,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.trades,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onTrades",
                "onTrades(Ljava/util/List;)V", 0, 18,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.activeOffers,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onActiveOffers",
                "onActiveOffers(Lcom/velravik/featuremarketplace/profile/PublicProfileViewModel\$ActiveOffersData;)V", 0, 19,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.profileInfo,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onProfileInfo",
                "onProfileInfo(Lcom/velravik/domain/features/marketplacenew/publicprofile/PublicProfileDomainModel;)V", 0, 20,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.userInfoViewData,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onUserInfoData",
                "onUserInfoData(Lcom/velravik/featuremarketplace/profile/views/UserInfoViewData;)V", 0, 21,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.trustButtonState,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onTrustButtonState",
                "onTrustButtonState(Lcom/velravik/featuremarketplace/profile/PublicProfileViewModel\$ActionButtonState;)V", 0, 22,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.blockButtonState,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onBlockButtonState",
                "onBlockButtonState(Lcom/velravik/featuremarketplace/profile/PublicProfileViewModel\$ActionButtonState;)V", 0, 23,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.interactionButtonsState,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onInteractionButtonsState",
                "onInteractionButtonsState(Ljava/lang/Boolean;)V", 0, 24,
            ),
        )
        FlowObserver.observe(
            this, profileViewModel.externalNavigation,
            FragmentObserverFunction(
                1, this, PublicProfileFragment::class.java, "onExternalNavigation",
                "onExternalNavigation(Lcom/velravik/navigation/shared/SharedNavigationDest;)V", 0, 15,
            ),
        )

        // These are the same cached arguments that retry reads.
        val args = viewModelDelegate.value
        // Launched after every observer is set; onViewCreated runs again whenever the view is
        // recreated, so each new view starts a fresh load while the view model survives.
        CoroutineLauncher.launch(
            profileViewModel.viewModelScope,
            null,
            null,
            LoadProfileContinuation(profileViewModel, args.username, null),
            3,
        )

        // The back arrow is handled by a listener object bound to this fragment.
        binding.toolbar.setNavigationOnClickListener(ClickListenerLambda(14, this))

        // Action buttons go through debounced listeners, so a quick burst of taps does not fire
        // the action repeatedly.
        // They are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        ViewUtils.collectClicks(
            binding.profileDetails.trust, lifecycle.coroutineScope, PublicProfileClickAction(this, 7),
        )

        ViewUtils.collectClicks(
            binding.profileDetails.block, lifecycle.coroutineScope, PublicProfileClickAction(this, 8),
        )

        ViewUtils.collectClicks(
            binding.profileDetails.message, lifecycle.coroutineScope, PublicProfileClickAction(this, 9),
        )

        ViewUtils.collectClicks(
            binding.profileDetails.menu, lifecycle.coroutineScope, PublicProfileClickAction(this, 10),
        )

        // Each button passes its own code to PublicProfileClickAction: 7 to 10 for the action
        // buttons, 0 and 1 for the tabs.
        ViewUtils.collectClicks(
            binding.profileDetails.trustTab, lifecycle.coroutineScope, PublicProfileClickAction(this, 0),
        )

        ViewUtils.collectClicks(
            binding.profileDetails.activeOffersTab, lifecycle.coroutineScope, PublicProfileClickAction(this, 1),
        )

        // When the navigator is null, no result keyed by VERIFICATION_TYPE is listened for. Otherwise
        // delivery is tied to the view lifecycle.
        toolbarAdapter.navigator?.let {
            it.observeResult(
                viewLifecycleOwner, "VERIFICATION_TYPE",
                Callback(21, this),
            )
        }
    }

}
