package app.navigation

import android.app.AlertDialog
import android.view.View
import androidx.navigation.findNavController
import app.verification.domain.VerificationType
import com.velravik.wallet.R

/** Dialogs that the verification steps show over their screen. */
object NavigatorUtil {

    /**
     * Tells that the documents of [type] were handed in and are being checked; closing it leaves
     * the step. Does nothing without a view.
     */
    @JvmStatic
    fun showAlmostDoneDialog(view: View?, type: VerificationType) {
        view ?: return
        val message = if (type == VerificationType.DOCUMENT) R.string.verification_almost_done_document else R.string.verification_almost_done_id
        AlertDialog.Builder(view.context)
            .setTitle(R.string.verification_almost_done_title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> view.findNavController().popBackStack() }
            .show()
    }
}
