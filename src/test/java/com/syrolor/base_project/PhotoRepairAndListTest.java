/*
 * Robolectric tests of the 涂鸦 tab: photo repair against an unreachable server and against the stub
 * server, the token and image requests, and the list page with its detail. The app.server system
 * property picks the server per step, and generated PNGs with a known colour ramp let the shown
 * halves and the repaired result be checked pixel by pixel.
 */
package com.syrolor.base_project;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.syrolor.base_project.activity.EnumActivity;
import com.syrolor.base_project.activity.EnumListActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.QualityFixActivity;
import com.syrolor.base_project.bean.EnumBean;
import com.syrolor.base_project.http.HttpUtils;
import com.syrolor.base_project.tools.Base64Util;
import com.syrolor.base_project.tools.FileUtil2;
import com.syrolor.base_project.tools.HttpUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo repair and the list page, from the 涂鸦 tab. */
public class PhotoRepairAndListTest extends AppTest {

    /**
     * Opens the main screen, switches to tab 1 and returns its function list.
     */
    static RecyclerView tuYa() {
        MainActivity main = start(MainActivity.class);
        tap(main.binding.nvNavigation, 1);
        return main.findViewById(R.id.rv_func);
    }

    /** A w x h PNG whose red rises to the right: the original's halves and the stretched result tell apart. */
    static LocalMedia png(String name, int w, int h) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // Red is 60 + x, green 80 + y and blue 100. Pixel (0, 0) is therefore 0x3c5064, and for
        // the widths used here (at most 90) red stays at or below 149.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, (60 + x) << 16 | (80 + y) << 8 | 100);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", file);
        // The real path is set to the same cache file, because readers such as FileUtil2 go by
        // getRealPath.
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        media.setRealPath(file.getPath());
        return media;
    }

    static Bitmap shown(ImageView view) {
        // Gives null when nothing is shown; otherwise it assumes the drawable is a BitmapDrawable.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static String tip() {
        // Gives an empty string when no dialog is showing, so contains checks simply fail instead
        // of throwing.
        return dialog() == null ? "" : texts(dialog().getWindow().getDecorView());
    }

    /** The original's left half is shown, then the repaired right half replaces the one shown before. */
    static void repaired(QualityFixActivity page, Bitmap before, int w, int h) {
        Bitmap raw = shown(page.binding.ivRaw);
        // The raw view holds the left half, w / 2 wide, for example 32x48 for a 64x48 image. Its
        // first pixel is 0xff3c5064: opaque, red 60, green 80, blue 100.
        assertEquals(w / 2 + "x" + h + " " + 0xff3c5064, raw.getWidth() + "x" + raw.getHeight() + " " + raw.getPixel(0, 0));
        // The comparison is by reference, so a new bitmap object is enough; before is null on the
        // first repair.
        waitFor("the repaired half", () -> shown(page.binding.ivFix) != before);
        Bitmap half = shown(page.binding.ivFix);
        // The right half is w - w / 2 wide, which covers the extra column when w is odd.
        assertEquals(w - w / 2 + "x" + h, half.getWidth() + "x" + half.getHeight());
        // the original's right half ends at red 60+w-1, the contrast-stretched one at full red
        assertEquals(255, Color.red(half.getPixel(half.getWidth() - 1, 0)));
    }

    @Test
    public void photoRepairShowsBothHalvesAndSaves() throws Exception {
        // Grants the image read permissions so the picker opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        RecyclerView rows = tuYa();
        // The screen keeps its token for the whole process, so the server is down first, before any token is had.
        System.setProperty("app.server", "http://127.0.0.1:1");
        tap(rows, 2);
        pick(png("a.png", 64, 48));
        QualityFixActivity fix = next(QualityFixActivity.class);
        // The token request fails first, so the connection tip dialog appears.
        waitFor("the connection tip", () -> tip().contains("连接服务器失败，请稍后重试。"));
        tap(dialog().findViewById(R.id.tv_left)); // 取消: the screen stays, with no result to save
        tap(fix.binding.ivFunc);
        // With no result, the action button shows the failure dialog instead of saving.
        assertTrue(tip().contains("图片修复失败，请稍后重新尝试。"));
        tap(dialog().findViewById(R.id.tv_right)); // 知道了
        assertTrue(fix.isFinishing());

        // StubServer.start returns the base address that app.server then points to.
        System.setProperty("app.server", StubServer.start());
        tap(rows, 2);
        pick(png("b.png", 64, 48));
        QualityFixActivity page = next(QualityFixActivity.class);
        repaired(page, null, 64, 48);
        Bitmap first = shown(page.binding.ivFix);
        tap(page.binding.ivReChoose);
        pick(png("c.png", 90, 40));
        // Picking again on the same page replaces the earlier repaired bitmap.
        repaired(page, first, 90, 40);
        System.setProperty("app.server", "http://127.0.0.1:1"); // the connection drops: the last result stays
        tap(page.binding.ivReChoose);
        pick(png("e.png", 30, 20));
        waitFor("the failure", () -> "图片修复失败，请稍后重新尝试。".equals(toast()));
        // A failed repair after a success shows a toast only, not a dialog.
        assertNull(dialog());
        tap(page.binding.ivFunc);
        assertEquals("保存成功，请前往相册查看。", toast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // The single saved picture is 90 wide: the full c.png, not either half and not the failed
        // e.png.
        assertEquals(90, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(page.isFinishing());
    }

    @Test
    public void tokenAndImageRequestsReportRefusalsAndErrors() throws Exception {
        // Each callback fills its own slot, so the wait ends only when both requests have
        // answered.
        Object[][] answers = new Object[2][];
        HttpUtils.getBaiDuAccessToken("key", "secret", a -> answers[0] = a);
        HttpUtils.getBaiDuAccessToken("", "", a -> answers[1] = a); // refused: no client id
        waitFor("both answers", () -> answers[0] != null && answers[1] != null);
        // A granted answer has true first and the token second; the token is reused at the later
        // request.
        assertEquals(true, answers[0][0]);
        assertArrayEquals(new Object[]{false}, answers[1]);
        // a token never issued is refused, an unknown endpoint's error comes back as the answer
        String url = "https://aip.baidubce.com/rest/2.0/image-process/v1/color_enhance";
        // The form body is the image file, base64 encoded, then URL encoded as the image
        // parameter.
        String form = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil2.readFileByBytes(png("d.png", 8, 8).getRealPath())), "UTF-8");
        assertEquals(110, new JSONObject(HttpUtil.post(url, "24.never.issued", form)).getInt("error_code"));
        assertTrue(new JSONObject(HttpUtil.post(url + "_x", (String) answers[0][1], form)).has("error"));
    }

    @Test
    public void listRowOpensItsDetail() {
        tap(tuYa(), 3);
        RecyclerView rows = next(EnumListActivity.class).binding.rvFunc;
        // The list shows ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        EnumBean bean = EnumBean.values()[2];
        // A row's text is the title and the text, each followed by a newline.
        String shown = bean.getTitle() + "\n" + bean.getText() + "\n";
        tap(rows, 2);
        assertEquals(shown, texts(rows.findViewHolderForAdapterPosition(2).itemView));
        EnumActivity page = next(EnumActivity.class);
        assertEquals(shown, texts(page.binding.tvTitle) + texts(page.binding.tvText));
        // The detail image must be created from the bean's own image resource.
        assertEquals(bean.getImageId(), shadowOf(page.binding.ivImage.getDrawable()).getCreatedFromResId());
    }
}
