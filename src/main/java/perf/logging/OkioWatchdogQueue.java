package perf.logging;

import streams.AsyncTimeout;
import streams.ByteString;
import streams.Path;
import streams.WatchdogThread;

import paths.PathConstants;
import paths.PathUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * okio's watchdog queue (AsyncTimeout's scheduling and waiting) and its resource file system's
 * path filter, which R8 merged into ComponentRegistry. They read and write okio's private state
 * (the queue's head, lock and condition, each node's link and deadline), which okio as served
 * keeps private, so this file cannot compile against it and stays off the build; okio runs its
 * own copy of this code.
 */
public final class OkioWatchdogQueue {

    /**
     * Computes when node expires and inserts it into the watchdog queue. The first call creates
     * the head sentinel and starts the daemon watchdog thread.
     */
    public static final void scheduleTimeout(AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = AsyncTimeout.lock;
        lock.lock();
        try {
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = new AsyncTimeout();
                Thread thread = new WatchdogThread("Okio Watchdog");
                thread.setDaemon(true);
                thread.start();
            }
            long nanoTime = System.nanoTime();
            // With both a timeout and a deadline the earlier wins. For example, a 5 s timeout with the
            // deadline 3 s away gives timeoutAt = now + 3 s.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - nanoTime) + nanoTime;
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + nanoTime;
            } else {
                // Having neither a timeout nor a deadline is a caller error.
                if (!hasDeadline) {
                    throw new AssertionError();
                }
                node.timeoutAt = node.deadlineNanoTime();
            }
            long remainingNanos = node.timeoutAt - nanoTime;
            // The queue is kept ordered by remaining time
            AsyncTimeout previous = AsyncTimeout.head;
            AsyncTimeout next;
            while (true) {
                next = previous.next;
                // The strict < puts a node after others with equal remaining time, so ties keep
                // arrival order.
                if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                    break;
                }
                previous = next;
            }
            node.next = next;
            previous.next = node;
            // Only a new front node changes how long the watchdog must wait, so only then is it woken.
            if (previous == AsyncTimeout.head) {
                AsyncTimeout.condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Keeps every path whose last segment does not end in ".class", case-insensitive. Names
     * shorter than 6 characters give a negative offset, so regionMatches fails and they are kept.
     */
    public static final boolean keepPath(Path path) {
        Path root = PathUtils.ROOT;
        ByteString slash = PathConstants.SLASH;
        ByteString bytes = path.bytes;
        int lastSlash = bytes.lastIndexOf(-1234567890, slash.data);
        if (lastSlash == -1) {
            ByteString backslash = PathConstants.BACKSLASH;
            lastSlash = bytes.lastIndexOf(-1234567890, backslash.data);
        }
        // Takes the text after the last '/' or, if none, the last '\\'. A bare two-byte volume
        // such as "C:" yields an empty name.
        if (lastSlash != -1) {
            lastSlash++;
            bytes = ByteString.substring(bytes, lastSlash, 0, 2);
        } else if (path.volumeLetter() != null && bytes.size() == 2) {
            bytes = ByteString.EMPTY;
        }
        String name = bytes.utf8();
        // Class files are left out
        return !name.regionMatches(true, name.length() - 6, ".class", 0, 6);
    }

    /**
     * Must be called with AsyncTimeout.lock held, since Condition.await requires it. Returns the
     * expired node, which is unlinked and given state 2. Returns null when the caller should loop
     * again.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout node = AsyncTimeout.head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // Head comes back only if the queue stayed empty for the whole idle period. An early
            // wake or a new node gives null.
            return AsyncTimeout.head.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS ? AsyncTimeout.head : null;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        if (waitNanos > 0L) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout.head.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }
}
