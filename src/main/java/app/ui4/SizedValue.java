/*
 * Interface with one int-returning size() method; what size means is left to each implementation.
 */
package app.ui4;

public interface SizedValue {
    int size();
}
