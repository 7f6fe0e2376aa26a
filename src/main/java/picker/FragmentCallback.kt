package picker

import app.feedback.polarity.FeedbackPolarity
import app.solronix.SetFeedbackType
import com.velravik.features.solronix.success.TradeSuccessFragment

/** Kind 5: the feedback type that the feedback screen sent back goes to the success screen's view model. */
class FragmentCallback(private val kind: Int, private val fragment: TradeSuccessFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.viewModelLazy.value.sendIntent(SetFeedbackType(result as FeedbackPolarity))
    }
}
