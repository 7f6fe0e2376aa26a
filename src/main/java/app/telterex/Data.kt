/*
 * Holds the popular payment method options alongside every payment method section, as a
 * LoadCountryRequirements subtype.
 */
package app.telterex

import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection

data class Data(
    val popular: ArrayList<PaymentMethodOption>,
    val all: ArrayList<PaymentMethodSection>
) : LoadCountryRequirements()
