/*
 * The result of requesting an email verification code, carrying only the email address.
 */
package app.verifyemail.result

import app.core3.DomainModel

data class RequestVerifyEmailCodeDomainModel(
    val email: String
) : DomainModel
