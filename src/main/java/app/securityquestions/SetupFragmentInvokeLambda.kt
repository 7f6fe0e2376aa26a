/*
 * With kind 0, returns the fragment's view model factory. With any other kind, it hides the
 * keyboard, validates the answers, shows the errors on each slot and starts setup only if every
 * answer passes.
 */
package app.securityquestions

import androidx.lifecycle.viewModelScope
import app.ui.components2.KeyboardUtils
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment
import kotlinx.coroutines.launch
import recycler.AnswerSlotItem

class SetupFragmentInvokeLambda(
    private val fragment: SecurityQuestionsSetupFragment,
    private val kind: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return fragment.viewModelFactory
      }
      else -> {
        KeyboardUtils.hideKeyboardFromFragment(fragment)
        // Every answer must be unique and at least three characters long; nothing is sent while
        // any slot lacks a key or an answer.
        val answers = fragment.viewModel.answers as List<String?>
        val duplicateAnswers=answers.groupingBy{it}.eachCount().filter{it.value>1}
        // Null answers yield no entry. For example, ["ab","ab",null] gives
        // {0:[NOT_UNIQUE,TOO_SHORT], 1:[NOT_UNIQUE,TOO_SHORT]}.
        val errors=answers.mapIndexedNotNull{index,value->
          value?.let{
            val answerErrors=mutableListOf<PasswordValidationError>()
            if(duplicateAnswers.containsKey(value)){
              answerErrors.add(PasswordValidationError.NOT_UNIQUE_ERROR)
            }
            if(value.length<3){
              answerErrors.add(PasswordValidationError.TOO_SHORT_ERROR)
            }
            if(answerErrors.isNotEmpty()) index to answerErrors else null
          }
        }.toMap()
        // A slot without an entry gets null errors, so errors from an earlier attempt are cleared.
        fragment.viewModel.answerSlots.value=(fragment.viewModel.answerSlots.value as List<AnswerSlotItem>?)?.map{answerSlot->
          answerSlot.copy(errors=errors[answerSlot.index])
        }
        if (errors.isEmpty()) {
          (fragment.viewModel.answerSlots.value as List<AnswerSlotItem>?)?.associate{
            // This return leaves invoke itself, not just the lambda, so no launch happens.
            val answerKey = it.key ?: return Unit
            // A slot index must be a valid position in answers.
            val answerValue = answers[it.index] ?: return Unit
            answerKey to answerValue
          }
            ?.let{answersMap->
              val viewModel = fragment.viewModel
              // Runs in viewModelScope, so the setup call is cancelled when the view model is
              // cleared.
              viewModel.viewModelScope.launch {
                validateQuestions(viewModel, answersMap)
              }
            }
        }
        return Unit
      }
    }
  }
}
