package transforms

import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionAnswerSlotModel
import recycler.AnswerSlotItem

/** The mappings that the view models' derived LiveData apply; [kind] picks one. */
class MapFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The security questions' answer slots as the setup screen lists them: each slot with
        // whether it is marked for its validation errors.
        6 -> (value as List<*>?)?.map {
            val slot = it as AnswerSlotItem
            SecurityQuestionAnswerSlotModel(slot.key, slot.question, slot.answer, slot.key != null) to
                !slot.errors.isNullOrEmpty()
        }
        else -> throw IllegalArgumentException("MapFunction kind $kind")
    }
}
