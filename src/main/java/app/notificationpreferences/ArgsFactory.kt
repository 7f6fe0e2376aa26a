/*
 * Supplies a value on demand: tag 0 yields the fragment's arguments and throws
 * IllegalStateException naming the fragment if they are null, while any other tag yields the
 * fragment itself.
 */
package app.notificationpreferences

import com.velravik.wallet.feature.notificationpreferences.NewNotificationPreferencesFragment

class ArgsFactory(val fragment: NewNotificationPreferencesFragment, val tag: Int) :
    () -> Any {

    override fun invoke(): Any {
        when (tag) {
            0 -> {
                return fragment.arguments ?: throw IllegalStateException("Fragment ".plus(fragment).plus(" has null arguments"))
            }
            else -> {
                return fragment
            }
        }
    }

}
