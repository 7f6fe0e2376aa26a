package payments

/** Payment details, as the trade screen is handed them; the screen reads none of them yet. */
class PaymentRepository
