/*
 * A FrameLayout that inflates a card section layout into itself and fills it from one
 * recent-feedback entry. setData casts the event to the feedback entity and picks a thumbs icon
 * from its type string. It shows the username, date, payment method and message, then rebuilds the
 * tag chips from the first three labels.
 */
package offers

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import app.useraction.BaseUiEvent
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileRecentFeedbackEntity
import com.velravik.designsystem.widget.message.TagView
import databinding.CardSectionBinding
import util2.DateFormatter

class RecentFeedbackView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {

    private val binding: CardSectionBinding

    init {
        binding = CardSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(event: BaseUiEvent) {
        // Throws ClassCastException if any other event type is passed.
        val entity = event as PublicProfileRecentFeedbackEntity

        // Any type other than "positive" or "negative" leaves the header background as it was.
        when (entity.type) {
            "positive" -> R.drawable.ic_thumbs_up_accent
            "negative" -> R.drawable.ic_thumbs_down_accent
            else -> null
        }?.let { binding.chipDetail.header.setBackgroundResource(it) }
        binding.chipDetail.detail.text = entity.username
        binding.chipDetail.subtitle.text =
            DateFormatter.formatDateTime(entity.timestamp.times(1000L))
        (binding.chipDetail.separator as TextView).text = entity.paymentMethod
        binding.chipDetail.title.text = entity.message

        (binding.chipDetail.divider as ChipGroup).let { view ->
            view.removeAllViews()
            // Old tags are cleared first so a reused view does not pile them up; null labels leave
            // the group empty.
            entity.labels?.take(3)?.forEach { label ->
                view.addView(
                    TagView(context).apply {
                        text = label
                        applyStyle(4, 0)
                    }
                )
            }
        }

    }

}
