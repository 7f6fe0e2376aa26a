/*
 * Inflates the hedging convert layout and optionally attaches it to the parent. It then checks 33
 * child ids one after another and either returns a FragmentHedgingConvertBinding or throws, naming
 * the first id that was not found. Control runs down one nested chain of null checks. The only
 * state shared between steps is missingId, which is set before each lookup, so whenever the chain
 * falls through it holds the id of the lookup that returned null. Nineteen of the looked-up views
 * are kept in locals and passed to the binding constructor along with the root. The other fourteen
 * are only required to exist.
 */
package hedging.convert

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.featurewallet.R
import com.velravik.featurewallet.hedging.SlideButton
import app.ui.binding2.FragmentHedgingConvertBinding
import app.ui.components2.ComposeSections2 as ViewLookup

/**
 * The object itself is the function type (LayoutInflater, ViewGroup, Boolean) ->
 * FragmentHedgingConvertBinding, so it can be passed wherever such a function is expected, or
 * called directly as FragmentHedgingConvertBindingInflater(inflater, parent, false). It holds no
 * state, so one instance serves every call.
 */
object FragmentHedgingConvertBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentHedgingConvertBinding {
    /**
     * Returns only when all 33 lookups succeed; otherwise it ends by throwing
     * NullPointerException. parent must be non-null because it is used both for inflation and,
     * when attachToParent is true, as the view the root is added to.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FragmentHedgingConvertBinding {
        // Passing parent with attachToParent false lets the inflater build layout params for the
        // root from parent without adding it. The returned view is therefore the layout's own top
        // view, never parent, and attaching is done by hand below.
        val root = inflater.inflate(R.layout.fragment_hedging_convert, parent, false)
        // Attaching happens before any lookup, so with attachToParent true the root is already a
        // child of parent while the checks run. With false, adding the root anywhere is left to
        // the caller.
        if (attachToParent) {
            parent.addView(root)
        }
        // Each required view is looked up in turn; missingId keeps the id being checked for the error below.
        var missingId = R.id.amount_container
        // The cast to a nullable type lets a missing view pass through as null and fall to the
        // throw at the end. A view that exists but has another class makes this cast throw
        // ClassCastException here instead. This id and amount_receive_container are checked for
        // presence only and neither goes into the binding.
        if ((ViewLookup.findDescendantView(root, missingId) as ConstraintLayout?) != null) {
            missingId = R.id.amount_receive_container
            if ((ViewLookup.findDescendantView(root, missingId) as ConstraintLayout?) != null) {
                missingId = R.id.et_amount
                // First view kept for the binding. Each kept view is a nullable val checked
                // against null, so inside its if block it is smart-cast to non-null, which is what
                // lets the constructor call take it without further checks.
                val amount = ViewLookup.findDescendantView(root, missingId) as AppCompatEditText?
                if (amount != null) {
                    missingId = R.id.et_amount_receive
                    val amountReceive = ViewLookup.findDescendantView(root, missingId) as AppCompatEditText?
                    if (amountReceive != null) {
                        // fl_for_animated is the only one of the three frame lookups whose view is
                        // kept.
                        missingId = R.id.fl_for_animated
                        val flForAnimated = ViewLookup.findDescendantView(root, missingId) as FrameLayout?
                        if (flForAnimated != null) {
                            missingId = R.id.fl_spinning
                            // fl_spinning and fl_spinning_transparent must exist and be
                            // FrameLayouts, but neither is handed to the binding; a null at either
                            // leaves missingId on that frame's id.
                            if ((ViewLookup.findDescendantView(root, missingId) as FrameLayout?) != null) {
                                missingId = R.id.fl_spinning_transparent
                                if ((ViewLookup.findDescendantView(root, missingId) as FrameLayout?) != null) {
                                    missingId = R.id.ib_help
                                    val ibHelp = ViewLookup.findDescendantView(root, missingId) as ImageButton?
                                    if (ibHelp != null) {
                                        missingId = R.id.iv_swap_currencies
                                        // iv_swap_currencies and
                                        // iv_swap_currencies_progress_bar_file are checked only.
                                        // The progress bar and transparent image views between
                                        // them are kept, so the binding receives those two image
                                        // views in that order.
                                        if ((ViewLookup.findDescendantView(root, missingId) as ImageView?) != null) {
                                            missingId = R.id.iv_swap_currencies_progress_bar
                                            val ivSwapCurrenciesProgressBar = ViewLookup.findDescendantView(root, missingId) as ImageView?
                                            if (ivSwapCurrenciesProgressBar != null) {
                                                missingId = R.id.iv_swap_currencies_progress_bar_file
                                                if ((ViewLookup.findDescendantView(root, missingId) as ImageView?) != null) {
                                                    missingId = R.id.iv_swap_currencies_transparent
                                                    val ivSwapCurrenciesTransparent = ViewLookup.findDescendantView(root, missingId) as ImageView?
                                                    if (ivSwapCurrenciesTransparent != null) {
                                                        missingId = R.id.ll_reserve
                                                        if ((ViewLookup.findDescendantView(root, missingId) as LinearLayout?) != null) {
                                                            missingId = R.id.lottie_file
                                                            // The cast is to LottieAnimationView from the Lottie
                                                            // library, so the view declared at lottie_file must
                                                            // be that class or a subclass.
                                                            val lottieFile = ViewLookup.findDescendantView(root, missingId) as LottieAnimationView?
                                                            if (lottieFile != null) {
                                                                missingId = R.id.pb_progress_bar
                                                                if ((ViewLookup.findDescendantView(root, missingId) as ProgressBar?) != null) {
                                                                    missingId = R.id.rg_reserve
                                                                    val rgReserve = ViewLookup.findDescendantView(root, missingId) as RadioGroup?
                                                                    if (rgReserve != null) {
                                                                        missingId = R.id.slider
                                                                        // As with every other cast in the chain, the view at
                                                                        // slider must be a SlideButton or a subclass of it,
                                                                        // or the cast throws rather than reaching the
                                                                        // missing-view error.
                                                                        val slider = ViewLookup.findDescendantView(root, missingId) as SlideButton?
                                                                        if (slider != null) {
                                                                            missingId = R.id.toolbar
                                                                            // Kept as a MaterialToolbar from the Material
                                                                            // Components library; the local is named after that
                                                                            // class rather than after the toolbar id.
                                                                            val materialToolbar = ViewLookup.findDescendantView(root, missingId) as MaterialToolbar?
                                                                            if (materialToolbar != null) {
                                                                                missingId = R.id.trade_type_buy_radio_button
                                                                                // The three trade-type radio buttons are looked up
                                                                                // one after another and passed to the binding in the
                                                                                // same order: buy, hedge, unhedge.
                                                                                val tradeTypeBuyRadioButton = ViewLookup.findDescendantView(root, missingId) as AppCompatRadioButton?
                                                                                if (tradeTypeBuyRadioButton != null) {
                                                                                    missingId = R.id.trade_type_hedge_radio_button
                                                                                    val tradeTypeHedgeRadioButton = ViewLookup.findDescendantView(root, missingId) as AppCompatRadioButton?
                                                                                    if (tradeTypeHedgeRadioButton != null) {
                                                                                        missingId = R.id.trade_type_unhedge_radio_button
                                                                                        val tradeTypeUnhedgeRadioButton = ViewLookup.findDescendantView(root, missingId) as AppCompatRadioButton?
                                                                                        if (tradeTypeUnhedgeRadioButton != null) {
                                                                                            // tv_available_balance, tv_confirm, tv_max_btc and
                                                                                            // tv_swipe_text_view are checked as TextView for
                                                                                            // presence only. They sit between the text views
                                                                                            // that are kept, so the kept ones are not contiguous
                                                                                            // in lookup order.
                                                                                            missingId = R.id.tv_available_balance
                                                                                            if ((ViewLookup.findDescendantView(root, missingId) as TextView?) != null) {
                                                                                                missingId = R.id.tv_code
                                                                                                val tvCode = ViewLookup.findDescendantView(root, missingId) as TextView?
                                                                                                if (tvCode != null) {
                                                                                                    missingId = R.id.tv_code2
                                                                                                    val tvCode2 = ViewLookup.findDescendantView(root, missingId) as TextView?
                                                                                                    if (tvCode2 != null) {
                                                                                                        missingId = R.id.tv_confirm
                                                                                                        if ((ViewLookup.findDescendantView(root, missingId) as TextView?) != null) {
                                                                                                            missingId = R.id.tv_edit_estimated_rate
                                                                                                            // The cast here is to AppCompatButton rather than
                                                                                                            // TextView, so the view at tv_edit_estimated_rate
                                                                                                            // must be an AppCompatButton or a subclass; tv_tos
                                                                                                            // below follows the same rule.
                                                                                                            val btnEditEstimatedRate = ViewLookup.findDescendantView(root, missingId) as AppCompatButton?
                                                                                                            if (btnEditEstimatedRate != null) {
                                                                                                                missingId = R.id.tv_estimated_rate
                                                                                                                val tvEstimatedRate = ViewLookup.findDescendantView(root, missingId) as TextView?
                                                                                                                if (tvEstimatedRate != null) {
                                                                                                                    missingId = R.id.tv_max_btc
                                                                                                                    if ((ViewLookup.findDescendantView(root, missingId) as TextView?) != null) {
                                                                                                                        missingId = R.id.tv_min_btc
                                                                                                                        val tvMinBtc = ViewLookup.findDescendantView(root, missingId) as TextView?
                                                                                                                        if (tvMinBtc != null) {
                                                                                                                            missingId = R.id.tv_swipe_text_view
                                                                                                                            if ((ViewLookup.findDescendantView(root, missingId) as TextView?) != null) {
                                                                                                                                missingId = R.id.tv_tos
                                                                                                                                // Last view that is kept; after this only presence
                                                                                                                                // checks remain before the return.
                                                                                                                                val btnTos = ViewLookup.findDescendantView(root, missingId) as AppCompatButton?
                                                                                                                                if (btnTos != null) {
                                                                                                                                    missingId = R.id.view_flipper
                                                                                                                                    // The last two ids are looked up with the plain View
                                                                                                                                    // type, so any view class is accepted there and no
                                                                                                                                    // ClassCastException can arise; they only need to
                                                                                                                                    // exist.
                                                                                                                                    if (ViewLookup.findDescendantView<android.view.View>(root, missingId) != null) {
                                                                                                                                        missingId = R.id.view_highlighter
                                                                                                                                        // view_highlighter is the final check. Only when it
                                                                                                                                        // is non-null does control reach the return, and
                                                                                                                                        // falling out of any enclosing block leads to the
                                                                                                                                        // throw at the end.
                                                                                                                                        if (ViewLookup.findDescendantView<android.view.View>(root, missingId) != null) {
                                                                                                                                            // Reached only after all 33 lookups succeed. The
                                                                                                                                            // root cast requires the layout's top element to be
                                                                                                                                            // a ConstraintLayout, otherwise it throws
                                                                                                                                            // ClassCastException. The arguments are positional,
                                                                                                                                            // so they must follow the parameter order of
                                                                                                                                            // FragmentHedgingConvertBinding: root first, then
                                                                                                                                            // the 19 kept views in lookup order.
                                                                                                                                            return FragmentHedgingConvertBinding(
                                                                                                                                                root as ConstraintLayout,
                                                                                                                                                amount,
                                                                                                                                                amountReceive,
                                                                                                                                                flForAnimated,
                                                                                                                                                ibHelp,
                                                                                                                                                ivSwapCurrenciesProgressBar,
                                                                                                                                                ivSwapCurrenciesTransparent,
                                                                                                                                                lottieFile,
                                                                                                                                                rgReserve,
                                                                                                                                                slider,
                                                                                                                                                materialToolbar,
                                                                                                                                                tradeTypeBuyRadioButton,
                                                                                                                                                tradeTypeHedgeRadioButton,
                                                                                                                                                tradeTypeUnhedgeRadioButton,
                                                                                                                                                tvCode,
                                                                                                                                                tvCode2,
                                                                                                                                                btnEditEstimatedRate,
                                                                                                                                                tvEstimatedRate,
                                                                                                                                                tvMinBtc,
                                                                                                                                                btnTos,
                                                                                                                                            )
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a check fails, since no return happened and missingId still holds the id of
        // the lookup that returned null. For example, if every view up to tv_code resolves but
        // tv_code2 is absent, missingId was set to R.id.tv_code2 just before that lookup, so
        // tv_code2 is the name reported. getResourceName gives the package:type/entry form and
        // throws Resources.NotFoundException for an id with no resource entry.
        val missingResourceName = root.resources.getResourceName(missingId)
        // Callers see a missing view as a NullPointerException whose message is the fixed prefix
        // followed by that resource name, such as the package name, then id/tv_code2 in the
        // example above.
        throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
}
