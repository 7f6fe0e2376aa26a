/*
 * Shows two security questions with an answer field under each and sends the answers through
 * SecurityQuestionsAnswersViewModel. Typed text and submit clicks go from the views into the view
 * model, and the view model's LiveData come back. Loading state locks the fields, canSubmit gates
 * the button, and one-off events show an error message. A LOADED navigation event hands a true
 * result to the previous back stack entry before the screen closes. The first question title
 * follows uiStateView and the second follows errorStateView.
 */
package com.velravik.wallet.feature.securityquestions.answers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import bindings.SecurityQuestionsAnswersBinding
import javax.inject.Inject
import app.ui.components2.observe
import app.session.ViewBindingScreen
import securityquestions.SecurityQuestionsAnswersViewModel
import viewmodel.ViewModelFactory
import views.collectClicks
import views.collectTextChanges
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ui.components2.KeyboardUtils
import securityquestions.IssuingCountriesState
import com.velravik.wallet.R
import extensions.showError
import securityquestions.ApiErrorState
import securityquestions.ResultState
import securityquestions.WrongAnswersState

class SecurityQuestionsAnswersFragment :
    ViewBindingScreen<SecurityQuestionsAnswersBinding>(SecurityQuestionsAnswersBinding::inflate) {

    override val screenName: String = "security_questions_answers"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access with the injected factory, so injection must happen before
     * onViewCreated touches it; an uninjected factory throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SecurityQuestionsAnswersViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observe(viewModel.loadingView, ::onLoading)
        observe(viewModel.canSubmit, ::onEnabled)
        observe(viewModel.wrongAnswerEventsView, ::onViewEffect)
        observe(viewModel.navigationEventsView, ::onNavigation)
        observe(viewModel.uiStateView, ::onFirstQuestion)
        observe(viewModel.errorStateView, ::onSecondQuestion)
    }

    /**
     * Each answer field reports to its own view-model callback. Collection runs in the view's
     * lifecycle scope, so it is cancelled when that lifecycle is destroyed.
     */
    private fun setupViews() = with(binding) {
        firstAnswerInput.textInputLayout.editText?.collectTextChanges(
            scope = viewLifecycleOwner.lifecycle.coroutineScope,
            action = { viewModel.onFirstAnswerChanged(it) },
        )
        secondAnswerInput.textInputLayout.editText?.collectTextChanges(
            scope = viewLifecycleOwner.lifecycle.coroutineScope,
            action = { viewModel.onSecondAnswerChanged(it) },
        )
        // The toolbar's back arrow closes the screen the same way a successful submit does, but
        // stores no result.
        toolbar.setNavigationOnClickListener { close() }
        submitButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) { viewModel.submit() }
    }

    /** While the answers are sent, the fields take no input. */
    private fun onLoading(loading: Any?) {
        // Only true locks the fields; false or null leave both editable.
        val editable = loading != true
        binding.firstAnswerInput.isEnabled = editable
        binding.secondAnswerInput.isEnabled = editable
    }

    private fun onEnabled(enabled: Any?) {
        // Null and false both disable the button.
        binding.submitButton.isEnabled = enabled == true
    }

    private fun onViewEffect(effect: Any?) {
        // Unmatched values, null among them, show nothing, since this when has no else branch.
        when (effect) {
            WrongAnswersState.INSTANCE -> showError(this, R.string.security_questions_wrong_answers)
            IssuingCountriesState.INSTANCE -> showError(this, R.string.internet_connection_error)
            ApiErrorState.INSTANCE -> showError(this, R.string.something_went_wrong)
        }
    }

    /** Answered: the previous screen gets the result, then this one closes. */
    private fun onNavigation(event: Any?) {
        if (event == ResultState.LOADED) {
            // The controller is looked up by the container view id in the activity; when there is
            // no previous entry, no result is stored but close still runs.
            Navigation.findNavController(requireActivity(), R.id.security_questions_answers_fragment_parent)
                .previousBackStackEntry?.savedStateHandle?.set("SECURITY_QUESTIONS_ANSWERS_RESULT_KEY", true)
            close()
        }
    }

    /** Each question shows as its answer field's title. */
    private fun onFirstQuestion(question: Any?) {
        // Null keeps the current title; a value that is not a String throws ClassCastException at
        // the cast.
        if (question != null) binding.firstQuestionField.title = question as String
    }

    private fun onSecondQuestion(question: Any?) {
        if (question != null) binding.secondQuestionField.title = question as String
    }

    /** Hides the keyboard and goes back; with nothing to pop, the activity handles back. */
    private fun close() {
        KeyboardUtils.hideKeyboardFromFragment(this)
        if (!findNavController().navigateUp()) {
            requireActivity().onBackPressed()
        }
    }
}
