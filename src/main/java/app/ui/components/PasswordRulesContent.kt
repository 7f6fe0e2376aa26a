@file:JvmName("PasswordRulesContent")

package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.createaccount.CreatePasswordState
import app.ui.components2.PasswordRuleList

/**
 * The password rules of the password screen, each marked met or not from the state's validation:
 * the body of ContentRenderer's password kind, for Kotlin callers.
 */
@Composable
fun ContentRenderer(password: CreatePasswordState) {
    PasswordRuleList(password.passwordValidation, Modifier.fillMaxWidth().padding(top = 20.dp))
}
