package com.velravik.wallet.feature.main

import a7.r_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.session.BaseFragmentActions
import app.bindings.MainBinding
import app.ui.components2.F4_2
import defaults.DefaultProvider
import app.component.AppComponents as AppComponent
import app.component.ComponentFactory as ComponentHolder
import app.ui.components2.FlowObserver
import mainscreen.MainFragmentSelection
import main.ViewCallback
import navigators.IntentDispatcher
import main.Router
import app.trade2.addBackPressedCallback
import viewmodel.ViewModelFactory
import wrappers.ProviderWrapper

class MainFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelFactory

    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainBinding = MainBinding::inflate

    private val viewModel: ViewCallback by viewModels { viewModelFactory }

    var binding: MainBinding? = null

    lateinit var navigationHost: Router

    var backCallback: BaseFragmentActions? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are taken from the application component
        val modelClass = ViewCallback::class.java
        // Throws ClassCastException if the holder holds any other component type.
        val component = ComponentHolder.instance.component() as AppComponent
        val viewCallbackProvider = component.viewCallbackProvider
        F4_2.b(modelClass, viewCallbackProvider)
        // Only ViewCallback and its provider are registered, so this factory can create no other
        // view model. viewModel is lazy and must not be read before this assignment.
        val viewModelProviders = r_2.b(1, arrayOf<Any>(ViewCallback::class.java, viewCallbackProvider), null)
        viewModelFactory = ViewModelFactory(viewModelProviders)
        // The cast fails if the provider yields anything other than a Router.
        navigationHost = component.routerProvider.get() as Router
        ProviderWrapper(DefaultProvider)
        // The callback is bound to this fragment as lifecycle owner, and back presses go to the
        // view model.
        backCallback = requireActivity().onBackPressedDispatcher.addBackPressedCallback(this) { viewModel.onBackPressed() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater.invoke(inflater, container, false)
        return binding!!.root
    }

    override fun onDetach() {
        backCallback?.b()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Paired with attach in onResume, so no navigator is held while the fragment is paused.
        navigationHost.navigator = null
    }

    override fun onResume() {
        super.onResume()
        // Attached before the selection intent is sent, so a navigator is in place when the intent
        // is handled.
        navigationHost.attach(IntentDispatcher(childFragmentManager))
        viewModel.sendIntent(MainFragmentSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {
            // Observers are bound to this fragment, not to its view lifecycle.
            FlowObserver.observe(this@MainFragment, navigation, ::onNavigation)
            FlowObserver.observe(this@MainFragment, bottomNavigationState, ::setSelection)
            FlowObserver.observe(this@MainFragment, showSpotlightOverlay, ::onShowSpotlightOverlay)
        }

        (binding as MainBinding).ivBuy.setOnClickListener { viewModel.buy() }
        (binding as MainBinding).ivSell.setOnClickListener { viewModel.sell() }
        (binding as MainBinding).ivWallet.setOnClickListener { viewModel.wallets() }
        (binding as MainBinding).ivTrade.setOnClickListener { viewModel.trade() }
        (binding as MainBinding).ivHelp.setOnClickListener { viewModel.help() }
        (binding as MainBinding).ivSettings.setOnClickListener { viewModel.settings() }
    }

}
