/*
 * Encoder that rejects every value by throwing what BindingUtils.encodingFailure returns for it.
 * Class initialization chains four ToStringFormatter.tagMap calls numbered 1 to 4 through nextTag
 * and passes the last map to freeze.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import app.ui.components2.BindingUtils;

import java.util.HashMap;

public final class UnsupportedStatusEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    public static final UnsupportedStatusEncoder INSTANCE = new UnsupportedStatusEncoder();
    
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
