// Stand-in for androidx.core's Pools; Google's Maven repository is not reachable here. Glide
// 4.16.0 keeps reusable objects in these: Pool (acquire, release), SimplePool (holds up to a
// given number of free objects) and SynchronizedPool (the same, safe across threads).
package androidx.core.util;

import java.util.ArrayDeque;

public final class Pools {

    private Pools() {
    }

    public interface Pool<T> {
        T acquire();

        boolean release(T instance);
    }

    public static class SimplePool<T> implements Pool<T> {

        private final ArrayDeque<T> free = new ArrayDeque<>();
        private final int maxPoolSize;

        public SimplePool(int maxPoolSize) {
            this.maxPoolSize = maxPoolSize;
        }

        /** A free object, or null when there is none. */
        @Override
        public T acquire() {
            return free.poll();
        }

        /** Keeps instance for reuse; false when the pool is full. */
        @Override
        public boolean release(T instance) {
            if (free.size() >= maxPoolSize) {
                return false;
            }
            free.push(instance);
            return true;
        }
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public synchronized T acquire() {
            return super.acquire();
        }

        @Override
        public synchronized boolean release(T instance) {
            return super.release(instance);
        }
    }
}
