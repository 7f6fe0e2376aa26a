package app.kyc

/** The companion of IdDocumentType as its Java callers read it, IdDocumentType.Companion. */
class PaymentMethodKindCompanion
