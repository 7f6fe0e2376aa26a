/*
 * Encoder that never encodes: each encode call throws the exception BindingUtils.encodingFailure
 * builds from the value. Static setup chains four tagMap calls numbered 1 through 4, feeding each
 * previous map into nextTag, then freezes the final map.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.HashMap;

public final class UnsupportedSessionEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedSessionEncoder INSTANCE = new UnsupportedSessionEncoder();
    
    static {
        final Class<FragmentPersonalInfoBinding> type = FragmentPersonalInfoBinding.class;
        HashMap map = ToStringFormatter.tagMap(type, new ErrorEvent(1));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 2));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 3));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 4));
        ToStringFormatter.freeze(map);
    }
    
    @Override
    public final void encode(final Object value, final Object target) {
        throw BindingUtils.encodingFailure(value);
    }
}
