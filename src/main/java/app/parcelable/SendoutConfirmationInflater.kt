/*
 * Inflates the confirmation screen layout and checks that every expected child view is present. It
 * returns a binding that holds the root and twelve children: the confirm button, the toolbar and
 * the text views the fragment fills. The root is inflated detached and added to the parent only on
 * request. Each child is found by id, most with a cast. The first missing child stops inflation
 * with a NullPointerException that names its resource, so a layout that drops a view fails here
 * rather than later in the fragment.
 */
package app.parcelable

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.ComposeSections2 as ViewLookup
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.featurewallet.databinding.FragmentSendoutConfirmationBinding

/**
 * The binding's inflate method as a three-argument factory, so a screen base class can take it.
 */
object SendoutConfirmationInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSendoutConfirmationBinding> {
    /**
     * The parent may be null only when attachToParent is false, because attaching dereferences it
     * with !!.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSendoutConfirmationBinding {
        // Passing false makes inflate return the inflated view rather than the parent. The lookups
        // and the RelativeLayout cast depend on that.
        val root = layoutInflater.inflate(2131558558, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // A view of the wrong type fails with ClassCastException, not with the missing-view
        // message.
        val confirmButton = ViewLookup.findChildViewById(root, 2131362103) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362103)}")
        // This only checks that the view exists. The result is dropped and is not part of the
        // binding.
        ViewLookup.findChildViewById(root, 2131362255) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362255)}")
        // The layout's root must be a RelativeLayout. This cast runs after the first two lookups,
        // so a missing button is reported before a wrong root type.
        val layout = root as RelativeLayout
        ViewLookup.findChildViewById(root, 2131363523) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363523)}")
        val toolbar = ViewLookup.findChildViewById(root, 2131363575) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363575)}")
        val amountSendFiat = ViewLookup.findChildViewById(root, 2131363931) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363931)}")
        // The lookup order does not matter to the binding. The constructor below takes
        // amountSendFiat before amountSelriRo, and its argument order decides which field each
        // view fills.
        val amountSelriRo = ViewLookup.findChildViewById(root, 2131363932) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363932)}")
        val velravikFeeFiat = ViewLookup.findChildViewById(root, 2131363933) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363933)}")
        val velravikFeeCrypto = ViewLookup.findChildViewById(root, 2131363934) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363934)}")
        val cryptoName = ViewLookup.findChildViewById(root, 2131363935) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363935)}")
        val networkFeeFiat = ViewLookup.findChildViewById(root, 2131363936) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363936)}")
        val networkFeeCrypto = ViewLookup.findChildViewById(root, 2131363937) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363937)}")
        val totalToRecipientTitleCrypto = ViewLookup.findChildViewById(root, 2131363938) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363938)}")
        // These five text views are only checked for presence and are not kept in the binding.
        ViewLookup.findChildViewById(root, 2131363939) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363939)}")
        ViewLookup.findChildViewById(root, 2131363940) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363940)}")
        ViewLookup.findChildViewById(root, 2131363941) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363941)}")
        ViewLookup.findChildViewById(root, 2131363942) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363942)}")
        ViewLookup.findChildViewById(root, 2131363943) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363943)}")
        val totalFiat = ViewLookup.findChildViewById(root, 2131363944) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363944)}")
        val totalCrypto = ViewLookup.findChildViewById(root, 2131363945) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363945)}")
        ViewLookup.findChildViewById(root, 2131363946) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363946)}")
        // These four lookups have no cast, so any view type passes. Only a missing view fails.
        ViewLookup.findChildViewById(root, 2131364117)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364117)}")
        ViewLookup.findChildViewById(root, 2131364118)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364118)}")
        ViewLookup.findChildViewById(root, 2131364119)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364119)}")
        ViewLookup.findChildViewById(root, 2131364120)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131364120)}")
        // The argument order must match the binding constructor. Apart from the button and toolbar
        // every child is a TextView, so swapped text views would still compile but show values in
        // the wrong fields.
        return FragmentSendoutConfirmationBinding(
            layout,
            confirmButton,
            toolbar,
            amountSendFiat,
            amountSelriRo,
            velravikFeeFiat,
            velravikFeeCrypto,
            cryptoName,
            networkFeeFiat,
            networkFeeCrypto,
            totalToRecipientTitleCrypto,
            totalFiat,
            totalCrypto
        )
    }
}
