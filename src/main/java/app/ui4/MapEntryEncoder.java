/*
 * Encodes a Map.Entry as two fields, the key first and then the value, named by the MapEntryKeys
 * descriptors. Only kind 0 is handled; any other kind throws EncodingException naming the value's
 * class.
 */
package app.ui4;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * Set once in the constructor; it selects the branch that encode takes.
     */
    public final int kind;
    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        switch (kind) {
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 0: {
                final Map.Entry entry = (Map.Entry)value;
                final ObjectEncoderContext context = (ObjectEncoderContext)target;
                final Object key = entry.getKey();
                context.add(MapEntryKeys.key, key);
                context.add(MapEntryKeys.value, entry.getValue());
                break;
            }
        }
    }
}
