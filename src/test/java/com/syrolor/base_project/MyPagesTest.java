/*
 * Robolectric tests of the pages reached from the My tab, the title bar's status bar height, the
 * feedback form's checks, the web page's URL and the global task executor. Each test starts its
 * own activity and checks what is shown, toasted, loaded or finished.
 */
package com.syrolor.base_project;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syrolor.base_project.activity.AgreeActivity;
import com.syrolor.base_project.activity.GywmActivity;
import com.syrolor.base_project.activity.MainActivity;
import com.syrolor.base_project.activity.PrivacyActivity;
import com.syrolor.base_project.activity.WTFKActivity;
import com.syrolor.base_project.activity.WebActivity;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.task.GlobalTaskExecutor;
import com.syrolor.base_project.view.TitleBar;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My pages, the web page and the background tasks. */
public class MyPagesTest extends AppTest {

    @Test
    public void myTabRowsOpenTheirPages() {
        MainActivity main = start(MainActivity.class);
        // Position 4 is the My tab.
        tap(main.binding.nvNavigation, 4);
        RecyclerView rows = main.findViewById(R.id.rv_recycler);
        List<Class<? extends Activity>> pages = List.of(AgreeActivity.class, WTFKActivity.class, GywmActivity.class, PrivacyActivity.class);
        // Row i must open pages[i], in this order.
        for (int i = 0; i < pages.size(); i++) {
            tap(rows, i);
            next(pages.get(i));
        }
    }

    @Test
    public void agreementAndPrivacyShowTheirTextsAndGoBack() {
        AgreeActivity agree = start(AgreeActivity.class);
        assertEquals(Tools.getString(R.string.app_agree), agree.binding.tvText.getText().toString());
        // The title bar's left image works as back and finishes the page.
        agree.binding.tbTitle.leftImg.performClick();
        assertTrue(agree.isFinishing());
        PrivacyActivity privacy = start(PrivacyActivity.class);
        assertEquals(Tools.getString(R.string.app_privacy), privacy.binding.tvText.getText().toString());
    }

    /** In a new process no status bar height is known yet: a title bar on a shown screen looks it up off the main thread. */
    @Test
    public void aTitleBarOnAShownScreenTakesTheStatusBarHeightWithoutACrash() throws InterruptedException {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from any thread, including a background lookup of the
        // height; the finally block restores the previous handler so later tests keep it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            AgreeActivity page = start(AgreeActivity.class);
            TitleBar bar = new TitleBar(page);
            ((ViewGroup) page.findViewById(android.R.id.content)).addView(bar);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // laid out on the screen
            // A zero height forces setStatesBarParams to look the height up again instead of
            // reusing a cached one.
            TitleBar.stateHeight = 0;
            bar.setStatesBarParams(page);
            // The status view's height must end up equal to the height Tools reports for this
            // page.
            waitFor("the height", () -> bar.binding.vState.getLayoutParams().height == Tools.getStatusBarHeight(page));
            // Leaves time for a late exception on another thread to reach the handler before the
            // list is checked.
            Thread.sleep(200);
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void feedbackNamesTheFirstEmptyFieldThenClearsAndConfirms() {
        WTFKActivity page = start(WTFKActivity.class);
        EditText[] fields = {page.binding.etName, page.binding.etEmail, page.binding.etTel, page.binding.etText};
        String[] asks = {"请输入您的名字", "请输入您的邮箱地址", "请输入您的手机号码", "请输入反馈内容"};
        // Each tap names the first field still empty; filling it with "x" moves the next tap on to
        // the following field.
        for (int i = 0; i < fields.length; i++) {
            page.binding.tvResult.performClick();
            assertEquals(asks[i], toast());
            fields[i].setText("x");
        }
        page.binding.tvResult.performClick();
        // Once all four fields are filled, the confirmation toast shows and every field is
        // cleared.
        assertEquals("反馈内容已提交！", toast());
        for (EditText field : fields) assertEquals("", field.getText().toString());
    }

    @Test
    public void webPageLoadsThePostedUrlWithTheChannel() {
        // The posted URL carries a channel value that the loaded URL must replace with the app's
        // own channel.
        WebActivity.WebActivity_URL.setValue("https://example.com/page?channel=渠道");
        WebActivity web = start(WebActivity.class);
        assertEquals("https://example.com/page?channel=" + Tools.getAppChannel(), shadowOf(web.binding.web).getLastLoadedUrl());
    }

    @Test
    public void aBackgroundTaskRuns() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        // The latch is released only when the task runs, and the wait is bounded at five seconds.
        GlobalTaskExecutor.getInstance().execute(ran::countDown, "test", false);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
