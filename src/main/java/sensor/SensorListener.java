/*
 * Sensor listener that ends sampling for a LocationProvider: each sensor type stops being listened
 * to once its count reaches 100, and when every count is exactly 100 the provider's listener is
 * removed, the sample map is archived and a fresh one started. It only reads the per-type counts
 * kept on the provider.
 */
package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

public final class SensorListener implements SensorEventListener {
    
        /**
         * Provides the shared counts, sensor manager and sampling state that this listener reads
         * and changes.
         */
        public final LocationProvider owner;

        public SensorListener(LocationProvider owner) {
            this.owner = owner;
        }
        
   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
      // Method is not implemented
   }

  
   @Override
   public void onSensorChanged(SensorEvent event) {
      // Null events are ignored.
      if (event != null) {
         LocationProvider provider = this.owner;
         Map counts = provider.sensorCounts;
         // The count is looked up by sensor type, so every sensor type that reports events needs
         // an entry in sensorCounts.
         if (((Number) counts.get(event.sensor.getType())).intValue() >= 100) {
            Sensor sensor = event.sensor;
            SensorManager sensorManager = provider.sensorManager;
            // Removes only this listener for this one sensor; other sensors keep reporting.
            sensorManager.unregisterListener((SensorEventListener)this, sensor);
            Map allCounts = provider.sensorCounts;
            boolean allComplete;
            // Sampling ends only once every sensor count has reached 100.
            label39: {
               // An empty count map counts as complete.
               if (!allCounts.isEmpty()) {
                  Iterator iterator = allCounts.entrySet().iterator();

                  while(iterator.hasNext()) {
                     // Completion needs exactly 100 per sensor; for example, counts of 100 and 99
                     // leave sampling running.
                     if ((Integer)((Entry)iterator.next()).getValue() != 100) {
                        allComplete = false;
                        break label39;
                     }
                  }
               }

               allComplete = true;
            }

            // On completion, lastUpdate is stamped, active is cleared, and the finished samples
            // move to lastSampleCounts.
            if (allComplete) {
               sensorManager.unregisterListener(provider.listener);
               provider.lastUpdate = new Date();
               provider.active = false;
               // The old map is kept and a new one replaces it, so the archived samples are not
               // cleared by the next round.
               provider.lastSampleCounts = provider.sampleCounts;
               provider.sampleCounts = new LinkedHashMap();
            }
         }
      }

   }
}
