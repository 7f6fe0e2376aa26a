/*
 * Writes an InferenceStats as three fields, logEventKey, eventCount and inferenceDurationStats,
 * each passed to context.a with its own descriptor. The descriptors are built once at class load,
 * from tag maps numbered 1, 2 and 3 in the same order as the writes in encode.
 */
package app.ui4;

import app.draw.ToStringFormatter;
import format.BoolFormatter;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final n7.b_2 logEventKey;
    public static final n7.b_2 eventCount;
    public static final n7.b_2 inferenceDurationStats;
    
    static {
        final HashMap hashMap = ToStringFormatter.tagMap(FragmentPersonalInfoBinding.class, new ErrorEvent(1));
        logEventKey = new n7.b_2("logEventKey", BoolFormatter.forMap(hashMap));
        final HashMap hashMap2 = ToStringFormatter.tagMap(FragmentPersonalInfoBinding.class, new ErrorEvent(2));
        eventCount = new n7.b_2("eventCount", BoolFormatter.forMap(hashMap2));
        final HashMap hashMap3 = ToStringFormatter.tagMap(FragmentPersonalInfoBinding.class, new ErrorEvent(3));
        inferenceDurationStats = new n7.b_2("inferenceDurationStats", BoolFormatter.forMap(hashMap3));
    }
    
    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        // A value or target of the wrong type fails here with ClassCastException, before any field
        // is passed on.
        final InferenceStats inferenceStats = (InferenceStats)value;
        final n7.d_2 context = (n7.d_2)target;
        final InferenceStatsSummary logEventKey = inferenceStats.logEventKey;
        // Fields go out in tag order 1, 2, 3, and the InferenceStatsSummary is passed as is.
        context.a(InferenceStatsEncoder.logEventKey, logEventKey);
        context.a(InferenceStatsEncoder.eventCount, inferenceStats.eventCount);
        context.a(InferenceStatsEncoder.inferenceDurationStats, inferenceStats.inferenceDurationStats);
    }
}
