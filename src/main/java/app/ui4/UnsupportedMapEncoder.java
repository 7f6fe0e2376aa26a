/*
 * Encoder whose encode always throws the exception BindingUtils.encodingFailure builds from the
 * value, so nothing is ever encoded. Class initialization runs once, after INSTANCE is assigned.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.Collections;
import java.util.HashMap;

public final class UnsupportedMapEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedMapEncoder INSTANCE = new UnsupportedMapEncoder();
    
    static {
        final Class<FragmentPersonalInfoBinding> type = FragmentPersonalInfoBinding.class;
        HashMap map = ToStringFormatter.tagMap(type, new ErrorEvent(1));
        // Each step passes the previous map and the next number, 2 through 11, to nextTag, so
        // eleven tag maps are chained in order.
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 2));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 3));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 4));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 5));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 6));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 7));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 8));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 9));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 10));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 11));
        // Unlike the other encoders here, this one ends by copying the map into a new HashMap
        // wrapped read-only by Collections.unmodifiableMap, rather than calling freeze.
        Collections.unmodifiableMap(new HashMap<>(map));
    }
    
    @Override
    public final void encode(final Object value, final Object target) {
        throw BindingUtils.encodingFailure(value);
    }
}
