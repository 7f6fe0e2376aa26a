/*
 * Shows a searchable list of languages and reports the one picked to a parent through a fragment
 * result. Text typed in the search box goes to the view model's filter, and the filtered list it
 * emits is submitted to the adapter. Four view-model state streams then drive the list's
 * visibility while loading, the error layouts and navigation. A selection sets the LANGUAGE_SELECT
 * result, with the chosen ChangeLanguage stored under Consts.Bundle.LANGUAGE.
 */
package com.velravik.wallet.feature.changelanguage

import app.adapters.MultiTypeListAdapter
import app.account.LanguageFilterHandler
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage
import com.velravik.wallet.databinding.FragmentChangeLanguageBinding
import app.ui.components2.observe
import app.session.ViewBindingScreen
import viewmodel.ViewModelFactory
import views.collectTextChanges
import app.account.LanguageViewModel as ChangeLanguageViewModel

class ChangeLanguageFragment : ViewBindingScreen<FragmentChangeLanguageBinding>(FragmentChangeLanguageBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    override val screenName = "account_preferred_language"

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var adapter: MultiTypeListAdapter

    /**
     * The viewModels lambda runs on first access, so viewModelFactory must be assigned before then
     * or reading it throws UninitializedPropertyAccessException.
     */
    private val viewModel: ChangeLanguageViewModel by viewModels { viewModelFactory }

    /** The view model, for the Java search and selection callbacks (LanguageFilterHandler). */
    fun languageViewModel(): ChangeLanguageViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // even if the fragment lives on.
        binding.searchInput.collectTextChanges(viewLifecycleOwner.lifecycle.coroutineScope) { newText -> viewModel.filterLanguage(newText) }

        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // A fresh adapter is made each time the view is created; the handler is given this
        // fragment, through which it reaches languageViewModel().
        adapter = MultiTypeListAdapter(LanguageFilterHandler(this, 1))
        binding.recyclerView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        with(viewModel) {
            observe(passwordChangedState, ::onLoading)
            observe(filteredLanguagesState, ::onLanguageList)
            observe(uiStateState, ::onViewEffect)
            observe(selectedLanguageState, ::onNavigation)
        }
    }

    private fun onLanguageList(languages: List<ChangeLanguage>) {
        adapter.submitList(languages)
    }

    /**
     * A null value counts as not loading, so only an explicit true hides both the list and the
     * search box.
     */
    private fun onLoading(isLoading: Boolean?) {
        binding.recyclerView.visibility = if (isLoading == true) View.GONE else View.VISIBLE

        binding.searchInput.visibility = if (isLoading == true) View.GONE else View.VISIBLE
    }

    /**
     * Both effects draw the error on the shared binding; NetworkError also passes the effect
     * itself so its data reaches the layout.
     */
    private fun onViewEffect(viewEffect: ChangeLanguageViewModel.ViewEffect) {
        when (viewEffect) {
            ChangeLanguageViewModel.ViewEffect.ApiError -> ChangeLanguageBinding.ApiError(binding)
            is ChangeLanguageViewModel.ViewEffect.NetworkError -> ChangeLanguageBinding.ShowNoNetworkConnectionLayout(binding, viewEffect)
        }
    }

    /**
     * Back uses the activity's back dispatcher, the same path as the toolbar arrow; a selection
     * only sets the fragment result and does not close this screen.
     */
    private fun onNavigation(navigation: ChangeLanguageViewModel.Navigation) {
        when (navigation) {
            is ChangeLanguageViewModel.Navigation.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is ChangeLanguageViewModel.Navigation.SelectedLanguage -> setFragmentResult(Consts.FragmentResult.LANGUAGE_SELECT, bundleOf(Consts.Bundle.LANGUAGE to navigation.language))
        }
    }
}
