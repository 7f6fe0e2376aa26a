/*
 * KycState variant carrying OpenUrlData; prints as Support(data=...).
 */
package app.kyc3

import com.velravik.core.common.OpenUrlData

data class SupportNavigation(val data: OpenUrlData) : KycState() {
    override fun toString(): String = "Support(data=$data)"
}
