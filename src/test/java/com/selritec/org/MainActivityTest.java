/*
 * Robolectric tests of MainActivity's soundboard screen, driven through the RunSoundboard helpers.
 * Before each test builds a fresh activity, the host hooks are set so that every MediaPlayer the
 * app creates is recorded. Tests then click buttons, press back or answer the exit dialog, and
 * check player states, clip names and the "Ads" log. An interstitial load completes only when a
 * test calls fillInterstitial.
 */
package com.selritec.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.LinearLayout;

import com.clarkkent.org1.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
	private static final String NOT_LOADED = ", not loaded: nothing shown";
	private static final String BANNER = "ca-app-pub-0000000000000000/1111111111";

	private MainActivity activity;

	@Before
	public void openScreen() {
		// This must run before the activity is built: it clears the recorded players and installs
		// the create listener, so click never returns a player left over from an earlier test.
		RunSoundboard.setUpHost();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Gives the newest recorded player, which is right only if the click created one.
	 */
	private MediaPlayer click(int button) {
		return RunSoundboard.click(activity, button);
	}

	private AlertDialog pressBack() {
		activity.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void screenOpensWithButtonsBannerAndAdRequests() throws Exception {
		for (int id : RunSoundboard.BUTTONS) {
			assertTrue(activity.findViewById(id) instanceof Button);
		}
		LinearLayout banner = activity.findViewById(R.id.reklamb);
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// On opening, the screen loads the interstitial and shows it at once, before any fill, so
		// the show logs "not loaded"; the banner load comes third.
		assertEquals(Arrays.asList("interstitial loadAd " + INTERSTITIAL, "interstitial show " + INTERSTITIAL + NOT_LOADED,
				"banner loadAd " + BANNER), RunSoundboard.adRequests());
		// The interstitial shows once its load finishes.
		RunSoundboard.fillInterstitial(activity);
		// Index 3 is the first entry after the three opening requests; filling the pending load
		// makes the listener show the ad.
		assertEquals("interstitial show " + INTERSTITIAL, RunSoundboard.adRequests().get(3));
	}

	@Test
	public void eachButtonPlaysItsClipAndReleasesThePreviousOne() {
		List<String> clips = new ArrayList<>();
		MediaPlayer previous = null;
		// Each click must leave its own player STARTED and the previous one released (END).
		for (int button = 1; button <= 28; button++) {
			MediaPlayer player = click(button);
			assertEquals(State.STARTED, shadowOf(player).getState());
			if (previous != null) {
				assertEquals(State.END, shadowOf(previous).getState());
			}
			clips.add(RunSoundboard.clipOf(player));
			previous = player;
		}
		// Buttons 15 to 19 replay ses10 to ses14, so the 28 buttons cover 23 distinct clips and
		// button 28 plays ses23.
		assertEquals(Arrays.asList("ses1", "ses2", "ses3", "ses4", "ses5", "ses6", "ses7", "ses8", "ses9",
				"ses10", "ses11", "ses12", "ses13", "ses14", "ses10", "ses11", "ses12", "ses13", "ses14",
				"ses15", "ses16", "ses17", "ses18", "ses19", "ses20", "ses21", "ses22", "ses23"), clips);
	}

	@Test
	public void interstitialIsAskedForOnThe7thClickThenEvery8th() throws Exception {
		// Four clicks first, then eight on each button in turn: as the counter is shared, each run of
		// eight holds exactly one of the clicks 7, 15, 23, ..., and it is not that button's own 7th.
		List<Integer> buttons = new ArrayList<>(Arrays.asList(1, 1, 1, 1));
		for (int button = 1; button <= 28; button++) {
			buttons.addAll(Collections.nCopies(8, button));
		}
		List<Integer> expected = new ArrayList<>();
		List<Integer> asking = new ArrayList<>();
		RunSoundboard.fillInterstitial(activity);
		// There are 4 + 28 × 8 = 228 clicks in all, and a fill follows each one so that any load a
		// click started completes.
		for (int clicks = 1; clicks <= buttons.size(); clicks++) {
			int before = RunSoundboard.adRequests().size();
			click(buttons.get(clicks - 1));
			RunSoundboard.fillInterstitial(activity);
			List<String> requests = RunSoundboard.adRequests();
			// A click that asks for an ad logs three entries: a load, an immediate show with
			// nothing loaded, then the real show once the fill reaches the listener.
			if (requests.size() > before) {
				assertEquals(Arrays.asList("interstitial loadAd " + INTERSTITIAL, "interstitial show " + INTERSTITIAL
						+ NOT_LOADED, "interstitial show " + INTERSTITIAL), requests.subList(before, requests.size()));
				asking.add(clicks);
			}
			// Clicks 7, 15 and 23 give remainder 7 when divided by 8, so they are expected to ask.
			if (clicks % 8 == 7) {
				expected.add(clicks);
			}
		}
		assertEquals(Arrays.asList(7, 15, 23), asking.subList(0, 3));
		assertEquals(expected, asking);
	}

	@Test
	public void backAsksFirstAndNoKeepsScreenAndClip() {
		MediaPlayer player = click(3);
		AlertDialog dialog = pressBack();
		assertTrue(dialog.isShowing());
		assertEquals("Exit?", shadowOf(dialog).getTitle().toString());
		assertEquals("uygulamayı kapatmak istermisiniz?", shadowOf(dialog).getMessage().toString());

		// answer idles the main looper, so the dialog's listener has run before the checks below.
		RunSoundboard.answer(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals(State.STARTED, shadowOf(player).getState());
	}

	@Test
	public void backThenYesClosesScreenAndReleasesClip() {
		MediaPlayer player = click(20);
		RunSoundboard.answer(pressBack(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		// "Yes" finishes the screen and also releases the clip still playing.
		assertEquals(State.END, shadowOf(player).getState());
	}

	@Test
	public void yesWithNothingPlayingClosesScreen() {
		// The screen still closes even though no click has created a player.
		RunSoundboard.answer(pressBack(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
