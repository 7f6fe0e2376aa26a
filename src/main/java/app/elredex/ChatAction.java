/*
 * Marker interface narrowing TradeEntryPoint, adding no members of its own.
 */
package app.elredex;

public interface ChatAction extends TradeEntryPoint {
}
