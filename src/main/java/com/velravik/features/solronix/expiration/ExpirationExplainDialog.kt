package com.velravik.features.solronix.expiration

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velravik.wallet.R

/** The expired trade's "Learn more": why the trade expired, in the expiration screen's texts, and a button that closes it. */
class ExpirationExplainDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.banner_model_2)
            .setMessage(R.string.banner_model)
            .setPositiveButton(R.string.current_background_highlight, null)
            .create()
}
