/*
 * Lets the user choose security questions and type an answer for each, then submit them through
 * SecurityQuestionsViewModel. View-model streams drive the screen: slot summaries rebuild the
 * list, loading hides the next button, and errors show messages or open the question picker. A
 * pending index opens an answer dialog, and completion passes a true result to the screen that
 * opened the setup before closing. Handled one-off events are cleared by writing null into the
 * view model's LiveData.
 */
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
import android.app.AlertDialog
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.securityquestions.ApiError
import app.securityquestions.LoadedState
import app.securityquestions.NetworkError
import app.securityquestions.SecurityQuestionsDialog
import app.securityquestions.SecurityQuestionsDialogFragment
import app.securityquestions.SecurityQuestionsDialogViewModel
import app.securityquestions.SetupFragmentInvokeLambda
import app.securityquestions.openAnswerInput
import app.securityquestions.openQuestionSelectionDialog
import app.securityquestions.selectQuestion
import app.securityquestions.setAnswer
import app.ui4.close
import app.ui4.showNetworkError
import com.velravik.wallet.R
import extensions.showError
import recycler.AnswerSlotItem

class SecurityQuestionsSetupFragment :
    ViewBindingScreen<SecurityQuestionsSetupBinding>(SecurityQuestionsSetupBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    override val screenName: String = "security_questions_setup"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned before any observer is registered in onViewCreated, so onSelectedQuestions always
     * finds it set.
     */
    lateinit var adapter: MultiTypeListAdapter

    @Inject
    lateinit var questionsFactory: ListItemFactory

    /**
     * Reads the navigation arguments lazily from the fragment's arguments; requireArguments throws
     * IllegalStateException when there are none.
     */
    val viewModelDelegate =
        ViewModelDelegate(SecurityQuestionsSetupFragmentArgs::class) { requireArguments() }
    val viewModel by viewModels<SecurityQuestionsViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MultiTypeListAdapter(::onAdapterEventListener)

        with(binding) {
            recyclerView.adapter = adapter
            toolbar.setNavigationOnClickListener { close() }
            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            nextButton.collectClicks(lifecycle.coroutineScope, SetupFragmentInvokeLambda(this@SecurityQuestionsSetupFragment, 1))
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
     * A question slot event opens the picker for its index; an answer event opens input for its
     * id.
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
        // Unchecked slots become empty items that can be highlighted and open the picker for their
        // index. Checked slots become filled items showing their question. Both kinds open the
        // answer input with the slot's id, or an empty id when it is null.
        val list = items.mapIndexed { index, (item, isHighlighted) ->
            if (!item.isChecked)
                questionsFactory.createEmptyQuestionItem(
                    isHighlighted = isHighlighted,
                    onOpenAnswerClick = { viewModel.openAnswerInput(item.id.orEmpty()) },
                    onSelectQuestionClick = { viewModel.openQuestionSelectionDialog(index) },
                    position = index,
                )
            else
                questionsFactory.createFilledQuestionItem(
                    question = item,
                    onOpenAnswerClick = { viewModel.openAnswerInput(item.id.orEmpty()) },
                )
        }
        // The header goes first, so slot i sits at adapter position i + 1; with two slots the list
        // holds three items.
        adapter.submitList(listOf(questionsFactory.createHeaderItem()) + list)
    }

    private fun onLoading(isLoading: Boolean?) = with(binding) {
        val shouldShowLoading = isLoading ?: false
        // Null and true both hide the button; only false shows it.
        nextButton.isVisible = if (isLoading == null) false else !shouldShowLoading
    }

    /** The view model's LiveData are untyped (Java): each value goes to [onChanged] as the type that it takes. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> observe(liveData: LiveData<*>, onChanged: (T) -> Unit) =
        (liveData as LiveData<T>).observe(viewLifecycleOwner) { onChanged(it) }

    /** Failures show a message; the question picker opens over the screen. Each is shown once. */
    private fun onViewEffect(effect: Any?) {
        // Unknown effects, null among them, return early, so errorEvents is reset only after one
        // of the three cases ran.
        when (effect) {
            is NetworkError -> showNetworkError()
            is ApiError -> showError(this, R.string.feedback_error_add_receiver_empty_errors)
            is SecurityQuestionsDialog -> {
                val dialog = SecurityQuestionsDialogFragment()
                dialog.arguments = bundleOf("questions" to effect.question)
                // The picker's view model is built with a callback that passes the picked question
                // to selectQuestion.
                dialog.viewModelFactory = SecurityQuestionsDialogViewModel.Factory(dialog) { viewModel.selectQuestion(it) }
                // Shown through childFragmentManager, so the dialog belongs to this fragment; no
                // tag is given.
                dialog.show(childFragmentManager, null)
            }
            else -> return
        }
        viewModel.errorEvents.value = null
    }

    /** The answers are saved: the screen that opened the setup gets the result, then the setup closes. */
    private fun onNavigation(state: Any?) {
        // Identity check: only the LoadedState.loaded instance itself triggers the result.
        if (state !== LoadedState.loaded) return
        // This screen runs in its host's own graph; the host's entry sits in the graph that opened it.
        requireParentFragment().requireParentFragment().findNavController().previousBackStackEntry
            ?.savedStateHandle?.set("SECURITY_QUESTIONS_SETUP_RESULT_KEY", true)
        close()
    }

    /** The answers can be sent once every slot has a question and an answer. */
    private fun onEnabled(enabled: Any?) {
        binding.nextButton.isEnabled = enabled == true
    }

    /** The slot at [position] takes its answer, typed in a dialog titled with its question. */
    private fun onSelectedPosition(position: Any?) {
        val index = position as? Int ?: return
        // Cleared before the slot lookup, so the request is consumed even when no dialog opens.
        viewModel.pendingRequest.value = null
        @Suppress("UNCHECKED_CAST")
        val slot = (viewModel.answerSlots.value as List<AnswerSlotItem>?)?.getOrNull(index) ?: return
        val input = EditText(requireContext())
        input.setText(slot.answer)
        // The field starts with the slot's current answer; OK stores the typed text for that index
        // and Cancel discards it.
        AlertDialog.Builder(requireContext())
            .setTitle(slot.question)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.setAnswer(index, input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
