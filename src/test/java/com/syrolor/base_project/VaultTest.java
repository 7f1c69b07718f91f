/*
 * Robolectric tests of the vault tab: creating folders with passwords, encrypting a picked video
 * into a chosen folder, and opening a folder to play its decrypted videos. The static database
 * helper is cleared before each test and again mid-test to stand for a new process. Helpers drive
 * the dialogs, the folder popup and the picker in the order the screen needs them.
 */
package com.syrolor.base_project;

import android.Manifest;
import android.app.Dialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.syrolor.base_project.activity.LocalMediaListActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.VideoPreViewActivity;
import com.syrolor.base_project.bean.LocalKey;
import com.syrolor.base_project.fragment.BaoHuFragment;
import com.syrolor.base_project.sql.BaseData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vault's folders, encrypting a video into one, and playing it back. A phone-sized screen. */
@Config(qualifiers = "h800dp")
public class VaultTest extends AppTest {

    /**
     * Holds the source videos; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A fresh app process: no database helper left from an earlier test's app. */
    @Before
    public void freshProcess() {
        // Closes the helper left in the static field and clears it, so the next access opens the
        // database anew. The field is found by its name, baseData, so renaming it breaks this.
        BaseData open = ReflectionHelpers.getStaticField(BaseData.class, "baseData");
        if (open != null) open.close();
        ReflectionHelpers.setStaticField(BaseData.class, "baseData", null);
    }

    static BaoHuFragment vault() {
        MainActivity main = start(MainActivity.class);
        tap(main.binding.nvNavigation, 3);
        // Takes the first BaoHuFragment after switching to tab 3.
        return (BaoHuFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaoHuFragment).findFirst().get();
    }

    static String tiles(BaoHuFragment vault) {
        // Runs pending main-thread work so the folder tiles are up to date before they are read.
        idle();
        return texts(vault.binding.rvRecyclerFolder);
    }

    static void passDialog(String name, String pass) {
        Dialog dia = dialog();
        // A null name leaves the name field untouched, as in the password-only dialog for opening
        // a folder.
        if (name != null) ((TextView) dia.findViewById(R.id.et_name)).setText(name);
        ((TextView) dia.findViewById(R.id.et_pass)).setText(pass);
        dia.findViewById(R.id.tv_right).performClick();
        idle();
    }

    static void create(BaoHuFragment vault, String name, String pass) {
        // The last tile is the one that creates a folder.
        tap(vault.binding.rvRecyclerFolder, vault.binding.rvRecyclerFolder.getAdapter().getItemCount() - 1);
        passDialog(name, pass);
    }

    static PopupWindow chooseFolder(BaoHuFragment vault) {
        vault.binding.llChooseFolder.performClick();
        idle();
        // Returns the popup most recently shown by the application, the one opened by the click
        // just before.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The add button opens the gallery, where the user picks the video. */
    static void pickVideo(BaoHuFragment vault, File video) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        vault.binding.ivAdd.performClick();
        // The add button must start the gallery picker activity before the pick is delivered.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        pick(media(video, "video/mp4"));
    }

    /** Picks the video, chooses the folder from the list and confirms with the password. */
    static File encrypt(BaoHuFragment vault, File video, int folderRow, String pass) {
        pickVideo(vault, video);
        // Chooses the folder at folderRow in the popup list.
        tap((RecyclerView) chooseFolder(vault).getContentView(), folderRow);
        vault.binding.etPass.setText(pass);
        vault.binding.ivSure.performClick();
        waitFor("encryption", () -> "加密成功".equals(toast()));
        List<LocalKey> keys = BaseData.DataBase().folderDao().query().get(folderRow).getLocalMediaList();
        // Returns the file behind the folder's newest key, which is the encrypted copy just made.
        return new File(keys.get(keys.size() - 1).getLocalMedia().getRealPath());
    }

    @Test
    public void aCreatedFolderIsListedAndKeptAfterRestart() {
        BaoHuFragment vault = vault();
        create(vault, "旅行", "1234");
        assertEquals("保存成功", toast());
        assertNull(dialog());
        // Tiles list each folder's name and then the create tile.
        assertEquals("旅行\n新建文件夹\n", tiles(vault));

        // Clears the helper again so the second vault reads the folder back from the database.
        freshProcess();
        assertEquals("旅行\n新建文件夹\n", tiles(vault()));
    }

    @Test
    public void aFolderNeedsANameAndPasswordAndAFreeName() {
        BaoHuFragment vault = vault();
        create(vault, "", "1");
        // An empty password or an empty name gives the same toast.
        assertEquals("清先输入文件夹名字和密码。", toast());
        passDialog("a", "");
        assertEquals("清先输入文件夹名字和密码。", toast());
        passDialog("a", "1");
        create(vault, "a", "2");
        // A name already in use is refused, and the dialog stays open for another try.
        assertEquals("改文件名已经创建了。", toast());
        assertTrue(dialog().isShowing());
        assertEquals("a\n新建文件夹\n", tiles(vault));
    }

