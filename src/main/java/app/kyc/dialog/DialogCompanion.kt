package app.kyc.dialog

/** The companion of KycLevelCheckInProgressDialog as its Java callers read it. */
class DialogCompanion
