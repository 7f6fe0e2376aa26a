/*
 * Holds a captcha challenge pair with value equality on both strings, so instances with equal
 * challenge and gt compare equal and hash alike.
 */
package app.captcha

import app.core3.DomainModel

class CaptchaChallenge(
    val challenge: String,
    val gt: String,
) : DomainModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptchaChallenge) return false

        if (challenge != other.challenge) return false
        if (gt != other.gt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = challenge.hashCode()
        // The result is 31 times the challenge hash plus the gt hash.
        result = 31 * result + gt.hashCode()
        return result
    }

    override fun toString(): String {
        return "CaptchaChallengeDomainModel(challenge=$challenge, gt=$gt)"
    }
}
