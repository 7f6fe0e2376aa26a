/*
 * Stand-in for an image loader's dispatcher (library-internal): SystemEventReceiver kind 2 posts
 * airplane-mode (10) and connectivity (9) messages to its handler.
 */
package networking

import android.os.Handler

class NetworkDispatcher(@JvmField val handler: Handler)
