/*
 * Wraps the KYC level-check data for the verified case of KycCheckResult; equality and hash use
 * only that data, and the type check keeps it apart from a rejected result.
 */
package app.ui.channel

import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel

class KycVerified(
    val data: KycLevelCheckModel,
) : KycCheckResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycVerified) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Verified(data=$data)"
    }
}
