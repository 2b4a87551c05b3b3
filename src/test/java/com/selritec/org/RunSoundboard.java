package com.selritec.org;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.clarkkent.org1.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the soundboard with Robolectric as its host, then performs the steps given on the command
 * line in order: a button number 1..28, back, yes or no, or ad (the ad network fills the
 * interstitial asked for). It prints after each what the app did.
 * It is the start, not a test: surefire does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunSoundboard {

	/** btn1..btn28 of MainActivity. */
	static final int[] BUTTONS = { R.id.ImageView29, R.id.ImageView28, R.id.ImageView27,
			R.id.ImageView26, R.id.ImageView25, R.id.ImageView24, R.id.ImageView23, R.id.ImageView22,
			R.id.ImageView21, R.id.ImageView20, R.id.ImageView19, R.id.ImageView18, R.id.ImageView17,
			R.id.ImageView16, R.id.ImageView59, R.id.ImageView58, R.id.ImageView57, R.id.ImageView56,
			R.id.ImageView55, R.id.ImageView54, R.id.ImageView53, R.id.ImageView52, R.id.ImageView51,
			R.id.ImageView50, R.id.ImageView49, R.id.ImageView48, R.id.ImageView47, R.id.ImageView46 };

	/** Length of each clip in res/raw, in milliseconds. */
	private static final int CLIP_MS = 400;

	/** The players the app created, oldest first. */
	static final List<MediaPlayer> players = new ArrayList<>();

	/** The host's part: media info for the clips, and a note of each player the app creates. */
	static void setUpHost() {
		players.clear();
		// Every source gets 400 ms of info; without it the shadow player rejects the data source,
		// so clicks could not play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
		// Each created player is noted so that click() can return the newest one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/** Clicks button 1..28 and gives the player that the click created. */
	static MediaPlayer click(Activity activity, int button) {
		activity.findViewById(BUTTONS[button - 1]).performClick();
		// This assumes every click creates a player; otherwise it returns an older player, or
		// throws when none exists yet.
		return players.get(players.size() - 1);
	}

	/** Clicks a button of the dialog and lets the click reach its listener. */
	static void answer(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// The dialog delivers the click through a posted message, so the main looper must run
		// before the listener acts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The ad network's part: the interstitial that the screen asked for arrives. */
	static void fillInterstitial(MainActivity activity) throws ReflectiveOperationException {
		// The field is found by its name, so renaming the screen's field breaks every ad step.
		Field interstitial = MainActivity.class.getDeclaredField("interstitial");
		interstitial.setAccessible(true);
		((InterstitialAd) interstitial.get(activity)).fill();
	}

	/** The raw clip a player was created for, by its resource name. */
	static String clipOf(MediaPlayer player) {
		return RuntimeEnvironment.getApplication().getResources()
				.getResourceEntryName(shadowOf(player).getSourceResId());
	}

	private static String describe(MediaPlayer player) {
		ShadowMediaPlayer.State state = shadowOf(player).getState();
		return clipOf(player) + " " + (state == ShadowMediaPlayer.State.END ? "released" : state);
	}

	/** What the ad stand-in logged that the app asked for. */
	static List<String> adRequests() {
		List<String> requests = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			requests.add(item.msg);
		}
		return requests;
	}

	public static void main(String[] args) {
		// JUnitCore cannot pass arguments to a test, so the steps travel in a system property.
		System.setProperty("soundboard.steps", String.join(" ", args));
		// The step run goes through JUnit so that the Robolectric runner sets up the Android
		// environment.
		Result result = JUnitCore.runClasses(RunSoundboard.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws ReflectiveOperationException {
		setUpHost();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int buttons = 0;
		for (int id : BUTTONS) {
			buttons += activity.findViewById(id) instanceof Button ? 1 : 0;
		}
		LinearLayout banner = activity.findViewById(R.id.reklamb);
		System.out.println("opened: " + buttons + " buttons, reklamb holds "
				+ banner.getChildAt(0).getClass().getSimpleName() + ", ad requests " + adRequests());
		// This counts the log lines already printed, so each step prints only the requests it
		// caused.
		int adsShown = adRequests().size();
		// With no arguments the split gives one empty step, which is skipped below.
		for (String step : System.getProperty("soundboard.steps", "").trim().split("\\s+")) {
			// The dialog is taken before the step runs; yes or no counts only while that dialog
			// shows, otherwise it falls to "not a step".
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			String did;
			// Only 1 to 28 with no leading zero is accepted, so "0", "07" and "29" are not steps.
			if (step.matches("[1-9]|1[0-9]|2[0-8]")) {
				int before = players.size();
				// The count is taken before the click, so the player at index before - 1 is the
				// one that played before this click.
				did = "plays " + describe(click(activity, Integer.parseInt(step))) + ", before it "
						+ (before == 0 ? "nothing" : describe(players.get(before - 1)));
			} else if (step.equals("back")) {
				activity.onBackPressed();
				ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
				did = "dialog \"" + shown.getTitle() + "\": \"" + shown.getMessage() + "\"";
			} else if ((step.equals("yes") || step.equals("no")) && dialog != null && dialog.isShowing()) {
				answer(dialog, step.equals("yes") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
				did = "screen " + (activity.isFinishing() ? "closed" : "stays") + ", clip "
						+ (players.isEmpty() ? "none" : describe(players.get(players.size() - 1)));
			} else if (step.equals("ad")) {
				fillInterstitial(activity);
				did = "the ad network fills the interstitial asked for, if any";
			} else if (step.isEmpty()) {
				continue;
			} else {
				did = "not a step here (give 1..28, back, ad, or yes or no while the dialog is open)";
			}
			List<String> requests = adRequests();
			System.out.println(step + ": " + did + (requests.size() > adsShown
					? ", ad requests " + requests.subList(adsShown, requests.size()) : ""));
			adsShown = requests.size();
		}
	}
}
