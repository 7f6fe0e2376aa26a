package app.fragment;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptySet;
import androidx.fragment.app.strictmode.Violation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.S_2;
import kotlin.collections.T_2;

/**
 * Holds the violation policy; only policy is kept from the constructor arguments.
 */
public final class FragmentConfig {

    public static final FragmentConfig DEFAULT = new FragmentConfig(EmptySet.INSTANCE, MapsKt.emptyMap());

    public final T_2 policy;

    /**
     * reusePolicy must be non-null, because calling getClass on it throws otherwise.
     */
    public FragmentConfig(T_2 policy, S_2 reusePolicy) {
        this.policy = policy;
        Map<String, Set<Class<? extends Violation>>> allowedViolations = new LinkedHashMap<>();
        reusePolicy.getClass();

        EmptySet.INSTANCE.getClass();

        EmptyIterator.INSTANCE.getClass();
    }
}
