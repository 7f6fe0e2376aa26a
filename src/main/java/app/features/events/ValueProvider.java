package app.features.events;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int $r8$classId;
    public final app.tiles.B_2 $tmp0;

    public ValueProvider(app.tiles.B_2 obj, int i) {
        this.$r8$classId = i;
        this.$tmp0 = obj;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 all return $tmp0.h(); every other value reads $tmp0.d.b.g().
        switch (this.$r8$classId) {
            case 0:
                return this.$tmp0.h();
            case 1:
                return this.$tmp0.h();
            case 2:
                return this.$tmp0.h();
            default:
                return this.$tmp0.d.b.g();
        }
    }
}
