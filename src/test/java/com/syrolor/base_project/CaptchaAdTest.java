/*
 * Drives the slider captcha, the ad screen and the way on to the main screen, using AppTest's
 * Robolectric setup and stub server. throughTheSplash resets two static fields of TTAdSdk by
 * reflection so the ad screen behaves as in a new process. It then waits for the splash text and
 * advances the looper four seconds before expecting the main screen. serve writes the stub's ad
 * config with one string replaced to a temp file and makes the stub serve it. The tests check the
 * stored ad ids and statuses, and that a failing, unreachable or switched-off config goes straight
 * to main.
 */
package com.syrolor.base_project;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.syrolor.base_project.activity.AdShowActivity;
import com.syrolor.base_project.activity.CaptchaActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.StartActivity;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The slider captcha; the ad config, the splash, then the main screen. */
public class CaptchaAdTest extends AppTest {

    /**
     * Joins the stored values of the five ad keys with the given suffix, in a fixed order and
     * separated by spaces. A missing key shows as null.
     */
    static String prefs(String suffix) {
        SharedPreferences p = App.sharedPreferences();
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"kaiping", "chaping", "babber", "flow", "fullscreen"})
            b.append(p.getString(k + suffix, null)).append(' ');
        return b.toString().trim();
    }

    /** The ad screen of a new process (its ad SDK not yet started), through its splash to the main screen. */
    static MainActivity throughTheSplash() throws ReflectiveOperationException {
        // started is set to false and config to null. getDeclaredField throws if either field is
        // absent.
        for (String name : new String[]{"started", "config"}) {
            Field f = TTAdSdk.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("config") ? null : false);
        }
        AdShowActivity show = start(AdShowActivity.class);
        waitFor("the splash", () -> texts(show.binding.getRoot()).contains("广告"));
        // No screen may be started while the splash shows and before the looper is advanced.
        assertTrue(nothingStarted());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        MainActivity main = next(MainActivity.class);
        assertTrue(show.isFinishing());
        return main;
    }

    /** The stub server's ad config with one change. */
    static void serve(String from, String to) throws Exception {
        File config = File.createTempFile("ad-config", ".json");
        config.deleteOnExit();
        String json = Files.readString(new File("stubs/stubserver/ad-config.json").toPath());
        // Asserting the text is present makes a changed stub file fail here, instead of quietly
        // serving the unmodified config.
        assertTrue(json.contains(from));
        Files.writeString(config.toPath(), json.replace(from, to));
        StubServer.setAdConfig(config.toPath());
    }

    @Test
    public void slidingThePieceOntoTheGapOpensTheAdScreen() {
        // Stores an age of 1 before the start screen runs; the test then expects the captcha
        // screen to be opened.
        App.sharedPreferences().edit().putInt("age", 1).commit();
        start(StartActivity.class);
        CaptchaActivity captcha = next(CaptchaActivity.class);
        SeekBar bar = captcha.binding.sbMove;
        SeekBar.OnSeekBarChangeListener user = shadowOf(bar).getOnSeekBarChangeListener();
        user.onStartTrackingTouch(bar);
        // Releasing at progress 0 must not pass, because the gap never lies at the left edge.
        user.onProgressChanged(bar, 0, true);
        user.onStopTrackingTouch(bar);
        assertTrue(nothingStarted());
        assertFalse(captcha.isFinishing());

        user.onStartTrackingTouch(bar);
        // Steps the bar one unit at a time until the view itself reports a match, so no pixel
        // arithmetic is needed here. The assert ends the loop if the bar's max is passed.
        for (int p = 1; !captcha.binding.cvImage.isRight(); p++) {
            assertTrue("no gap on the track", p <= bar.getMax());
            user.onProgressChanged(bar, p, true);
        }
        user.onStopTrackingTouch(bar);
        // the intent only: a started ad screen would ask for the config, and its answer land in a later test
        assertEquals(AdShowActivity.class.getName(), shadowOf(captcha).getNextStartedActivity().getComponent().getClassName());
        assertTrue(captcha.isFinishing());
    }

    @Test
    public void adScreenStoresTheConfigShowsTheSplashThenOpensMain() throws Exception {
        throughTheSplash();
        assertEquals("stub-splash-0004 stub-interstitial-0008 stub-banner-0002 stub-feed-0001 stub-fullscreen-0003", prefs("Id"));
        assertEquals("0 0 0 0 0", prefs("Status"));
    }

    @Test
    public void aFailedOrSwitchedOffConfigGoesStraightToMain() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            asked.add(ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getQuery());
            // Each request gets HTTP 200 with code 500 in its body, which is a failed answer to
            // the app.
            byte[] b = "{\"code\":500}".getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // Points the app at this local server, so the ad screen's requests are recorded in asked.
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        start(AdShowActivity.class);
        waitFor("main", () -> !nothingStarted());
        server.stop(0);
        next(MainActivity.class);
        // the channel "open" is type 3; a failed answer is asked again, three times in all
        String query = "/api/ad/getAdInfoDetails?type=3&packageName=com.syrolor.base_project&versionName=1.0";
        // Exactly three identical requests must have been made; a fourth request, or a missing
        // one, fails here.
        assertEquals(List.of(query, query, query), asked);

        // Points the app at port 1, where the connection is expected to fail; the screen must
        // still move on to main.
        System.setProperty("app.server", "http://127.0.0.1:1");
        start(AdShowActivity.class);
        waitFor("main", () -> !nothingStarted());
        next(MainActivity.class);

        // A stub server is started again because the property was changed above.
        System.setProperty("app.server", StubServer.start());
        serve("\"platFormIsOpen\": true", "\"platFormIsOpen\": false");
        AdShowActivity show = start(AdShowActivity.class);
        waitFor("main", () -> !nothingStarted());
        // With the platform switched off, no splash text appears before main is opened.
        assertFalse(texts(show.binding.getRoot()).contains("广告"));
        next(MainActivity.class);
    }
}
