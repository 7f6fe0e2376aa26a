/*
 * Lists the four function-class kinds, each pairing the package its classes belong to with a name
 * prefix. Method a appends an arity to the prefix, so KSuspendFunction with arity 3 becomes
 * KSuspendFunction3. f_2 depends on this declaration order through ordinal().
 */
package Tm;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public enum e_2 {
    Function(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, "Function"),
    SuspendFunction(StandardNames.COROUTINES_PACKAGE_FQ_NAME, "SuspendFunction"),
    KFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KFunction"),
    KSuspendFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KSuspendFunction");

    public static final e8.a_2 c = new e8.a_2(12);
    public final String b;
    public final kotlin.reflect.jvm.internal.impl.name.FqName a;

    e_2(kotlin.reflect.jvm.internal.impl.name.FqName packageFqName, String classNamePrefix) {
        this.a = packageFqName;
        this.b = classNamePrefix;
    }

    /**
     * Builds the class name for one arity by appending the number to the prefix b; for example,
     * Function with arity 0 gives Function0.
     */
    public final kotlin.reflect.jvm.internal.impl.name.Name a(int arity) {
        return kotlin.reflect.jvm.internal.impl.name.Name.identifier(this.b + arity);
    }
}
