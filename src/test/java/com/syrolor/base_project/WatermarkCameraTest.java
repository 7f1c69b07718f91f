/*
 * Covers tab 2's watermark cards and the camera screen they lead to. `device` grants location,
 * starts MainActivity and sets which providers are on. A fix at a fixed point goes through the
 * app's location handling and through DeviceGeocoder, which returns one set address. The app then
 * asks the weather server named by the app.server property. Card texts are checked against ADDRESS
 * and against the answer from `weatherOf`, fetched from that server. Later tests tap a card, fill
 * in the message screen, run CameraActivity's surface callbacks and shutter, and walk through the
 * camera permission dialog.
 */
package com.syrolor.base_project;

import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.activity.CameraActivity;
import com.syrolor.base_project.activity.CameraMessageActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.tools.TimeUtils;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.WeatherUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static android.Manifest.permission.*;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The watermark cards and the watermark photo. */
@Config(shadows = WatermarkCameraTest.DeviceGeocoder.class)
public class WatermarkCameraTest extends AppTest {

    /** The device's geocoder (the app makes a new Geocoder per fix, out of reach of ShadowGeocoder.setFromLocation). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Written on whatever thread calls the geocoder and read by the test thread, hence
         * volatile. It records that thread so the first test can check it was not the main thread.
         */
        static volatile Thread asked;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            asked = Thread.currentThread();
            Address a = new Address(Locale.CHINA);
            a.setCountryName("中国"); a.setAdminArea("浙江省"); a.setLocality("杭州市"); a.setSubLocality("西湖区");
            return List.of(a);
        }
    }

    static final String ADDRESS = "地址：中国/浙江省/杭州市/西湖区";
    /**
     * These fields hold one MainActivity and its location shadow within a test; calling `device`
     * again replaces them with a fresh screen.
     */
    ActivityController<MainActivity> screen;
    MainActivity main;
    ShadowLocationManager device;
    RecyclerView cards;

    ShadowLocationManager device(boolean gps, boolean network) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // setup() runs create, start and resume; the controller is kept so a test can later pause,
        // stop and destroy the screen.
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        device = shadowOf(main.getSystemService(LocationManager.class));
        device.setProviderEnabled(GPS_PROVIDER, gps);
        device.setProviderEnabled(NETWORK_PROVIDER, network);
        return device;
    }

    void openTab() {
        tap(main.binding.nvNavigation, 2);
        // The card list is looked up only after the tab is shown.
        cards = main.findViewById(R.id.rv_recycler_card);
    }

    static Location fix(String provider) {
        Location l = new Location(provider);
        // DeviceGeocoder ignores the coordinates, so any values lead to ADDRESS.
        l.setLatitude(30.25);
        l.setLongitude(120.15);
        return l;
    }

    /** The weather the stub server gives for the city. */
    static String weatherOf(String city) throws Exception {
        // This queries the same server the app uses, so the expected text is whatever it answers.
        // The city is URL-encoded as UTF-8 because it is not ASCII.
        URL url = new URL(System.getProperty("app.server") + "/v3/weather/now.json?location=" + URLEncoder.encode(city, UTF_8));
        // The regex keeps just the value of the "text" field of the JSON answer, placed after the
        // same prefix the cards show.
        return "天气：" + new String(url.openStream().readAllBytes(), UTF_8).replaceAll(".*\"text\":\"([^\"]*)\".*", "$1");
    }

    static View overlay(View card) {
        return ((ViewGroup) card.findViewById(R.id.rl_layout_style)).getChildAt(0);
    }

    View card(int i) {
        // RecyclerView only binds rows near the screen, so the list scrolls to row i first;
        // otherwise the view holder would be null.
        cards.scrollToPosition(i);
        idle();
        return cards.findViewHolderForAdapterPosition(i).itemView;
    }

    String fillCards() throws Exception {
        device(true, false);
        openTab();
        device.simulateLocation(fix(GPS_PROVIDER));
        String weather = weatherOf("杭州市");
        // The wait is for the weather, which comes after the address, so all card data is in place
        // once it appears.
        waitFor("the weather", () -> texts(cards).contains(weather));
        return weather;
    }

    @Test
    public void aGpsFixFillsTheSixCardsWithAddressWeatherTimeAndWeek() throws Exception {
        String weather = fillCards();
        String today = Tools.getTime(Tools.getMillis(), "yyyy/MM/dd");
        for (int i = 0; i < 6; i++) {
            // Cards 0 and 3 use the narrow weekday and the others the full one; card 0 puts the
            // weekday on a line of its own, the rest between slashes after the date.
            String card = texts(card(i)), week = TimeUtils.getWeek(i == 0 || i == 3 ? TextStyle.NARROW : TextStyle.FULL);
            assertTrue(card, card.contains(ADDRESS) && card.contains(weather) && card.contains(today + "/")
                    && card.contains(i == 0 ? "\n" + week + "\n" : "/" + week + "/"));
        }
        // This confirms the lookup ran off the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), DeviceGeocoder.asked); // it may wait on the network
    }

    @Test
    public void aNetworkFixOrTheLastKnownGpsFixAlsoFillsTheCards() {
        device(false, true);
        openTab();
        device.simulateLocation(fix(NETWORK_PROVIDER));
        waitFor("the address", () -> texts(cards).contains(ADDRESS));

        // The second screen gets no simulated fix, so the address can only come from the last
        // known GPS location.
        device(true, false).setLastKnownLocation(GPS_PROVIDER, fix(GPS_PROVIDER));
        openTab();
        waitFor("the cached address", () -> texts(cards).contains(ADDRESS));
    }

    @Test
    public void closingTheScreenBeforeAnyFixStopsTheLocationUpdates() {
        device(true, true);
        openTab();
        // Opening the tab registers location listeners; destroying the screen before any fix must
        // remove every one of them.
        assertFalse(device.getLocationUpdateListeners().isEmpty());
        screen.pause().stop().destroy();
        assertTrue(device.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aFailedWeatherRequestSaysSoAndATurnedOffProviderShowsTheTip() {
        List<Object> answers = new ArrayList<>(); // an error answer is a failure too
        WeatherUtils.getCityWeather("", os -> answers.add(os[0]));
        WeatherUtils.getCityLife("", os -> answers.add(os[0]));
        waitFor("both answers", () -> answers.size() == 2);
        assertEquals(List.of(false, false), answers);

        // Points the app at a local port where the connection fails, so the weather request errors
        // while location still works.
        System.setProperty("app.server", "http://127.0.0.1:1");
        device(true, false).setLastKnownLocation(GPS_PROVIDER, fix(GPS_PROVIDER));
        openTab();
        waitFor("the failure", () -> "获取天气数据失败".equals(toast()));
        // The address is still shown even though the weather failed.
        assertTrue(texts(cards).contains(ADDRESS));

        // Turning the provider off makes the app show its location tip dialog; the tv_right button
        // closes it.
        device.setProviderEnabled(GPS_PROVIDER, false);
        idle();
        assertEquals("定位失败,请检查请检查是否开启了GPS/位置信息。\n知道了\n", texts(dialog().getWindow().getDecorView()));
        dialog().findViewById(R.id.tv_right).performClick();
        assertNull(dialog());
    }

    @Test
    public void aTappedCardBecomesThePhotoOverlayAndTheShutterSavesThePhoto() throws Exception {
        fillCards();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        View card = card(2);
        View style = overlay(card);
        card.performClick();
        CameraMessageActivity message = next(CameraMessageActivity.class);
        message.binding.etTitle.setText("巡检");
        message.binding.etText.setText("东门");
        message.binding.tbTitle.rightText.performClick();
        CameraActivity camera = next(CameraActivity.class);
        assertTrue(message.isFinishing());
        View overlay = camera.binding.rlLayout.getChildAt(0);
        assertEquals(style.getClass(), overlay.getClass());
        // The entered title and note replace the card's placeholder texts; everything else on the
        // overlay must match the card.
        assertEquals(texts(style).replace("标题", "巡检").replace("备注：", "备注：东门"), texts(overlay));

        SurfaceHolder holder = camera.binding.svCamera.getHolder();
        Set<SurfaceHolder.Callback> surface = shadowOf(camera.binding.svCamera).getFakeSurfaceHolder().getCallbacks();
        // There is no real surface, so the callbacks are invoked by hand; reading the private
        // camera field shows which Camera object is open at each step.
        for (SurfaceHolder.Callback c : surface) c.surfaceCreated(holder);
        Camera first = ReflectionHelpers.getField(camera, "camera");
        for (SurfaceHolder.Callback c : surface) c.surfaceDestroyed(holder); // the user leaves and comes back
        // Destroying the surface must release the camera, and creating it again must open a new
        // one that previews into the same holder.
        assertTrue(shadowOf(first).isReleased());
        for (SurfaceHolder.Callback c : surface) c.surfaceCreated(holder);
        Camera reopened = ReflectionHelpers.getField(camera, "camera");
        assertTrue(shadowOf(reopened).isPreviewing());
        assertEquals(holder, shadowOf(reopened).getPreviewDisplay());
        long t = SystemClock.uptimeMillis();
        camera.binding.svCamera.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 20, 0));
        // A touch on the preview requests autofocus with exactly one focus area.
        assertTrue(shadowOf(reopened).hasRequestedAutoFocus());
        assertEquals(1, reopened.getParameters().getFocusAreas().size());

        camera.binding.ivStart.performClick();
        waitFor("the photo", () -> "保存成功，请前往相册查看。".equals(toast()));
        assertTrue(camera.isFinishing());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // The photo lands in the public Pictures folder, and that single path is the only one
        // handed to the media scanner.
        assertEquals(Set.of(saved[0].getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
    }

    @Test
    public void theCameraButtonAsksForTheCameraThenOpensTheFirstCardsStyleWithTheDefaultTitle() throws Exception {
        fillCards();
        View style = overlay(card(0));
        main.findViewById(R.id.iv_camera).performClick();
        CameraMessageActivity message = next(CameraMessageActivity.class);
        message.binding.tbTitle.rightText.performClick();
        // fillCards granted only location, so the first press shows the camera explanation dialog
        // and starts no activity.
        assertTrue(nothingStarted() && texts(dialog().getWindow().getDecorView()).startsWith("相机权限说明："));
        dialog().findViewById(R.id.tv_right).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(message).getLastRequestedPermission();
        assertEquals(List.of(CAMERA), List.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // The request is answered by hand with result 0, PERMISSION_GRANTED, after which the
        // dialog must be gone.
        message.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        idle();
        assertNull(dialog());

        message.binding.tbTitle.rightText.performClick();
        View overlay = next(CameraActivity.class).binding.rlLayout.getChildAt(0);
        assertEquals(style.getClass(), overlay.getClass());
        // Card 0's style opens with its texts unchanged, since no title or note was entered.
        assertEquals(texts(style), texts(overlay));
    }
}
