/*
 * Encoder that never writes a field: each call to encode throws the exception that
 * BindingUtils.encodingFailure builds from the value.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.HashMap;

public final class UnsupportedBatchEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedBatchEncoder INSTANCE = new UnsupportedBatchEncoder();
    
    static {
        final Class<FragmentPersonalInfoBinding> type = FragmentPersonalInfoBinding.class;
        HashMap map = ToStringFormatter.tagMap(type, new ErrorEvent(1));
        // Class initialization runs once, after INSTANCE is assigned. It chains six
        // ToStringFormatter.tagMap calls numbered 1 through 6, feeding each previous map and the
        // next number into nextTag, then passes the last map to freeze.
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 2));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 3));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 4));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 5));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 6));
        ToStringFormatter.freeze(map);
    }
    
    @Override
    public final void encode(final Object value, final Object target) {
        throw BindingUtils.encodingFailure(value);
    }
}
