/*
 * Lets Robolectric tests wait for Volley. until polls a condition while idling the main looper,
 * with a 10 s wall-clock cap. settle builds on until, waiting for the app's request queue to hold
 * no undelivered request. idleFor advances looper time in 100 ms steps and settles after each, so
 * answers to requests started by timed posts arrive before the next step.
 */
package com.vellenor.miles;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.queue.RequestQueueHolder;
import com.android.volley.RequestQueue;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the main looper while Volley works. Volley's network threads are real, and it delivers each
 * answer by posting to the main looper, which Robolectric keeps paused: these loops drain it.
 */
public final class Loop {
    /**
     * The wall-clock cap for until, in milliseconds.
     */
    private static final long LIMIT_MS = 10_000;

    private Loop() {}

    /** idles the main looper until done is true (10 s at most); returns done's last value */
    public static boolean until(BooleanSupplier done) {
        // The deadline is real time, not looper time, because the answers come from real network
        // threads.
        long deadline = System.currentTimeMillis() + LIMIT_MS;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping 10 ms between idles gives Volley's threads time to post, instead of
            // spinning.
            sleep();
        }
        // The condition is read once more after the loop, so a result that lands just as the
        // deadline passes is still reported.
        return done.getAsBoolean();
    }

    /**
     * idles the main looper until the app's request queue has no request left unanswered, the
     * looper idled first, so that requests a pending post starts are waited for too
     */
    public static boolean settle() {
        // The idle runs inside the condition so that a post which adds a request is run before the
        // count is taken; otherwise an empty queue could be seen just before that request was
        // added.
        return until(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return inFlight() == 0;
        });
    }

    /** moves the main looper's clock on by ms (timed posts run), letting Volley answer meanwhile */
    public static void idleFor(long ms) {
        // Steps are 100 ms and the loop runs while t < ms, so the time used is rounded up: 250
        // gives three steps, 300 ms in all; 0 or less does nothing.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** requests of the app's queue (app.queue.RequestQueueHolder) not yet delivered */
    private static int inFlight() {
        // The queue comes from the app's RequestQueueHolder for the Robolectric application, the
        // same instance the app's screens use.
        RequestQueue queue = RequestQueueHolder.getInstance(RuntimeEnvironment.getApplication()).requestQueue;
        try {
            // Volley keeps its in-flight requests in the private field mCurrentRequests, so it is
            // read by reflection.
            Field f = RequestQueue.class.getDeclaredField("mCurrentRequests");
            f.setAccessible(true);
            Set<?> current = (Set<?>) f.get(queue);
            // Volley's threads change this set while the test reads it, so the size is read under
            // the set's own lock.
            synchronized (current) {
                return current.size();
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access becomes an unchecked error, so a test fails at
            // once instead of waiting on a wrong count.
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
