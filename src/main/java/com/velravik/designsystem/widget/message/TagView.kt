/*
 * Shows a bordered tag with an optional start icon, a text and an optional clickable end icon
 * button. The first init block inflates the layout and binds its children. The second init block
 * runs after every property initializer. It reads the XML attributes, sets the text and icons,
 * applies the style and size, may override the text color, and wires the end button. applyStyle
 * picks the background and text color, and setupConstraints picks the padding and text appearance,
 * both acting on the inflated inner layout rather than on the TagView itself. Colors, dp sizes and
 * drawables are lazy, so each is resolved only the first time it is needed.
 */
package com.velravik.designsystem.widget.message

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.velravik.designsystem.R
import databinding.LimitsBalanceBinding

public class TagView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
) : ConstraintLayout(context, set, 0) {
    private val binding: LimitsBalanceBinding

    // Inflates the tag layout into this view and binds its required child views.
    init {
        // The layout is inflated without attaching and then added by hand, so it becomes the
        // single child of this TagView; binding.root is that child, not this view.
        val view = LayoutInflater.from(context).inflate(2131558825, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        val endIconButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131362595)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362595),
            )
        val startIconView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362702)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362702),
            )
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363979)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363979),
            )
        // The inflated ConstraintLayout is passed as both the root and the binding's second field.
        binding = LimitsBalanceBinding(layout, layout, endIconButton, startIconView, textView)
    }

    /**
     * These lazies must exist before the second init block calls applyStyle; it is declared below
     * them, so they do.
     */
    private val colorPurple500 by lazy { ContextCompat.getColor(context, R.color.purple_500) }
    private val colorIntGrey950: Int by lazy { ContextCompat.getColor(context, R.color.grey_950) }
    private val colorIntRed500: Int by lazy { ContextCompat.getColor(context, R.color.red_500) }

    /**
     * Pixel value of 4dp, truncated by toInt; on a density 2.0 screen, 4dp gives 8px, 8dp gives
     * 16px and 12dp gives 24px.
     */
    private val dimensionInt4dp by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
    }
    private val dimensionInt8dp by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
    }
    private val dimensionInt12dp by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
    }

    private val borderedYellowBackgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bordered_yellow_background)
    }
    private val borderedLimeBackgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bordered_lime_background)
    }
    private val borderedPurpleBackgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bordered_purple_background)
    }
    private val borderedGreenBackgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bordered_green_background)
    }
    private val borderedRedBackgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bordered_red_background)
    }
    private val borderedGreyBackgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bordered_grey_background)
    }
    private val borderedLesRedBackgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bordered_light_red_background)
    }

    /**
     * Called with the end icon tag string, or an empty string when no tag was set.
     */
    public var onEndButtonClicked: ((String) -> Unit)? = null

    /**
     * Kept in the end button's tag. The setter ignores null, so this property cannot clear a tag
     * once one is stored.
     */
    @get:JvmName("getIntTagEndIcon")
    @set:JvmName("setIntTagEndIcon")
    public var intTagEndIcon: String?
        get() = binding.endIconButton.tag as String?
        set(value) {
            if (value != null) {
                binding.endIconButton.tag = value
            }
        }

    // The icon resource is read back from the view's tag; 0 or a non-Int tag means no icon.
    @get:JvmName("getStartIcon")
    @set:JvmName("setStartIcon")
    public var startIcon: Int?
        get() = (binding.startIconView.tag as? Int)?.takeIf { it != 0 }
        set(value) {
            // -1 is the default the init block passes when the attribute is absent; null and -1
            // both leave the view as it is, so this setter never hides the icon. A value of 0
            // still shows the view and stores tag 0, which the getter then reports as null.
            value?.takeIf { it != -1 }?.let {
                binding.startIconView.visibility = View.VISIBLE
                binding.startIconView.setImageResource(it)
                binding.startIconView.tag = it
            }
        }

    @get:JvmName("getText")
    @set:JvmName("setText")
    public var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            // Skips the assignment when the new value equals the current text.
            binding.textView.takeIf { it.text != value }?.run { text = value }
        }

    /**
     * Unlike startIcon, the resource is kept in the backing field, not the tag. This field's null
     * initializer runs before the second init block, so the value set from XML is not wiped.
     */
    @get:JvmName("getEndIcon")
    @set:JvmName("setEndIcon")
    public var endIcon: Int? = null
        get() = field?.takeIf { it != 0 }
        set(value) {
            // As with startIcon, null or -1 leave the button and field unchanged.
            value?.takeIf { it != -1 }?.let {
                binding.endIconButton.visibility = View.VISIBLE
                binding.endIconButton.setImageResource(it)
                field = it
            }
        }

    /**
     * The getter never returns null. Setting false uses GONE, so the button takes no space in the
     * layout.
     */
    @get:JvmName("getVisibleEndIcon")
    @set:JvmName("setVisibleEndIcon")
    public var visibleEndIcon: Boolean?
        get() = binding.endIconButton.visibility == View.VISIBLE
        set(value) {
            if (value != null) {
                binding.endIconButton.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    /**
     * Any style outside the listed constants gets the grey background and grey 950 text. For
     * example, STYLE_RED (5) gives the red background but grey 950 text, because only purple and
     * light red change the text color. The color is set after setupConstraints, so a color carried
     * by the text appearance does not survive. Calling this after init replaces any
     * android:textColor taken from XML.
     */
    public fun applyStyle(
        style: Int,
        size: Int,
    ): Unit = binding.run {
        root.background = when (style) {
            STYLE_LIME -> borderedLimeBackgroundDrawable
            STYLE_PURPLE -> borderedPurpleBackgroundDrawable
            STYLE_GREEN -> borderedGreenBackgroundDrawable
            STYLE_YELLOW -> borderedYellowBackgroundDrawable
            STYLE_RED -> borderedRedBackgroundDrawable
            STYLE_LIGHT_RED -> borderedLesRedBackgroundDrawable
            else -> borderedGreyBackgroundDrawable
        }
        setupConstraints(size)

        when (style) {
            STYLE_PURPLE -> setTextColor(colorPurple500)
            STYLE_LIGHT_RED -> setTextColor(colorIntRed500)
            else -> setTextColor(colorIntGrey950)
        }
    }

    /**
     * BIG and NORMAL share the same padding and differ only in text appearance. A size outside 0
     * to 2 matches no branch, so padding and text appearance stay as they were.
     */
    private fun setupConstraints(size: Int) {
        binding.apply {
            when (size) {
                SIZE_BIG -> {
                    root.setPadding(
                        dimensionInt12dp,
                        dimensionInt8dp,
                        dimensionInt12dp,
                        dimensionInt8dp,
                    )
                    textView.setTextAppearance(R.style.TextAppearance_DesignSystem_Body2)
                }
                SIZE_NORMAL -> {
                    root.setPadding(
                        dimensionInt12dp,
                        dimensionInt8dp,
                        dimensionInt12dp,
                        dimensionInt8dp,
                    )
                    textView.setTextAppearance(R.style.TextAppearance_DesignSystem_Body3)
                }
                SIZE_SMALL -> {
                    root.setPadding(
                        dimensionInt8dp,
                        dimensionInt4dp,
                        dimensionInt8dp,
                        dimensionInt4dp,
                    )
                    textView.setTextAppearance(R.style.TextAppearance_DesignSystem_Body_XS)
                }
            }
        }
    }

    init {
        val array = context.obtainStyledAttributes(set, R.styleable.TagView, 0, 0)

        text = array.getText(R.styleable.TagView_android_text)

        // -1 marks a missing attribute, which the icon setters ignore.
        startIcon = array.getResourceId(R.styleable.TagView_startIcon, -1)
        endIcon = array.getResourceId(R.styleable.TagView_endIcon, -1)

        // A missing size attribute yields DEFAULT_STYLE, which is 0, the value of SIZE_SMALL.
        applyStyle(
            style = array.getInt(R.styleable.TagView_style, DEFAULT_STYLE),
            size = array.getInt(R.styleable.TagView_size, DEFAULT_STYLE),
        )

        // This runs after applyStyle, so it replaces the text color the style chose. Without
        // android:textColor, the style's own text color stays.
        setTextColor(
            array.getColor(
                R.styleable.TagView_android_textColor,
                binding.textView.currentTextColor,
            ),
        )

        // Recycled only after every attribute has been read; the array must not be used
        // afterwards.
        array.recycle()

        // The listener reads the tag at click time, so a tag set later through intTagEndIcon is
        // what the callback receives.
        binding.endIconButton.setOnClickListener {
            onEndButtonClicked?.invoke(intTagEndIcon.orEmpty())
        }
    }

    public fun setTextColor(textColor: Int): Unit = binding.textView.setTextColor(textColor)

    public companion object {
        // applyStyle compares against these values, and any other value looks like STYLE_GREY.
        public const val STYLE_GREY: Int = 0

        public const val STYLE_LIME: Int = 1

        public const val STYLE_PURPLE: Int = 2

        public const val STYLE_GREEN: Int = 3

        public const val STYLE_YELLOW: Int = 4

        public const val STYLE_RED: Int = 5

        public const val STYLE_LIGHT_RED: Int = 6

        // Sizes are numbered from small (0) up to big (2).
        public const val SIZE_BIG: Int = 2

        public const val SIZE_NORMAL: Int = 1

        public const val SIZE_SMALL: Int = 0

        private val DEFAULT_STYLE: Int = STYLE_GREY
    }
}
