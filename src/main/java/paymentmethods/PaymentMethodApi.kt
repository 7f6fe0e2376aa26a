/*
 * Retrofit interface for two payment-method GET endpoints, each filtered by offerType and
 * returning a PaymentMethodGroupResponseEntity; for the popular list, Retrofit leaves
 * fiatCurrencyId out of the URL when it is null.
 */
package paymentmethods

import com.velravik.data.features.marketplace.entites.PaymentMethodGroupResponseEntity
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface PaymentMethodApi {
    @f_2("/mobile/v2/payment-methods/all")
    suspend fun getAllPaymentMethods(@t_2("offerType") offerType: Int): PaymentMethodGroupResponseEntity

    @f_2("/mobile/v2/payment-methods/popular")
    suspend fun getPopularPaymentMethods(@t_2("limit") limit: Int, @t_2("offerType") offerType: Int, @t_2("fiatCurrencyId") fiatCurrencyId: Long?): PaymentMethodGroupResponseEntity
}
