/*
 * Gathers payment method options under one section; toString prints each option in its own short
 * form.
 */
package app.paymentmethod.model

data class PaymentMethodSection(
    val id: Long,
    val name: String,
    val slug: String,
    @JvmField
    val methods: List<PaymentMethodOption>
) : ErrorEvent {
    // Printed under the short name "Group"
    override fun toString() = "Group(id=$id, name=$name, slug=$slug, methods=$methods)"
}
