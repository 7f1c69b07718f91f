package com.syrolor.base_project;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: the app runs under Robolectric with the local stub server standing in for the outside
 * servers; a screen started by the app is followed with {@link #next}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetProcess() {
        // Every test points app.server at the stub server and drops any ad config override an
        // earlier test set.
        System.setProperty("app.server", StubServer.start());
        StubServer.setAdConfig(null);
        // These static flags would otherwise carry over from one test to the next.
        ADActivity2.banner = ADActivity2.flow = ADActivity2.halfVideo = ADActivity2.fullVideo = false;
        // PictureSelector ignores an open within 600 ms of its last one; a new process has had none
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -1000L);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work such as ffmpeg or HTTP may be in flight). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 120 s. Each round runs pending main-thread work, checks the condition,
        // then sleeps 20 ms so background threads can progress.
        long end = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps a row of a list, scrolled into view as the user would. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // After the scroll and idle the row is laid out. Without a holder for this position, this
        // throws.
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static <A extends Activity> A start(Class<A> c) {
        // setup() takes the screen through create, start and resume.
        return Robolectric.buildActivity(c).setup().get();
    }

    /** The screen the app started last, which must be of class c, brought up as the system would. */
    public static <A extends Activity> A next(Class<A> c) {
        // This consumes the started intent, so each started screen is taken once. nothingStarted
        // only peeks and consumes nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(c.getName()));
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    public static boolean nothingStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed counts as none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible texts under a view, in order, one per line. */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        // Invisible and gone views are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    /** The user's pick in PictureSelector's gallery: hands the files to the result listener the app registered. */
    public static void pick(LocalMedia... media) {
        // Calls the listener the app registered directly, with a mutable list.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        // Advances the main looper by one second of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a pick takes the user a moment
    }

    public static LocalMedia media(File file, String mimeType) {
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), mimeType);
        media.setRealPath(file.getAbsolutePath());
        // Each output line is key=value. The duration is in seconds and is stored in ms, for
        // example 2.5 becomes 2500.
        List<String> probe = run("ffprobe", "-v", "error", "-show_entries", "stream=width,height:format=duration",
                "-of", "default=nw=1", file.getAbsolutePath());
        for (String line : probe) {
            String[] kv = line.split("=");
            if (kv[0].equals("width")) media.setWidth(Integer.parseInt(kv[1]));
            if (kv[0].equals("height")) media.setHeight(Integer.parseInt(kv[1]));
            if (kv[0].equals("duration")) media.setDuration((long) (Double.parseDouble(kv[1]) * 1000));
        }
        return media;
    }

    /** A small test video with sound made by ffmpeg's lavfi sources. */
    public static File video(File dir, String name, double seconds, String color) {
        dir.mkdirs();
        File file = new File(dir, name);
        // 160x120 at 10 fps. -shortest ends the file with the shorter of the two streams.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "color=c=" + color + ":s=160x120:r=10:d=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-c:v", "mpeg4", "-c:a", "aac", "-shortest",
                file.getAbsolutePath());
        return file;
    }

    public static double duration(File file) {
        // nk=1 prints the value alone, and the first line is taken.
        for (String line : run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "default=nw=1:nk=1",
                file.getAbsolutePath()))
            return Double.parseDouble(line);
        throw new AssertionError("no duration for " + file);
    }

    public static List<String> run(String... command) {
        try {
            // stderr is merged into the output so ffmpeg errors appear in the assertion message.
            // The output is read to the end before waitFor, so the process cannot stall on a full
            // pipe.
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            List<String> lines = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) lines.add(line);
            }
            if (p.waitFor() != 0) throw new AssertionError(String.join(" ", command) + ": " + lines);
            return lines;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
