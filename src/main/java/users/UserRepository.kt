package users

import app.flow.mapping.ConfigSource
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's data, as the trade screen is handed it: the account's profile, loaded anew on each read. */
class UserRepository(private val settings: ConfigSource) {

    /** The account's 2FA method for releasing a trade's crypto. */
    fun releaseTwoFaMethod(): Flow<TwoFactorAuthMethod> = settings.source.flow().map { it.twoFa.releaseCoins }
}
