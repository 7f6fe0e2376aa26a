/*
 * Routes observed values to the matching update of a public profile screen, as one callable object
 * that runs a different branch for each functionId. The bound receiver is always cast to
 * PublicProfileFragment, and the argument is cast to the type that branch expects, so each id must
 * be paired with a stream of that type. Branches rebuild the trades, offers, feedback, stats, info
 * and badge sections of the fragment's binding, drive the two action buttons, open navigation
 * targets or bottom sheets, and wire clicks back to the fragment's viewModel. Unknown ids do
 * nothing and every call returns Unit.
 */
package app.ui.bindings2

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import app.marketplace.languages.UserSpeaksBottomSheet
import app.navigation.Destination
import app.profile.ActiveOffersDirections as ActionActiveOffers
import app.profile.ActionActiveTrades
import app.profile.ActionButtonState
import app.profile.ActionUserFeedback
import app.profile.ActiveOffers
import app.profile.ActiveOffersData
import app.profile.ActiveTrades
import app.profile.ErrorState
import app.profile.Languages
import app.profile.NoDataState
import app.profile.PaginationEvent
import app.profile.ProfileNavigationEvent
import app.profile.ProfileSheetEvent
import app.profile.SuccessState
import app.profile.UserFeedback
import offers.ProfileTradeItemData as ActiveTradeItemData
import offers.RecentFeedbackView
import app.ui.clicks.throttleFirstClicks
import app.ui4.FragmentNavController
import coroutines.CoroutineLauncher as SafeNavigation
import app.ui4.showErrorCode
import app.ui4.showErrorText
import app.ui4.showSuccess
import app.ui8.FlagEmoji
import com.bumptech.glide.Glide
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity
import com.velravik.designsystem.widget.message.TagView
import com.velravik.featuremarketplace.profile.PublicProfileFragment
import com.velravik.featuremarketplace.profile.views.ActiveOfferItemView
import com.velravik.featuremarketplace.profile.views.ActiveTradeItemView
import com.velravik.featuremarketplace.profile.views.UserInfoViewData
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound observer callbacks of several fragments; functionId selects the one to run.
class FragmentObserverFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    /**
     * Receives one emitted value and dispatches on functionId; a wrong pairing of id and value
     * type fails with a ClassCastException at the cast, not silently.
     */
    override fun invoke(p1: Any?): Any? {
        // Ids outside 15 to 24 fall to the else branch and are ignored.
        when (functionId) {
            // Forwards a Destination to the toolbar adapter's navigator; if that navigator is null
            // the event is dropped by the safe call.
            15 -> {
                val fragment = receiver as PublicProfileFragment
                fragment.toolbarAdapter.navigator?.handleEvent(p1 as Destination)
            }
            // Translates a profile navigation event into back navigation or a directed move to
            // feedback, trades or offers for the given user name.
            16 -> {
                // A null event returns early, so nothing navigates.
                val event = p1 as ProfileNavigationEvent? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                // Any ProfileNavigationEvent subtype not listed here throws
                // NoWhenBranchMatchedException, so new subtypes need a branch.
                when (event) {
                    // The NoDataState case backs out of the screen.
                    NoDataState.INSTANCE -> {
                        // popBackStack returns false when there is nothing to pop, and only then
                        // is the activity's back handling used instead.
                        if (!FragmentNavController.find(fragment).popBackStack()) {
                            fragment.requireActivity().onBackPressed()
                        }
                    }
                    is UserFeedback -> SafeNavigation.navigate(
                        FragmentNavController.find(fragment),
                        ActionUserFeedback(event.userName)
                    )
                    is ActiveTrades -> SafeNavigation.navigate(
                        FragmentNavController.find(fragment),
                        ActionActiveTrades(event.userName)
                    )
                    is ActiveOffers -> SafeNavigation.navigate(
                        FragmentNavController.find(fragment),
                        ActionActiveOffers(event.userName)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Handles one-off sheet events: retry, an error toast by resource id, the languages
            // sheet, or success and error messages.
            17 -> {
                // Null events are ignored; unmatched subtypes throw like the navigation branch
                // above.
                val event = p1 as ProfileSheetEvent? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                when (event) {
                    // The NEXT value triggers the fragment's retry, while FIRST shows a fixed
                    // error message from resources.
                    PaginationEvent.NEXT -> fragment.retry()
                    PaginationEvent.FIRST -> fragment.showErrorCode(2132017637)
                    is Languages -> {
                        // The languages sheet opens only when the list is non-null, and is added
                        // to the parent fragment manager with no tag.
                        event.languages?.also { languages ->
                            UserSpeaksBottomSheet()
                                .apply { this.languages = languages }
                                .show(fragment.parentFragmentManager, null)
                        }
                    }
                    is SuccessState -> fragment.showSuccess(event.message, null, false)
                    is ErrorState -> fragment.showErrorText(event.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Rebuilds the active trades card from a list of trade rows.
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<ActiveTradeItemData>?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.trades.apply {
                    // The card is hidden for both a null list and an empty list, for example zero
                    // items hides it.
                    card.isVisible = !items.isNullOrEmpty()
                    // Old rows are cleared on every emission, even a null one, so rows never pile
                    // up across updates.
                    layout.removeAllViews()
                    // Each row gets its own view sized full width and wrap height, with equal top
                    // and bottom margins from one dimension resource.
                    items?.forEach { data ->
                        ActiveTradeItemView(fragment.requireContext()).apply {
                            setData(data)
                        }.also { child ->
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                val pad = fragment.resources.getDimensionPixelSize(2131166143)
                                setMargins(0, pad, 0, pad)
                            }.let { params ->
                                layout.addView(child, params)
                            }
                        }

                        // The click handler is throttled so rapid taps reach onActiveTradesClick
                        // only once per window, and it is bound to the fragment lifecycle's
                        // coroutine scope.
                        button.throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                            fragment.viewModel.onActiveTradesClick()
                        }
                    }
                }
            }
            // Rebuilds the active offers card from an ActiveOffersData value.
            19 -> {
                val offersData = p1 as ActiveOffersData?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.offers.apply {
                    // Visibility depends only on the offers list being non-null, so an empty but
                    // present list still shows the card with no rows.
                    card.isVisible = offersData?.offers != null
                    // The label count falls back to 0 when the data or its count is null.
                    label.text = fragment.getString(2132018492, offersData?.activeOffersCount ?: 0)

                    val offerItems = offersData?.offers
                    // When the offers list is null, the layout is not cleared, but the card is
                    // hidden by the line above.
                    if (offerItems != null) {
                        layout.removeAllViews()

                        offerItems.forEach { data ->
                            ActiveOfferItemView(fragment.requireContext()).apply {
                                setData(data)
                            }.also { child ->
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    val pad = fragment.resources.getDimensionPixelSize(2131166143)
                                    setMargins(0, pad, 0, pad)
                                }.let { params ->
                                    layout.addView(child, params)
                                }
                            }

                            button.throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                                fragment.viewModel.onActiveOffersClick()
                            }
                        }
                    }
                }
            }
            // Fills the main profile sections from the response entity; a null entity returns
            // early and leaves every section as it was.
            20 -> {
                val data = p1 as PublicProfileResponseDataEntity? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                fragment.binding.apply {

                    stats.apply {
                        val tradeInfo = data.tradeInfo
                        // The stats container is shown only when trade info is present, and its
                        // fields are written only in that case.
                        container.isVisible = tradeInfo != null
                        if (tradeInfo != null) {
                            status.text = tradeInfo.partners.toString()
                            amount.text = tradeInfo.completedTrades.toString()
                            title.text = fragment.getString(2132018682, tradeInfo.btcVolume)
                            detail.text = fragment.getString(2132018684, tradeInfo.usdtVolume)
                            subtitle.text = fragment.getString(2132018683, tradeInfo.ethVolume)
                            badge.text = fragment.getString(2132018685, tradeInfo.usdcVolume)
                        }
                    }

                    // Feedback totals are read once here and used both for the feedback card label
                    // and for the positive and negative counts further down.
                    val feedbackData = data.feedback
                    val totalFeedback = feedbackData.total
                    recentFeedback.apply {
                        val recent = data.recentFeedback
                        // The card hides for null or empty lists, but the rows and label are
                        // refreshed whenever the list is non-null.
                        card.isVisible = !recent.isNullOrEmpty()
                        if (recent != null) {
                            // The label uses the overall feedback total, not the size of the
                            // recent list, so it can show a larger number than the rows displayed.
                            label.text = fragment.getString(2132018492, totalFeedback)
                            layout.removeAllViews()

                            recent.forEach { feedback ->
                                RecentFeedbackView(fragment.requireContext()).apply {
                                    // A null entry still adds an empty row view with margins; only
                                    // setData is skipped.
                                    feedback?.let { setData(it) }
                                }.also { child ->
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        val pad = fragment.resources.getDimensionPixelSize(2131166143)
                                        setMargins(0, pad, 0, pad)
                                    }.let { params ->
                                        layout.addView(child, params)
                                    }
                                }
                            }

                            button.throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                                fragment.viewModel.onFeedbackClick()
                            }
                        }
                    }

                    // The trades card label is set from the username here, separate from the list
                    // branch that fills its rows.
                    trades.label.text = fragment.requireContext().getString(
                        2132018709,
                        data.username)

                    details.apply {
                        val avatarUrl = data.avatar
                        // The avatar loads only for a non-empty URL, cropped to a circle;
                        // otherwise the view keeps whatever image it already had.
                        if (!avatarUrl.isNullOrEmpty()) {
                            Glide.with(fragment.requireContext())
                                .load(avatarUrl)
                                .circleCrop()
                                .into(avatar)
                        }

                        // lastSeen is in seconds and defaults to 0, so a missing value makes
                        // elapsed roughly the current epoch time and falls to the last case unless
                        // the user is online.
                        val lastSeen = data.lastSeen ?: 0L
                        val oneHour = 1000L * 60 * 60
                        // Converts lastSeen to milliseconds before subtracting, for example
                        // lastSeen of 20 minutes ago gives elapsed 1,200,000.
                        val elapsed = System.currentTimeMillis() - lastSeen * 1000

                        // Picks one of three status drawables by recency, checked in order so the
                        // first match wins.
                        statusView.background = when {
                            // Online users, or anyone seen within half an hour, get the first
                            // drawable; 1,200,000 is at most 1,800,000 so the example above lands
                            // here.
                            data.isOnline || elapsed <= oneHour / 2 -> statusView.context.getDrawable(2131230847)
                            // Up to three hours, 10,800,000 ms, gives the second drawable; a user
                            // last seen two hours ago, 7,200,000, lands here.
                            elapsed <= oneHour * 3 -> statusView.context.getDrawable(2131230849)
                            else -> statusView.context.getDrawable(2131230848)
                        }

                        lastSeenText.text = data.lastSeenString
                        usernameText.text = data.username
                        countryText.text = FlagEmoji.pairToFlag(data.country)
                        feedbackPositive.text = feedbackData.positive.toString()
                        feedbackNegative.text = feedbackData.negative.toString()
                        tradesWithYou.text = data.tradesWithYou.toString()
                        trustedBy.text = fragment.getString(2132018689, data.trustedBy)
                        blockedBy.text = fragment.getString(2132018689, data.blockedBy)
                        hasBlocked.text = fragment.getString(2132018689, data.hasBlocked)
                    }
                    // Label tags are rebuilt from scratch, each with the same start icon and
                    // style, and the row hides when there are no labels.
                    details.badges.apply {
                        removeAllViews()
                        val labels = data.labels
                        // Visibility is set after clearing, so null and empty lists both leave an
                        // empty, hidden container.
                        isVisible = !labels.isNullOrEmpty()
                        labels?.forEach { label ->
                            TagView(fragment.requireContext()).also { tag ->
                                tag.text = label
                                tag.startIcon = 2131231073
                                tag.applyStyle(0, 0)
                            }.also { tag ->
                                addView(tag)
                            }
                        }
                    }

                    // Badge tags use a different style and control the separate badgeSection
                    // visibility rather than their own container.
                    details.tagContainer.apply {
                        removeAllViews()
                        val badgeLabels = data.badges
                        // The whole section hides when badges are null or empty, though the
                        // container is still cleared first.
                        details.badgeSection.isVisible = !badgeLabels.isNullOrEmpty()
                        badgeLabels?.forEach { label ->
                            TagView(fragment.requireContext()).also { tag ->
                                tag.text = label
                                tag.applyStyle(2, 0)
                            }.also { tag ->
                                addView(tag)
                            }
                        }
                    }
                }
            }
            // Shows or hides the info card from a UserInfoViewData value and fills its text
            // fields.
            21 -> {
                val data = p1 as UserInfoViewData?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.info.apply {
                    // A null value only hides the card; its old text stays in the views.
                    card.isVisible = data != null
                    if (data != null) {
                        detail.apply {
                            // The bio view hides for null, empty or whitespace-only text.
                            isVisible = !data.bio.isNullOrBlank()
                            text = data.bio
                        }
                        subtitle.text = data.countryName
                        amount.text = FlagEmoji.pairToFlag(data.countryIso)
                        status.text = data.joined
                        title.text = data.languages

                        badge.apply {
                            throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                                fragment.viewModel.onLanguagesClick()
                            }
                            // The languages badge shows only when the data asks for it, and its
                            // text carries the count of extra languages.
                            isVisible = data.showLanguagesBadge
                            text = fragment.getString(2132018693, data.languageMoreCount)
                            setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100507))
                        }
                    }
                }
            }
            // Styles the primary action button from an ActionButtonState; null states are ignored.
            22 -> {
                val state = p1 as ActionButtonState? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                fragment.binding.details.primary.apply {

                    isEnabled = state.isEnabled

                    // Both states use the same background drawable and differ in text, tint and
                    // text color.
                    if (state.isSelected) {
                        text = fragment.getString(2132018701)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230872)
                        // Clearing the tint in the selected state lets the drawable show its own
                        // colors instead of the tint used when not selected.
                        backgroundTintList = null
                        iconTint = ContextCompat.getColorStateList(fragment.requireContext(), 2131100460)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), com.velravik.wallet.R.color.grey_900))
                    } else {
                        text = fragment.getString(2132018699)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230872)
                        backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), 2131100507)
                        iconTint = ContextCompat.getColorStateList(fragment.requireContext(), 2131100507)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), com.velravik.wallet.R.color.white))
                    }
                }
            }
            // Styles the secondary action button; selected and unselected states swap both the
            // text and the background drawable.
            23 -> {
                val state = p1 as ActionButtonState? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                fragment.binding.details.secondary.apply {
                    isEnabled = state.isEnabled
                    if (state.isSelected) {
                        text = fragment.getString(2132018702)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230872)
                    } else {
                        text = fragment.getString(2132018687)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230865)
                    }
                }
            }
            // Toggles the lock icon and badge together from a nullable Boolean.
            24 -> {
                val locked = p1 as Boolean?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.details.apply {
                    // Only an explicit true shows them, so null and false both hide.
                    lock.isVisible = locked == true
                    badge.isVisible = locked == true
                }
            }
            else -> Unit
        }
        // Every branch, including ignored ids and early returns, yields Unit to satisfy Function1.
        return Unit
    }
}
