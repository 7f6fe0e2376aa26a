package com.velravik.wallet.feature.securityquestions.setup

import app.adapters.MultiTypeListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.bindings.SecurityQuestionsSetupBinding
import com.velravik.wallet.feature.securityquestions.setup.recycler.setup.SecurityQuestionsSetupAdapter
import javax.inject.Inject
import listitems.ListItemFactory
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import app.ui.components2.observe
import app.session.ViewBindingScreen
import securityquestionssetup.SecurityQuestionsSetupFragmentArgs
import app.securityquestions.SecurityQuestionsViewModel
import viewmodel.ViewModelFactory
import views.collectClicks

class SecurityQuestionsSetupFragment :
    ViewBindingScreen<SecurityQuestionsSetupBinding>(SecurityQuestionsSetupBinding::inflate) {

    override val screenName: String = "security_questions_setup"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var adapter: MultiTypeListAdapter

    @Inject
    lateinit var questionsFactory: ListItemFactory

    val viewModelDelegate =
        ViewModelDelegate(SecurityQuestionsSetupFragmentArgs::class) { requireArguments() }
    val viewModel by viewModels<SecurityQuestionsViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view so it binds to this RecyclerView. It must be
        // assigned before the observers below, because onSelectedQuestions submits to it.
        adapter = MultiTypeListAdapter(::onAdapterEventListener)

        with(binding) {
            recyclerView.adapter = adapter
            toolbar.setNavigationOnClickListener { close() }
            nextButton.collectClicks(lifecycle.coroutineScope) { viewModel.skip() }
        }
        with(viewModel) {
            observe(answerSlotSummaries, ::onSelectedQuestions)
            observe(loadingStateLive, ::onLoading)
            observe(errors, ::onViewEffect)
            observe(completed, ::onNavigation)
            observe(validationErrorsLive, ::onEnabled)
            observe(pending, ::onSelectedPosition)
        }
    }

    /**
     * Adapter events pick a slot by position for the question dialog, or by id for answer input.
     */
    private fun onAdapterEventListener(event: SecurityQuestionsSetupAdapter.SecurityQuestionsAdapterEvents) {
        when (event) {
            is SecurityQuestionsSetupAdapter.SecurityQuestionsAdapterEvents.OnSelectQuestion ->
                viewModel.openQuestionSelectionDialog(event.index)
            is SecurityQuestionsSetupAdapter.SecurityQuestionsAdapterEvents.OpenAnswer ->
                viewModel.openAnswerInput(event.id)
        }
    }

    private fun onSelectedQuestions(
        items: List<Pair<SecurityQuestionAnswerSlotModel<String, String>, Boolean?>>,
    ) {
        // Unchecked slots become empty items that can open the question picker. Checked slots
        // become filled items. Both open answer input with the slot id, or an empty string when
        // the id is null.
        val list = items.map { (item, isHighlighted) ->
            if (!item.isChecked)
                questionsFactory.createEmptyQuestionItem(
                    isHighlighted = isHighlighted,
                    onOpenAnswerClick = { viewModel.openAnswerInput(item.id.orEmpty()) },
                    onSelectQuestionClick = {
                        adapter.items.indexOf(item).takeIf { it >= 0 }
                            ?.let(viewModel::openQuestionSelectionDialog)
                    },
                )
            else
                questionsFactory.createFilledQuestionItem(
                    question = item,
                    onOpenAnswerClick = { viewModel.openAnswerInput(item.id.orEmpty()) },
                )
        }
        adapter.submitList(list)
    }

    /**
     * null means no loading state yet, so the button stays hidden. true hides it and false shows
     * it.
     */
    private fun onLoading(isLoading: Boolean?) = with(binding) {
        val shouldShowLoading = isLoading ?: false
        nextButton.isVisible = if (isLoading == null) false else !shouldShowLoading
    }
}
