/*
 * Computes a boolean for a menu item by choosing one of several MessageFilter handlers. The
 * constructor adds an accept-all mode-1 handler, seeds defaults in the firebase namespace from
 * each campaign flag's enabled value, starts a config task and a refresh whose failure is logged,
 * and only then adds a mode-0 handler. resolve asks every handler whether it accepts the item and
 * lets the chosen one give the answer.
 */
package app.remoteconfig;

import android.util.Log;

import app.bootstrap.FeatureDispatcher;
import app.concurrent.EmailUpdateEvent;
import app.config.ConfigTask;
import app.config.DefaultsCompanion;
import app.config.FingerprintStatus;
import app.config.store.ArgsFactory;
import app.config.store.ConfigSnapshot;
import app.core.AppRegistry;
import app.listeners.Shape;
import app.menu.MenuItemModel;
import app.settings.ConfigSettings;
import com.google.android.gms.tasks.Tasks;

import config.flags.FeatureFlag;

import filter.rules.MessageFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResolver {
    /**
     * Copy-on-write, so resolve can iterate while a handler is being added and sees a snapshot of
     * the list.
     */
    public final CopyOnWriteArrayList handlers = new CopyOnWriteArrayList();

    public ConfigResolver() {
        this.handlers.add(new PriorityHandler(1));
        PriorityHandler priorityHandler = new PriorityHandler(0);
        DefaultsCompanion defaultsCompanion = ((FingerprintStatus) AppRegistry.getInstance().get(FingerprintStatus.class)).forNamespace("firebase");
        ConfigSettings configSettings = new ConfigSettings();
        Unit unit = Unit.INSTANCE;
        ConfigSettings configSettings2 = new ConfigSettings(configSettings);
        // Default values of the campaign flags, keyed by flag key
        Iterable iterable = CampaignTypes.campaignTypes;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            FeatureFlag featureFlag = (FeatureFlag) it.next();
            String str = featureFlag.key;
            Boolean bool = featureFlag.enabled;
            arrayList.add(new Pair(str, bool));
        }
        // Duplicate keys would keep the last value; the loop below turns each value into a string,
        // e.g. Boolean true becomes "true" and a byte array is decoded as text.
        Map flagMap = MapsKt.toMap(arrayList);
        HashMap map = new HashMap();
        Iterator entries = flagMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                map.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                map.put((String) entry.getKey(), value.toString());
            }
        }
        try {
            ArgsFactory builder = ConfigSnapshot.newBuilder();
            builder.values = new JSONObject(map);
            defaultsCompanion.defaultsStore.put(new ConfigSnapshot((JSONObject) builder.values, (Date) builder.date, (JSONArray) builder.items, (JSONObject) builder.extras, builder.version)).p(EmailUpdateEvent.INSTANCE, new Shape(7));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        ConfigTask configTask = new ConfigTask(0, defaultsCompanion, configSettings2);
        Tasks.call(defaultsCompanion.executor, configTask);
        // The kind-1 listener only logs the exception when the refresh fails; nothing is retried.
        defaultsCompanion.refresh().addOnCompleteListener(new FeatureDispatcher(1));
        // Added last, so until this point campaign flags are answered by the mode-1 table.
        this.handlers.add(priorityHandler);
    }

    // Uses the accepting handler with the lowest priority value, or the item's own default
    public final boolean resolve(MenuItemModel menuItemModel) {
        Object selected;
        CopyOnWriteArrayList copyOnWriteArrayList = this.handlers;
        ArrayList arrayList = new ArrayList();
        for (Object obj : copyOnWriteArrayList) {
            if (((MessageFilter) obj).accept(menuItemModel)) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            selected = null;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                selected = next;
            } else {
                int priority = ((MessageFilter) next).getPriority();
                do {
                    Object next2 = it.next();
                    int priority2 = ((MessageFilter) next2).getPriority();
                    // Strict comparison keeps the earlier handler on a tie. Example: for a
                    // campaign flag both handlers accept; mode-1 (priority 3) comes first, then
                    // mode-0 (priority 1), and since 3 > 1 mode-0 is selected.
                    if (priority > priority2) {
                        next = next2;
                        priority = priority2;
                    }
                } while (it.hasNext());
                selected = next;
            }
        }
        MessageFilter messageFilter = (MessageFilter) selected;
        // selected is null only when no handler accepted the item.
        return messageFilter != null ? messageFilter.isExcluded(menuItemModel) : menuItemModel.isSelectable();
    }
}
