/*
 * Shows a terms text in a bottom sheet with a header close button and a confirm button, both of
 * which dismiss it. onCreateDialog builds the content and captures the sheet behavior; onResume
 * then expands the sheet, so onCreateDialog must run first.
 */
package app.ui.offers

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.coroutineScope

import app.args.FragmentArgsDelegate as ArgumentDelegate

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featuremarketplace.R

import app.ui7.ViewUtils
import ui.base.BaseDialogFragment

class TermsBottomSheetDialogFragment : BaseDialogFragment() {

    val termsDelegate = ArgumentDelegate()

    /**
     * Backed by termsDelegate; a value must be set before the dialog is created, since
     * onCreateDialog reads it.
     */
    var terms: String by termsDelegate
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    private val lazyHolder = lazy {
        View.inflate(context, R.layout.layout_terms_dialog_fragment, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // here.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val contentView = View.inflate(context, R.layout.layout_terms_dialog_fragment, null)

        val termsLayout: FrameLayout = contentView.findViewById(R.id.terms_layout)
        val termsTextView: AppCompatTextView = termsLayout.findViewById(R.id.terms_text)
        termsTextView.text = terms

        val termsNavBar: ModalHeader = termsLayout.findViewById(R.id.terms_header_view)
        termsNavBar.onHeaderButtonClicked = { dismiss() }
        ViewUtils.collectClicks(termsLayout.findViewById<View>(R.id.btn_yes), lifecycle.coroutineScope) {
            dismiss()
        }

        dialog.setContentView(contentView)
        // The sheet container becomes the content view's parent only after setContentView, so this
        // call must follow it.
        bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View)

        return dialog
    }

    override fun onResume() {
        super.onResume()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
