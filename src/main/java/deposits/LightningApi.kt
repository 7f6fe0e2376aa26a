package deposits

import com.velravik.data.features.lightning.entities.LightningAmountResponseEntity
import com.velravik.data.features.lightning.entities.LightningCreateInvoiceRequestEntity
import com.velravik.data.features.lightning.entities.LightningCreateInvoiceResponseEntity
import com.velravik.data.features.lightning.entities.LightningDepositItemResponseEntity
import com.velravik.data.features.lightning.entities.LightningDepositResponseEntity
import com.velravik.data.features.lightning.entities.LightningPrepareSendoutResponseEntity
import com.velravik.data.features.lightning.entities.LightningSendoutRequestEntity
import com.velravik.data.features.lightning.entities.LightningSendoutResponseEntity
import com.velravik.data.features.lightning.entities.LightningTransactionItemResponseEntity
import com.velravik.data.features.lightning.entities.LightningTransactionRequestEntity
import com.velravik.data.features.lightning.entities.LightningTransactionResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend's Lightning routes: deposits (invoices paid to the user), transactions, send-outs. */
interface LightningApi {

    /** Deposits, optionally only those with [status] or the one for [invoiceId]; a null filter is left out. */
    @GET("/mobile/v2/lightning/deposits")
    suspend fun getDeposits(
        @Query("status") status: String?,
        @Query("invoiceId") invoiceId: String?,
    ): LightningDepositResponseEntity

    @POST("/mobile/v2/lightning/transactions")
    suspend fun getTransactions(@Body request: LightningTransactionRequestEntity): LightningTransactionResponseEntity

    /** Decodes the invoice (or address) and quotes the payment before it is sent. */
    @GET("/mobile/v2/lightning/sendout/prepare")
    suspend fun prepareSendout(@Query("invoice") invoice: String): LightningPrepareSendoutResponseEntity

    @POST("/mobile/v2/lightning/sendout")
    suspend fun sendout(@Body request: LightningSendoutRequestEntity): LightningSendoutResponseEntity

    @POST("/mobile/v2/lightning/invoices")
    suspend fun createInvoice(@Body request: LightningCreateInvoiceRequestEntity): LightningCreateInvoiceResponseEntity

    /** [amount] of [currency] (BTC or USD) converted to the other one, for the sendout amount screen. */
    @GET("/mobile/v2/lightning/sendout/quote")
    suspend fun getQuote(@Query("amount") amount: String, @Query("currency") currency: String): LightningAmountResponseEntity

    /** One transaction of [type] (its wire name) in [currency] (all currencies when null). */
    @GET("/mobile/v2/lightning/transactions/{id}")
    suspend fun getTransactionDetails(
        @Path("id") id: Int,
        @Query("currency") currency: String?,
        @Query("type") type: String,
    ): LightningTransactionItemResponseEntity

    /** The user's pending deposit, the one not yet given an id or a type. */
    @GET("/mobile/v2/lightning/deposits/pending")
    suspend fun getDepositDetails(): LightningDepositItemResponseEntity
}
