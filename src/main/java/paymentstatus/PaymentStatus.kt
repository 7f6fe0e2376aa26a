package paymentstatus

/** The payment action (mark paid or release) that waits for its confirming second tap. */
typealias PaymentStatus = app.escrow.EscrowStatus
