/*
 * Robolectric tests of the first-start consent dialog. Opening the links, agreeing, disagreeing
 * and pressing back are each checked against the stored age preference, the SDK's init state and
 * the next activity started. A stored age of 1 makes a later start skip the dialog.
 */
package com.syrolor.base_project;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.syrolor.base_project.activity.AgreeActivity;
import com.syrolor.base_project.activity.CaptchaActivity;
import com.syrolor.base_project.activity.PrivacyActivity;
import com.syrolor.base_project.activity.StartActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The consent dialog on first start. */
public class StartActivityTest extends AppTest {

    @Test
    public void firstStartAsksConsentWithBothLinksAndAgreeingOpensTheCaptcha() {
        StartActivity start = start(StartActivity.class);
        Dialog dialog = dialog();
        TextView text = dialog.findViewById(R.id.tv_text);
        Set<String> opened = new HashSet<>();
        // Clicks every clickable span in the consent text and records the activity each one
        // starts.
        for (ClickableSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(text);
            opened.add(shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
        // Set equality means the spans open exactly these two pages and no other.
        assertEquals(Set.of(PrivacyActivity.class.getName(), AgreeActivity.class.getName()), opened);

        dialog.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores age 1, the flag that a later start checks.
        assertEquals(1, App.sharedPreferences().getInt("age", 0));
        assertTrue(UMConfigure.isInit());
        next(CaptchaActivity.class);
        assertTrue(start.isFinishing());
        // Agreeing also dismisses the dialog along with finishing the start screen.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void disagreeOrBackClosesTheApp() {
        StartActivity start = start(StartActivity.class);
        dialog().findViewById(R.id.tv_agree_un).performClick();
        assertTrue(start.isFinishing());

        start = start(StartActivity.class);
        // A back key press on the dialog closes the app the same way as disagreeing.
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(start.isFinishing());
        // Neither way stores consent or starts another screen.
        assertEquals(0, App.sharedPreferences().getInt("age", 0));
        assertTrue(nothingStarted());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // commit writes synchronously, so the value is in place before StartActivity reads it.
        App.sharedPreferences().edit().putInt("age", 1).commit();
        StartActivity start = start(StartActivity.class);
        assertNull(dialog());
        next(CaptchaActivity.class);
        assertTrue(start.isFinishing());
    }
}
