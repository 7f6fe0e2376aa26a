/*
 * Shows one gift card entry as four text fields and a delete icon. It inflates its layout by hand
 * and builds the view binding from the children it looks up. Text comes either from XML attributes
 * during construction or from setData, which masks the code and maps the card type's ordinal to a
 * string. Delete taps go to onDeleteCardClicked, which the owner assigns after construction.
 */
package com.velravik.featuremarketplace.addgiftcard.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.velravik.featuremarketplace.R
import databinding.ViewGiftCardItemBinding
import giftcard.GiftCardItemData
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import views.clicks

@Suppress("ViewConstructor")
class GiftCardItemView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * The layout is inflated without attaching and then added explicitly, so it becomes this
     * frame's only child; any missing child view throws NullPointerException during construction.
     */
    private val binding: ViewGiftCardItemBinding =
        LayoutInflater.from(context).inflate(2131558838, this, false).let { view ->
            addView(view)
            // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            val layout = view as ConstraintLayout
            val deleteIconView = findRequiredView<AppCompatImageView>(view, 2131362664)
            val codeView = findRequiredView<AppCompatTextView>(view, 2131363780)
            val fiatCurrencyView = findRequiredView<AppCompatTextView>(view, 2131363781)
            val paymentMethodView = findRequiredView<AppCompatTextView>(view, 2131363782)
            val typeView = findRequiredView<AppCompatTextView>(view, 2131363783)
            ViewGiftCardItemBinding(layout, deleteIconView, codeView, fiatCurrencyView, paymentMethodView, typeView)
        }

    var code: CharSequence?
        get() = binding.code.text
        set(value) {
            binding.code.text = value
        }

    var fiatCurrency: CharSequence?
        get() = binding.fiatCurrency.text
        set(value) {
            binding.fiatCurrency.text = value
        }

    var paymentMethod: CharSequence?
        get() = binding.paymentMethod.text
        set(value) {
            binding.paymentMethod.text = value
        }

    var type: CharSequence?
        get() = binding.type.text
        set(value) {
            binding.type.text = value
        }

    /**
     * Read each time the delete icon is tapped, so a callback assigned after construction still
     * takes effect; while it is null, taps do nothing.
     */
    var onDeleteCardClicked: (() -> Unit)? = null

    init {
        // The property setters used here work only because binding is declared above this block,
        // and Kotlin runs initializers in declaration order. An attribute missing from the XML
        // yields null and leaves that field empty. recycle must come after all the reads.
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.GiftCardItemView, 0, 0)
            .apply {
                paymentMethod = getText(R.styleable.GiftCardItemView_paymentMethodText)
                type = getText(R.styleable.GiftCardItemView_typeText)
                code = getText(R.styleable.GiftCardItemView_codeText)
                fiatCurrency = getText(R.styleable.GiftCardItemView_fiatCurrencyText)
                recycle()
            }

        // The lambda looks up onDeleteCardClicked at tap time rather than capturing its current
        // value.
        binding.deleteIcon.clicks(CoroutineScope(Dispatchers.Main)) { onDeleteCardClicked?.invoke() }
    }

    // Looks up a child view of the inflated layout, failing like generated view bindings do.
    private fun <T : View> findRequiredView(view: View, id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    fun setData(data: GiftCardItemData) {
        paymentMethod = data.paymentMethod
        // Masks all but the last three characters of the code
        code = data.code
            .toCharArray()
            .run {
                // For example, the code "ABCDEFG" has 7 characters, so four stars are added and
                // then "EFG", giving "****EFG". Codes of three or fewer characters are shown
                // unmasked.
                if (size > 3) {
                    val result = StringBuilder()
                    val lastChars = data.code.takeLast(3)
                    for (i in 0 until size - 3) {
                        result.append("*")
                    }
                    result.append(lastChars).toString()
                } else data.code
            }
        fiatCurrency = data.fiatCurrency
        // The mapping goes by ordinal position, so reordering the enum constants changes which
        // string is shown. Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        type = when (data.type.ordinal) {
            0 -> context.getString(2132017623)
            1 -> context.getString(2132017622)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
