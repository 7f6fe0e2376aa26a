/*
 * Holds a lazily built Retrofit BatchApi client and a helper that reuses a LinesConstrainer when
 * its text inputs match. getApi builds the client on first use and stores it in the top-level api
 * field. cachedTextStyle checks the caller's instance first, then LinesConstrainer.last, and only
 * then creates a new one.
 */
package util

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.network.AuthHeaderInterceptor
import app.network.BatchApi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import text.LinesConstrainer

@JvmField
var api: BatchApi? = null

fun cachedTextStyle(
    cache: LinesConstrainer?,
    layout: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): LinesConstrainer {
    // Reused only if all four inputs match. Density is compared by its density value alone,
    // ignoring fontScale, and the resolver by identity.
    if (cache != null && layout == cache.layoutDirection && style == cache.style && density.density == cache.density.density && fontFamilyResolver === cache.fontFamilyResolver) {
        return cache
    }
    // Falls back to the most recently created instance, which every caller shares.
    @Suppress("NAME_SHADOWING") val cache = LinesConstrainer.last
    if (cache != null && layout == cache.layoutDirection && style == cache.style && density.density == cache.density.density && fontFamilyResolver === cache.fontFamilyResolver) {
        return cache
    }
    // Defaults are resolved against the layout direction. The new instance gets its own Density
    // copy and becomes the shared last instance.
    return resolveDefaults(style, layout).let {
        LinesConstrainer(
            layout,
            it,
            Density(density.density, density.fontScale),
            fontFamilyResolver,
        )
    }.also { LinesConstrainer.last = it }
}

fun getApi(): BatchApi {
    // Only the first call builds the client; later calls return the stored instance.
    if (api == null) {
        val anInstance = OkHttpClient.Builder()

        // Every request passes through AuthHeaderInterceptor as an application interceptor.
        anInstance.interceptors().add(AuthHeaderInterceptor())

        // Only the connect timeout is set to 10 seconds; read and write timeouts keep OkHttp's
        // defaults.
        anInstance.connectTimeout(10, TimeUnit.SECONDS)

        val client = anInstance.build()

        // Request and response bodies are converted with the Gson instance from sharedGson().
        val hourlyDataPoint = Retrofit.Builder()
            .baseUrl("https://api.castle.io/v1/")
            .addConverterFactory(GsonConverterFactory.create(sharedGson()))
            .client(client)
            .build()

        api = hourlyDataPoint.create(BatchApi::class.java)
    }
    // Non-null here, because the branch above assigns it whenever it was null.
    return api!!
}
