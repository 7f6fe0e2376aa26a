package orders

/** The fourteen states of an order, in the order the server numbers them. */
enum class OrderStatus {
    CREATED, PENDING, PAID, CONFIRMING, CONFIRMED, PROCESSING, SENDING, SENT, RELEASING, RELEASED,
    DISPUTED, REFUNDING, CANCELLED, COMPLETED,
}

data class Order(val id: String, val status: OrderStatus)

/** An order whose status changed. */
data class OrderUpdate(val order: Order)
