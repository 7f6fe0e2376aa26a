/*
 * Turns acceleration readings into tilt angles and adds two minima to the parent's JSON:
 * min_start, the smallest angle while count is at most 5, and min_stop, the smallest over all
 * stored samples.
 */
package app.monitor;

import org.json.JSONObject;

public final class TiltAngleStats extends IssuingCountriesState {
    public double minAcos = Double.MAX_VALUE;

    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        if (json != null) {
            double d = Double.MAX_VALUE;
            for (double v : this.samples) {
                if (v < d) {
                    d = v;
                }
            }
            json.put("min_start", OpenUrlEvent.format(this.minAcos)).put("min_stop", OpenUrlEvent.format(d));
        }
        return json;
    }

    @Override
    public void addSample(double d) {
        // Normalise by standard gravity before taking the angle
        double acos = Math.acos(d / 9.81);
        // Example: a reading of 9.81 gives 0 radians and 0 gives about 1.571; readings beyond
        // ±9.81 give NaN, which never becomes min_start.
        super.addSample(acos);
        if (this.count <= 5 && acos < this.minAcos) {
            this.minAcos = acos;
        }
    }
}
