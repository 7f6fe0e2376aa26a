/*
 * Wraps the KYC level-check data for the rejected case of KycCheckResult; equality and hash use
 * only that data, and the type check keeps it apart from a verified result.
 */
package app.ui.channel

import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel

class KycRejected(
    val data: KycLevelCheckModel,
) : KycCheckResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycRejected) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Rejected(data=$data)"
    }
}
