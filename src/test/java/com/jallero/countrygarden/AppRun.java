package com.jallero.countrygarden;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;

/**
 * Runs the app as its host does under Robolectric, against the stand-in server on this machine:
 * the manifest's launcher activity first, then each activity that the app starts, in turn.
 */
public class AppRun {
    public final ApiStubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public AppRun() throws IOException {
        server = ApiStubServer.start(0, Paths.get("stubs/data.json"));
        System.setProperty("countrygarden.host", "http://127.0.0.1:" + server.port());
    }

    public static Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity and runs the main looper past the splash delay. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return follow();
    }

    /** Starts what the app asked to start and drops what it finished; returns the top activity. */
    public Activity follow() {
        while (true) {
            idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                start(next);
                continue;
            }
            boolean removed = stack.removeIf(c -> {
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    return true;
                }
                return false;
            });
            if (!removed) {
                return stack.isEmpty() ? null : stack.peek().get();
            }
            if (!stack.isEmpty()) {
                stack.peek().resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
        }
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, while the app's requests go on. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void stop() {
        server.stop();
    }
}
