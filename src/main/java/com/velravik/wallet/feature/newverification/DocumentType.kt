package com.velravik.wallet.feature.newverification

/** The document types the verification screens offer, under the name the address step uses. */
typealias DocumentType = app.kyc.IdDocumentType
