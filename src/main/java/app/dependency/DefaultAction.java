/*
 * One shared stateless MviEffect instance; with no equals override, compare it by identity.
 */
package app.dependency;

import mvi.MviEffect;

public final class DefaultAction implements MviEffect {
    public static final DefaultAction instance = new DefaultAction();
}
