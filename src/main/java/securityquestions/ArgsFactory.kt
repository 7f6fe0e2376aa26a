/*
 * Dispatches a single-argument callback to one of many targets, chosen by `kind`. The bound
 * `receiver` is the fragment, view model or handler that the branch acts on. Each branch casts
 * `p1` to the type its target expects. It then either forwards the value to a view model's
 * onAction, updates view bindings, shows dialogs, or stores a result and navigates back. Many
 * fragment branches ignore a null argument, so a cleared value leaves the screen as it was. Kinds
 * 4 and 26 return a Boolean saying whether a focus move or key event was handled, and every other
 * kind returns Unit.
 */
package securityquestions

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import app.wallet.events.AddressEvent
import app.beneficiary2.BeneficiaryCallback
import app.beneficiary2.BeneficiaryDetailsFragment
import beneficiary.BeneficiaryEvent
import app.beneficiary2.CustodianModel
import app.beneficiary2.HelpCustodianFragment
import app.beneficiary2.SelectCustodianDialog
import app.beneficiary2.SelectCustodianFragment
import app.beneficiary2.ValidationFailure
import app.beneficiary2.ValidationSuccess
import bindings.SecurityQuestionsAnswersBinding
import app.bindings.SecurityQuestionsSetupBinding
import app.callbacks3.ViewActionHandler
import com.velravik.wallet.R
import com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestionsDialogArgs
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import app.ui4.FragmentNavController
import common.KeyEventTypes
import common.NavHostLookup
import details.DetailsAction
import details.DetailsViewModel
import dialogs.DialogBuilder
import dispute.DisputeState
import dispute.DisputeViewModel
import app.emailinput.EmailInputViewModel
import app.emailinput.EmailValidationMarker
import emailupdate.EmailDialogState
import emailupdate.EmailDialogStates
import emailupdate.EmailUpdateEvent
import emailupdate.EmailUpdateFragment
import emailupdate.NetworkErrorEvent
import app.parcelable.SendoutConfirmAction
import emailupdate.ShowErrorEvent
import emailupdate.ShowMessageEvent
import focus.FocusInterop
import focus.FocusMove
import app.draw.BackgroundColor
import app.marketplace.NavigationHandler
import app.ui.components2.KeyboardUtils
import keyinput.KeyEventWrapper
import keyinput.KeyEvents
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import app.telterex.MarketplaceStateGroup
import app.telterex.PaymentMethodPickerViewModel
import app.beneficiary.PersonType
import app.phone.signup.PhoneInputViewModel
import app.phone.signup.PhoneSection
import questionlist.AnswerChanged
import questionlist.QuestionClicked
import questionlist.QuestionItem
import questionlist.QuestionItemAction
import selection.SelectionEditor
import sendout4.SendoutFragment
import app.securityquestions.ApiError
import app.securityquestions.LoadedState
import setup.LoadedStates
import app.securityquestions.NetworkError
import app.securityquestions.SecurityQuestionsDialogFragment
import app.securityquestions.SecurityQuestionsDialogState
import securityquestionssetup.SecurityQuestionsSetupFragmentArgs as SecurityQuestionsSetupArgs
import app.securityquestions.SecurityQuestionsSetupViewModelType
import app.securityquestions.SecurityQuestionsViewModel
import androidx.compose.ui.text.input.CommitTextCommand as Amount
import textediting.FieldValue
import textfield.KeyCommandAction
import textfield.TextInputHandler
import textrange.TextRanges
import viewbindings.BeneficiaryDetailsBinding
import viewbindings.EmailUpdateBinding
import app.ui7.ViewUtils

