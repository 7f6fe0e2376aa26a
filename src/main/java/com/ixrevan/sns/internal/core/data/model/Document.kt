package com.ixrevan.sns.internal.core.data.model

/** An applicant's document as the verification screens show it. */
class Document {

    /**
     * One document: its single page, or its numbered pages, with the document's type and subtype.
     * A page list or map left out of the response stays null.
     */
    data class DocumentInfo(
        val page: DocumentPageInfo?,
        val type: String?,
        val subType: String?,
        val pageNumbers: List<Int>?,
        val pages: Map<Int, DocumentPageInfo>?,
    ) {
        /** One uploaded page: its image id, its page type, the side it shows and its review status. */
        data class DocumentPageInfo(
            val id: String?,
            val type: String?,
            val side: String?,
            val status: String?,
        )
    }
}
