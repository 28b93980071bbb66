/*
 * Robolectric test that signs a known phone in on the test server, opens each drawer page through
 * DrawerSupport and waits for its web view to receive HTML. While the about page loads, a
 * ProgressLog registered on the default EventBus collects the ProgressEvents, so the test can
 * check that a body was read to its full length. assertPage holds the checks every page shares and
 * returns the activity, so the contact page can then be used to hand a mail link to the web view
 * client.
 */
package com.brivedex.pakhshvip.features.activities.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivedex.pakhshvip.Injection.progress.ProgressEvent;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.DrawerSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The drawer's pages (about, contact, guide, rules) load their text from the server into the web view. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void drawerPagesShowTheirServerText() {
        TestSupport.signIn(TestSupport.server().existingPhone());
        ProgressLog progress = new ProgressLog();
        // The log is registered only around the about page, so it holds that load's events;
        // unregistering before the check keeps later pages out of the list.
        EventBus.getDefault().register(progress);
        assertPage(R.id.nv_about, R.string.about, "پخش وی‌آی‌پی، سامانه سفارش");
        EventBus.getDefault().unregister(progress);
        // The client posts how much of each body it has read, up to the whole length.
        assertTrue(progress.events.stream().anyMatch(e -> e.getBytesRead() > 0 && e.getBytesRead() == e.getContentLength()));
        WebActivity contact = assertPage(R.id.nv_contact, R.string.contact, "تلفن پشتیبانی");
        assertPage(R.id.nv_guide, R.string.guide, "گروه کالا را انتخاب کنید");
        assertPage(R.id.nv_rolls, R.string.rolls, "ثبت سفارش به معنای پذیرش قوانین است");

        // A mail link that no installed app takes is passed over; the page stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView web = contact.findViewById(R.id.webview);
        // True from shouldOverrideUrlLoading means the client dealt with the link itself, so the
        // web view does not try to load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:support@example.com"));
        assertFalse(contact.isFinishing());
    }

    public static class ProgressLog {
        /**
         * Events may be posted on whatever thread reads the body, while the test streams the list
         * on the main thread; a copy-on-write list accepts both.
         */
        final List<ProgressEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onProgress(ProgressEvent event) {
            events.add(event);
        }
    }

    private static WebActivity assertPage(int item, int title, String text) {
        WebActivity page = DrawerSupport.fromDrawer(item, WebActivity.class);
        WebView web = page.findViewById(R.id.webview);
        // The page text comes back asynchronously, so the checks below wait until
        // loadDataWithBaseURL has been called at least once.
        TestSupport.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(page.getString(title), ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The HTML must hold both the server text and the font file name; passing html as the
        // message prints the whole page when the check fails.
        assertTrue(html, html.contains(text) && html.contains("IRANSansMobile_Light.ttf"));
        // A hidden progress bar shows the load has ended.
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        return page;
    }
}
