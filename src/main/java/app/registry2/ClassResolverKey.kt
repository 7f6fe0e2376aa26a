/*
 * Wraps a class and a resolver as a key whose equality and hash depend on the class alone.
 */
package app.registry2

import app.serialization.TypeSerializer

class ClassResolverKey(val sourceClass: Class<*>?, val resolver: TypeSerializer?) {
    fun classFilePath(): String {
        // A name like a.b.C becomes a/b/C.class; a null class makes the !! throw.
        return sourceClass!!.getName().replace('.', '/') + ".class"
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassResolverKey && sourceClass == other.sourceClass
    }

    override fun hashCode(): Int {
        return sourceClass!!.hashCode()
    }

    override fun toString(): String {
        return javaClass.getName() + ": " + sourceClass
    }
}
