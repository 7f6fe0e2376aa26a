package securityquestions

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.bindings.SecurityQuestionsSetupBinding
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment

/**
 * Posted to the questions list when a slot is picked: scrolls to it and moves the focus and the
 * soft keyboard to that slot's answer field. A null position, or a slot not laid out, does nothing.
 */
class FocusAnswerAction(
    private val position: Int?,
    private val fragment: SecurityQuestionsSetupFragment
) : Runnable {

    override fun run() {
        val target = position ?: return
        val list = (fragment.binding as SecurityQuestionsSetupBinding).questionsList
        list.scrollToPosition(target)
        val item = list.findViewHolderForAdapterPosition(target)?.itemView ?: return
        val input = findEditText(item) ?: return
        input.requestFocus()
        val imm = input.context.getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun findEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findEditText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
