/*
 * Encoder whose encode always throws the exception BindingUtils.encodingFailure builds from the
 * value, so no field is written. Static setup chains three tagMap calls numbered 1 to 3, each
 * built from the previous map, then freezes the last one.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.HashMap;

public final class UnsupportedEventEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedEventEncoder INSTANCE = new UnsupportedEventEncoder();
    
    static {
        final Class<FragmentPersonalInfoBinding> type = FragmentPersonalInfoBinding.class;
        HashMap map = ToStringFormatter.tagMap(type, new ErrorEvent(1));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 2));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 3));
        ToStringFormatter.freeze(map);
    }
    
    @Override
    public final void encode(final Object value, final Object target) {
        throw BindingUtils.encodingFailure(value);
    }
}
