package app.kyc3

/** The companion of KycRejectionDialog as its Java callers read it, KycRejectionDialog.Companion. */
class KycRejectionCompanion
