/*
 * Obtains a connection for a call and forwards the request over it. After checking under the
 * call's lock that it still accepts exchanges and has no body open, the call's exchange finder
 * supplies a healthy connection whose codec becomes an Exchange stored on the call. The request
 * then proceeds through a copy of the chain that carries that exchange. Connection failures are
 * recorded on the finder and surface as RouteException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package connection

import connection.exchange.RealInterceptorChain
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.connection.RouteException

/**
 * Opens a connection to the target server and proceeds to the next interceptor.
 */
object ConnectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val call = chain.call
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }
        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        val codec =
            try {
                // Extensive health checks run for every request method except GET.
                exchangeFinder.findHealthyConnection(
                    connectTimeout = chain.connectTimeoutMillis,
                    readTimeout = chain.readTimeoutMillis,
                    writeTimeout = chain.writeTimeoutMillis,
                    pingIntervalMillis = client.pingIntervalMillis,
                    connectionRetryEnabled = client.retryOnConnectionFailure,
                    doExtensiveHealthChecks = chain.request.method != "GET",
                ).newCodec(client, chain)
            } catch (e: RouteException) {
                exchangeFinder.trackFailure(e.lastConnectException)
                throw e
            } catch (e: IOException) {
                exchangeFinder.trackFailure(e)
                // Other I/O failures are recorded as they are, then rethrown wrapped in a
                // RouteException.
                throw RouteException(e)
            }
        val exchange = Exchange(call, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        // Cancellation is checked only after the exchange is installed, so a canceled call still
        // has it recorded.
        if (call.isCanceled()) throw IOException("Canceled")
        val connectedChain = chain.copy(exchange = exchange)
        return connectedChain.proceed(chain.request)
    }
}
