package app.receive;

import com.google.firebase.messaging.o_2;

/**
 * Holds one messaging reference, fixed at construction; null is not rejected.
 */
public final class MessagingHolder {
   public final o_2 messaging;

   public MessagingHolder(o_2 messaging) {
      this.messaging = messaging;
   }
}
