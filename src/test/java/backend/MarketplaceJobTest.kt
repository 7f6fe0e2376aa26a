package backend

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthService
import app.trades.api.TradesApi
import com.velravik.data.features.onboarding.model.request.LoginRequestEntity
import com.velravik.data.features.onboarding.model.request.RegistrationRequestEntity
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import com.velravik.data.network.BodyErrorResponse
import data.api.OfferApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import storage.AppDatabase
import java.math.BigDecimal

/**
 * A buyer signs up, signs in, finds a seller's offer and starts a trade on it, through the app's
 * Retrofit services against the stand-in backend that the app's base-URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketplaceJobTest {
    private val backend = Backend().apply { start() }
    private var token: String? = null

    private val retrofit: Retrofit by lazy {
        val context = ApplicationProvider.getApplicationContext<Context>()
        backend.pointApp(context)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder().baseUrl(AppDatabase(context).baseUrl()).client(client)
            .addConverterFactory(MoshiConverterFactory.create(backend.moshi)).build()
    }

    @After
    fun stop() = backend.stop()

    private fun errorCode(e: HttpException): Int? =
        backend.moshi.adapter(BodyErrorResponse::class.java).fromJson(e.response()!!.errorBody()!!.string())!!.errorCode

    @Test
    fun buyerStartsATradeOnASellersOffer() = runBlocking {
        val auth = retrofit.create(AuthService::class.java)
        auth.register(RegistrationRequestEntity("seller@example.com", "pw-seller", null, null, null, null))
        backend.deposit("seller", "BTC", "0.5")
        val offer = backend.postOffer("seller", "sell", "BTC", "USD", "bank-transfer", "100", "5000", margin = "2")
        auth.register(RegistrationRequestEntity("buyer@example.com", "pw-buyer", null, null, null, null))

        try {
            auth.login(LoginRequestEntity("buyer", "wrong", null, null, null, null), null)
            fail("a wrong password signs in")
        } catch (e: HttpException) {
            assertEquals(Codes.INVALID_CREDENTIALS, errorCode(e))
        }
        token = auth.login(LoginRequestEntity("buyer@example.com", "pw-buyer", null, null, null, null), null).credentials.accessToken

        val offers = retrofit.create(OfferApi::class.java)
        val found = offers.searchOffers("buy", null, "1200", "USD", 1, emptyMap(), null, null, false, false, emptyList(),
            false, null, null, 10, 0, null).data.offers.items
        assertEquals(listOf(offer), found.map { it.idHashed })
        val details = offers.getOfferDetails(offer, null).data
        assertEquals("61200", details.pricePerCrypto)

        val trades = retrofit.create(TradesApi::class.java)
        val started = trades.startTrade(StartTradeRequestEntity(offer, details.originalData, "1224", "0.02", null, null, null), null)
        assertEquals(listOf(started.data!!.tradeId), trades.getActiveTrades(10).data!!.trades!!.items!!.map { it.tradeHash })
        // The seller's 0.02 BTC went into escrow for the trade.
        assertEquals(BigDecimal("0.48"), backend.user("seller").balance("BTC").stripTrailingZeros())
    }
}
