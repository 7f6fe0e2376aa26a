/*
 * Callable that picks one of several unrelated jobs by kind and returns that job's result. Kinds 0
 * to 2 insert a list through a DAO's insertAdapter, bracketed by calls on the DAO's database and a
 * child Sentry span. Kinds 3 to 5 read per-app data through the i0_2 or k1_2 object passed as arg.
 * Every other kind, including the 6 set by the image constructor, passes an InputImage to the
 * o8.b_2 object while a timer is open and returns the List it gives.
 */
package app.wallet.dao;

import I5.E_2;

import Z2.q_2;

import android.os.Bundle;

import app.ui.components2.K4_2;
import app.ui.components2.L4_2;
import app.ui.components2.T4_2;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import h6.Q_2;
import h6.Y_2;
import h6.i0_2;
import h6.k1_2;
import h6.n1_2;
import h6.o1_2;
import h6.o_2;
import h6.r0_2;
import h6.s0_2;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DbAndConsentTask implements Callable {
    public final int kind;
    /**
     * Contents depend on kind. For kinds 0 to 2, input is the list and arg the DAO. For kinds 3
     * and 5, input is an o1_2 request, and arg is an i0_2 for 3 or a k1_2 for 5. For kind 4, input
     * is a String and arg an i0_2. For the image kind, input holds the o8.b_2 object.
     */
    public final Object input;
    public final Object arg;

    /**
     * Parameters arrive as (kind, arg, input), so the second argument becomes arg and the third
     * becomes input.
     */
    public DbAndConsentTask(int kind, Object arg, Object input) {
        this.kind = kind;
        this.arg = arg;
        this.input = input;
    }

    /**
     * Fixes kind at 6, which call() handles in its default branch; the image goes to arg and the
     * o8.b_2 object to input.
     */
    public DbAndConsentTask(o8.b_2 imageDetector, InputImage inputImage) {
        this.kind = 6;
        this.input = imageDetector;
        this.arg = inputImage;
    }

    @Override
    public final Object call() throws MlKitException {
        Object input = this.input;
        Object arg = this.arg;
        switch (this.kind) {
            case 0:
                {
                    // Inserts the countries inside a transaction traced by a Sentry span
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span = null;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.CountryDao");
                    }
                    CountryDaoImpl dao = (CountryDaoImpl) arg;
                    q_2 database = dao.database;
                    // The insert and then o() run between c() and the j() in finally. o() is
                    // reached only if the insert returns without throwing, while j() runs on every
                    // path.
                    database.c();
                    try {
                        // A non-List input throws ClassCastException inside the try, so the span
                        // is marked as failed.
                        dao.insertAdapter.o((List) input);
                        database.o();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        database.j();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
            case 1:
                {
                    // Same steps as kind 0, for a CurrencyDao and its insertAdapter.
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span = null;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.CurrencyDao");
                    }
                    CurrencyDao dao = (CurrencyDao) arg;
                    q_2 database = dao.database;
                    database.c();
                    try {
                        dao.insertAdapter.o((List) input);
                        database.o();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        database.j();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
            case 2:
                {
                    // Same steps again for a CryptoBalanceDao, with the span description set to
                    // TradeStatusesDao.
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span = null;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db", "com.velravik.localstorage.room.dao.TradeStatusesDao");
                    }
                    CryptoBalanceDao dao = (CryptoBalanceDao) arg;
                    q_2 database = dao.database;
                    database.c();
                    try {
                        dao.insertAdapter.o((List) input);
                        database.o();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } catch (Exception exception) {
                        if (span != null) {
                            span.setStatus(SpanStatus.INTERNAL_ERROR);
                            span.setThrowable(exception);
                        }
                        throw exception;
                    } finally {
                        database.j();
                        if (span != null) {
                            span.finish();
                        }
                    }
                }
            case 3:
                {
                    // Builds the consent bundle for the requesting app
                    boolean nonPersonalized = false;
                    Bundle bundle = null;
                    i0_2 service = (i0_2) arg;
                    service.e.S();
                    String appId = ((o1_2) input).a;
                    k1_2 manager = service.e;
                    manager.i0().i1();
                    manager.T();
                    h3_2.a();
                    Y_2 store = manager.a;
                    k1_2.q(store);
                    // Unless x1 returns non-null for this app id, bundle stays null and the h6.j_2
                    // result wraps null.
                    if (store.x1(appId) != null) {
                        bundle = new Bundle();
                        s0_2 settings = manager.C(appId);
                        Bundle storageBundle = new Bundle();
                        Iterator iterator = settings.a.entrySet().iterator();
                        String status;
                        // status is reset to "denied" at the top of each pass, before hasNext is
                        // checked. So a false value writes "denied", a true value writes
                        // "granted", and null values are skipped.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            status = "denied";
                            if (!hasNext) {
                                // Because of that reset, status always holds "denied" once the
                                // loop exits.
                                break;
                            }
                            Map.Entry entry = (Map.Entry) iterator.next();
                            Boolean value = (Boolean) entry.getValue();
                            if (value != null) {
                                String key = ((r0_2) entry.getKey()).a;
                                if (value) {
                                    status = "granted";
                                }
                                storageBundle.putString(key, status);
                            }
                        }
                        // Added before the consent entries, so a key present in both bundles ends
                        // up with the consent value.
                        bundle.putAll(storageBundle);
                        o_2 consent = manager.b(appId, manager.K(appId), settings, new g5.i_2(1));
                        Bundle consentBundle = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) consent.e.entrySet()) {
                            Boolean value = (Boolean) entry.getValue();
                            if (value != null) {
                                consentBundle.putString(((r0_2) entry.getKey()).a,
                                        value.booleanValue() ? "granted" : "denied");
                            }
                        }
                        Boolean dmaRegion = consent.c;
                        if (dmaRegion != null) {
                            // Stored as the text "true" or "false" through Boolean.toString.
                            consentBundle.putString("is_dma_region", dmaRegion.toString());
                        }
                        String cpsDisplay = consent.d;
                        if (cpsDisplay != null) {
                            consentBundle.putString("cps_display_str", cpsDisplay);
                        }
                        bundle.putAll(consentBundle);
                        Q_2 optOutStore = manager.g;
                        k1_2.q(optOutStore);
                        // nonPersonalized becomes true when U1 returns true. Otherwise a present
                        // "_npa" user property decides. Only when that property is absent does a
                        // false y1 result for AD_PERSONALIZATION set it.
                        if (!optOutStore.U1(appId)) {
                            h6.k_2 userStore = manager.c;
                            k1_2.q(userStore);
                            n1_2 userProperty = userStore.X1(appId, "_npa");
                            if (userProperty != null) {
                                Long one = 1L;
                                // Compared with a boxed Long 1, so a stored Long 1 gives true and
                                // a Long 0 gives false.
                                nonPersonalized = userProperty.e.equals(one);
                            } else if (!store.y1(appId, r0_2.AD_PERSONALIZATION)) {
                                nonPersonalized = true;
                            }
                        } else {
                            nonPersonalized = true;
                        }
                        // status is "denied" here, so the key reads "granted" only when
                        // nonPersonalized stayed false.
                        bundle.putString("ad_personalization", !nonPersonalized ? "granted" : status);
                    }
                    return new h6.j_2(bundle);
                }
            case 4:
                {
                    i0_2 service = (i0_2) arg;
                    service.e.S();
                    h6.k_2 userStore = service.e.c;
                    k1_2.q(userStore);
                    // The input must be a String here; the result of b2 is returned unchanged.
                    return userStore.b2((String) input);
                }
            case 5:
                {
                    Object instanceId = null;
                    o1_2 request = (o1_2) input;
                    String appId = request.a;
                    // Called with the app id before any settings are read.
                    E_2.i(appId);
                    k1_2 manager = (k1_2) arg;
                    s0_2 settings = manager.C(appId);
                    r0_2 analyticsStorage = r0_2.ANALYTICS_STORAGE;
                    // Both the settings stored for the app and those built from s0_2.b(100,
                    // request.v) must pass e for ANALYTICS_STORAGE. If either fails, a message is
                    // logged and null is returned.
                    if (settings.e(analyticsStorage) && s0_2.b(100, request.v).e(analyticsStorage)) {
                        instanceId = manager.c(request).O();
                    } else {
                        manager.B0().o.c("Analytics storage consent denied. Returning null app instance id");
                    }
                    return instanceId;
                }
            default:
                {
                    // Runs the detector on the image while the task timer is open
                    InputImage image = (InputImage) arg;
                    o8.b_2 detector = (o8.b_2) input;
                    T4_2.b();
                    T4_2.b();
                    L4_2 timer;
                    if (!Boolean.parseBoolean("")) {
                        timer = K4_2.g;
                    } else {
                        HashMap timers = L4_2.f;
                        // Creates one timer per name in the static map on first use, so later
                        // calls reuse the same instance.
                        if (timers.get("detectorTaskWithResource#run") == null) {
                            timers.put("detectorTaskWithResource#run", new L4_2("detectorTaskWithResource#run"));
                        }
                        timer = (L4_2) timers.get("detectorTaskWithResource#run");
                    }
                    // a() is called before the image is processed, and close() after it on both
                    // the success and the failure path.
                    timer.a();
                    List list;
                    try {
                        // Any Throwable from this call is caught, errors included, so the timer is
                        // closed before it propagates.
                        list = detector.b.b(image);
                    } catch (Throwable error) {
                        try {
                            timer.close();
                        } catch (Throwable closeError) {
                            try {
                                // A failure to close is attached to the original error as a
                                // suppressed exception, via reflection. If that reflective call
                                // itself fails it is ignored, and the original error is still
                                // thrown.
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                            } catch (Exception ignored) {}
                        }
                        throw error;
                    }
                    timer.close();
                    return list;
                }
        }
    }
}
