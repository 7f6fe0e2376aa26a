package app.pair

import app.wrapper2.WrappedConfig
import com.velravik.data.features.pushnotification.model.PushNotificationRequestEntity
import com.velravik.data.features.pushnotification.model.PushNotificationResponseEntity
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.awaitResponse
import review.ReviewApi

/** The platform that the push-token repository registers tokens for. */
const val PUSH_PLATFORM = "android"

/** The topic of the app's own notifications. */
const val PUSH_TOPIC = "wallet"

/** Registers the device's push token for the user, over the repository's API. */
suspend fun WrappedConfig.registerPushToken(userId: String, token: String): PushNotificationResponseEntity? =
    (config as ReviewApi).registerPushToken(PushNotificationRequestEntity(userId, token, PUSH_PLATFORM, PUSH_TOPIC))
        .awaitResponse().bodyOrThrow()

/** Removes the user's push token on the server. */
suspend fun WrappedConfig.deletePushToken(userId: String) {
    (config as ReviewApi).deletePushToken(userId).awaitResponse().bodyOrThrow()?.close()
}

/** The body of a 2xx response; any other status throws. */
private fun <T> Response<T>.bodyOrThrow(): T? = if (isSuccessful) body() else throw HttpException(this)
