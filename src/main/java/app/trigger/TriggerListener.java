/*
 * Callbacks for a changed trigger condition and for a trigger, by ID, changing or completing.
 */
package app.trigger;

import org.jetbrains.annotations.NotNull;

public interface TriggerListener {
  void onTriggerConditionChanged();
  
  void onTriggerChanged(@NotNull String triggerId);
  
  void onTriggerCompleted(@NotNull String triggerId);
}
