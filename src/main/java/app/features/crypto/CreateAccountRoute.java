/*
 * Memberless singleton Route: every instance equals every other, all share one fixed hash code,
 * and toString gives CreateAccount.
 */
package app.features.crypto;

public final class CreateAccountRoute implements Route {
    public static final CreateAccountRoute INSTANCE = new CreateAccountRoute();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAccountRoute)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -520943312;
    }

    public String toString() {
        return "CreateAccount";
    }
}
