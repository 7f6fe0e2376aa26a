/*
 * Renders one tappable card for a KYC level: a tinted start icon, two text lines, an end icon and
 * an expandable block of messages. The constructor inflates the card, checks that the required
 * children exist and builds the binding. It then pushes XML attributes through the public setters
 * and setKycLevel, which write straight into the bound views. setKycLevel picks text colours and
 * the end icon for a level number. kycLevelSubtitleVisibility rewires the end icon's constraints
 * when the second text line is shown or hidden. The expanded-block methods toggle and fill a
 * message list, and clicks on the card reach whatever onClicked holds at that moment.
 */
package com.velravik.designsystem.widget.kyc

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import views.collectClicks as setOnDebouncedClickListener
import com.velravik.designsystem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import layoutbindings.SectionKycLevelsBinding

class KycLevelView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: SectionKycLevelsBinding
    /**
     * Colours and drawables are resolved on first use and then reused for the life of the view, so
     * repeated setKycLevel calls do not look them up again.
     */
    private val colorIntLime900: Int by lazy { ContextCompat.getColor(context, R.color.common_lime_900) }
    private val colorIntOnBackground: Int by lazy { ContextCompat.getColor(context, R.color.common_on_background) }
    private val colorIntGrey700: Int by lazy { ContextCompat.getColor(context, R.color.common_grey_700) }
    private val colorIntGrey950: Int by lazy { ContextCompat.getColor(context, R.color.common_grey_950) }
    private val colorIntGreen500: Int by lazy { ContextCompat.getColor(context, R.color.common_green_500) }
    private val colorIntRed500: Int by lazy { ContextCompat.getColor(context, R.color.common_red_500) }
    private val colorIntPurple500: Int by lazy { ContextCompat.getColor(context, R.color.common_purple_500) }
    private val defaultEndIconDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_24px)
    }
    private val pendingEndIconDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_baseline_access_time_24)
    }
    private val successEndIconDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_check_24px)
    }
    /**
     * Read only when a click arrives, so it can be assigned after construction; while it is null,
     * clicks do nothing.
     */
    var onClicked: (() -> Unit)? = null

    init {
        // Inflated without attaching and then added, so view is the card's ConstraintLayout itself
        // rather than this FrameLayout; the child lookups below search inside it.
        val view = LayoutInflater.from(context).inflate(R.layout.section_kyc_levels, this, false)
        addView(view)
        val layout = view as ConstraintLayout

        // Looks up a required child view, failing with the id of the first missing one
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        // These lookups serve only as presence checks: construction fails with the missing id if
        // any bound, the texts container or the label is absent, though the binding does not hold
        // them.
        requireChild<Guideline>(R.id.view_kyc_levels_bottom_bound)
        requireChild<Guideline>(R.id.view_kyc_levels_end_bound)
        requireChild<Guideline>(R.id.view_kyc_levels_start_bound)
        requireChild<Guideline>(R.id.view_kyc_levels_top_bound)
        val statusView = requireChild<AppCompatImageView>(R.id.view_kyc_levels_status)
        val amountView = requireChild<AppCompatImageView>(R.id.view_kyc_levels_amount)
        requireChild<LinearLayout>(R.id.view_kyc_levels_texts)
        val detailLayout = requireChild<LinearLayout>(R.id.view_kyc_levels_detail)
        val containerLayout = requireChild<LinearLayout>(R.id.view_kyc_levels_expanded_block)
        requireChild<AppCompatTextView>(R.id.view_kyc_levels_label)
        val subtitleView = requireChild<AppCompatTextView>(R.id.view_kyc_levels_subtitle)
        val titleView = requireChild<AppCompatTextView>(R.id.view_kyc_levels_title)
        // The card layout is passed twice, as root and as card; setEnabled and
        // kycLevelSubtitleVisibility reach it through binding.card.
        binding = SectionKycLevelsBinding(
            layout,
            layout,
            statusView,
            amountView,
            detailLayout,
            containerLayout,
            subtitleView,
            titleView
        )

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SliderView, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        // The setters read binding, so they must run after it is assigned above; the -1 defaults
        // for the icons are the value their setters treat as unset.
        kycLevelTitle = array.getText(R.styleable.SliderView_kycLevelTitle)
        kycLevelSubTitle = array.getText(R.styleable.SliderView_kycLevelSubtitle)
        kycLevelStartIcon =
            array.getResourceId(R.styleable.SliderView_kycLevelStartIcon, -1)
        kycLevelEndIcon = array.getResourceId(R.styleable.SliderView_kycLevelEndIcon, -1)
        }
        // Goes through the overridden setEnabled, which dims the card; an absent attribute leaves
        // the card enabled at full opacity.
        isEnabled = array.getBoolean(R.styleable.SliderView_kycLevelEnabled, true)
        // An absent kycLevel attribute falls back to INITIAL_INDEX, which gives the level 0
        // styling.
        setKycLevel(array.getInt(R.styleable.SliderView_kycLevel, INITIAL_INDEX))
        array.recycle()
        // Clicks are routed through the imported collectClicks helper on a main-dispatcher scope
        // created here for this view.
        layout.setOnDebouncedClickListener(CoroutineScope(Dispatchers.Main)) { onClicked?.invoke() }
    }

    var kycLevelTitle: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            // A null value keeps the current text and visibility, while any non-null value, even
            // an empty one, makes the view visible. This title property writes to the subtitle
            // view, and kycLevelSubTitle writes to the title view.
            if (value != null) {
                binding.subtitle.apply {
                    visibility = View.VISIBLE
                    text = value
                }
            }
        }

    var kycLevelSubTitle: CharSequence?
        get() = binding.title.text
        set(value) {
            if (value != null) {
                binding.title.apply {
                    // Empty text hides this line and rewires the end icon; for example "" hides it
                    // and anchors the icon's bottom to the bottom bound, while "Basic" shows it
                    // and clears that anchor.
                    kycLevelSubtitleVisibility = value.isNotEmpty()
                    text = value
                }
            }
        }

    var kycLevelStartIcon: Int?
        get() = ((binding.status as AppCompatImageView).tag as? Int)?.takeIf { it != 0 }
        set(value) {
            // -1 is the default passed to getResourceId for an absent icon attribute, so both -1
            // and null leave the image and tag untouched.
            val icon = value?.takeIf { it != -1 }
            icon?.let {
                (binding.status as AppCompatImageView).apply {
                    setImageResource(icon)
                    tag = icon
                }
            }
        }

    var kycLevelEndIcon: Int?
        get() = ((binding.amount as AppCompatImageView).tag as? Int)?.takeIf { it != 0 }
        set(value) {
            val icon = value?.takeIf { it != -1 }
            icon?.let {
                (binding.amount as AppCompatImageView).apply {
                    setImageResource(icon)
                    tag = icon
                }
            }
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.card as ConstraintLayout).apply {
            isEnabled = enabled
            // A disabled card is drawn at half opacity; for example isEnabled = false sets alpha
            // 0.5, and enabling it again restores 1.
            alpha = if (enabled) 1f else .5f
        }
    }

    var kycLevelSubtitleVisibility: Boolean?
        get() = binding.title.isVisible
        set(value) {
            // A null value changes nothing. Otherwise the title line's visibility and the end
            // icon's constraints are updated together.
            value?.let {
                binding.title.visibility = if (it) View.VISIBLE else View.GONE
                val card = binding.card as ConstraintLayout
                ConstraintSet().apply {
                    // Starts from the card's current constraints, so only the end icon's anchors
                    // change when the set is applied.
                    clone(card)
                    // With the title shown, the icon's bottom is left free; with it hidden, the
                    // bottom is pinned to the bottom guideline so the icon sits between both
                    // bounds.
                    if (it) {
                        clear(R.id.view_kyc_levels_amount, ConstraintSet.BOTTOM)
                    } else {
                        connect(
                            R.id.view_kyc_levels_amount,
                            ConstraintSet.BOTTOM,
                            R.id.view_kyc_levels_bottom_bound,
                            ConstraintSet.TOP,
                            0
                        )
                    }
                    // Start, top and end are reconnected in both cases, keeping the icon between
                    // the start bound and the texts container and below the top bound.
                    connect(
                        R.id.view_kyc_levels_amount,
                        ConstraintSet.START,
                        R.id.view_kyc_levels_start_bound,
                        ConstraintSet.START,
                        0
                    )
                    connect(
                        R.id.view_kyc_levels_amount,
                        ConstraintSet.TOP,
                        R.id.view_kyc_levels_top_bound,
                        ConstraintSet.BOTTOM,
                        0
                    )
                    connect(
                        R.id.view_kyc_levels_amount,
                        ConstraintSet.END,
                        R.id.view_kyc_levels_texts,
                        ConstraintSet.START,
                        0
                    )
                    applyTo(card)
                }.also {
                    card.setConstraintSet(null)
                    // Forces a new layout pass so the changed constraints and the title's
                    // visibility take effect.
                    card.requestLayout()
                }
            }
        }

    // Applies the end icon and text colours for the given level state
    fun setKycLevel(level: Int) {
        // Every known level tints the start icon lime, colours the subtitle view grey and shows
        // the end icon; only the title colour and the end icon differ. Levels outside 0 to 4 match
        // no branch and keep the previous styling. Example: level 3 gives a purple title and the
        // clock icon.
        when (level) {
            1 -> {
                (binding.status as AppCompatImageView).apply {
                    imageTintList = ColorStateList.valueOf(colorIntLime900)
                }
                binding.title.setTextColor(colorIntRed500)
                binding.subtitle.setTextColor(colorIntGrey950)
                (binding.amount as AppCompatImageView).apply {
                    setImageDrawable(defaultEndIconDrawable)
                    visibility = View.VISIBLE
                }
            }
            3 -> {
                (binding.status as AppCompatImageView).apply {
                    imageTintList = ColorStateList.valueOf(colorIntLime900)
                }
                binding.title.setTextColor(colorIntPurple500)
                binding.subtitle.setTextColor(colorIntGrey950)
                (binding.amount as AppCompatImageView).apply {
                    setImageDrawable(pendingEndIconDrawable)
                    visibility = View.VISIBLE
                }
            }
            2 -> {
                (binding.status as AppCompatImageView).apply {
                    imageTintList = ColorStateList.valueOf(colorIntLime900)
                }
                binding.title.setTextColor(colorIntGreen500)
                binding.subtitle.setTextColor(colorIntGrey950)
                (binding.amount as AppCompatImageView).apply {
                    // Only this level sets a tint on the end icon, turning the check mark green to
                    // match the title.
                    setImageDrawable(successEndIconDrawable)
                    imageTintList = ColorStateList.valueOf(colorIntGreen500)
                    visibility = View.VISIBLE
                }
            }
            0 -> {
                (binding.status as AppCompatImageView).apply {
                    imageTintList = ColorStateList.valueOf(colorIntLime900)
                }
                binding.title.setTextColor(colorIntGrey700)
                binding.subtitle.setTextColor(colorIntGrey950)
                (binding.amount as AppCompatImageView).apply {
                    setImageDrawable(defaultEndIconDrawable)
                    visibility = View.VISIBLE
                }
            }
            4 -> {
                (binding.status as AppCompatImageView).apply {
                    imageTintList = ColorStateList.valueOf(colorIntLime900)
                }
                binding.title.setTextColor(colorIntOnBackground)
                binding.subtitle.setTextColor(colorIntGrey950)
                (binding.amount as AppCompatImageView).apply {
                    setImageDrawable(defaultEndIconDrawable)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    fun setupExpandedBlockState(isExpanded: Boolean) {
        (binding.container as LinearLayout).visibility = if (isExpanded) VISIBLE else GONE
    }

    fun setupExpandedBlockMessages(messages: List<String>) {
        // One LayoutParams instance with a small top margin is shared by every message view added
        // in this call.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.common_spacing_small)
        }

        // Each call appends to the detail layout without removing earlier messages, so calling
        // twice with ["A"] shows A twice; an empty list adds nothing.
        messages.forEach { message ->
            val textView = AppCompatTextView(context, null).apply {
                setLayoutParams(layoutParams)
                text = message
                includeFontPadding = false
                setTextAppearance(R.style.TextAppearance_InputHelper35)
                setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.common_spacing_small))
                // Puts the info icon at the start of each message, spaced from the text by the
                // same small spacing as the top margin.
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification_info_16px, 0, 0, 0)
                gravity = Gravity.CENTER_VERTICAL
            }

            (binding.detail as LinearLayout).addView(textView)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** The name under which Java code reads [INITIAL_INDEX]. */
        const val FLAGS = INITIAL_INDEX
    }

}
