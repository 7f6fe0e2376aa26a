package com.velravik.wallet.feature.newverification

import app.kyc.IdDocumentType

/** A document type that the ID step offers, with the name it shows. */
data class DocumentTypeData(
    val type: IdDocumentType,
    val name: String,
)
