package listitems

import android.view.View
import com.velravik.designsystem.widget.TextField
import com.velravik.wallet.R
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionAnswerSlotModel
import security.SecurityItem

/**
 * Builds the rows of the security questions setup list (the setup screen's adapter shows them).
 * A tap on a row's question runs its click.
 */
interface ListItemFactory {

    /** The list's first row, its heading. */
    fun createHeaderItem(): SecurityItem = QuestionsHeaderItem

    /** A slot with no question chosen yet: a tap picks one. */
    fun createEmptyQuestionItem(
        isHighlighted: Boolean?,
        onOpenAnswerClick: () -> Unit,
        onSelectQuestionClick: () -> Unit,
        position: Int = 0,
    ): SecurityItem = QuestionRowItem(null, null, isHighlighted == true, onSelectQuestionClick, position)

    /** A slot with its question chosen: a tap opens its answer. */
    fun createFilledQuestionItem(
        question: SecurityQuestionAnswerSlotModel<String, String>,
        onOpenAnswerClick: () -> Unit,
    ): SecurityItem = QuestionRowItem(question.question, question.answer, false, onOpenAnswerClick)
}

/** The heading row. */
object QuestionsHeaderItem : SecurityItem()

/** One slot's row: its question and answer (null while not chosen or typed), highlighted when the answer is wrong; unchosen, it is labelled by its zero-based [position]. */
data class QuestionRowItem(
    val question: String?,
    val answer: String?,
    val isHighlighted: Boolean,
    val click: () -> Unit,
    val position: Int = 0,
) : SecurityItem() {

    override fun bindTo(field: View) {
        val row = field as TextField
        row.label = question ?: row.context.getString(R.string.multi_security_question_setup_select_question_heading, position + 1)
        row.text = answer
        row.isActivated = isHighlighted
    }

    override fun onClick(): Boolean {
        click()
        return true
    }
}
