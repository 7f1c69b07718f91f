/*
 * Drives the clip, speed-up and join screens end to end, plus the Tools2 timeline and blur
 * helpers. `open` grants the media permissions, taps a Home tab button and feeds in the picked
 * videos. `range` then drags the two markers by whole seconds of thumbnail width, the test saves,
 * and `written` finds the single output file in the folder and checks it. Each test makes its
 * videos in a per-test temporary folder, so every output lands there. Background work is awaited
 * with `waitFor` or flushed with `idle` before anything is asserted.
 */
package com.syrolor.base_project;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.VideoAccelerationActivity;
import com.syrolor.base_project.activity.VideoClipsActivity;
import com.syrolor.base_project.activity.VideoMosaicActivity;
import com.syrolor.base_project.adapter.TimeLineAdapter;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.Tools2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clip, speed up and join videos, from the Home tab. */
public class VideoEditTest extends AppTest {
    /**
     * JUnit makes a fresh folder before each test and deletes it after, so `written`, which
     * demands exactly one match, never sees another test's output.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Home tab button → media permission check → the user's pick → the screen it opens. */
    static <A extends Activity> A open(int button, Class<A> screen, File... videos) {
        // The permissions are granted before MainActivity starts, so the button's media permission
        // check finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_VIDEO, READ_MEDIA_VISUAL_USER_SELECTED);
        MainActivity main = start(MainActivity.class);
        main.findViewById(button).performClick();
        // Each file becomes a LocalMedia with the MP4 type, in the order passed; the join test
        // relies on that order (red, then blue) as the list's starting order.
        LocalMedia[] picked = new LocalMedia[videos.length];
        for (int i = 0; i < videos.length; i++) picked[i] = media(videos[i], "video/mp4");
        pick(picked);
        return next(screen);
    }

    /**
     * The event gets the current uptime as both its down time and event time. Idling after each
     * single event lets whatever the view posts, such as a scroll or redraw, run before the caller
     * sends the next event.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    /** The marker strip, drawn once: the first frame drawn puts both markers at x = 0. */
    static View markers(Activity screen) {
        View markers = screen.findViewById(R.id.cpv_point);
        // The draw runs the view's drawing code once so the marker positions get set. createBitmap
        // throws on a zero width or height, so this only works after layout.
        markers.draw(new Canvas(Bitmap.createBitmap(markers.getWidth(), markers.getHeight(), Bitmap.Config.ARGB_8888)));
        return markers;
    }

    /** Once the thumbnails are laid out, drags the start marker to second `from` and the end marker to `to`. */
    static void range(Activity screen, int from, int to) {
        // One thumbnail stands for one second, so second n sits at x = n × item width; with 50 px
        // items, range(screen, 1, 3) drags to 50 and then to 150.
        TimeLineAdapter line = (TimeLineAdapter) ((RecyclerView) screen.findViewById(R.id.rv_recycler_video_texture)).getAdapter();
        // Thumbnails arrive in the background; while the width is still 0, every target would be x
        // = 0 and neither marker would move.
        waitFor("the timeline", () -> line.getItemWidth() > 0);
        View markers = markers(screen);
        // Each pass presses at x = 0, where both markers start. The first pass moves one marker to
        // `from`; the second pass presses at 0 again, finds the marker still there, and moves it
        // to `to`.
        for (int x : new int[]{from * line.getItemWidth(), to * line.getItemWidth()}) {
            touch(markers, ACTION_DOWN, 0, 30);
            touch(markers, ACTION_MOVE, x, 30);
            touch(markers, ACTION_UP, x, 30);
        }
    }

    /** The one file the app wrote into the folder: `<app name>_<millis>.mp4`. */
    static File written(File dir) {
        // Only names made of the app name, an underscore, digits and ".mp4" match, so source files
        // such as a.mp4 or red.mp4 in the same folder are ignored.
        File[] out = dir.listFiles((d, name) -> name.matches(Tools.getAppName() + "_\\d+\\.mp4"));
        assertEquals(1, out.length);
        // Robolectric's ShadowMediaScannerConnection records every path the app handed to the
        // media scanner; the output must be among them.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out[0].getPath()));
        return out[0];
    }

