/*
 * Tests, under Robolectric, that Start.launch puts a consent form over the first page until an
 * answer is kept, and what the banner text reads after each choice. Each test launches, takes the
 * latest showing dialog, clicks one button, drains the main looper, then launches again to see
 * whether the form comes back.
 */
package com.lorrinia.tapjgfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import apps.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The consent form at start: shown while no answer is kept, and kept once answered; the banner
 * asks for non-personalized ads unless the answer is personalized.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void firstStartShowsTheConsentFormOverPage01AndKeepsAPersonalizedAnswer() {
        // Before any choice the banner already reads "Ad".
        Activity page01 = Start.launch();
        AlertDialog form = shownForm();
        assertNotNull(form);
        assertEquals("https://policy.example/privacy-policy", shadowOf(form).getMessage().toString());
        assertEquals("Personalized ads", form.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Non-personalized ads", form.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Ad-free", form.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Ad", banner(page01));

        choose(form, AlertDialog.BUTTON_POSITIVE);
        assertFalse(form.isShowing());
        assertEquals("Ad", banner(page01));
        // With a personalized answer kept, a second launch shows no form.
        Activity later = Start.launch();
        assertNull(shownForm());
        assertEquals("Ad", banner(later));
    }

    @Test
    public void anAdFreeChoiceKeepsNoAnswerSoTheFormShowsAgainUntilANonPersonalizedAnswerIsKept() {
        Activity page01 = Start.launch();
        // Ad-free changes the banner to "Non-personalized ad" but keeps nothing, so the next
        // launch shows the form again.
        choose(shownForm(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Non-personalized ad", banner(page01));
        page01 = Start.launch();
        AlertDialog again = shownForm();
        assertNotNull(again);
        // While the form is open again, the new page's banner is back to "Ad".
        assertEquals("Ad", banner(page01));
        choose(again, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("Non-personalized ad", banner(page01));
        Activity later = Start.launch();
        assertNull(shownForm());
        assertEquals("Non-personalized ad", banner(later));
    }

    private static String banner(Activity page01) {
        // The adView id is read as a TextView here, so its text shows which kind of ad was asked
        // for.
        return ((TextView) page01.findViewById(R.id.adView)).getText().toString();
    }

    private static AlertDialog shownForm() {
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may be one already dismissed, so only a showing one counts as the
        // form.
        return form != null && form.isShowing() ? form : null;
    }

    private static void choose(AlertDialog form, int button) {
        form.getButton(button).performClick();
        // Idling runs any work the click posted, so dismissal and banner changes are visible
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
