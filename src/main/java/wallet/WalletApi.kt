/*
 * Declares the Retrofit endpoints for wallets: listing wallets, two kinds of transaction history
 * and creating a wallet address. Each is a suspend function, so callers invoke it from a coroutine
 * and Retrofit performs the HTTP call.
 */
package wallet

import com.velravik.data.features.wallet.model.request.WalletAddressRequest
import com.velravik.data.features.wallet.model.response.PaginatedTransactionResponseEntity
import com.velravik.data.features.wallet.model.response.TransactionResponseEntity
import com.velravik.data.features.wallet.model.response.WalletAddressResponseEntity
import com.velravik.data.features.wallet.model.response.WalletResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface WalletApi {
    @GET("/mobile/v2.3/wallet/wallets")
    suspend fun getWallets(): WalletResponseEntity

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so every filter
     * here is optional.
     */
    @GET("/mobile/v2/wallet/transactions")
    suspend fun getTransactions(
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("cryptoCurrencyCode") cryptoCurrencyCode: String?,
    ): TransactionResponseEntity

    /**
     * Paged by three separate offset values instead of one, and may return null.
     */
    @GET("/mobile/v2/wallet/paginated-transactions")
    suspend fun getPaginatedTransactions(
        @Query("type") type: String?,
        @Query("cryptoCurrencyCode") cryptoCurrencyCode: String?,
        @Query("limit") limit: Int?,
        @Query("ut_offset") utOffset: Long?,
        @Query("uc_offset") ucOffset: Long?,
        @Query("pt_offset") ptOffset: Long?,
        @Query("is_desc") isDesc: Boolean?
    ): PaginatedTransactionResponseEntity?

    @POST("/mobile/v2/wallet/create")
    suspend fun createWalletAddress(
        @Body walletAddressRequest: WalletAddressRequest
    ): WalletAddressResponseEntity

}
