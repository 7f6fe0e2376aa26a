/*
 * A VerificationIdEvent that carries the IdVerificationData to act on, with equality and hashing
 * based only on that data. Its toString prints the label "IdVerification" rather than the class
 * name.
 */
package app.verification4

import com.velravik.wallet.feature.newverification.IdVerificationData

class IdVerificationAction(@JvmField val idVerificationData: IdVerificationData) : VerificationIdEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IdVerificationAction) {
            return false
        }
        if (idVerificationData != other.idVerificationData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return idVerificationData.hashCode()
    }

    override fun toString(): String {
        return "IdVerification(idVerificationData=" + idVerificationData + ")"
    }
}
