package app.elredex;

/**
 * Adds no members of its own and exposes TradeEntryPoint and, through it, MviEvent.
 */
public interface TradeEntryProvider extends TradeEntryPoint {
}
