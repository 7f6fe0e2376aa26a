/*
 * Keeps a single SessionModel, built by the given factory and persisted through the preferences
 * service under the "session" name.
 */
package session

import com.onesignal.common.modeling.SimpleModelStore
import com.onesignal.common.modeling.SingletonModelStore
import com.onesignal.core.internal.preferences.IPreferencesService as PreferencesService

open class SessionStore(preferences: PreferencesService) :

    SingletonModelStore<SessionModel>(SimpleModelStore({ SessionModel() }, "session", preferences))