    @Test
    public void encryptsThePickedVideoBesideItIntoTheChosenFolder() throws Exception {
        File src = video(tmp.getRoot(), "clip.mp4", 1, "red");
        BaoHuFragment vault = vault();
        create(vault, "a", "1");
        create(vault, "b", "2");
        // Row 1 is folder b, whose password is 2.
        File enc = encrypt(vault, src, 1, "2");
        assertEquals(src.getParentFile(), enc.getParentFile());
        assertTrue(enc.getName(), enc.getName().matches("\\d+\\.mp4"));
        // The encrypted copy sits beside the source, is named in digits with .mp4, and differs
        // from it byte for byte.
        assertFalse(Arrays.equals(Files.readAllBytes(src.toPath()), Files.readAllBytes(enc.toPath())));
        // Folder a gets nothing, and the form resets its folder label and password.
        assertEquals(0, BaseData.DataBase().folderDao().query("a").getLocalMediaList().size());
        assertEquals("点击选择文件夹", vault.binding.tvFolderName.getText().toString());
        assertEquals("", vault.binding.etPass.getText().toString());
        assertNull(dialog());
    }

    @Test
    public void encryptRefusesWhatIsMissingOrAWrongPassword() {
        BaoHuFragment vault = vault();
        chooseFolder(vault);
        // The checks come in this order: no folder exists, no video picked, no password, no folder
        // chosen, wrong password.
        assertEquals("还没有创建文件夹", toast());
        create(vault, "a", "1");
        vault.binding.ivSure.performClick();
        assertEquals("请先选择要加密的视频", toast());
        pickVideo(vault, video(tmp.getRoot(), "clip.mp4", 1, "red"));
        vault.binding.ivSure.performClick();
        assertEquals("请先输入密码", toast());
        vault.binding.etPass.setText("1");
        vault.binding.ivSure.performClick();
        assertEquals("请先选择文件夹", toast());
        RecyclerView names = (RecyclerView) chooseFolder(vault).getContentView();
        // The popup lists the one folder, a.
        assertEquals("a\n", texts(names));
        tap(names, 0);
        vault.binding.etPass.setText("9");
        vault.binding.ivSure.performClick();
        assertEquals("密码错误", toast());
        assertNull(dialog());
        // the picked video is gone by the time the user confirms
        new File(tmp.getRoot(), "clip.mp4").delete();
        vault.binding.etPass.setText("1");
        vault.binding.ivSure.performClick();
        // A missing source file fails only after confirming, as a toast with no dialog.
        waitFor("the failure", () -> "加密失败".equals(toast()));
        assertNull(dialog());
    }

    @Test
    public void theFolderPasswordOpensItsVideosWhichPlayDecrypted() throws Exception {
        File src = video(tmp.getRoot(), "clip.mp4", 1, "blue");
        BaoHuFragment vault = vault();
        create(vault, "a", "1");
        create(vault, "b", "2");
        File enc = encrypt(vault, src, 1, "2");

        tap(vault.binding.rvRecyclerFolder, 1);
        // Password 1 belongs to folder a, so opening folder b with it is refused and nothing
        // starts.
        passDialog(null, "1");
        assertEquals("密码错误", toast());
        assertTrue(nothingStarted());
        passDialog(null, "2");
        LocalMediaListActivity list = next(LocalMediaListActivity.class);
        idle();
        assertEquals(1, list.binding.rvRecycler.getAdapter().getItemCount());
        tap(list.binding.rvRecycler, 0);
        VideoPreViewActivity play = next(VideoPreViewActivity.class);
        // The decrypted copy's name adds _t before .mp4, for example 123.mp4 becomes 123_t.mp4.
        File out = new File(enc.getParent(), enc.getName().replace(".mp4", "_t.mp4"));
        waitFor("playback", () -> out.getPath().equals(shadowOf(play.binding.vvVideo).getVideoPath()));
        // Playback uses a byte-for-byte copy of the source video.
        assertArrayEquals(Files.readAllBytes(src.toPath()), Files.readAllBytes(out.toPath()));
        assertEquals(ShadowVideoView.START, shadowOf(play.binding.vvVideo).getCurrentVideoState());
        assertNull(dialog());
    }

    @Test
    public void aDamagedVideoIsNeitherPlayedNorKeptDecrypted() throws Exception {
        BaoHuFragment vault = vault();
        create(vault, "a", "1");
        File enc = encrypt(vault, video(tmp.getRoot(), "clip.mp4", 1, "red"), 0, "1");
        byte[] bytes = Files.readAllBytes(enc.toPath());
        // Cuts the last five bytes off the encrypted file.
        Files.write(enc.toPath(), Arrays.copyOf(bytes, bytes.length - 5));
        tap(vault.binding.rvRecyclerFolder, 0);
        passDialog(null, "1");
        LocalMediaListActivity list = next(LocalMediaListActivity.class);
        idle();
        tap(list.binding.rvRecycler, 0);
        VideoPreViewActivity play = next(VideoPreViewActivity.class);
        waitFor("decryption", () -> "解析失败".equals(toast()));
        assertNull(shadowOf(play.binding.vvVideo).getVideoPath());
        // A failed decryption plays nothing and leaves no _t file behind.
        assertFalse(new File(enc.getParent(), enc.getName().replace(".mp4", "_t.mp4")).exists());
        assertNull(dialog());
    }
}
