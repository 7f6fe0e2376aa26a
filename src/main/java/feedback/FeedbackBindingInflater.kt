package feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.UserFeedbackBinding

/** The user feedback screen's binding inflater, in the (inflater, parent, attach) shape the screens take. */
object FeedbackBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> UserFeedbackBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UserFeedbackBinding =
        UserFeedbackBinding.inflate(inflater, parent, attachToParent)
}
