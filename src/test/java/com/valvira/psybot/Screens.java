package com.valvira.psybot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvira.backend.Backend;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Test plumbing: the backend stand-in (one per test JVM, started before the app's first request) and a wait for
 * answers that arrive on the main looper.
 */
public final class Screens {

    /**
     * One server is shared by every test in the JVM. backend() starts it lazily, and nothing here
     * shuts it down.
     */
    private static MockWebServer backend;

    /**
     * Synchronized so concurrent first calls start only one server. A start failure is rethrown
     * unchecked, so callers need no throws clause.
     */
    public static synchronized MockWebServer backend() {
        if (backend == null) {
            try {
                backend = Backend.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /**
     * Runs the main looper until the condition holds, then lets answers still on their way arrive; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock because answers come from real network threads, not
        // from looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(10);
        }
        // One more round after the condition holds lets late callbacks land before the final
        // check.
        idle(150);
        assertTrue("condition not met within 10 s", condition.getAsBoolean());
    }

    private static void idle(long realMillis) {
        // Each round advances looper time 50 ms, then sleeps in real time so background work can
        // post, then advances 200 ms to run what was posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(realMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
