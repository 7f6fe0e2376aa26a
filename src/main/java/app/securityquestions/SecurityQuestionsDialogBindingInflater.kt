/*
 * Exposes the generated inflate function of the security-questions dialog binding for the base
 * fragment.
 */
package app.securityquestions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velravik.wallet.databinding.SecurityQuestionsDialogBinding

val SecurityQuestionsDialogBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SecurityQuestionsDialogBinding =
    SecurityQuestionsDialogBinding::inflate
