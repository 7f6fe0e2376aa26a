/*
 * Inflates the transaction details bottom-sheet layout and builds its view binding. It looks up
 * twelve child views by id, in a fixed order, and fails on the first one that is absent. It is
 * used as a function object through the shared companion instance, so a caller supplies the
 * inflater, the parent and the attach flag. A running id variable follows the lookups so that the
 * error can name the view that is missing.
 */
package wallet.transactiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.velravik.featurewallet.databinding.FragmentTransactionDetailBottomSheetBinding
import com.velravik.featurewallet.widget.DynamicTransactionDetailsView

class TransactionDetailsBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> FragmentTransactionDetailBottomSheetBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean
    ): FragmentTransactionDetailBottomSheetBinding {
        // The layout is inflated without attaching, so the parent only supplies layout params. The
        // root is then added by hand, and only when attachToRoot is set.
        val root = inflater.inflate(2131558567, container, false)
        if (attachToRoot) {
            container.addView(root)
        }
        // id of the view looked up last; reported when it is missing
        var id = 2131362115
        // Each lookup is nested under the success of the one before, so the binding is built only
        // when all twelve views exist. The id is updated before each lookup, so it always holds
        // the view being searched for.
        val tradeView = ViewBindings.findChildViewById<MaterialButton>(root, 2131362115)
        if (tradeView != null) {
            id = 2131362116
            val profileView = ViewBindings.findChildViewById<MaterialButton>(root, 2131362116)
            if (profileView != null) {
                id = 2131362117
                val blockchainView = ViewBindings.findChildViewById<MaterialButton>(root, 2131362117)
                if (blockchainView != null) {
                    id = 2131362403
                    // The address, hash and partner rows are the same custom detail widget. The
                    // fragment later fills in their title and value.
                    val transactionDetails = ViewBindings.findChildViewById<DynamicTransactionDetailsView>(root, 2131362403)
                    if (transactionDetails != null) {
                        id = 2131362404
                        val hashRow = ViewBindings.findChildViewById<DynamicTransactionDetailsView>(root, 2131362404)
                        if (hashRow != null) {
                            id = 2131362405
                            val tradeParticipantRow = ViewBindings.findChildViewById<DynamicTransactionDetailsView>(root, 2131362405)
                            if (tradeParticipantRow != null) {
                                id = 2131362612
                                val closeButton = ViewBindings.findChildViewById<ImageView>(root, 2131362612)
                                if (closeButton != null) {
                                    id = 2131364013
                                    val titleTextView = ViewBindings.findChildViewById<TextView>(root, 2131364013)
                                    if (titleTextView != null) {
                                        id = 2131364014
                                        val subtitleTextView = ViewBindings.findChildViewById<TextView>(root, 2131364014)
                                        if (subtitleTextView != null) {
                                            id = 2131364015
                                            val amountTextView = ViewBindings.findChildViewById<TextView>(root, 2131364015)
                                            if (amountTextView != null) {
                                                id = 2131364016
                                                val dateTextView = ViewBindings.findChildViewById<TextView>(root, 2131364016)
                                                if (dateTextView != null) {
                                                    id = 2131364017
                                                    val walletTextView = ViewBindings.findChildViewById<TextView>(root, 2131364017)
                                                    if (walletTextView != null) {
                                                        // The root is cast to ConstraintLayout. A layout
                                                        // whose root is some other view type fails here with
                                                        // a ClassCastException rather than with the
                                                        // missing-view error.
                                                        return FragmentTransactionDetailBottomSheetBinding(
                                                            root as ConstraintLayout,
                                                            tradeView,
                                                            profileView,
                                                            blockchainView,
                                                            transactionDetails,
                                                            hashRow,
                                                            tradeParticipantRow,
                                                            closeButton,
                                                            titleTextView,
                                                            subtitleTextView,
                                                            amountTextView,
                                                            dateTextView,
                                                            walletTextView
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
        // This is reached only after a lookup returned null. For example, if the close button is
        // absent, id still holds the value set just before that lookup, and getResourceName turns
        // it into the resource's readable name.
        val missingId = root.resources.getResourceName(id)
        // No partial binding is ever returned: any missing view ends inflation with this
        // exception.
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    companion object {
        /**
         * One shared instance with no fields, so reusing it for every fragment carries no data
         * between calls.
         */
        val inflater = TransactionDetailsBindingInflater()
    }
}
