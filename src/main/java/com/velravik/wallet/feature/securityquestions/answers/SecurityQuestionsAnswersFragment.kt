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

class SecurityQuestionsAnswersFragment :
    ViewBindingScreen<SecurityQuestionsAnswersBinding>(SecurityQuestionsAnswersBinding::inflate) {

    override val screenName: String = "security_questions_answers"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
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
     * Each answer field reports to its own view-model callback. Collection runs in the fragment's
     * lifecycle scope, so it is cancelled when that lifecycle is destroyed.
     */
    private fun setupViews() = with(binding) {
        // editText is nullable on a TextInputLayout. If the layout holds no EditText, no listener
        // is attached and this answer never reaches the view model.
        firstAnswerInput.textInputLayout.editText?.collectTextChanges(
            scope = lifecycle.coroutineScope,
            action = { viewModel.onFirstAnswerChanged(it) },
        )
        secondAnswerInput.textInputLayout.editText?.collectTextChanges(
            scope = lifecycle.coroutineScope,
            action = { viewModel.onSecondAnswerChanged(it) },
        )
        toolbar.setNavigationOnClickListener { close() }
        submitButton.collectClicks(lifecycle.coroutineScope) { viewModel.submit() }
    }
}
