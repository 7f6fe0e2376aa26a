/*
 * Pairs a function kind with an arity as the resolved form of a function class name, which a_2
 * unpacks to build c_2. equals compares the enum kind by identity and the arity by value. hashCode
 * is the kind's hash times 31 plus the arity, so equal pairs hash alike.
 */
package Tm;

import app.ui.components2.BindingUtils;

public final class d_2 {
    public final int b;
    public final e_2 a;

    public d_2(e_2 kind, int arity) {
        this.a = kind;
        this.b = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        return this.a == other.a && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        return (this.a.hashCode() * 31) + this.b;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KindWithArity(kind=");
        sb.append(this.a);
        sb.append(", arity=");
        return BindingUtils.appendAndClose(sb, this.b, ')');
    }
}
