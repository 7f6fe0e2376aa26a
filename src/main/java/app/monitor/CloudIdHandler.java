package app.monitor;

/**
 * Keeps the monitoring SDK's cloud id: run loads it, updateCloudId stores a new one, reset forgets
 * it.
 */
public interface CloudIdHandler extends Runnable {
    void reset();

    void updateCloudId(int flags);
}
