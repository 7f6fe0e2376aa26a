/*
 * Part of the stand-in backend for tests (see Backend.kt): the password reset of a signed-out
 * user (the reset code sent by e-mail, its check with the account's second factor, the new password
 * set with the one-time token the check returns).
 */
package backend

import com.velravik.data.features.resetpassword.entities.*
import java.util.WeakHashMap

/** Each server's open resets: the last reset code e-mailed to a user, and the tokens that a checked code gave. */
private class Resets {
    val codes = mutableMapOf<User, String>()
    val tokens = mutableMapOf<String, User>()
}

private val resetsByServer = WeakHashMap<Backend, Resets>()
private val Backend.resets: Resets get() = synchronized(resetsByServer) { resetsByServer.getOrPut(this) { Resets() } }

/** The reset code last e-mailed to the account of [email], as the user reads it in the mail. */
fun Backend.resetCode(email: String): String? = synchronized(this) { resets.codes[users.firstOrNull { it.email.equals(email, true) }] }

/** The account a signed-out caller names by its e-mail. */
private fun Backend.accountOf(email: String?): User = users.firstOrNull { it.email.equals(email, true) }
    ?: fail(404, Codes.USER_NOT_FOUND, "User not found: $email")

internal fun Backend.authRoutes() {
    route("POST", "/mobile/v2/password/remind") {
        val email = body<VerifyResetPasswordRequestEntity>().email
        // An unknown address gets the same answer, so the form tells nobody which e-mails have accounts.
        backend.users.firstOrNull { it.email.equals(email, true) }?.let { backend.resets.codes[it] = backend.digits(6) }
        ResetPasswordResponseEntity(ResetPasswordDataEntity())
    }
    route("POST", "/mobile/v2/auth/password/verify-reset") {
        val body = body<VerifyResetPasswordCodeRequestEntity>()
        val user = backend.accountOf(body.email)
        if (body.code != backend.resets.codes[user]) fail(400, WRONG_CONFIRMATION_CODE, "Wrong confirmation code")
        // An account with a login second factor confirms the reset with its code too.
        user.twoFa["login"]?.let { method ->
            if (body.code_2fa == null) fail(403, Codes.TWO_FA_REQUIRED, "Two-factor code required", mapOf("twoFactorType" to method))
            user.checkCode(method, body.code_2fa)
        }
        backend.resets.codes.remove(user)
        val token = backend.token()
        backend.resets.tokens[token] = user
        VerifyResetPasswordCodeResponseEntity(VerifyResetPasswordCodeDataEntity(token))
    }
    route("POST", "/mobile/v2/auth/password/reset") {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = backend.resets.tokens.remove(token) ?: fail(401, Codes.INVALID_VALUE, "The reset link has expired")
        val password = body<NewPasswordRequestEntity>().password
        if (password.isEmpty()) fail(400, Codes.INVALID_VALUE, "Enter a new password")
        user.password = password
        user.log("password reset")
        SetPasswordResponseEntity(SetPasswordDataEntity())
    }
}

/** The data layer's code for a wrong e-mailed confirmation code (WrongConfirmationCodeException). */
internal const val WRONG_CONFIRMATION_CODE = 1017
