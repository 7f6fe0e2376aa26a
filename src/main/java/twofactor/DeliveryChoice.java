/*
 * Provides two distinct shared instances, sms and email, of this TwoFactorEventBase subtype.
 */
package twofactor;

public final class DeliveryChoice extends TwoFactorEventBase {

    public final static DeliveryChoice sms = new DeliveryChoice();

    public final static DeliveryChoice email = new DeliveryChoice();
}
