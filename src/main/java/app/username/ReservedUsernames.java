package app.username;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;


/**
 * Three fixed lowercase names held in one static list shared by all callers.
 */
public abstract class ReservedUsernames {
    public static final ArrayList reservedNames = CollectionsKt.arrayListOf(new String[]{"examplepay", "epay", "xpy"});
    /** The same list, under the name that the username check reads. */
    public static final ArrayList WORDS = reservedNames;
}
