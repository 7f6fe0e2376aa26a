/*
 * Pushes the signed-in user's identity out to the app's services and clears it again at sign-out.
 * onUserLoaded stores feature flags, email, user id and affiliate code. It sets user id and groups
 * on every analytics tracker, sets user properties on the dispatcher, and sets the monitoring SDK
 * attributes, a Sentry scope and the OneSignal login. It also starts push-token registration on
 * the IO dispatcher. onUserLoggedOut reverses each of these: empty flags, a reset notification
 * state, push-token deletion for the stored id, removed preferences, null analytics identity,
 * blank SDK attributes, a new Sentry scope callback and a OneSignal logout.
 */
package app.session2;

import app.analytics.params.EventDispatcher;
import app.analytics.params.UserProperty;
import app.analytics3.AnalyticsTracker;
import app.core.holder.ServiceHolder;
import kotlinx.coroutines.Dispatchers;
import app.domain.EmailDomainModel;
import app.domain.UserProfileDomainModel;
import flags.ItemFlagLookup;
import app.monitor.MobileSdk;
import app.tracing.TaggedDispatcher;
import app.bootstrap.FeatureDispatcher;
import app.offer.flow.FlowEmitter;
import app.offer.flow.EmptyState;
import app.offer.flow.StateHolder;
import app.pair.CallPair;
import app.pair.DeletePushTokenJob;
import app.pair.RegisterPushTokenJob;
import app.prefs.PreferencesHolder;
import com.onesignal.OneSignal;
import app.utils.AppHelpers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import io.sentry.Sentry;
import java.util.UUID;
import kotlin.collections.EmptyList;

public final class UserIdentityManager {

    public final AppHelpers auth;
    public final EventDispatcher eventTracker;
    public final CallPair userSync;
    public final PreferencesHolder preferences;
    public final StateHolder notifications;
    public final ItemFlagLookup userState;
    public final ServiceHolder crashReporter;

    public UserIdentityManager(AppHelpers auth, EventDispatcher eventTracker, CallPair userSync, PreferencesHolder preferences, StateHolder notifications, ItemFlagLookup userState, ServiceHolder crashReporter) {
        this.auth = auth;
        this.eventTracker = eventTracker;
        this.userSync = userSync;
        this.preferences = preferences;
        this.notifications = notifications;
        this.userState = userState;
        this.crashReporter = crashReporter;
    }

    public final void onUserLoaded(UserProfileDomainModel user) {
        // The flag list is replaced wholesale by the user's list. The cast assumes featureFlags is
        // a List.
        this.userState.items = (java.util.List) user.featureFlags;
        EmailDomainModel email = user.getEmail();
        PreferencesHolder preferencesHolder = this.preferences;
        preferencesHolder.store.putString("userEmail", email.getEmail());
        String userId = String.valueOf(user.getUserId());
        if (userId != null) {
            preferencesHolder.store.putString("userId", userId);
        } else {
            preferencesHolder.store.remove("userId");
        }
        preferencesHolder.store.putString("affiliateCode", user.profileAffiliate.getCode());
        // Analytics, the monitoring SDK, Sentry and OneSignal get the external id. Preferences and
        // push registration use the numeric user id.
        for (AnalyticsTracker analyticsTracker : (Iterable<AnalyticsTracker>) this.eventTracker.tracker.listeners) {
            analyticsTracker.setUserGroups(user.getExternalId(), user.getUserGroups());
            analyticsTracker.setUserId(user.getExternalId());
        }
        EventDispatcher eventDispatcher = this.eventTracker;
        eventDispatcher.dispatch(UserProperty.USER_ID, user.getExternalId());
        eventDispatcher.dispatch(UserProperty.USERNAME, user.getUsername());
        // The level is the ordinal of kycStatus as text; for example, the third constant gives
        // "2".
        eventDispatcher.dispatch(UserProperty.USER_LEVEL, String.valueOf(user.kycStatus.ordinal()));
        String externalId = user.getExternalId();
        String email2 = email.getEmail();
        // ServiceHolder.service is read again before each call. While it is null, the SDK calls
        // are skipped.
        MobileSdk mobileSdk = ServiceHolder.service;
        if (mobileSdk != null) {
            mobileSdk.setAttribute("user_id", externalId);
        }
        MobileSdk mobileSdk2 = ServiceHolder.service;
        if (mobileSdk2 != null) {
            mobileSdk2.setAttribute("email", email2);
        }
        MobileSdk mobileSdk3 = ServiceHolder.service;
        if (mobileSdk3 != null) {
            // Each load starts a new random session id.
            mobileSdk3.setSessionId(UUID.randomUUID().toString());
        }
        String pushUserId = String.valueOf(user.getUserId());
        // The registration is launched without waiting, so onUserLoaded returns before it
        // finishes.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, null, new RegisterPushTokenJob(this.userSync, pushUserId, null), 3);
        TaggedDispatcher scopeCallback = new TaggedDispatcher(28, externalId, email2);
        Sentry.getCurrentHub().configureScope(scopeCallback);
        // The signed_out tag "false" here pairs with "true" at logout.
        OneSignal.login(externalId);
        OneSignal.getUser().addTag("signed_out", "false");
    }

    public final void onUserLoggedOut() {
        this.userState.items = EmptyList.INSTANCE;
        StateHolder stateHolder = this.notifications;
        // Launched on GlobalScope, so the reset is not tied to the caller's lifecycle.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new FlowEmitter(stateHolder, EmptyState.INSTANCE, null), 3);
        PreferencesHolder preferences = this.preferences;
        // The id is read before it is removed below, so the delete job gets the stored id, or null
        // if none was stored.
        String userId = preferences.store.getString("userId", null);
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, null, new DeletePushTokenJob(this.userSync, userId, null), 3);
        preferences.store.remove("userEmail");
        preferences.store.remove("userId");
        preferences.store.remove("affiliateCode");
        // Every tracker gets null groups and id, undoing the values set at load.
        for (AnalyticsTracker analyticsTracker : (Iterable<AnalyticsTracker>) this.eventTracker.tracker.listeners) {
            analyticsTracker.setUserGroups(null, null);
            analyticsTracker.setUserId(null);
        }
        EventDispatcher eventDispatcher = this.eventTracker;
        // Null is sent for each of the three properties set at load.
        eventDispatcher.dispatch(UserProperty.USER_ID, (String) null);
        eventDispatcher.dispatch(UserProperty.USERNAME, (String) null);
        eventDispatcher.dispatch(UserProperty.USER_LEVEL, (String) null);
        MobileSdk mobileSdk = ServiceHolder.service;
        if (mobileSdk != null) {
            // Blank strings, not null, replace the user id, email and session id.
            mobileSdk.setAttribute("user_id", "");
        }
        MobileSdk mobileSdk2 = ServiceHolder.service;
        if (mobileSdk2 != null) {
            mobileSdk2.setAttribute("email", "");
        }
        MobileSdk mobileSdk3 = ServiceHolder.service;
        if (mobileSdk3 != null) {
            mobileSdk3.setSessionId("");
        }
        FeatureDispatcher scopeCallback = new FeatureDispatcher(16);
        Sentry.getCurrentHub().configureScope(scopeCallback);
        // The tag is added while the user is still logged in, so it is written to the user being
        // signed out.
        OneSignal.getUser().addTag("signed_out", "true");
        OneSignal.logout();
    }
}
