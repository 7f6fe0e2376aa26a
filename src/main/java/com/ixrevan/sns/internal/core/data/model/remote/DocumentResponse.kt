package com.ixrevan.sns.internal.core.data.model.remote

import kotlinx.serialization.Serializable

/**
 * A document as the server sends it: every field defaults to null, so absent keys still decode.
 * DocumentMapper turns it into Document.DocumentInfo.
 */
@Serializable
data class DocumentResponse(
    val page: DocumentPage? = null,
    val type: String? = null,
    val subType: String? = null,
    val pageNumbers: List<Int>? = null,
    val pages: Map<Int, DocumentPage>? = null,
) {
    /** One page of the document. */
    @Serializable
    data class DocumentPage(
        val id: String? = null,
        val type: String? = null,
        val side: String? = null,
        val status: String? = null,
    )
}
