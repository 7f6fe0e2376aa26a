package app.bootstrap;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.compare.EquivalenceCheck;
import app.components.ChangePasswordCoroutine;
import app.components.KycFragmentCompanion;
import app.components.NotificationEvent;
import app.concurrent.DefaultExecutor;
import app.contexts.ModuleFactory;
import app.data.SentryClient;
import app.flow2.ResourceHolder;
import app.priority.PriorityCodes;
import app.state.ItemState;
import app.store.DatabaseFunction;
import app.transport.OpenUrlEvent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import io.sentry.IScopeObserver;
import io.sentry.P0_2;
import io.sentry.Q_2;
import io.sentry.SentryOptions;
import io.sentry.android.core.L_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.i1_2;
import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry.OptionsConfiguration;
import io.sentry.z0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import timber.log.Timber;

/* One class serving several callback interfaces; kind selects the behaviour. */
public final class FeatureDispatcher implements KycFragmentCompanion, OnCompleteListener, ScopeCallback, Q_2, OptionsConfiguration<SentryAndroidOptions>, NotificationEvent, P0_2, DatabaseFunction, EquivalenceCheck {
    /**
     * Only apply-like methods that switch on kind read it. The other methods behave the same for
     * every value.
     */
    public final int kind;

    public FeatureDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final List collectComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        // Returns only contexts that still have at least one event row. DISTINCT makes each
        // context appear once even with many events.
        Cursor cursorRawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList arrayList;
        try {
            Cursor cursor = cursorRawQuery;
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                ModuleFactory moduleFactory = OpenUrlEvent.builder();
                // Cursor indexes follow the SELECT order: 1 is backend_name, 2 is priority, 3 is
                // extras. Column 0 (_id) is not read.
                moduleFactory.setBackendName(cursor.getString(1));
                moduleFactory.priority = PriorityCodes.fromCode(cursor.getInt(2));
                String string = cursor.getString(3);
                // A null extras column stays null. Malformed Base64 throws
                // IllegalArgumentException, which ends the whole query.
                moduleFactory.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(moduleFactory.build());
            }
        } finally {
            // Runs even when building a row throws, so the cursor is always closed.
            cursorRawQuery.close();
        }
        return arrayList;
    }

    @Override
    public final boolean areEquivalent(ItemState first, ItemState second) {
        return first.isSameAs(second);
    }

    @Override
    public final void configure(SentryAndroidOptions sentryOptions) {
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        switch (this.kind) {
            // Kind 7 leaves the options untouched.
            case 7:
                z0_2 ignored = L_2.a;
                break;
            default:
                // Every other kind tags events as production and installs a new kind-18 dispatcher
                // as the before-send callback.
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
                scope.b = null;
                scope.c = null;
                scope.d.clear();
                i1_2 entries = scope.e;
                entries.clear();
                for (IScopeObserver observer : scope.i.getScopeObservers()) {
                    // Observers are called after the clear, so they receive the emptied
                    // collection.
                    observer.g(entries);
                }
                scope.f.clear();
                scope.g.clear();
                scope.h.clear();
                scope.a();
                scope.o.clear();
                break;
            case 8:
                synchronized (scope.m) {
                    scope.p = new ResourceHolder();
                }
                break;
            default:
                scope.setUser(null);
                break;
        }
    }

    /**
     * Always null, whatever the kind.
     */
    @Override
    public final Object e() {
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.n() && !task.o()) {
            Timber.e(task.j());
        }
    }

    @Override
    public final Object create(SentryClient sentryClient) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(sentryClient);
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 14:
                ChangePasswordCoroutine changePasswordCoroutine = ExecutorsRegistrar.a;
                // Kind 14 always returns DefaultExecutor.INSTANCE. The registrar read above does
                // not affect the result.
                return DefaultExecutor.INSTANCE;
            case 15:
                return TransportRegistrar.a(sentryClient);
            // Every kind not listed above falls through here, including 1 and 18, which are used
            // elsewhere.
            default:
                return FirebaseInstallationsRegistrar.a(sentryClient);
        }
    }
}
