package e8;

import Tm.d_2;
import Tm.e_2;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * The companion of the function class kinds (Tm.e_2.c): finds the kind and arity that a class
 * name such as "Function3" or "KSuspendFunction1" stands for in its package.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /**
     * The kind whose package is packageFqName and whose prefix starts className, with the arity
     * that the rest of the name spells in decimal digits; null when no kind matches or the rest
     * is empty or not all digits.
     */
    public static d_2 p(String className, FqName packageFqName) {
        for (e_2 kind : e_2.values()) {
            if (!kind.a.equals(packageFqName) || !className.startsWith(kind.b)) {
                continue;
            }
            String digits = className.substring(kind.b.length());
            if (digits.isEmpty()) {
                return null;
            }
            int arity = 0;
            for (int i = 0; i < digits.length(); i++) {
                int digit = digits.charAt(i) - '0';
                if (digit < 0 || digit > 9) {
                    return null;
                }
                arity = arity * 10 + digit;
            }
            return new d_2(kind, arity);
        }
        return null;
    }
}
