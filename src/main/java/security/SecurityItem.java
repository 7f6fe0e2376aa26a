package security;

/** A row of the security questions setup list; the first row is the header. */
public abstract class SecurityItem {
}
