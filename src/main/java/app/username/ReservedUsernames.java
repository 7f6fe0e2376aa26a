package app.username;

import java.util.ArrayList;

import kotlin.collections.E_2;

/**
 * Three fixed lowercase names held in one static list shared by all callers.
 */
public abstract class ReservedUsernames {
    public static final ArrayList reservedNames = E_2.c(new String[]{"examplepay", "epay", "xpy"});
}