    @Test
    public void clipWritesTheMarkedRangeBesideTheSource() {
        VideoClipsActivity clips = open(R.id.iv_func1, VideoClipsActivity.class, video(tmp.getRoot(), "a.mp4", 4, "red"));
        // Marking 1 s to 3 s on a 4-second video should give a 2-second clip, with 0.15 s of
        // tolerance for where the cut lands.
        range(clips, 1, 3);
        clips.binding.tbTitle.rightText.performClick();
        // The screen finishing itself is the sign that the asynchronous cut has reported success.
        waitFor("the clip", clips::isFinishing);
        assertEquals("裁剪成功", toast());
        assertEquals(2.0, duration(written(tmp.getRoot())), 0.15);
    }

    @Test
    public void clipRefusesAnEmptyRangeAndSaysWhenTheCutFails() {
        File source = video(tmp.getRoot(), "a.mp4", 3, "red");
        VideoClipsActivity clips = open(R.id.iv_func1, VideoClipsActivity.class, source);
        // With no drag, both markers are still at 0, so start equals end and the save is refused
        // with a toast before any work starts.
        clips.binding.tbTitle.rightText.performClick();
        assertEquals("裁剪开始时间和结束时间不能一样。", toast());
        range(clips, 1, 2);
        // Deleting the source after a valid range is marked makes the cut itself fail; the screen
        // must then stay open.
        source.delete();
        clips.binding.tbTitle.rightText.performClick();
        // The failure arrives asynchronously, so the test polls for it instead of asserting at
        // once.
        waitFor("the failure", () -> "裁剪失败".equals(toast()));
        assertFalse(clips.isFinishing());
    }

    @Test
    public void speedUpCyclesTheRateAndHalvesTheLengthAt2X() {
        VideoAccelerationActivity fast = open(R.id.iv_func2, VideoAccelerationActivity.class, video(tmp.getRoot(), "a.mp4", 4, "red"));
        TextView rate = fast.binding.tbTitle.rightText;
        StringBuilder rates = new StringBuilder(rate.getText());
        // The starting label plus four clicks gives five labels. The expected string shows the
        // rate cycling 1.0X → 2.0X → 3.0X → 1.0X, so it ends at 2.0X for the export below.
        for (int i = 0; i < 4; i++) {
            rate.performClick();
            rates.append(' ').append(rate.getText());
        }
        assertEquals("1.0X 2.0X 3.0X 1.0X 2.0X", rates.toString());
        range(fast, 1, 3); // the marked two seconds, sped up
        fast.binding.ivCreate.performClick();
        waitFor("the speed-up", fast::isFinishing);
        assertEquals("加速成功", toast());
        // At 2.0X, the two marked seconds play in 1 second.
        assertEquals(1.0, duration(written(tmp.getRoot())), 0.25);
    }

    @Test
    public void theTimelineTakesAFrameASecondThenEndsAndSaysWhenAFrameFails() {
        Activity screen = start(MainActivity.class);
        List<String> got = new ArrayList<>();
        // The callback gets an Object[]: an empty array marks the end, otherwise os[0] is a
        // frame's path. A 2.5-second video yields frames for seconds 0, 1 and 2, then the end.
        Tools2.videoTimeLine(screen, media(video(tmp.getRoot(), "a.mp4", 2.5, "red"), "video/mp4"),
                os -> got.add(os.length == 0 ? "end" : new File((String) os[0]).getName()));
        waitFor("the timeline's end", () -> got.contains("end"));
        assertEquals("[frame_0_0.jpg, frame_0_1.jpg, frame_0_2.jpg, end]", got.toString());

        got.clear();
        // The LocalMedia is built while the file exists, and then the file is deleted, so
        // extraction fails on the first frame.
        File gone = video(tmp.getRoot(), "b.mp4", 2, "red");
        LocalMedia media = media(gone, "video/mp4");
        gone.delete();
        // This callback reports a flag in os[0] and a message in os[1]; both are joined so the
        // whole failure report is compared at once.
        Tools2.videoListTimeLine(screen, Collections.singletonList(media), os -> got.add(os[0] + " " + os[1]));
        waitFor("the failure", () -> !got.isEmpty());
        assertEquals("[false 获取帧视图失败：第0秒。]", got.toString());
    }

