/*
 * A card showing an offer owner's role, name, feedback counts, last-seen text, online dot, avatar,
 * country flag and labels. The init block inflates give_away_view and throws, naming the resource,
 * if any required child is missing. The found views are packed into a GiftCardBinding. Clicks on
 * the avatar and the role text invoke onProfileClicked, and setupData fills every field from an
 * OfferOwnerData.
 */
package com.velravik.featuremarketplace.offerview.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.GiftCardBinding
import app.ui7.ViewUtils
import views.collectClicks
import androidx.core.content.ContextCompat as ContextColors
import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import com.velravik.designsystem.widget.message.TagView
import com.velravik.featuremarketplace.R
import app.ui8.FlagEmoji
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import offerowner.OfferOwnerType

@SuppressLint("CheckResult")
internal class OfferOwnerView
    /**
     * This is the only constructor, so the view is built from XML or with explicit attrs, and
     * defStyleAttr is always 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    // Assigned once in init, and every setter below reads its views through it. Each field is cast
    // to the widget type the setter expects, so a mismatched cast throws ClassCastException.
    private val binding: GiftCardBinding

    // Read at click time, so it may be set after construction; while it is null, clicks do
    // nothing.
    var onProfileClicked: (() -> Unit)? = null

    init {
        // The layout is inflated without attaching and then added, so the inflated root becomes
        // this frame's only child.
        val root = LayoutInflater.from(context).inflate(R.layout.give_away_view, this, false) as View
        addView(root)

        // A required child that is absent is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Find the views
        val tagGroup = ViewUtils.findChildViewById(root, R.id.tagGroup) as ChipGroup?
            ?: missingView(R.id.tagGroup)
        // The cast assumes the layout's root is a ConstraintLayout; otherwise construction throws.
        val layout = root as ConstraintLayout
        // The guidelines are only checked for presence and are not kept.
        ViewUtils.findChildViewById(root, R.id.guide_40) as Guideline? ?: missingView(R.id.guide_40)
        ViewUtils.findChildViewById(root, R.id.guide_60) as Guideline? ?: missingView(R.id.guide_60)
        ViewUtils.findChildViewById(root, R.id.guide_85) as Guideline? ?: missingView(R.id.guide_85)
        ViewUtils.findChildViewById(root, R.id.guide_95) as Guideline? ?: missingView(R.id.guide_95)
        val userImage = ViewUtils.findChildViewById(root, R.id.userImage) as AppCompatImageView?
            ?: missingView(R.id.userImage)
        ViewUtils.findChildViewById(root, R.id.verticalFrame) as LinearLayout? ?: missingView(R.id.verticalFrame)
        val tvCountry = ViewUtils.findChildViewById(root, R.id.tvCountry) as AppCompatTextView?
            ?: missingView(R.id.tvCountry)
        val tvFeedbackPositiveCount =
            ViewUtils.findChildViewById(root, R.id.tvFeedbackPositiveCount) as AppCompatTextView?
                ?: missingView(R.id.tvFeedbackPositiveCount)
        val tvFeedbackNegativeCount =
            ViewUtils.findChildViewById(root, R.id.tvFeedbackNegativeCount) as AppCompatTextView?
                ?: missingView(R.id.tvFeedbackNegativeCount)
        val tvLastSeen = ViewUtils.findChildViewById(root, R.id.tvLastSeen) as AppCompatTextView?
            ?: missingView(R.id.tvLastSeen)
        val tvUsername = ViewUtils.findChildViewById(root, R.id.tvUsername) as AppCompatTextView?
            ?: missingView(R.id.tvUsername)
        val tvType = ViewUtils.findChildViewById(root, R.id.tvType) as AppCompatTextView?
            ?: missingView(R.id.tvType)
        val vOnlineStatus = ViewUtils.findChildViewById(root, R.id.vOnlineStatus)
            ?: missingView(R.id.vOnlineStatus)

        binding = GiftCardBinding(
            layout, tagGroup, tvCountry, userImage, tvLastSeen,
            tvFeedbackNegativeCount, tvFeedbackPositiveCount, tvType, tvUsername,
            vOnlineStatus, 0
        )

        // The avatar and the role text share the same handler, and each runs on the main
        // dispatcher.
        userImage.collectClicks(CoroutineScope(Dispatchers.Main)) {
            onProfileClicked?.let { it() }
        }
        tvType.collectClicks(CoroutineScope(Dispatchers.Main)) {
            onProfileClicked?.let { it() }
        }
    }

    private fun setAvatar(avatarUrl: String) {
        // An empty URL leaves the image view untouched, so a previously loaded avatar stays.
        if (avatarUrl.isNotEmpty()) {
            Glide.with(context)
                .load(avatarUrl)
                .circleCrop()
                .into(binding.card as AppCompatImageView)
        }
    }

    private fun setCountryFlag(country: String) {
        (binding.view as AppCompatTextView).text = FlagEmoji.pairToFlag(country)
    }

    // It can be called again with new data, because each field is overwritten and the labels are
    // cleared first.
    fun setupData(data: OfferOwnerData) {
        (binding.item as AppCompatTextView).text = when (data.offerOwnerType) {
            // As an expression, the when must cover every OfferOwnerType case, so a new case fails
            // compilation until it gets a string here.
            OfferOwnerType.SELLER -> context.getString(R.string.seller)
            OfferOwnerType.BUYER -> context.getString(R.string.buyer)
            OfferOwnerType.ME -> context.getString(R.string.you)
            OfferOwnerType.PARTNER -> context.getString(R.string.trade_partner)
        }
        (binding.label as AppCompatTextView).text = data.userName
        (binding.field as AppCompatTextView).text = data.feedbackPositive.toString()
        (binding.input as AppCompatTextView).text = data.feedbackNegative.toString()
        (binding.secondCard as AppCompatTextView).text = data.lastSeenMessage

        data.setOnlineView(binding.alert)
        setAvatar(data.avatarUrl)
        setCountryFlag(data.country)
        data.setLabelsView(binding.button as ChipGroup)
    }

    private fun OfferOwnerData.setOnlineView(onlineStatusView: View) {
        onlineStatusView.apply {
            // The seconds timestamp is scaled to milliseconds. For example, now at 10,000,000 ms
            // and a timestamp of 9,000 s give a gap of 1,000,000 ms (about 17 minutes). That is
            // under the 1,800,000 ms limit, so the dot is green. A gap up to 10,800,000 ms (3
            // hours) gives orange, and anything beyond gives gray. A future timestamp makes the
            // gap negative, which also gives green.
            val lastSeenDiff = System.currentTimeMillis() - (lastSeenTimestamp * 1000)
            // isOnline forces green whatever the timestamp is.
            if (isOnline || lastSeenDiff <= TimeUnit.MINUTES.toMillis(30)) {
                background = context.getDrawable(R.drawable.circle_green_frame)
            } else if (lastSeenDiff <= TimeUnit.HOURS.toMillis(3)) {
                background = context.getDrawable(R.drawable.circle_orange_frame)
            } else {
                background = context.getDrawable(R.drawable.circle_gray_frame)
            }
        }
    }

    private fun OfferOwnerData.setLabelsView(labelsView: ChipGroup) {
        // Cleared first so that repeated setupData calls do not stack old tags.
        labelsView.removeAllViews()
        labels.forEach {
            // Each label becomes a TagView with the same icon and text color, in list order.
            val label = TagView(context)
            label.startIcon = R.drawable.ic_attach_moneyicon
            label.text = it
            label.setTextColor(ContextColors.getColor(label.context, R.color.white_a60))
            labelsView.addView(label)
        }
    }
}
