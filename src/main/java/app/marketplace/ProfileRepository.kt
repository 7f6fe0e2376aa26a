package app.marketplace

import app.remote.ActiveOffersFlow
import app.remote.PublicProfileFlow
import app.remote.UserFeedbackFlow
import app.offer.bankaccounts.PageArgs
import com.velravik.data.features.marketplacenew.publicprofile.ActiveOffersDataEntity
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity
import com.velravik.data.features.marketplacenew.publicprofile.UserFeedbackDataEntity
import data.api.ProfileApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A user's public profile and its paged lists, read through ProfileApi; each flow sends its request
 * when collected (the app.remote flows hold the requests).
 */
class ProfileRepository(val profileApi: ProfileApi) {

    fun publicProfile(username: String): Flow<PublicProfileResponseDataEntity?> =
        flow { PublicProfileFlow(this@ProfileRepository, username)(this) }

    fun getActiveOffers(search: String, offerType: String, perPage: Int, page: Int): Flow<ActiveOffersDataEntity?> =
        flow { ActiveOffersFlow(this@ProfileRepository, search, offerType, perPage, page)(this) }

    /** One page of a user's feedback, of the filter's type ("all", "positive" or "negative"). */
    fun getUserFeedback(args: PageArgs): Flow<UserFeedbackDataEntity?> =
        flow { UserFeedbackFlow(this@ProfileRepository, args.uuid, args.type.name.lowercase(), args.limit, args.page)(this) }
}
