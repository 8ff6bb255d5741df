package apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What both apps do alike, run on the app of the module that runs it: from Page01, opened by the
 * launch intent, through Page02 and Page03 to Page04, at once or through the interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final String pkg = this.app.getPackageName();

    @Test
    public void startShowsPage01WithItsBannerButtonAndProgressBar() {
        Activity page01 = Start.launch();
        assertEquals("Page01", page01.getLocalClassName());
        TextView banner = page01.findViewById(id("adView"));
        assertTrue(banner.isShown());
        assertEquals("Ad", banner.getText().toString());
        assertTrue(page01.findViewById(id("button1")).isShown());
        assertTrue(page01.findViewById(id("progressBar1")).isShown());
    }

    @Test
    public void page01ButtonOpensPage02AtOnceOrThroughTheLoadedAd() throws Exception {
        Activity page01 = Start.launch();
        assertEquals("Page02", next(page01, false).getLocalClassName());
        assertEquals("Page02", next(page01, true).getLocalClassName());
        // Closing the ad asked for the next one, which shows in turn.
        assertEquals("Page02", next(page01, true).getLocalClassName());
    }

    @Test
    public void page02DialogOpensPage03AtOnceOrThroughTheLoadedAd() throws Exception {
        Activity page02 = next(Start.launch(), false);
        assertEquals("Page03", next(page02, false).getLocalClassName());
        assertEquals("Page03", next(page02, true).getLocalClassName());
    }

    @Test
    public void page03DialogOpensPage04AtOnceOrThroughTheLoadedAd() throws Exception {
        Activity page03 = next(next(Start.launch(), false), false);
        assertEquals("Page04", next(page03, false).getLocalClassName());
        assertEquals("Page04", next(page03, true).getLocalClassName());
    }

    @Test
    public void page04ShowsItsScreen() throws Exception {
        Activity page04 = next(next(next(Start.launch(), false), false), false);
        ViewGroup content = page04.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0).isShown());
    }

    @Test
    public void manifestDeclaresThePermissionThatManifestClassNames() throws Exception {
        String permission = (String) Class.forName(this.pkg + ".Manifest$permission").getField("C2D_MESSAGE").get(null);
        assertEquals(this.pkg, this.app.getPackageManager().getPermissionInfo(permission, 0).packageName);
    }

    /**
     * Presses the page's button, then on Page02 and Page03 the button of the dialog it opens.
     * With an ad, first waits for the page's interstitial, which must show (nothing opens yet)
     * and is then closed. Returns the page that opens.
     */
    private Activity next(Activity page, boolean withAd) throws Exception {
        if (withAd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        page.findViewById(id("button1")).performClick();
        if (!page.getLocalClassName().equals("Page01")) {
            ShadowDialog.getLatestDialog().findViewById(id("button1")).performClick();
        }
        if (withAd) {
            assertNull(shadowOf(page).peekNextStartedActivity());
            Dialog ad = ShadowDialog.getLatestDialog();
            Class<?> adsInter = Class.forName(this.pkg + ".adsInter");
            Object suffix = adsInter.getMethod("InterAds").invoke(adsInter.getDeclaredConstructor().newInstance());
            assertTrue(Start.screen(ad.getWindow().getDecorView(), "").contains("TextView: ca-app-pub" + suffix + "\n"));
            ad.findViewById(android.R.id.closeButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return Start.open(shadowOf(page).getNextStartedActivity());
    }

    private int id(String name) {
        return this.app.getResources().getIdentifier(name, "id", this.pkg);
    }
}
