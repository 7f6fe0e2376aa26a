/*
 * Keeps the signed-in session's access and refresh tokens in storage prefs, encrypted with AES
 * under a key derived from the user's passcode, and publishes the lock status through
 * sessionState. Building the store starts a background status refresh job at once. awaitReady lets
 * callers wait for that refresh before they read the state. encryptSession and decryptSession use
 * the same key derivation and the same pair of prefs keys, so data written by one can be read back
 * by the other. clear and clearIfExpired reset the in-memory state, and clear also wipes the
 * stored data and the failed-attempt counter.
 */
package app.passcode

import app.biometric.BiometricSource
import app.auth.unlock.AuthorizedUnlocked
import app.auth.unlock.LoginBiometryParams
import app.auth.unlock.NoSession
import app.auth.unlock.SessionParams
import app.auth.unlock.UnlockState
import app.auth.unlock.ValidResult
import app.ui.defaults.BiometricCipher
import app.ui.defaults.Decrypt
import com.velravik.data.features.auth.manager.SessionParamsEntity
import com.velravik.security.exceptions.SecurityException
import coroutines.CoroutineLauncher
import crypto.EncryptedSession
import session.storage.SessionStorage
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.first

class SessionStore(
    val cipherFactory: BiometricCipher,
    val storage: SessionStorage
) : BiometricSource {

    /**
     * Moshi adapter shared by encryptSession and decryptSession, so the stored JSON is written and
     * read with the same shape.
     */
    private val sessionAdapter: com.squareup.moshi.JsonAdapter<SessionParamsEntity> =
        com.squareup.moshi.Moshi
            .Builder()
            .build()
            .adapter(SessionParamsEntity::class.java)

    /**
     * Holds an elapsedRealtime-based timestamp that clearIfExpired compares against; clear and
     * clearIfExpired both reset it to 0.
     */
    override var lastActivityTime = 0L
    var cachedSession: String? = null
    /**
     * Starts as NoSession; isAuthenticated treats only an AuthorizedUnlocked value as signed in.
     */
    override val sessionState = kotlinx.coroutines.flow.MutableStateFlow<UnlockState>(NoSession)
    /**
     * Completed in a finally block, so awaitReady resumes even when the refresh job throws.
     */
    private val refreshDone = kotlinx.coroutines.CompletableDeferred<Unit>()

    init {
        // Runs StatusRefreshJob on the IO dispatcher as soon as the store is constructed, so the
        // job can run alongside the caller's first use of the store.
        CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope, kotlinx.coroutines.Dispatchers.IO, null, { try { StatusRefreshJob(this@SessionStore).run() } finally { refreshDone.complete(Unit) } }, 2)
    }

    /**
     * Расшифровывает сессию с помощью переданного кода
     */
    suspend fun decryptSession(passcode: String): AuthorizedUnlocked? {
        val prefs = storage.prefs
        // Both the ciphertext and the IV must be stored; if either is missing the method returns
        // null instead of throwing.
        val sessionData = prefs.getString(SessionStorage.sessionDataKey, null)?.let { tokens ->
            prefs.getString(SessionStorage.sessionIvKey, null)?.let { iv -> EncryptedSession(tokens, iv) }
        } ?: return null

        val sessionJson = try {
            val encryptedBytes = Base64.decode(sessionData.tokens, Base64.NO_WRAP)
            val ivBytes: ByteArray? = Base64.decode(sessionData.iv, Base64.NO_WRAP)
            // Ключ AES — SHA-256 от Base64-представления кода
            val passcodeBytes = Base64.encode(passcode.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val digest = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                // Used only when SHA-256 is unavailable.
                MessageDigest.getInstance("SHA")
            }
            digest.update(passcodeBytes)
            val keyBytes = digest.digest()
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), ivBytes?.let { IvParameterSpec(it) })
            String(cipher.doFinal(encryptedBytes), Charsets.UTF_8)
        } catch (e: Exception) {
            Log.d("Security", "decryptByPasscode", e)
            throw SecurityException.InvalidPasscodeException()
        }

        // fromJson runs outside the try, so JSON errors are not turned into
        // InvalidPasscodeException; a JSON null gives a null result.
        return sessionAdapter.fromJson(sessionJson)
            ?.let { sessionParams ->
                AuthorizedUnlocked(
                    accessToken = sessionParams.accessToken,
                    refreshToken = sessionParams.refreshToken
                )
            }
    }

    /**
     * Шифрует сессию с помощью переданного кода
     */
    suspend fun encryptSession(passcode: String, session: SessionParams) {
        val sessionParamsEntity = SessionParamsEntity(session.accessToken, session.refreshToken)
        val buffer = okio.Buffer()
        val writer = com.squareup.moshi.JsonWriter.of(buffer)
        // Writing to an in-memory okio Buffer is not expected to raise IOException, so one is
        // rethrown as an AssertionError.
        try {
            sessionAdapter.toJson(writer, sessionParamsEntity)
        } catch (e: IOException) {
            throw AssertionError(e)
        }
        val sessionParamsJson = buffer.readUtf8()

        val (encryptedTokens, encryptedIv) = try {
            // Ключ AES — SHA-256 от Base64-представления кода
            val passcodeBytes = Base64.encode(passcode.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            val digest = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                MessageDigest.getInstance("SHA")
            }
            digest.update(passcodeBytes)
            val keyBytes = digest.digest()
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // IV генерируется шифром
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), null as AlgorithmParameterSpec?)
            val tokens = Base64.encodeToString(
                cipher.doFinal(sessionParamsJson.toByteArray(Charsets.UTF_8)),
                Base64.NO_WRAP
            )
            val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            Pair(tokens, iv)
        } catch (e: Exception) {
            Log.d("Security", "encryptByPasscode", e)
            // Wraps the failure, keeping the original message and cause.
            throw SecurityException.GeneralSecurityException(e.message, e.cause)
        }

        val prefs = storage.prefs
        // Both values are needed later; decryptSession and hasStoredCredentials treat a missing
        // one as no session.
        prefs.putString(SessionStorage.sessionDataKey, encryptedTokens)
        prefs.putString(SessionStorage.sessionIvKey, encryptedIv)
    }

    /**
     * Возвращает оставшиеся попытки
     */
    suspend fun getRemainingAttempts(): Int {
        // 5 — максимальное число попыток
        return 5 - storage.prefs.preferences.getInt(SessionStorage.attemptsKey, 0)
    }

    /**
     * Создает cipher для биометрии
     */
    suspend fun createCipher(): LoginBiometryParams? = runCatching {
        // Biometric unlock needs the passcode-encrypted session as well as the stored credentials'
        // IV; any exception in these steps makes runCatching return null.
        if (!hasStoredCredentials()) return@runCatching null
        val credentials = storage.getCredentials() ?: return@runCatching null
        LoginBiometryParams(cipherFactory.createCipher(Decrypt(credentials.iv)))
    }.getOrNull()

    /**
     * Проверяет, аутентифицирован ли пользователь
     */
    override suspend fun isAuthenticated(): Boolean {
        return sessionState.value is AuthorizedUnlocked
    }

    /**
     * Проверяет наличие сохраненной сессии
     */
    suspend fun hasStoredSession(): Boolean {
        // If the biometric key was invalidated, its credentials are dropped first, so this returns
        // false from then on.
        if (cipherFactory.isKeyInvalidated()) {
            storage.clearCredentials()
        }
        return storage.getCredentials() != null
    }

    /**
     * Проверяет наличие сохраненных учетных данных
     */
    suspend fun hasStoredCredentials(): Boolean {
        val prefs = storage.prefs
        // Only checks that both prefs entries are present; nothing is decrypted.
        val sessionData = prefs.getString(SessionStorage.sessionDataKey, null)?.let { tokens ->
            prefs.getString(SessionStorage.sessionIvKey, null)?.let { iv -> EncryptedSession(tokens, iv) }
        }
        return sessionData != null
    }

    /** Suspends until the initial status refresh finishes, then returns the session state that later readers see. */
    suspend fun awaitReady(): UnlockState {
        // Waits until the refresh job started in init has finished, whether it succeeded or
        // failed.
        refreshDone.await()
        return sessionState.first()
    }

    /** Stores the signed-in session encrypted under [alias] (the new PIN); false when there is none. */
    suspend fun storeAlias(alias: String): Boolean = StoreAliasJob(this, alias).run()

    /** Unlocks the stored session with a PIN or biometric [request]; a failure counts as an attempt. */
    suspend fun decryptStoredToken(request: app.auth.unlock.SessionState): Boolean = DecryptStoredTokenJob(request, this).run()

    /**
     * Очищает данные сессии
     */
    override suspend fun clear() {
        // The state is emitted first, so collectors see NoSession before the stored data is
        // removed.
        sessionState.emit(NoSession)
        cachedSession = null
        lastActivityTime = 0L

        val prefs = storage.prefs
        prefs.remove(SessionStorage.sessionDataKey)
        prefs.remove(SessionStorage.sessionIvKey)
        prefs.remove(SessionStorage.passcodeKey)
        prefs.remove(SessionStorage.passcodeIvKey)
        // Resetting the counter brings getRemainingAttempts back to 5.
        storage.prefs.preferences.edit().putInt(SessionStorage.attemptsKey, 0).apply()
    }

    /**
     * Очищает сессию, если она просрочена
     */
    override suspend fun clearIfExpired() {
        val currentTime = SystemClock.elapsedRealtime()
        val sessionStartTime = lastActivityTime

        // For example, last activity at 100000 ms and now at 170000 ms gives 70000, which is more
        // than 60000, so the session counts as expired; with lastActivityTime at 0, any uptime
        // over 60 s counts as expired.
        if (currentTime - sessionStartTime > sessionTimeoutMillis) {
            // Only an authorized state moves to ValidResult and loses its cached session; any
            // other state is left as it is.
            if (isAuthenticated()) {
                sessionState.emit(ValidResult)
                cachedSession = null
            }
        }
        // Reset on every call, whether or not the session had expired.
        lastActivityTime = 0L
    }

    companion object {
        /**
         * 60 seconds, which is 60000 ms of inactivity.
         */
        val sessionTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(60)
    }
}
