/*
 * Encoder that rejects every value: encode throws what BindingUtils.encodingFailure returns for
 * it. Class load builds a tag map numbered 1, derives a second numbered 2 through nextTag, and
 * freezes it.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.HashMap;

public final class UnsupportedRequestEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedRequestEncoder INSTANCE = new UnsupportedRequestEncoder();
    
    static {
        final Class<FragmentPersonalInfoBinding> type = FragmentPersonalInfoBinding.class;
        HashMap map = ToStringFormatter.tagMap(type, new ErrorEvent(1));
        map = ToStringFormatter.tagMap(type, ToStringFormatter.nextTag(map, 2));
        ToStringFormatter.freeze(map);
    }
    
    @Override
    public final void encode(final Object value, final Object target) {
        throw BindingUtils.encodingFailure(value);
    }
}
