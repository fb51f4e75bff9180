/*
 * Polling helpers for the main looper. They drain the looper, test a condition, and sleep 20 ms
 * between tries, failing after 60 s. idleFor reuses this to keep draining for a fixed span of
 * wall-clock time.
 */
package com.sacred.videostatusmaker.layricalvideomaker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds, while network and ffmpeg threads post to it.
 */
public final class TestSupport {

    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The sleep gives the network and ffmpeg threads real time to post work before the
                // next drain.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Drains repeatedly for at least millis of real time. It is used where a test waits to see
     * that nothing happens.
     */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end);
    }
}
