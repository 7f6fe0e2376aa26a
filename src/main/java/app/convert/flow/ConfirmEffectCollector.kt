package app.convert.flow

import app.ui4.FeedbackUtils
import kotlinx.coroutines.flow.FlowCollector

/** The send confirmation screen's effects: a message is shown to the user as it comes. */
internal class ConfirmEffectCollector(private val fragment: SelriRoConfirmFragment) : FlowCollector<SelriRoConfirmEffect> {
    override suspend fun emit(value: SelriRoConfirmEffect) {
        if (value is Message) FeedbackUtils.showMessage(fragment, value.message)
    }
}
