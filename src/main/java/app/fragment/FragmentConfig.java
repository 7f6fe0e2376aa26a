/*
 * Holds the policy set used by fragment strict mode. DEFAULT is built from an empty set and an
 * empty map, and only the set is kept on the instance.
 */
package app.fragment;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptySet;
import androidx.fragment.app.strictmode.Violation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


public final class FragmentConfig {

    public static final FragmentConfig DEFAULT = new FragmentConfig(EmptySet.INSTANCE, MapsKt.emptyMap());

    public final Set policy;

    public FragmentConfig(Set policy, Map reusePolicy) {
        this.policy = policy;
        Map<String, Set<Class<? extends Violation>>> allowedViolations = new LinkedHashMap<>();
        // Calling getClass on a null map throws NullPointerException, so a null second argument is
        // rejected here.
        reusePolicy.getClass();

        EmptySet.INSTANCE.getClass();

        EmptyIterator.INSTANCE.getClass();
    }
}
