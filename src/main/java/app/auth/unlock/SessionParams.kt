/*
 * Holds the access and refresh token pair for a session.
 */
package app.auth.unlock

data class SessionParams(
    val accessToken: String,
    val refreshToken: String
)
