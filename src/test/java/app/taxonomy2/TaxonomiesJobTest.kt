package app.taxonomy2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.offer.flow.StateHolder
import app.taxonomy.TaxonomiesApi
import backend.Backend
import com.velravik.domain.features.taxonomies.CountryDomainModel
import com.velravik.localstorage.room.WalletDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import storage.AppDatabase

/**
 * At the start the app loads the taxonomies (countries, currencies, trade statuses) from the
 * backend and keeps them in its database; the country pickers read them back from there. Built
 * the way the app's graph (core.AppComponent) builds the repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaxonomiesJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    @Test
    fun startStoresTheBackendsCountries() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        backend.pointApp(context)
        val retrofit = Retrofit.Builder().baseUrl(AppDatabase(context).baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(backend.moshi)).build()
        val database = Room.databaseBuilder(context, WalletDatabase::class.java, "wallet.db").build()
        val repository = TaxonomyRepository(retrofit.create(TaxonomiesApi::class.java), database.getTransactionDao(),
            database.getWalletDao(), database.getCryptoBalanceDao(), StateHolder())

        repository.observeTaxonomies().toList()

        @Suppress("UNCHECKED_CAST")
        val stored = repository.getCountries().first().list as List<CountryDomainModel>
        assertEquals(backend.countries.map { it.iso }, stored.map { it.iso })
    }
}
