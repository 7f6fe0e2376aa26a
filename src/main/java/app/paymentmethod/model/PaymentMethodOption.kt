package app.paymentmethod.model

/**
 * The groupId is printed alongside id, unlike the section's toString.
 */
data class PaymentMethodOption(
    val id: Long,
    val groupId: Long,
    val name: String,
    val slug: String
) : ErrorEvent {
    // Printed under the short name "Method"
    override fun toString() = "Method(id=$id, groupId=$groupId, name=$name, slug=$slug)"
}
