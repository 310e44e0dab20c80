package com.jallero.countrygarden;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubserver.ApiStubServer;

/**
 * Runs the app as its host does under Robolectric, against the stand-in server on this machine:
 * the manifest's launcher activity first, then each activity that the app starts, in turn.
 */
public class AppRun {
    public ApiStubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final TestScheduler held = new TestScheduler();
    /** What the main thread would have crashed on, as the app on a device. */
    public final List<Throwable> crashes = new ArrayList<>();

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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

    /** Launches the app and logs in through LoginActivity; returns the screen it lands on. */
    public Activity login(String userName, String password) {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.user_name_et)).setText(userName);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return follow();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A new server on the same port: the sessions it issued are gone. */
    public void restartServer() throws IOException {
        int port = server.port();
        server.stop();
        server = ApiStubServer.start(port, Paths.get("stubs/data.json"));
    }

    /** A finger drag of dy pixels down the middle of the view, held still before it lifts. */
    public static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A private field of the app, read as the screen holds it. */
    public static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the top screen with Home and comes back to it. */
    public void leaveAndReturn() {
        stack.peek().pause().stop().restart().resume();
        idle();
    }

    /** A slow network: the app's requests wait until release(). */
    public void holdRequests() {
        RxJavaHooks.setOnIOScheduler(scheduler -> held);
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    public void release() {
        RxJavaHooks.setOnIOScheduler(null);
        held.triggerActions();
        idle();
    }

    public void stop() {
        RxJavaHooks.reset();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        server.stop();
    }
}
