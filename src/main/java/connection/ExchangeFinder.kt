package connection

import app.json.RouteSelection
import java.io.IOException
import java.net.Socket
import java.util.NoSuchElementException
import okhttp3.Address
import okhttp3.Route
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

/**
 * Finds a connection for one call: the call's own connection first, then the pool, then a new one.
 * Route state and failure counts persist across attempts.
 */
class ExchangeFinder(
    private val connectionPool: RealConnectionPool,
    val address: Address,
    private val call: RealCall,
) {
    private var routeSelection: RouteSelection? = null
    private var routeSelector: RouteSelector? = null
    /**
     * These counters are only reset per connection attempt and bumped in trackFailure.
     */
    private var refusedStreamCount = 0
    private var connectionShutdownCount = 0
    private var otherFailureCount = 0
    private var nextRouteToTry: Route? = null

    /**
     * Finds a connection and returns it if it is healthy. If it is unhealthy the process is repeated
     * until a healthy connection is found.
     */
    fun findHealthyConnection(
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        pingIntervalMillis: Int,
        connectionRetryEnabled: Boolean,
        doExtensiveHealthChecks: Boolean,
    ): RealConnection {
        // Repeats until a healthy connection is found or all routes are exhausted. Each rejected
        // candidate gets noNewExchanges so the pool will not hand it out again.
        while (true) {
            val candidate =
                findConnection(
                    connectTimeout = connectTimeout,
                    readTimeout = readTimeout,
                    writeTimeout = writeTimeout,
                    pingIntervalMillis = pingIntervalMillis,
                    connectionRetryEnabled = connectionRetryEnabled,
                )

            // Confirm that the connection is good.
            if (candidate.isHealthy(doExtensiveHealthChecks)) {
                return candidate
            }

            // If it isn't, take it out of the pool.
            candidate.noNewExchanges()

            // Make sure we have some routes left to try.
            if (nextRouteToTry != null) continue

            // A null selection or selector counts as routes remaining, so the first unhealthy
            // candidate always triggers another attempt.
            val routesLeft = routeSelection?.hasNext() ?: true
            if (routesLeft) continue

            val routesSelectorLeft = routeSelector?.hasNext() ?: true
            if (!routesSelectorLeft) {
                throw IOException("exhausted all routes")
            }
        }
    }

    /**
     * Returns a connection to host a new stream. This prefers the existing connection if it exists,
     * then the pool, finally building a new connection.
     */
    private fun findConnection(
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        pingIntervalMillis: Int,
        connectionRetryEnabled: Boolean,
    ): RealConnection {
        // Checked before any work so a canceled call never opens a connection.
        if (call.isCanceled()) throw IOException("Canceled")

        // Attempt to reuse the connection from the call.
        val callConnection = call.connection // This may be mutated by releaseConnectionNoEvents()!
        // Kept only while it still accepts exchanges and targets the same host and port; otherwise
        // it is released under its lock and its socket closed outside the lock.
        if (callConnection != null) {
            var toClose: Socket? = null
            synchronized(callConnection) {
                // Only keep the connection for the same port and host.
                if (callConnection.noNewExchanges ||
                    !(callConnection.route.address.url.port == address.url.port &&
                        callConnection.route.address.url.host == address.url.host)
                ) {
                    toClose = call.releaseConnectionNoEvents()
                }
            }

            // If the call's connection wasn't released, reuse it.
            if (call.connection != null) {
                // If the connection was not released there is nothing to close.
                check(toClose == null)
                return callConnection
            }

            // The call's connection was released.
            toClose?.closeQuietly()
        }

        // We need a new connection. Give it fresh stats.
        refusedStreamCount = 0
        // Counts start at zero for each new connection attempt.
        connectionShutdownCount = 0
        otherFailureCount = 0

        // Attempt to get a connection from the pool.
        if (connectionPool.tryAcquire(address, call, null, false)) {
            // A successful tryAcquire sets call.connection, which the !! relies on.
            val result = call.connection!!
            return result
        }

        // Nothing in the pool. Figure out what route we'll try next.
        var route: Route?
        val routes: List<Route>?
        if (nextRouteToTry != null) {
            // Use a route from a preceding coalesced connection.
            route = nextRouteToTry
            // With no route list, the later coalescing lookup matches on address alone; the route
            // is consumed so it is tried once.
            routes = null
            nextRouteToTry = null
        } else {
            val existingRouteSelection = routeSelection
            if (existingRouteSelection != null && existingRouteSelection.hasNext()) {
                // Use a route from an existing route selection.
                routes = null
                if (!existingRouteSelection.hasNext()) throw NoSuchElementException()
                // Advancing nextRouteIndex makes the next attempt take the following route in this
                // selection.
                route = existingRouteSelection.routes[existingRouteSelection.nextRouteIndex++]
            } else {
                // Compute a new route selection.
                var localRouteSelector = routeSelector
                if (localRouteSelector == null) {
                    // The selector is created once per finder and reused for later selections.
                    localRouteSelector = RouteSelector(address, call.client.routeDatabase, call)
                    this.routeSelector = localRouteSelector
                }
                val localRouteSelection = localRouteSelector.next()
                routeSelection = localRouteSelection
                routes = localRouteSelection.routes
                // Route resolution can take time, so cancellation is checked again.
                if (call.isCanceled()) throw IOException("Canceled")

                // Now that we have a set of routes, make another attempt at getting a connection from
                // the pool.
                if (connectionPool.tryAcquire(address, call, routes, false)) {
                    val result = call.connection!!
                    return result
                }
                if (!localRouteSelection.hasNext()) throw NoSuchElementException()
                route = localRouteSelection.routes[localRouteSelection.nextRouteIndex++]
            }
        }

        // Connect.
        val newConnection = RealConnection(route!!)
        // The connection is visible on the call only while connecting and is cleared even if
        // connect throws.
        call.pendingConnection = newConnection
        try {
            newConnection.connect(
                connectionRetryEnabled,
                connectTimeout,
                readTimeout,
                writeTimeout,
                pingIntervalMillis,
            )
        } finally {
            call.pendingConnection = null
        }

        // If we raced another call connecting to this host, coalesce the connections. This makes for 3
        // different lookups in the connection pool!
        call.client.routeDatabase.connected(route)
        // Third lookup, multiplexed only: if another call finished an equivalent connection
        // meanwhile, ours is closed and its route saved in nextRouteToTry for a later attempt.
        if (connectionPool.tryAcquire(address, call, routes, true)) {
            val result = call.connection!!
            nextRouteToTry = route
            newConnection.socket().closeQuietly()
            return result
        }
        // Pool insertion, cleanup scheduling and attaching to the call happen under the
        // connection's lock as one step.
        synchronized(newConnection) {
            connectionPool.connections.add(newConnection)
            connectionPool.cleanupQueue.schedule(connectionPool.cleanupTask)
            call.acquireConnectionNoEvents(newConnection)
        }
        return newConnection
    }

    /**
     * Clears nextRouteToTry so a failed route is not retried directly, then counts the failure as
     * refused stream, shutdown or other.
     */
    fun trackFailure(e: IOException) {
        nextRouteToTry = null
        if (e is StreamResetException && e.errorCode == ErrorCode.REFUSED_STREAM) {
            refusedStreamCount++
        } else if (e is ConnectionShutdownException) {
            connectionShutdownCount++
        } else {
            otherFailureCount++
        }
    }
}
