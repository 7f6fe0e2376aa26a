/*
 * Gathers unrelated callbacks: Firebase component registration and factories, a SQLite read of
 * transport contexts that have stored events, Sentry options, scope and before-send hooks, an item
 * equivalence check and logging of failed Tasks. configure, run and create switch on the int
 * passed to the constructor and send unlisted values to their default branch; the other methods
 * ignore it. configure ties two instances together by installing a kind-18 instance as the
 * before-send callback. Instances hold no state besides kind.
 */
package app.bootstrap;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.compare.EquivalenceCheck;
import app.state.ItemState;
import app.store.DatabaseFunction;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.FirebaseApp;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.Qualified;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallations;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import io.sentry.Hint;
import io.sentry.PropagationContext;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry.OptionsConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import timber.log.Timber;

/* One class serving several callback interfaces; kind selects the behaviour. */
public final class FeatureDispatcher implements ComponentRegistrarProcessor, OnCompleteListener, ScopeCallback, SentryOptions.BeforeSendCallback, OptionsConfiguration<SentryAndroidOptions>, ComponentFactory, DatabaseFunction, EquivalenceCheck {
    public final int kind;

    public FeatureDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Passes every registrar's components through unchanged, with no filtering or reordering.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Expects a SQLiteDatabase. The join with events keeps only contexts that at least one event
     * points to, and DISTINCT stops a context with many events from appearing more than once; with
     * no events the list is empty.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursorRawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList arrayList;
        try {
            Cursor cursor = cursorRawQuery;
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                TransportContext.Builder moduleFactory = TransportContext.builder();
                moduleFactory.setBackendName(cursor.getString(1));
                // Column 2 stores the priority as an int that PriorityMapping turns back into a
                // Priority; column 0 is selected but not read.
                moduleFactory.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                String string = cursor.getString(3);
                // A NULL extras column stays null instead of being decoded; other values are
                // Base64 text decoded with default flags.
                moduleFactory.setExtras(string == null ? null : Base64.decode(string, 0));
                arrayList.add(moduleFactory.build());
            }
        } finally {
            // Closing in finally releases the cursor even when a row fails, such as extras that
            // are not valid Base64.
            cursorRawQuery.close();
        }
        return arrayList;
    }

    @Override
    public final boolean areEquivalent(ItemState first, ItemState second) {
        return first.isSameAs(second);
    }

    /**
     * Kind 7 leaves the options untouched; every other kind sets the environment to production and
     * makes a new kind-18 instance the before-send callback, which returns each event unchanged.
     * Null options are skipped.
     */
    @Override
    public final void configure(SentryAndroidOptions sentryOptions) {
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        switch (this.kind) {
            case 7:
                break;
            default:
                if (sentryAndroidOptions != null) {
                    sentryAndroidOptions.setEnvironment("production");
                    sentryAndroidOptions.setBeforeSend(new FeatureDispatcher(18));
                }
                break;
        }
    }

    @Override
    public final void run(IScope scope) {
        switch (this.kind) {
            case 3:
                // Clears the scope's user, request, breadcrumbs, tags, extras, contexts,
                // attachments and event processors; observers see the emptied collections.
                scope.clear();
                break;
            // Kind 8 puts a freshly constructed propagation context in place of the scope's
            // current one; every kind other than 3 and 8 only removes the user.
            case 8:
                scope.setPropagationContext(new PropagationContext());
                break;
            default:
                scope.setUser(null);
                break;
        }
    }

    public final Object e() {
        return null;
    }

    /** Kind 18, Sentry's before-send callback: events go out as they are. */
    @Override
    public final SentryEvent execute(SentryEvent event, Hint hint) {
        return event;
    }

    /**
     * Logs only when the task finished without success, which includes a cancelled task;
     * successful tasks produce no output.
     */
    @Override
    public final void onComplete(Task task) {
        if (task.isComplete() && !task.isSuccessful()) {
            Timber.e(task.getException());
        }
    }

    /**
     * Kinds 11, 12 and 13 return the scheduled executor qualified by Background, Blocking and
     * Lightweight, and any unlisted kind returns the FirebaseInstallations of the container's
     * FirebaseApp.
     */
    @Override
    public final Object create(ComponentContainer sentryClient) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(sentryClient);
            case 11:
                return (ScheduledExecutorService) sentryClient.get(Qualified.qualified(Background.class, ScheduledExecutorService.class));
            case 12:
                return (ScheduledExecutorService) sentryClient.get(Qualified.qualified(Blocking.class, ScheduledExecutorService.class));
            case 13:
                return (ScheduledExecutorService) sentryClient.get(Qualified.qualified(Lightweight.class, ScheduledExecutorService.class));
            case 14:
                // Kind 14 always returns the main-thread executor.
                return UiExecutor.INSTANCE;
            case 15:
                // TransportRuntime must be initialized with the Context before getInstance, so
                // these two lines cannot be swapped.
                TransportRuntime.initialize((Context) sentryClient.get(Context.class));
                return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
            default:
                return FirebaseInstallations.getInstance((FirebaseApp) sentryClient.get(FirebaseApp.class));
        }
    }
}
