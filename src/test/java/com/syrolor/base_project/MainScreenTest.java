/*
 * Robolectric tests of the main screen: how many ad labels each screen shows on first and repeated
 * starts, how a slot served as closed is stored and left empty, and how the bottom tabs swap
 * fragments. The camera tab only opens after the location permissions are asked for and granted,
 * so that path is driven through the dialog and the permission result.
 */
package com.syrolor.base_project;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrolor.base_project.activity.CameraMessageActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.databinding.ItemNavigationBinding;
import com.syrolor.base_project.fragment.BaoHuFragment;
import com.syrolor.base_project.fragment.CameraFragment;
import com.syrolor.base_project.fragment.HomeFragment;
import com.syrolor.base_project.fragment.MyFragment;
import com.syrolor.base_project.fragment.TuYaFragment;
import com.syrolor.base_project.tools.Tools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static com.syrolor.base_project.CaptchaAdTest.throughTheSplash;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The in-app ads; the main screen's tabs. */
public class MainScreenTest extends AppTest {

    /**
     * Counts how often the ad label occurs in the view's text. The limit of -1 keeps trailing
     * empty pieces: text "a<label>b<label>" splits into "a", "b" and "", giving 3 - 1 = 2. Without
     * it the trailing empty piece is dropped and the count comes out as 1.
     */
    static int ads(View v) {
        return texts(v).split("广告", -1).length - 1;
    }

    @Test
    public void mainShowsBannerFeedAndInterstitialOnceOtherScreensTheFullScreenAdOnce() throws Exception {
        MainActivity main = throughTheSplash();
        // The banner and feed containers each hold one ad before the window-wide count is taken.
        waitFor("the ads", () -> ads(main.binding.clBabber) == 1 && ads(main.binding.clFlow) == 1);
        // Three in the whole window means one more ad sits outside those two containers.
        assertEquals(3, ads(main.getWindow().getDecorView()));
        MainActivity again = start(MainActivity.class);
        idle();
        // A second main screen in the same process shows no ads at all.
        assertEquals(0, ads(again.getWindow().getDecorView()));

        CameraMessageActivity other = start(CameraMessageActivity.class);
        waitFor("the full-screen ad", () -> ads(other.getWindow().getDecorView()) == 1);
        CameraMessageActivity otherAgain = start(CameraMessageActivity.class);
        idle();
        assertEquals(0, ads(otherAgain.getWindow().getDecorView()));
    }

    @Test
    public void aClosedSlotIsStoredClosedAndNotShown() throws Exception {
        // Two slot entries are served, and the second of them is marked not open.
        CaptchaAdTest.serve("\"stub-banner-0002\", \"adIsOpen\": true", "\"stub-banner-0002\", \"adIsOpen\": false");
        MainActivity main = throughTheSplash();
        // The stored Status string is checked as a whole.
        assertEquals("0 0 1 0 0", CaptchaAdTest.prefs("Status"));
        waitFor("the feed ad", () -> ads(main.binding.clFlow) == 1);
        // The feed ad appears while the banner container stays empty.
        assertEquals(0, ads(main.binding.clBabber));
    }

    /**
     * Returns the class of the last visible fragment in the manager's order, or null when none is
     * visible.
     */
    static Class<?> shown(MainActivity main) {
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isVisible()) shown = f.getClass();
        return shown;
    }

    /** The tabs drawn selected. */
    static List<Integer> selected(MainActivity main) {
        List<Integer> selected = new ArrayList<>();
        // Covers positions 0 to 4. The cast assumes each of the five holders is laid out, because
        // findViewHolderForAdapterPosition gives null for a row that is not.
        for (int i = 0; i < 5; i++) {
            BaseAdapter.Holder<?> tab = (BaseAdapter.Holder<?>) main.binding.nvNavigation.findViewHolderForAdapterPosition(i);
            // A tab counts as selected when its name is drawn in navigation_color.
            if (((ItemNavigationBinding) tab.binding).tvName.getCurrentTextColor() == Tools.getColor(R.color.navigation_color)) selected.add(i);
        }
        return selected;
    }

    @Test
    public void tabsSwitchTheFragmentsAndTheCameraTabAsksForLocationFirst() {
        MainActivity main = start(MainActivity.class);
        // Indexed by tab position, so pages[tab] is the fragment each tap should show.
        Class<?>[] pages = {HomeFragment.class, TuYaFragment.class, CameraFragment.class, BaoHuFragment.class, MyFragment.class};
        assertEquals(HomeFragment.class, shown(main));
        // Tab 2 is left out here because it first needs the location permissions.
        for (int tab : new int[]{1, 3, 4, 0}) {
            tap(main.binding.nvNavigation, tab);
            assertEquals(pages[tab], shown(main));
            assertEquals(List.of(tab), selected(main));
        }
        tap(main.binding.nvNavigation, 2);
        // Without the permission the camera tap keeps the home fragment and shows a dialog
        // instead.
        assertEquals(HomeFragment.class, shown(main));
        dialog().findViewById(R.id.tv_right).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Fine location is asked for first, then coarse, as one request.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), List.of(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // 0 is PackageManager.PERMISSION_GRANTED for both permissions; the result is delivered by
        // hand because nothing in the shadow calls it back.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        tap(main.binding.nvNavigation, 2);
        assertEquals(CameraFragment.class, shown(main));
        assertEquals(List.of(2), selected(main));
    }
}
