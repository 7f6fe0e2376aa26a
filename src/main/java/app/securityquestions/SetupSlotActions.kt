package app.securityquestions

import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestionsDialogArgs
import recycler.AnswerSlotItem

/*
 * The setup screen's taps on its answer slots. Each slot i has questionGroups[i] to choose from
 * and its answer in answers[i].
 */

@Suppress("UNCHECKED_CAST")
private fun SecurityQuestionsViewModel.slots(): List<AnswerSlotItem> =
    answerSlots.value as List<AnswerSlotItem>? ?: emptyList()

/** Opens the question picker for the slot at [index]; the question picked goes to selectQuestion. */
fun SecurityQuestionsViewModel.openQuestionSelectionDialog(index: Int) {
    selectedIndex = index
    @Suppress("UNCHECKED_CAST")
    val questions = (questionGroups.value as List<*>?)?.getOrNull(index) as List<SecurityQuestion>?
    errorEvents.value = SecurityQuestionsDialog(SecurityQuestionsDialogArgs(index, questions))
}

/** The picked question fills the slot that the picker was opened for. */
fun SecurityQuestionsViewModel.selectQuestion(question: SecurityQuestion) {
    val index = selectedIndex ?: return
    answerSlots.value = slots().map {
        if (it.index == index) it.copy(key = question.questionId, question = question.questionText) else it
    }
    updateCompleteness()
}

/** Asks the screen to take the answer to question [id] (pending: that slot's position). */
fun SecurityQuestionsViewModel.openAnswerInput(id: String) {
    val slot = slots().firstOrNull { it.key == id } ?: return
    pendingRequest.value = slot.index
}

/** Keeps the answer typed for the slot at [index], clearing its errors until the next check. */
fun SecurityQuestionsViewModel.setAnswer(index: Int, answer: String) {
    answers[index] = answer
    answerSlots.value = slots().map { if (it.index == index) it.copy(answer = answer, errors = null) else it }
    updateCompleteness()
}

/** The answers can be sent once every slot has a question and an answer. */
private fun SecurityQuestionsViewModel.updateCompleteness() {
    validationErrors.value = slots().all { it.key != null && !(answers[it.index] as String?).isNullOrBlank() }
}