// One function reference class shared by many bound receivers; `kind` selects the target.
class ArgsFactory(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Casts `receiver` and `p1` without checking, so a wrongly paired `kind` fails with a
     * ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 4 and 26 return from inside their branch; all other branches fall through to the
        // final `return Unit`.
        when (kind) {
            0 -> {
                // A null event is ignored; a non-null event that is neither `back` nor `submitted`
                // throws.
                val event = p1 as OpenUrlEvent?
                val fragment = this.receiver as SecurityQuestionsAnswersFragment
                if (event != null) {
                    // Back closes the screen without writing any result.
                    if (event == CredentialData.back) {
                        // The keyboard is hidden before navigating so it does not stay open over
                        // the previous screen.
                        KeyboardUtils.hideKeyboardFromFragment(fragment)
                        // Falls back to the activity's back handling when the nav controller has
                        // nothing to pop.
                        if (!FragmentNavController.find(fragment).navigateUp()) {
                            fragment.requireActivity().onBackPressed()
                        }
                    } else if (event == CredentialData.submitted) {
                        // The result is written into the previous back stack entry's saved state
                        // before navigating up, so it is already there when that screen becomes
                        // current again.
                        NavHostLookup.find(
                            fragment.requireActivity(),
                            R.id.security_questions_answers_fragment_parent
                        ).previousBackStackEntry()?.savedStateHandle()
                            ?.f(
                                true,
                                "SECURITY_QUESTIONS_ANSWERS_RESULT_KEY"
                            )
                        // Same close sequence as the back case, run only after the result has been
                        // stored.
                        KeyboardUtils.hideKeyboardFromFragment(fragment)
                        if (!FragmentNavController.find(fragment).navigateUp()) {
                            fragment.requireActivity().onBackPressed()
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                val title = p1 as String?
                val fragment = this.receiver as SecurityQuestionsAnswersFragment
                // A null title keeps whatever title the first field already shows.
                if (title != null) {
                    (fragment.binding as SecurityQuestionsAnswersBinding).firstQuestionField.setTitle(title)
                }
            }
            2 -> {
                val title = p1 as String?
                val fragment = this.receiver as SecurityQuestionsAnswersFragment
                // Same as kind 1, but for the second question field.
                if (title != null) {
                    (fragment.binding as SecurityQuestionsAnswersBinding).secondQuestionField.setTitle(title)
                }
            }
            3 -> {
                val function = p1 as Function0<*>
                val list = (this.receiver as NavigationHandler).pendingCallbacks
                // Each callback is registered at most once; adding the same function twice leaves
                // the list unchanged.
                if (!list.contains(function)) {
                    list.add(function)
                }
            }
            4 -> {
                // Returns true only when a next view was found and accepted focus.
                val direction = (p1 as FocusMove).value
                val host = this.receiver as NavigationHandler
                // `rect` stays null when the host reports no focused bounds, which picks the
                // search from the currently focused view instead of from a rectangle.
                var rect: Rect? = null
                var handled = false
                // Directions 7 and 8 are not handled by the view focus search
                if (!FocusMove.isSame(direction, 7) && !FocusMove.isSame(direction, 8)) {
                    // Any direction without a view equivalent throws rather than returning false.
                    val focusDirection = FocusInterop.toViewDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val bounds = host.focusedBounds()
                    if (bounds != null) {
                        rect = BackgroundColor.toAndroidRect(bounds)
                    }
                    val finder = FocusFinder.getInstance()
                    // With known bounds the search starts from that rectangle, which also works
                    // when no child view currently holds focus.
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(host, host.findFocus(), focusDirection)
                    } else {
                        finder.findNextFocusFromRect(host, rect, focusDirection)
                    }
                    if (next != null) {
                        // The same rectangle, possibly null, is passed on so the target view can
                        // place focus relative to where it came from.
                        handled = FocusInterop.requestFocusFrom(next, focusDirection, rect)
                    }
                }
                return handled
            }
            5 -> {
                // Pure forwarding: the email input view model handles the marker itself.
                val marker = p1 as EmailValidationMarker
                val viewModel: EmailInputViewModel = this.receiver as EmailInputViewModel
                viewModel.onAction(marker)
            }
            6 -> {
                // Pure forwarding to the payment method picker view model.
                val state: MarketplaceStateGroup = p1 as MarketplaceStateGroup
                (this.receiver as PaymentMethodPickerViewModel).onAction(state)
            }
            7 -> {
                // A null event is ignored; an unlisted event type throws.
                val event = p1 as BeneficiaryEvent?
                val fragment = this.receiver as BeneficiaryDetailsFragment
                if (event != null) {
                    when {
                        event == ValidationFailure.networkError -> fragment.showNetworkError()
                        // Empty required fields show a generic error message and leave the inputs
                        // unchanged.
                        event == ValidationFailure.emptyFields -> {
                            FeedbackUtils.showError(
                                fragment,
                                R.string.feedback_error_add_receiver_empty_errors
                            )
                        }
                        event is SelectCustodianDialog -> {
                            // A fresh custodian picker is created for each event, filled with the
                            // event's list and shown as a child dialog.
                            val dialog = SelectCustodianFragment()
                            dialog.custodians = event.custodians
                            dialog.onCustodianSelected = BeneficiaryCallback(fragment, 0)
                            dialog.show(fragment.childFragmentManager, null)
                        }
                        // The continue button follows the validation result, for example isValid =
                        // false disables it.
                        event is ValidationSuccess -> {
                            (fragment.binding as BeneficiaryDetailsBinding).continueButton.setEnabled(
                                event.isValid
                            )
                        }
                        event == ValidationFailure.custodianHelp -> {
                            // Shows the custodian help screen as a child dialog.
                            HelpCustodianFragment().show(fragment.childFragmentManager, null)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            8 -> {
                // Null is passed straight to the input, unlike the title branches, which skip
                // null.
                val value = p1 as String?
                val fragment = this.receiver as BeneficiaryDetailsFragment
                (fragment.binding as BeneficiaryDetailsBinding).firstNameInput.setValue(value)
            }
            9 -> {
                // Same as kind 8, for the last name input.
                val value = p1 as String?
                val fragment = this.receiver as BeneficiaryDetailsFragment
                (fragment.binding as BeneficiaryDetailsBinding).lastNameInput.setValue(value)
            }
            10 -> {
                // Same as kind 8, for the company name input.
                val value = p1 as String?
                val fragment = this.receiver as BeneficiaryDetailsFragment
                (fragment.binding as BeneficiaryDetailsBinding).companyNameInput.setValue(value)
            }
            11 -> {
                // Nothing changes unless both the model and its options list are non-null.
                val custodianModel = p1 as CustodianModel?
                val fragment = this.receiver as BeneficiaryDetailsFragment
                if (custodianModel != null) {
                    val options = custodianModel.options
                    if (options != null) {
                        val name = custodianModel.selected
                        // A non-empty selection that is not one of the options is treated as free
                        // text. For options [A, B] and selected C, the other-custodian input gets
                        // C, the custodian input shows the "other" label and the other input
                        // becomes visible.
                        if (name != null && name.length != 0 && !options.contains(name)) {
                            (fragment.binding as BeneficiaryDetailsBinding).otherCustodianInput.setValue(
                                name
                            )
                            (fragment.binding as BeneficiaryDetailsBinding).custodianInput.setValue(
                                fragment.getString(R.string.add_other_custodian)
                            )
                            (fragment.binding as BeneficiaryDetailsBinding).otherCustodianInput.setVisibility(
                                View.VISIBLE
                            )
                        } else {
                            // This branch handles a null or empty selection, or one found in
                            // options. "OTHER" reaches it only when options contain "OTHER"; it
                            // then clears the free-text input and shows the "other" label.
                            val value = if (name == "OTHER") {
                                (fragment.binding as BeneficiaryDetailsBinding).otherCustodianInput.setValue(
                                    ""
                                )
                                fragment.getString(R.string.add_other_custodian)
                            } else {
                                // A selection found in options is shown as is; a null selection is
                                // passed on as null.
                                name
                            }
                            (fragment.binding as BeneficiaryDetailsBinding).custodianInput.setValue(
                                value
                            )
                            // The free-text input is visible only for "OTHER"; a matched option or
                            // null hides it.
                            val visibility = if (name == "OTHER") View.VISIBLE else View.GONE
                            (fragment.binding as BeneficiaryDetailsBinding).otherCustodianInput.setVisibility(
                                visibility
                            )
                        }
                    }
                }
            }
            12 -> {
                // Null or any other value checks neither radio button. The visibility updates
                // below still run and hide all three name inputs.
                val personType = p1 as PersonType?
                val fragment = this.receiver as BeneficiaryDetailsFragment
                when (personType) {
                    // Only the matching radio is set to checked; this branch never unchecks the
                    // other one.
                    PersonType.NATURALPERSON -> (fragment.binding as BeneficiaryDetailsBinding).naturalPersonRadio.setChecked(true)
                    PersonType.LEGALPERSON -> (fragment.binding as BeneficiaryDetailsBinding).legalPersonRadio.setChecked(true)
                    else -> {}
                }
                (fragment.binding as BeneficiaryDetailsBinding).companyNameInput.setVisibility(
                    if (personType == PersonType.LEGALPERSON) View.VISIBLE else View.GONE
                )
                (fragment.binding as BeneficiaryDetailsBinding).firstNameInput.setVisibility(
                    if (personType == PersonType.NATURALPERSON) View.VISIBLE else View.GONE
                )
                (fragment.binding as BeneficiaryDetailsBinding).lastNameInput.setVisibility(
                    if (personType == PersonType.NATURALPERSON) View.VISIBLE else View.GONE
                )
            }
            13 -> {
                // A null list is ignored, so the adapter keeps its previous items.
                val securityQuestions = p1 as List<*>?
                val fragment = this.receiver as SecurityQuestionsSetupFragment
                if (securityQuestions != null) {
                    fragment.adapter.submitItems(securityQuestions)
                }
            }
            14 -> {
                // Null counts as not loading and hides the progress view.
                val loading = p1 as Boolean?
                val binding = (this.receiver as SecurityQuestionsSetupFragment).binding as SecurityQuestionsSetupBinding
                val visibility = if (loading == true) View.VISIBLE else View.GONE
                binding.progressView.setVisibility(visibility)
            }
            15 -> {
                // A null state is ignored; an unlisted state type throws.
                val viewModelType = p1 as SecurityQuestionsSetupViewModelType?
                val fragment = this.receiver as SecurityQuestionsSetupFragment
                if (viewModelType != null) {
                    when (viewModelType) {
                        is NetworkError -> fragment.showNetworkError()
                        is ApiError -> {
                            // An API error shows the same generic error text as the empty-fields
                            // case.
                            FeedbackUtils.showError(
                                fragment,
                                R.string.feedback_error_add_receiver_empty_errors
                            )
                        }
                        is SecurityQuestionsDialogState -> {
                            // The dialog receives the question index and options carried by the
                            // state, and selections come back through a handler bound to this
                            // fragment.
                            val args = viewModelType.args
                            val dialog = SecurityQuestionsDialogFragment()
                            dialog.args = args
                            dialog.onQuestionSelected = ViewActionHandler(16, fragment)
                            dialog.show(fragment.childFragmentManager, null)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            16 -> {
                // A null result is ignored; anything other than dismissed or saved throws.
                val result = p1 as LoadedState?
                val fragment = this.receiver as SecurityQuestionsSetupFragment
                if (result != null) {
                    // Dismissed closes the screen without writing any result.
                    if (result == LoadedStates.dismissed) {
                        KeyboardUtils.hideKeyboardFromFragment(fragment)
                        if (!FragmentNavController.find(fragment).navigateUp()) {
                            fragment.requireActivity().onBackPressed()
                        }
                    } else if (result == LoadedStates.saved) {
                        // The previous entry is looked up under the answers fragment's parent id,
                        // the same container used in kind 0.
                        val previousEntry = NavHostLookup.find(
                            fragment.requireActivity(),
                            R.id.security_questions_answers_fragment_parent
                        ).previousBackStackEntry()
                        val viewModelDelegate = fragment.viewModelDelegate
                        // The result data comes from this fragment's navigation arguments, so the
                        // caller receives the value it passed in.
                        previousEntry?.savedStateHandle()
                            ?.f(
                                (viewModelDelegate.value as SecurityQuestionsSetupArgs).resultData,
                                "SECURITY_QUESTIONS_SETUP_RESULT_KEY"
                            )
                        // The same key and data also go to a directly attached listener, if one is
                        // set. Callers that use either the back stack or a listener are both
                        // served.
                        fragment.resultHolder.listener?.onResult(
                            "SECURITY_QUESTIONS_SETUP_RESULT_KEY",
                            (viewModelDelegate.value as SecurityQuestionsSetupArgs).resultData
                        )
                        // Navigation happens only after both result deliveries.
                        KeyboardUtils.hideKeyboardFromFragment(fragment)
                        if (!FragmentNavController.find(fragment).navigateUp()) {
                            fragment.requireActivity().onBackPressed()
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            17 -> {
                // Null counts as false, so the submit button stays disabled until an explicit true
                // arrives.
                val enabled = p1 as Boolean?
                val binding = (this.receiver as SecurityQuestionsSetupFragment).binding as SecurityQuestionsSetupBinding
                binding.submitButton.setEnabled(
                    (enabled == true)
                )
            }
            18 -> {
                // The focus request is posted 200 ms later, so the list can lay out the item at
                // that position first.
                val position = p1 as Int?
                val fragment = this.receiver as SecurityQuestionsSetupFragment
                (fragment.binding as SecurityQuestionsSetupBinding).questionsList
                    .postDelayed(FocusAnswerAction(position, fragment), 200L)
            }
            19 -> {
                // A null action or any type other than the two handled ones throws.
                val action = p1 as QuestionItemAction?
                val viewModel = (this.receiver as SecurityQuestionsSetupFragment).viewModelLazy.value as SecurityQuestionsViewModel
                when (action) {
                    is QuestionClicked -> {
                        // The clicked item's position picks both the options list and the index
                        // stored for the later selection.
                        val questionIndex = action.item.position
                        val questions = viewModel.questionOptions.getValue() as List<*>?
                        val options = if (questions != null) questions.get(questionIndex) as List<*>? else null
                        val args = SecurityQuestionsDialogArgs(questionIndex, options)
                        val state = SecurityQuestionsDialogState(
                            args
                        )
                        // The dialog request is posted as an event; kind 15 turns it into a shown
                        // dialog.
                        viewModel.events.setValue(state)
                        viewModel.selectedQuestionIndex = questionIndex
                    }
                    is AnswerChanged -> {
                        val index = action.position
                        val answers = viewModel.answers
                        val value = action.answer
                        // The answer is stored at the row's position before completeness is
                        // checked, so the check sees the new value.
                        answers.set(index, value)
                        // Complete only when every answer is non-null and has a non-space
                        // character. For example ["cat", "  "] gives false.
                        val allAnswered = answers.all {
                            it != null && !it.isBlank()
                        }
                        viewModel.isComplete.setValue(allAnswered)
                        val answerList = viewModel.answerList
                        // If the list is available, the matching item's answer is updated in place
                        // before the list is handed back.
                        val items = answerList.d() as List<*>?
                        if (items != null) {
                            (items[index] as QuestionItem).answer = value
                            answerList.j(items)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            20 -> {
                // A null event is ignored; an unlisted event type throws.
                val error = p1 as EmailUpdateEvent?
                val fragment = this.receiver as EmailUpdateFragment
                if (error != null) {
                    when {
                        error is ShowMessageEvent -> {
                            // Shows the event's own message text, unlike the error branch, which
                            // uses a fixed string.
                            FeedbackUtils.showMessage(
                                fragment,
                                error.message,
                                null,
                                6
                            )
                        }
                        error is ShowErrorEvent -> FeedbackUtils.showError(
                            fragment,
                            R.string.feedback_error_add_receiver_empty_errors
                        )
                        // NetworkErrorEvent is compared by identity, so it is a single shared
                        // instance.
                        error == NetworkErrorEvent -> fragment.showNetworkError()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            21 -> {
                val email = p1 as String?
                val fragment = this.receiver as EmailUpdateFragment
                // A null email leaves the current text in place.
                if (email != null) {
                    (fragment.binding as EmailUpdateBinding).emailText.setText(email)
                }
            }
            22 -> {
                // Null counts as false and disables the submit button.
                val enabled = p1 as Boolean?
                val binding = (this.receiver as EmailUpdateFragment).binding as EmailUpdateBinding
                if (enabled == true) {
                    binding.submitButton.setEnabled(true)
                } else {
                    binding.submitButton.setEnabled(false)
                }
            }
            23 -> {
                // A null state is ignored; anything other than resent, checkEmail or hidden
                // throws.
                val state = p1 as EmailDialogState?
                val fragment = this.receiver as EmailUpdateFragment
                if (state != null) {
                    if (state == EmailDialogStates.resent) {
                        // Any dialog already showing is dismissed first, so at most one email
                        // dialog is held in `emailDialog`.
                        fragment.emailDialog?.dismiss()
                        val dialogView = fragment.layoutInflater.inflate(
                            R.layout.error_email_resend_success, null, false
                        )
                        dialogView.findViewById<TextView>(R.id.success_email)
                            .setText(2132018896)
                        val context = fragment.requireContext()
                        val builder = DialogBuilder(
                            context
                        )
                        // The dialog cannot be cancelled by back press or an outside touch, so it
                        // closes only when a later state dismisses it.
                        builder.setView(dialogView)
                        builder.setCancelable(false)
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        // Stored so the next state change can dismiss this dialog.
                        fragment.emailDialog = dialog
                        dialog.show()
                    } else if (state == EmailDialogStates.checkEmail) {
                        // Replaces any current dialog with the check-email dialog.
                        fragment.emailDialog?.dismiss()
                        val dialogView = fragment.layoutInflater.inflate(
                            R.layout.dialog_email_resend_success, null, false
                        )
                        dialogView.findViewById<TextView>(R.id.email_resend)
                            .setText(2132018895)
                        // The confirm button's click handler runs in the fragment lifecycle's
                        // coroutine scope, so it stops with the lifecycle.
                        ViewUtils.setClickAction(
                            dialogView.findViewById<View>(R.id.confirm_email),
                            fragment.lifecycle.coroutineScope,
                            SendoutConfirmAction(fragment, 0)
                        )
                        val context = fragment.requireContext()
                        val builder = DialogBuilder(
                            context
                        )
                        builder.setView(dialogView)
                        builder.setCancelable(false)
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(false)
                        fragment.emailDialog = dialog
                        dialog.show()
                    } else if (state == EmailDialogStates.hidden) {
                        // Hidden only dismisses; it creates no new dialog.
                        fragment.emailDialog?.dismiss()
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            24 -> {
                // Pure forwarding to the phone input view model.
                val section = p1 as PhoneSection
                val viewModel = this.receiver as PhoneInputViewModel
                viewModel.onAction(section)
            }
            25 -> {
                // Pure forwarding to the dispute view model.
                val warning = p1 as DisputeState
                (this.receiver as DisputeViewModel).onAction(warning)
            }
            26 -> {
                // Returns true when the key event was turned into a text insertion or a command
                // that reports itself as consumed.
                val keyEvent = (p1 as KeyEventWrapper).nativeEvent
                val textInputHandler = this.receiver as TextInputHandler
                val inputData: Amount?
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val handler = textInputHandler.deadKeyState
                    val unicodeChar = keyEvent.unicodeChar
                    val output: Int?
                    // A set high bit marks a dead key; it is combined with the next character
                    if ((unicodeChar and 0x80000000.toInt()) != 0) {
                        handler.pendingDeadChar = unicodeChar and 0x7fffffff
                        output = null
                    } else {
                        // A stored dead key is used once and then cleared, whether or not it
                        // combines with this character.
                        val base: Int? = handler.pendingDeadChar
                        if (base != null) {
                            handler.pendingDeadChar = null
                            // For example a dead accent followed by a letter yields the accented
                            // letter. When no combination exists, getDeadChar returns 0 and the
                            // plain character is used instead.
                            val deadChar = KeyCharacterMap.getDeadChar(base, unicodeChar)
                            output = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            output = unicodeChar
                        }
                    }
                    // Null output means a dead key was only stored, so no text is inserted for
                    // this event.
                    inputData = if (output == null) null
                    else {
                        val str: String = StringBuilder().appendCodePoint(output).toString()
                        // The character is committed as text with cursor position 1, placing the
                        // cursor after it.
                        Amount(str, 1)
                    }
                } else {
                    inputData = null
                }
                val selectionState = textInputHandler.selectionState
                val isEditable = textInputHandler.editable
                var isAllowed = false
                // Printable input is reported handled only when the field is editable; otherwise
                // it is dropped and false is returned.
                if (inputData != null) {
                    if (isEditable) {
                        textInputHandler.applyEdits(listOf(inputData))
                        // Clearing the cached horizontal position makes the next vertical cursor
                        // move measure from the new cursor.
                        selectionState.cachedX = null
                        isAllowed = true
                    }
                } else if (KeyEventTypes.isSameType(KeyEvents.type(keyEvent), 2)) {
                    val command = textInputHandler.keyMapping.commandFor(keyEvent)
                    // Command 0 means the key has no mapping, and the event is not handled.
                    if (command != 0) {
                        // Commands 18..25 and 44..48 change the text, the others only move the selection
                        val editsText = when (command) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        // Commands that only move the selection run even in a read-only field;
                        // text-changing commands need it to be editable.
                        if (!editsText || isEditable) {
                            // Starts as consumed; the command action can clear this flag to report
                            // the key as not handled.
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            val action = KeyCommandAction(
                                command,
                                textInputHandler,
                                consumed
                            )
                            val layout = textInputHandler.layoutState.currentLayout()
                            val initialValue = textInputHandler.value
                            val offsetMapping = textInputHandler.offsetMapping
                            // The editor works on a snapshot of the current value, layout and
                            // selection. The field is not changed until the result is compared
                            // below.
                            val editor = SelectionEditor(
                                initialValue,
                                offsetMapping,
                                layout,
                                selectionState
                            )
                            action.invoke(editor)
                            val text = editor.annotatedText
                            // The change callback fires only when the selection or the text
                            // actually differs from the starting value, so a command with no
                            // effect sends no update.
                            if (!TextRanges.areEqual(
                                    editor.selectionRange,
                                    initialValue.selection
                                ) || text != initialValue.text
                            ) {
                                val newValue = FieldValue.withChanges(
                                    initialValue,
                                    text,
                                    editor.selectionRange,
                                    4
                                )
                                textInputHandler.onValueChange.invoke(newValue)
                            }
                            val history = textInputHandler.editHistory
                            if (history != null) {
                                // Forces the next edit into a new history snapshot after any
                                // command, even one that changed nothing.
                                history.forceSnapshot = true
                            }
                            isAllowed = consumed.element
                        }
                    }
                }
                return isAllowed
            }
            27 -> {
                // Pure forwarding to the details view model.
                val detail = p1 as DetailsAction
                val viewModel = this.receiver as DetailsViewModel
                viewModel.onAction(detail)
            }
            28 -> {
                // Kind 28 and any kind not listed above both send an address event to the send-out
                // fragment.
                SendoutFragment.onAddressEvent(this.receiver as SendoutFragment, p1 as AddressEvent)
            }
            else -> {
                SendoutFragment.onAddressEvent(this.receiver as SendoutFragment, p1 as AddressEvent)
            }
        }
        return Unit
    }
}