    @Test
    public void blurWritesANewBitmapEvenForAnImmutableOne() {
        // copy(..., false) returns an immutable bitmap, which cannot be drawn into, so blur must
        // hand back a different bitmap.
        Bitmap source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        assertNotSame(source, Tools2.blur(RuntimeEnvironment.getApplication(), source, 5));
    }

    @Test
    public void aLongScrollOfTheMarkersStopsWithTheTimelineAtItsEnd() {
        // An 8-second video gives 8 thumbnails, which the wait below checks before the drag.
        VideoClipsActivity clips = open(R.id.iv_func1, VideoClipsActivity.class, video(tmp.getRoot(), "a.mp4", 8, "red"));
        RecyclerView line = clips.findViewById(R.id.rv_recycler_video_texture);
        waitFor("the timeline", () -> line.getAdapter().getItemCount() == 8);
        View markers = markers(clips);
        // The press lands on the last pixel column inside the strip, and the move goes to x = 0, a
        // drag the width of the whole strip.
        touch(markers, ACTION_DOWN, markers.getWidth() - 1, 30);
        touch(markers, ACTION_MOVE, 0, 30);
        assertTrue(line.computeHorizontalScrollOffset() > 0);
        // The marker strip's own scroll must match the list's offset, so markers and thumbnails
        // stay aligned after scrolling.
        assertEquals(line.computeHorizontalScrollOffset(), markers.getScrollX());
    }

    @Test
    public void joinFollowsTheOrderDraggedInTheList() throws Exception {
        // The blue video sits in its own subfolder, so `written(blue.getParentFile())` only sees
        // output saved beside the clip that ends up first.
        File red = video(tmp.getRoot(), "red.mp4", 2, "red"), blue = video(tmp.newFolder("b"), "blue.mp4", 3, "blue");
        VideoMosaicActivity join = open(R.id.iv_func3, VideoMosaicActivity.class, red, blue);
        RecyclerView rows = join.binding.rvRecyclerVideo;
        // After idling, the rows are laid out; before that, findViewHolderForAdapterPosition would
        // return null.
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView, second = rows.findViewHolderForAdapterPosition(1).itemView;
        // `to` adds the gap between the rows' right edges plus 10 px. With 100 px rows at 0 and
        // 100, x = 50 and to = 50 + 100 + 10 = 160.
        float y = first.getHeight() / 2f, x = first.getLeft() + first.getWidth() / 2f, to = x + second.getRight() - first.getRight() + 10;
        // long press on the first row, then drag it past the second one's right edge
        touch(rows, ACTION_DOWN, x, y);
        // The long click must be accepted (it returns true) for the moves that follow to count as
        // a drag.
        assertTrue(first.performLongClick());
        for (float at : new float[]{x + 5, to}) touch(rows, ACTION_MOVE, at, y);
        touch(rows, ACTION_UP, to, y);
        // Idling a full second lets the drag settle and any delayed posts run before the preview
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the rows are swapped, the preview plays the new first video, blue.
        assertEquals(blue.getPath(), shadowOf((VideoView) join.findViewById(R.id.vv_video)).getVideoPath());

        join.binding.tbTitle.rightText.performClick();
        waitFor("the join", join::isFinishing);
        assertEquals("拼接成功,请前往相册查看。", toast());
        File out = written(blue.getParentFile()), frame = tmp.newFile("frame.rgb");
        // The joined video should last 2 + 3 = 5 seconds.
        assertEquals(5.0, duration(out), 0.3);
        // One frame at 0.2 s is dumped as raw rgb24, 3 bytes a pixel, so rgb[0] and rgb[2] are the
        // red and blue of the top-left pixel.
        run("ffmpeg", "-y", "-v", "error", "-ss", "0.2", "-i", out.getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", frame.getPath());
        byte[] rgb = Files.readAllBytes(frame.toPath());
        assertTrue("first frame is blue", (rgb[0] & 0xff) < 60 && (rgb[2] & 0xff) > 200);
    }
}
