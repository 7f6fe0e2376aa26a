/*
 * Exposes the generated inflate function of the security-questions setup binding as a function
 * value for the base fragment.
 */
package app.securityquestions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velravik.wallet.databinding.FragmentSecurityQuestionsSetupBinding

val SecurityQuestionsSetupBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSecurityQuestionsSetupBinding =
    FragmentSecurityQuestionsSetupBinding::inflate
