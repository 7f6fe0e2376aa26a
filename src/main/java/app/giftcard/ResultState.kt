package app.giftcard

/** A value that the gift card screen loads: still loading, loaded, or failed. */
sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Failure(val error: Throwable) : ResultState<Nothing>()
}

/** The offer that the gift card trade is opened on. */
typealias Offer = com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel

/** The signed-in user's profile. */
typealias User = app.domain.UserProfileDomainModel
