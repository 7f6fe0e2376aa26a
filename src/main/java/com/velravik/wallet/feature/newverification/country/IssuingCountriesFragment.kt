/*
 * Lists issuing countries in a recycler view under a search bar and passes each of the view
 * model's six flows to CallbackRouter through small private observers. The view model comes from
 * viewModels with a factory produced by IssuingCountriesAction kind 2, and it is created lazily on
 * its first access in onViewCreated. collapseSearch undoes the search by shrinking the bar away in
 * a circle, scaling the content back to full size, clearing the query and disabling the back-press
 * callback. That callback is registered against the view lifecycle, so it is dropped with each
 * view.
 */
package com.velravik.wallet.feature.newverification.country

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.ui.common.AnimationCallbacks
import app.bindings.IssuingCountriesBinding
import app.adapters.BackPressCallback
import app.adapters.CountrySearchHandler
import app.adapters.DividerDecoration
import app.adapters.ConfigHolder
import app.adapters.IssuingCountriesAction
import app.adapters.IssuingCountriesBindingInflater
import app.adapters.IssuingCountriesFragmentArgs
import country.IssuingCountriesViewModel
import app.adapters.MultiTypeListAdapter
import flows.observeFlow
import javax.inject.Inject
import app.adapters.CallbackRouter
import app.ui.bindings2.VerificationState
import com.velravik.wallet.feature.newverification.IssuingCountryData
import app.session.ViewBindingScreen
import app.dispatch.TaskRunnable
import views.collectClicks
import app.verification.personal.FieldTextWatcher

class IssuingCountriesFragment :
  ViewBindingScreen<IssuingCountriesBinding>(IssuingCountriesBindingInflater) {

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

  override val screenName = "account_verification_issuing_countries"

  /**
   * The factory cast throws if the action's result is not a ViewModelProvider.Factory; the view
   * model is scoped to this fragment and so outlives configuration changes.
   */
  val viewModelDelegate by viewModels<IssuingCountriesViewModel>(
    factoryProducer = { IssuingCountriesAction(this, 2).invoke() as ViewModelProvider.Factory }
  )
  val selectionViewModelDelegate by navArgs<IssuingCountriesFragmentArgs>()

  @Inject
  lateinit var viewModelFactory: ConfigHolder

  /**
   * Created with the fragment, so the same adapter and its items are attached to every new
   * recycler view.
   */
  val adapter = MultiTypeListAdapter(CountrySearchHandler(this, 1))

  /**
   * The same instance that collapseSearch disables, so it must stay one field shared by
   * registration and collapse.
   */
  @JvmField val backPressedCallback = BackPressCallback(0, this)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    binding.recyclerView.apply {
      // Each view creation brings a new recycler view, so one decoration is added per view and
      // they do not pile up.
      addItemDecoration(DividerDecoration(requireContext()))
      adapter = this@IssuingCountriesFragment.adapter
    }

    // Tied to the view lifecycle, so the callback leaves the dispatcher when the view is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

    binding.searchBar.input.addTextChangedListener(FieldTextWatcher(2, CountrySearchHandler(this, 0)))

    val searchBar = binding.searchBar
    searchBar.searchIcon.setOnClickListener(
      View.OnClickListener { IssuingCountriesAction(this, 0).invoke() }
    )

    // The clicks are collected while this view lives, not the whole fragment.
    val lifecycle = viewLifecycleOwner.lifecycle
    binding.content.collectClicks(lifecycle.coroutineScope, IssuingCountriesAction(this, 1))
    binding.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // Inside apply the flow names resolve to the view model's members, while the method references
    // point at this fragment.
    viewModelDelegate.apply {
      observeFlow(loading, ::onLoading)
      observeFlow(issuingCountryData, ::onIssuingCountryData)
      observeFlow(selectedCountryData, ::onSelectedCountryData)
      observeFlow(updateCountryData, ::onUpdateCountryData)
      observeFlow(viewEffect, ::onViewEffect)
      observeFlow(title, ::onTitle)
    }
  }

  override fun eventName(): String = screenName

  // The observers' bodies are CallbackRouter's kinds 0 to 5, bound to this fragment.
  private fun route(kind: Int, value: Any?) {
    // A fresh router is built for each emitted value, and only the last argument differs between
    // the six observers.
    CallbackRouter(1, this, IssuingCountriesFragment::class.java, "", "", 0, kind).invoke(value)
  }

  private fun onLoading(loading: Boolean?) = route(0, loading)

  private fun onIssuingCountryData(countries: List<IssuingCountryData>?) = route(1, countries)

  private fun onSelectedCountryData(country: IssuingCountryData?) = route(2, country)

  private fun onUpdateCountryData(index: Int?) = route(3, index)

  private fun onViewEffect(effect: VerificationState?) = route(4, effect)

  private fun onTitle(titleRes: Int?) = route(5, titleRes)

  fun collapseSearch() {
    // Centre is the icon's horizontal midpoint and the bar's vertical midpoint; an icon at left 40
    // with width 48 on a bar 120 pixels high gives (64, 60), with integer division.
    val cx: Int = binding.searchBar.searchIcon.left + binding.searchBar.searchIcon.width / 2
    val cy: Int = binding.searchBar.height / 2
    // The circle shrinks from the bar's width to zero radius around that centre.
    val initialRadius: Float = binding.searchBar.width.toFloat()
    val anim: Animator = ViewAnimationUtils.createCircularReveal(
      binding.searchBar,
      cx,
      cy,
      initialRadius,
      0f
    )
    anim.addListener(AnimationCallbacks(0, binding.searchBar))
    anim.start()

    // Content scales back to 1 in both axes over the platform's short animation time, running
    // alongside the reveal.
    binding.content.animate()
      .scaleX(1f)
      .scaleY(1f)
      .setDuration(binding.content.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
      .withEndAction(TaskRunnable(15, binding.content))
      .start()

    // The query is cleared right away, while the reveal is still playing.
    binding.searchBar.text = null
    // Later back presses skip this callback until something enables it again.
    backPressedCallback.isEnabled = false
  }
}
