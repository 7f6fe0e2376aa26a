/*
 * Four stateless Command singletons. Without an equals override, each compares equal only to
 * itself, so callers tell them apart by reference.
 */
package app.actions2;

public final class CommandSet implements Command {

    public static final CommandSet FIRST = new CommandSet();
    public static final CommandSet SECOND = new CommandSet();
    public static final CommandSet THIRD = new CommandSet();
    public static final CommandSet FOURTH = new CommandSet();
}
