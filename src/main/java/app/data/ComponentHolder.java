/*
 * Holds up to four objects in fixed slots; each single-object constructor puts its crypto
 * primitive in its own slot and nulls the rest: Signature in first, Cipher in second, Mac in
 * third, fourth always null.
 */
package app.data;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class ComponentHolder {

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;


    public ComponentHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComponentHolder(Signature signature) {
        this.first = signature;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    public ComponentHolder(Cipher cipher) {
        this.first = null;
        this.second = cipher;
        this.third = null;
        this.fourth = null;
    }

    public ComponentHolder(Mac mac) {
        this.first = null;
        this.second = null;
        this.third = mac;
        this.fourth = null;
    }

    /**
     * Leaves all four slots at their default null.
     */
    public ComponentHolder() {
    }
}
