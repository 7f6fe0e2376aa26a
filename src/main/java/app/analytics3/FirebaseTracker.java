/*
 * Sends identity, user properties and events to Firebase Analytics, obtained from the Context at
 * construction. setUserGroups records the user ID together with a comma-joined group list, while
 * setUserId leaves Firebase untouched. logEvent copies a recognised event's named values into a
 * Bundle, choosing the typed put method from each value's runtime class. A value it cannot store
 * makes it throw IllegalArgumentException before anything is logged. The device ID is kept as a
 * user property.
 */
package app.analytics3;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.params.UserProperty;
import app.analytics.params.BaseUiEvent;
import app.analytics.params.OpenReceiveScreenEvent;
import app.analytics.params.WalletEvent;
import app.analytics.params.OffersSearchEvent;
import app.analytics.params.NotificationBaseEvent;
import app.analytics.params.GenericEvent;
import app.analytics.params.SendoutScreenEvent;
import app.analytics.params.HedgingScreenEvent;
import app.analytics.params.OpenHomeScreenEvent;
import app.analytics.params.AbstractEvent;
import app.analytics.params.UnnamedEvent;
import app.analytics.params.PlainEvent;
import app.receiver.ReceiverHolder;
import app.receiver.NamedValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class FirebaseTracker implements AnalyticsTracker {

  public final FirebaseAnalytics firebase;

  public FirebaseTracker(Context context) {
    this.firebase = FirebaseAnalytics.getInstance(context);
  }

  @Override
  public void setUserId(String userId) {
  }

  @Override
  public void setUserGroups(String userId, List groupIds) {
    // sets the user id
    firebase.setUserId(userId);
    // Joins with "," and no prefix, suffix or limit (-1), so ["a", "b"] becomes "a,b"; a null list
    // yields null, which is passed on as the property value.
    final String collect = groupIds != null ? CollectionsKt.joinToString(groupIds, ",", "", "", -1, "...", null) : null;
    // sets the "userGroups" user property
    firebase.setUserProperty("userGroups", collect);
  }

  @Override
  public void setUserProperty(UserProperty key, String value) {
    // The property name is read from key.key, so a null key fails here.
    firebase.setUserProperty(key.key, value);
  }

  @Override
  public void logEvent(ReceiverHolder event) {
    // Any other event type, or null, is dropped without logging.
    if (event instanceof AbstractEvent
        || event instanceof NotificationBaseEvent
        || event instanceof WalletEvent
        || event instanceof SendoutScreenEvent
        || event instanceof OpenHomeScreenEvent
        || event instanceof HedgingScreenEvent
        || event instanceof OpenReceiveScreenEvent
        || event instanceof OffersSearchEvent
        || event instanceof BaseUiEvent
        || event instanceof UnnamedEvent
        || event instanceof GenericEvent
        || event instanceof PlainEvent) {

      // Requires receiver to be a String, used as the event name, and host to be a NamedValue
      // array, else ClassCastException.
      final String receiver = (String) event.receiver;

      final NamedValue[] namedValues = (NamedValue[]) event.host;
      final NamedValue[] values = Arrays.copyOf(namedValues, namedValues.length);
      // Values are staged as Pairs in parameter order; a repeated name is put twice, and the later
      // value wins in the Bundle.
      final List<Pair<String, Object>> p = new ArrayList<>(values.length);
      for (NamedValue value : values) {
        final String name = value.name;
        p.add(new Pair<>(name, value.value));
      }
      Object[] array = p.toArray(new Pair[0]);
      final Pair<String, Object>[] pairs = Arrays.copyOf((Pair<String, Object>[]) array, array.length);

      // converts the event parameters to a Bundle by value type
      final Bundle bundle = new Bundle(pairs.length);
      // Branch order matters. A Bundle is caught before the Parcelable test, and a String lands in
      // putCharSequence. A Map, which is often also Serializable, becomes a nested Bundle before
      // the Serializable test, and Serializable is tested before Size.
      for (Pair<String, Object> pair : pairs) {
        final String key = pair.getFirst();
        final Object item = pair.getSecond();
        // A null value is stored as a null String entry, so the key is still present.
        if (item == null) {
          bundle.putString(key, null);
        } else if (item instanceof Boolean) {
          bundle.putBoolean(key, (Boolean) item);
        } else if (item instanceof Byte) {
          bundle.putByte(key, ((Number) item).byteValue());
        } else if (item instanceof Character) {
          bundle.putChar(key, (Character) item);
        } else if (item instanceof Double) {
          bundle.putDouble(key, ((Number) item).doubleValue());
        } else if (item instanceof Float) {
          bundle.putFloat(key, ((Number) item).floatValue());
        } else if (item instanceof Integer) {
          bundle.putInt(key, ((Number) item).intValue());
        } else if (item instanceof Long) {
          bundle.putLong(key, ((Number) item).longValue());
        } else if (item instanceof Short) {
          bundle.putShort(key, ((Number) item).shortValue());
        } else if (item instanceof Bundle) {
          bundle.putBundle(key, (Bundle) item);
        } else if (item instanceof CharSequence) {
          bundle.putCharSequence(key, (CharSequence) item);
        } else if (item instanceof Parcelable) {
          bundle.putParcelable(key, (Parcelable) item);
        } else if (item instanceof boolean[]) {
          bundle.putBooleanArray(key, (boolean[]) item);
        } else if (item instanceof byte[]) {
          bundle.putByteArray(key, (byte[]) item);
        } else if (item instanceof char[]) {
          bundle.putCharArray(key, (char[]) item);
        } else if (item instanceof double[]) {
          bundle.putDoubleArray(key, (double[]) item);
        } else if (item instanceof float[]) {
          bundle.putFloatArray(key, (float[]) item);
        } else if (item instanceof int[]) {
          bundle.putIntArray(key, (int[]) item);
        } else if (item instanceof long[]) {
          bundle.putLongArray(key, (long[]) item);
        } else if (item instanceof short[]) {
          bundle.putShortArray(key, (short[]) item);
        } else if (item instanceof Object[]) {
          // For object arrays the element type decides. Map[] becomes an array of Bundles, and
          // String[] is matched before CharSequence[]. Arrays of other Serializable elements, such
          // as Integer[], are stored whole through putSerializable.
          final Class<?> componentType = item.getClass().getComponentType();
          if (Map.class.isAssignableFrom(componentType)) {
            final Object[] maps = (Object[]) item;
            final List<Bundle> bundles = new ArrayList<>(maps.length);
            for (Object map : maps) {
              // Each map is flattened to its entries as Pairs and rebuilt with bundleOf, which
              // applies its own type rules to the nested values.
              final Pair[] entries = (Pair[]) ((Collection) MapsKt.toList((Map) map)).toArray(new Pair[0]);
              bundles.add(BundleKt.bundleOf(Arrays.copyOf(entries, entries.length)));
            }
            bundle.putParcelableArray(key, bundles.toArray(new Bundle[0]));
          } else if (Parcelable.class.isAssignableFrom(componentType)) {
            bundle.putParcelableArray(key, (Parcelable[]) item);
          } else if (String.class.isAssignableFrom(componentType)) {
            bundle.putStringArray(key, (String[]) item);
          } else if (CharSequence.class.isAssignableFrom(componentType)) {
            bundle.putCharSequenceArray(key, (CharSequence[]) item);
          } else if (Serializable.class.isAssignableFrom(componentType)) {
            bundle.putSerializable(key, (Serializable) item);
          } else {
            final String canonicalName = componentType.getCanonicalName();
            // An element type outside these cases, such as plain Object, aborts the whole event,
            // so nothing is logged.
            throw new IllegalArgumentException("Illegal value array type " + canonicalName
                + " for key \"" + key + "\"");
          }
        } else if (item instanceof Map) {
          // A single Map becomes one nested Bundle, built the same way as each element of a Map
          // array.
          final Pair[] entries = (Pair[]) ((Collection) MapsKt.toList((Map) item)).toArray(new Pair[0]);
          bundle.putBundle(key, BundleKt.bundleOf(Arrays.copyOf(entries, entries.length)));
        } else if (item instanceof Serializable) {
          bundle.putSerializable(key, (Serializable) item);
        } else if (item instanceof Size) {
          bundle.putSize(key, (Size) item);
        } else {
          final String canonicalName = item.getClass().getCanonicalName();
          // Any other value type ends the loop by throwing, so one unsupported parameter keeps the
          // whole event from being logged.
          throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key
              + "\"");
        }
      }

      // The receiver string is the event name, and every collected parameter travels in this one
      // Bundle.
      firebase.logEvent(receiver, bundle);
    }
  }

  @Override
  public void setDeviceId(String deviceId) {
    // Overwrites any earlier "device_id" value; a null deviceId is passed through unchanged.
    firebase.setUserProperty("device_id", deviceId);
  }
}
