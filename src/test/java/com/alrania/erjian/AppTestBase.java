/*
 * Base class for every screen test. Before each test it starts Backend and makes RxJava's
 * new-thread and io schedulers run work immediately, and after each test it clears the EventBus
 * default instance. The static helpers drive screens as a user would, clicking or sending touches
 * and then idling the main looper, and they call the backend directly to log in, submit papers or
 * switch the network off.
 */
package com.alrania.erjian;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alrania.erjian.been.TGLogin;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.utils.TGConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.time.Duration;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.Backend;

/**
 * Runs each test against the backend stand-in. Requests run on the calling thread, so after an
 * action idle() delivers the answer on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackend() throws Exception {
        Backend.start();
        // With both schedulers immediate, a request made inside a click finishes before the click
        // returns; without this, idle() could run before the answer arrives.
        RxJavaHooks.setOnNewThreadScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    /**
     * Activities a test leaves open would still get the next test's events.
     */
    @After
    public void dropEventBus() throws Exception {
        // Setting the private static field to null makes the next EventBus.getDefault() build a
        // new bus that has no subscribers.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static void idle() {
        // Advances the paused main looper by one second and runs everything due in that time,
        // including delayed posts; anything delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * A finger put down on the middle of view, moved by dy in steps and lifted, dispatched through
     * the window as Android does; dy 0 is a tap.
     */
    protected static void touch(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Uses the view's centre in window coordinates because the events are sent to the root
        // view and pass down through every parent, so parents that intercept touches see them too.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Sends ten moves, 20 ms apart, each a tenth further along; with dy 100 the finger passes
        // y+10, y+20 and so on up to y+100. A dy of 0 skips the loop, giving a down and an up at
        // the same point 250 ms apart.
        for (int step = 1; dy != 0 && step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /**
     * Logs in at the backend as the app does and stores the session.
     */
    protected static void loginAs(String phone) {
        // Blocks on the first answer of the real login call, using the fixed password the tests
        // share. It stores only the table id, the auth key and the login flag, not the nickname or
        // other profile keys.
        TGLogin login = TGRequest.getInstance().getTgApi().login(phone, "abc123", "", 0).toBlocking().first();
        TGConfig.setUserTableId(login.getUserTableId());
        TGConfig.setUserAuthKey(login.getAuthKey());
        TGConfig.setIsLogin(true);
    }

    /**
     * Submits answers (SubjectID → letters, as JSON) to a paper as the logged-in user; returns the
     * report id.
     */
    protected static String submitPaper(String tag, int paperId, String answers) {
        // Call loginAs first, because the user id and key are read from TGConfig.
        return TGRequest.getInstance().getTgApi().submitPaper(tag, paperId, answers, 75,
                TGConfig.getUserTableId(), TGConfig.getUserAuthKey()).toBlocking().first().getInfo();
    }

    protected static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The app treats a null active network as offline; the connected case uses a Wi-Fi
        // network.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }
}
