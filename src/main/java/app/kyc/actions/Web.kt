/*
 * Effect that opens a URL; the asset screen sends it for its support page.
 */
package app.kyc.actions

import com.velravik.core.common.OpenUrlData

data class Web(
    val data: OpenUrlData
) : KycVerification
