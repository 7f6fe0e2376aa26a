/*
 * Encoder that rejects every value: encode throws what BindingUtils.encodingFailure returns for
 * it. At class load, tag maps numbered 1, 2 and 3 are chained through nextTag and the final map is
 * passed to freeze.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.HashMap;

public final class UnsupportedLogEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedLogEncoder INSTANCE = new UnsupportedLogEncoder();
    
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
