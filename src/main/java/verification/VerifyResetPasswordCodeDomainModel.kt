/*
 * Carries a single access token as a DomainModel for reset-password code verification.
 */
package verification

import app.core3.DomainModel

data class VerifyResetPasswordCodeDomainModel(val accessToken: String) : DomainModel
