package Tm;

import Sm.n_2;

/**
 * Function kinds, each with its package and class-name prefix. KFunction and KSuspendFunction
 * share one package.
 */
public enum e_2 {
    Function(n_2.j, "Function"),
    SuspendFunction(n_2.e, "SuspendFunction"),
    KFunction(n_2.h, "KFunction"),
    KSuspendFunction(n_2.h, "KSuspendFunction");

    public static final e8.a_2 c = new e8.a_2(12);
    public final String b;
    public final kotlin.reflect.jvm.internal.impl.name.FqName a;

    e_2(kotlin.reflect.jvm.internal.impl.name.FqName packageFqName, String classNamePrefix) {
        this.a = packageFqName;
        this.b = classNamePrefix;
    }

    /**
     * Appends the arity to the prefix: KFunction with arity 3 gives "KFunction3".
     */
    public final kotlin.reflect.jvm.internal.impl.name.Name a(int arity) {
        return kotlin.reflect.jvm.internal.impl.name.Name.e(this.b + arity);
    }
}
