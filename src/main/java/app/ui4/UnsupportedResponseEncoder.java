/*
 * Encoder whose encode always throws the exception BindingUtils.encodingFailure builds from the
 * value, so no field is written. At class load, five tag maps numbered 1 to 5 are chained, each
 * from the previous one through nextTag, and the last is passed to freeze.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.HashMap;

public final class UnsupportedResponseEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedResponseEncoder INSTANCE = new UnsupportedResponseEncoder();
    
    static {
        final Class<FragmentPersonalInfoBinding> type = FragmentPersonalInfoBinding.class;
        HashMap map = ToStringFormatter.tagMap(type, new ErrorEvent(1));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 2));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 3));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 4));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 5));
        ToStringFormatter.freeze(map);
    }
    
    @Override
    public final void encode(final Object value, final Object target) {
        throw BindingUtils.encodingFailure(value);
    }
}
