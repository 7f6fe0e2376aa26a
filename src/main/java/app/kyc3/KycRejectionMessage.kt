package app.kyc3

/** Which level the rejection dialog's title and description speak of. */
abstract class KycRejectionMessage
