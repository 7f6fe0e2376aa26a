/*
 * Shows a list of security questions for one answer slot. The heading names the slot, and a tap on
 * a list item is passed to the injected view model. The question list and slot index come from the
 * fragment arguments.
 */
package app.securityquestions

import android.os.Bundle
import android.view.View
import app.adapters.MultiTypeListAdapter
import app.args.FragmentArgsDelegate as ArgumentDelegate
import ui.base.BaseFragment
import com.velravik.wallet.R
import com.velravik.wallet.databinding.SecurityQuestionsDialogBinding
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestionsDialogArgs
import javax.inject.Inject

/**
 * List of security question to choose from.
 */
class SecurityQuestionsDialogFragment
    : BaseFragment<SecurityQuestionsDialogBinding>(bindingInflater = SecurityQuestionsDialogBindingInflater) {

    @Inject lateinit var viewModelFactory: SecurityQuestionsDialogViewModel.Factory

    private val questions: SecurityQuestionsDialogArgs by ArgumentDelegate()
    override fun eventName() = "security_questions_select"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // questionIndex is zero-based, so the heading is one-based: index 0 shows 1.
        binding.emptyText.text = getString(
                R.string.multi_security_question_setup_select_question_heading,
                questions.questionIndex + 1)

        // Each item click is forwarded to onSelectedClicked with the clicked item.
        val adapter = MultiTypeListAdapter({ viewModelFactory.onSelectedClicked(it) }, 0)
        binding.recycler.adapter = adapter
        adapter.submitList(questions.questions)
    }
}
