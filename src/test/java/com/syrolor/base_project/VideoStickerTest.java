/*
 * Checks the sticker and doodle screens reached from bottom-navigation tab 1, and the doodle board
 * itself. Native graphics mode gives real pixels. `open` grants media permissions, taps a row and
 * picks a 4-second blue video written to the app's external Movies folder. Tests place a sticker
 * or doodle with synthetic drags, and `showFrom1To3AndSave` sets the 1–3 s window, saves and
 * returns the single new file. `marks` reads frames of that file back through the ffmpeg
 * command-line tool and boxes every pixel that is not blue. Other tests cover save refusals and
 * the board's undo, redo, eraser, colour and size.
 */
package com.syrolor.base_project;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.activity.CreateGraffitiActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.VideoGraffitiActivity;
import com.syrolor.base_project.activity.VideoTextureActivity;
import com.syrolor.base_project.adapter.TimeLineAdapter;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.view.CustomVideoView;
import com.syrolor.base_project.view.DView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sticker or doodle burned into a video; the doodle board. Native graphics for real pixels; 640dp high
 * gives the sticker screen's video area 320x240 px over the 160x120 test video. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp")
public class VideoStickerTest extends AppTest {

    /**
     * The source, the output and the frame dump all share this folder, which is why the output
     * search skips in.mp4 by name.
     */
    static File dir() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
    }

    /** 涂鸦 tab row → media permission → pick a 4 s blue video → the row's screen. */
    static <A extends Activity> A open(int row, Class<A> screen) {
        // Image access is granted as well, because the sticker screen's add tile picks an image.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        MainActivity main = start(MainActivity.class);
        // Index 1 of the bottom navigation opens the tab; in its rv_func list, row 0 opens the
        // sticker screen and row 1 the doodle screen.
        tap(main.binding.nvNavigation, 1);
        tap(main.findViewById(R.id.rv_func), row);
        pick(media(video(dir(), "in.mp4", 4, "blue"), "video/mp4"));
        return next(screen);
    }

    /**
     * `xy` is a flat list of points: the first point is sent as DOWN, the last as UP, and any in
     * between as MOVE. A single point gives only a DOWN, so taps pass the same point twice:
     * (1,1,1,1) gives DOWN then UP.
     */
    static void drag(View view, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0));
        }
        // Unlike `touch`, this idles only once, after the whole gesture has been sent.
        idle();
    }

    /** Thumbnails in (50 px a second), markers to 3 s and 1 s, 保存: the copy beside the source. */
    static File showFrom1To3AndSave(Activity page, CustomVideoView player, View save) {
        RecyclerView line = player.findViewById(R.id.rv_recycler_video_texture);
        // The wait needs at least four thumbnails, one per second of the 4-second video, and a
        // measured item width before it drags.
        waitFor("thumbnails", () -> line.getAdapter().getItemCount() >= 4 && ((TimeLineAdapter) line.getAdapter()).getItemWidth() > 0);
        // Both markers start at x = 0. This drag moves one to 150 (3 s at 50 px a second); the
        // next drag presses at 0 again and moves the other to 50 (1 s).
        drag(player.findViewById(R.id.cpv_point), 0, 10, 150, 10, 150, 10);
        drag(player.findViewById(R.id.cpv_point), 0, 10, 50, 10, 50, 10);
        save.performClick();
        // Saving runs asynchronously, so the test waits for the success toast.
        waitFor("saving", () -> "贴图成功".equals(toast()));
        assertTrue(page.isFinishing());
        // Any file other than the source counts as output, and exactly one is expected.
        File[] out = dir().listFiles((d, name) -> !name.equals("in.mp4"));
        assertEquals(1, out.length);
        return out[0];
    }

    /** The box {x0, y0, x1, y1} of the pixels at t s that are not blue, or null. */
    static int[] marks(File video, double t) throws Exception {
        File raw = new File(dir(), "frame.rgb");
        // Dumps the frame at t seconds as raw rgb24, 3 bytes per pixel, row by row.
        run("ffmpeg", "-v", "error", "-y", "-ss", "" + t, "-i", video.getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", raw.getPath());
        byte[] p = Files.readAllBytes(raw.toPath());
        int[] box = null;
        for (int i = 0; i < p.length; i += 3) {
            // The score is r + g + (255 − b): pure blue (0,0,255) scores 0 and is skipped, while
            // white or red scores 510 and is kept.
            if ((p[i] & 255) + (p[i + 1] & 255) + 255 - (p[i + 2] & 255) < 120) continue;
            // Pixel n = i / 3 lies at column n mod 160 and row n div 160, matching the 160 px wide
            // test video.
            int x = i / 3 % 160, y = i / 3 / 160;
            // The box grows to cover each kept pixel; it stays null when the whole frame is blue.
            box = box == null ? new int[]{x, y, x, y}
                    : new int[]{Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
        }
        return box;
    }

    static void assertBurnedOnlyFrom1To3(File video, int x0, int y0, int x1, int y1) throws Exception {
        // Frames at 0.5 s and 3.5 s, outside the window, must be all blue; at 2 s each edge of the
        // box must be within 3 px of the expected value.
        assertNull(marks(video, 0.5));
        assertNull(marks(video, 3.5));
        int[] box = marks(video, 2), want = {x0, y0, x1, y1};
        for (int i = 0; i < 4; i++) assertEquals("box " + i, want[i], box[i], 3);
    }

    @Test
    public void stickerIsCopiedPlacedMovedScaledTimedAndBurnedIn() throws Exception {
        VideoTextureActivity page = open(0, VideoTextureActivity.class);
        RecyclerView stickers = page.binding.rvRecycler;
        // The 12 built-in stickers load asynchronously; once they are listed, the videoTexture
        // preference must read true.
        waitFor("built-in stickers", () -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() == 12);
        assertTrue(App.sharedPreferences().getBoolean("videoTexture", false));
        tap(stickers, 0); // an 80 px sticker in the middle: (120,80)-(200,160)
        View overlay = page.binding.cvvLayout.getCustomVideoTexture();
        drag(overlay, 160, 120, 130, 120, 100, 120, 100, 120); // moved 60 px left: (60,80)-(140,160)
        drag(overlay, 60, 160, 50, 170, 50, 170); // bottom-left corner out: 1.25 times about the centre, (50,70)-(150,170)
        File out = showFrom1To3AndSave(page, page.binding.cvvLayout, page.binding.tbTitle.rightText);
        // The 320x240 view over a 160x120 video halves every coordinate: (50,70)-(150,170) becomes
        // (25,35)-(75,85), written here as the last pixels inside.
        assertBurnedOnlyFrom1To3(out, 25, 35, 74, 84); // at half the size and place
    }

    @Test
    public void aStickerPartlyOffTheVideoIsCutAtItsEdgeAndOneWhollyOffIsRefused() {
        VideoTextureActivity page = open(0, VideoTextureActivity.class);
        RecyclerView stickers = page.binding.rvRecycler;
        waitFor("built-in stickers", () -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() == 12);
        tap(stickers, 0); // (120,80)-(200,160)
        View overlay = page.binding.cvvLayout.getCustomVideoTexture();
        drag(overlay, 160, 120, 10, 120, 10, 120); // 150 px left: (-30,80)-(50,160)
        Bitmap cut = page.binding.cvvLayout.getTextureBitmap();
        // Only the on-video part is kept: x from 0 to 50 of the 80 px sticker, at full height.
        assertEquals(50, cut.getWidth());
        assertEquals(80, cut.getHeight());
        drag(overlay, 20, 120, 420, 120, 420, 120); // past the right edge: (370,80)-(450,160)
        page.binding.tbTitle.rightText.performClick();
        // With nothing of the sticker left on the video, saving is refused with this toast.
        assertEquals("获取贴图信息失败", toast());
    }

    @Test
    public void laterOpeningListsAtOnceAddTileAddsAPickAndBadSavesAreRefused() throws Exception {
        // The first opening lets the sticker list fill in; the second opening asserts 12 right
        // away, with no wait.
        RecyclerView first = open(0, VideoTextureActivity.class).binding.rvRecycler;
        waitFor("first copy", () -> first.getAdapter() != null);
        VideoTextureActivity page = open(0, VideoTextureActivity.class);
        RecyclerView stickers = page.binding.rvRecycler;
        assertEquals(12, stickers.getAdapter().getItemCount());
        File image = new File(dir(), "pick.png");
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=red:s=40x40", "-frames:v", "1", image.getPath());
        // Position 11, the last of the 12, is the add tile; tapping it opens the picker, and the
        // picked image joins as a 13th item.
        tap(stickers, 11);
        LocalMedia picked = LocalMedia.generateLocalMedia(image.getPath(), "image/png");
        // The real path is set by hand on the generated LocalMedia so the picked image can be read
        // from disk.
        picked.setRealPath(image.getPath());
        pick(picked);
        assertEquals(13, stickers.getAdapter().getItemCount());

        View save = page.binding.tbTitle.rightText;
        save.performClick();
        // With no sticker chosen, saving is refused.
        assertEquals("请先选择贴图。", toast());
        tap(stickers, 0);
        save.performClick();
        // With a sticker chosen but both markers still at 0, saving is refused for equal start and
        // end times.
        assertEquals("贴图开始时间和隐藏时间不能一样。", toast());
        View overlay = page.binding.cvvLayout.getCustomVideoTexture();
        // The corner points come as flat x,y pairs: [0],[1] is the first corner and [2],[3] the
        // one the next drag uses.
        float[] corners = page.binding.cvvLayout.getVideoTexture().getMatrixPoints();
        drag(overlay, corners[0] + 5, corners[1] + 5, corners[0] + 5, corners[1] + 5); // selected again: its handles show
        drag(overlay, corners[2], corners[3], corners[2], corners[3]); // the top-right one deletes it
        save.performClick();
        assertEquals("请先选择贴图。", toast());
    }

    @Test
    public void doodleBecomesTheStickerAndIsBurnedIn() throws Exception {
        VideoGraffitiActivity page = open(1, VideoGraffitiActivity.class);
        page.binding.llLayout.performClick();
        CreateGraffitiActivity board = next(CreateGraffitiActivity.class);
        DView paint = board.binding.dvPaint;
        // y is half the board view's height, so the line is drawn at its vertical middle.
        float mid = paint.getHeight() / 2f; // the board's middle is centred over the video, taller than it
        drag(paint, 100, mid, 150, mid, 200, mid, 200, mid);
        board.binding.tbTitle.rightText.performClick();
        assertTrue(board.isFinishing());
        idle();
        File out = showFrom1To3AndSave(page, page.binding.cvvLayout, page.binding.tbTitle.rightText);
        // The 100–200 px stroke on a 320 px view halves to about 50–100 in the video, and the row
        // is 60, the middle of 120. The 3 px tolerance absorbs the stroke's ends.
        assertBurnedOnlyFrom1To3(out, 48, 60, 102, 60); // the view's middle line, 320 px wide over 160
    }

    static int alpha(DView paint, int x, int y) {
        // Shifting the ARGB pixel right by 24 leaves its alpha: 0 is untouched, 255 is painted.
        return Tools.createViewBitmap(paint).getPixel(x, y) >>> 24;
    }

    @Test
    public void boardDrawsUndoesRedoesErasesAndANewColourLeavesTheEraser() {
        CreateGraffitiActivity board = start(CreateGraffitiActivity.class);
        DView paint = board.binding.dvPaint;
        assertEquals(0, alpha(paint, 150, 100));
        drag(paint, 100, 100, 150, 100, 200, 100, 200, 100);
        assertEquals(255, alpha(paint, 150, 100));
        // Undo and redo are pressed with a DOWN/UP touch pair rather than performClick.
        drag(board.binding.ivRevoke, 1, 1, 1, 1);
        assertEquals(0, alpha(paint, 150, 100));
        drag(board.binding.ivRestore, 1, 1, 1, 1);
        assertEquals(255, alpha(paint, 150, 100));

        board.binding.ivClean.performClick();
        assertTrue(paint.isErasing());
        // The eraser stroke runs down x = 150, clearing (150,100) but leaving (120,100), 30 px to
        // its side, still painted.
        drag(paint, 150, 50, 150, 100, 150, 150, 150, 150);
        assertEquals(0, alpha(paint, 150, 100));
        assertEquals(255, alpha(paint, 120, 100));

        // Picking a colour switches the board out of eraser mode.
        tap(board.binding.rvColor, 2);
        assertTrue(!paint.isErasing());
        board.binding.ivSize.performClick();
        tap(board.binding.rvSize, 6); // 20 dp
        drag(paint, 100, 200, 150, 200, 200, 200, 200, 200);
        Bitmap drawn = Tools.createViewBitmap(paint);
        assertEquals(0xFFFF7700, drawn.getPixel(150, 200));
        // A pixel 8 px below the line's centre is still painted, so the stroke must be more than
        // 16 px thick.
        assertEquals(0xFFFF7700, drawn.getPixel(150, 208));
    }
}
