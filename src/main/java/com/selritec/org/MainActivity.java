/*
 * Plays short bundled sound clips from a grid of 28 buttons and shows a banner ad and an
 * interstitial ad around them. One shared MediaPlayer field holds the current clip; every button
 * handler releases it through stopPlaying before creating the next, so clips never overlap and the
 * field holds at most one player. A shared counter decides when a button press also requests a new
 * interstitial, and the AdListener set in onCreate shows each interstitial once it has loaded.
 * Pressing back opens a confirmation dialog, and only its positive button finishes the activity.
 * The recording helpers work as a unit: startRecording builds its output path with getFilename and
 * wires in the two toast listeners, and stopRecording tears down the same recorder field.
 */
package com.selritec.org;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.clarkkent.org1.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class MainActivity extends Activity {

	/**
	 * File extensions and the folder name that getFilename combines into a recording path under
	 * external storage.
	 */
	private static final String AUDIO_RECORDER_FILE_EXT_MP4 = ".mp4";
	private static final String AUDIO_RECORDER_FILE_EXT_3GP = ".3gp";
	private static final String AUDIO_RECORDER_FOLDER = "AudioRecorder";

	/**
	 * The single player for the clip now sounding; null when nothing is playing or after
	 * stopPlaying has released it.
	 */
	private MediaPlayer mp;
	/**
	 * Set by startRecording and cleared back to null by stopRecording, so a null value means no
	 * recording is active.
	 */
	private MediaRecorder recorder = null;
	/**
	 * Index into both output_formats and file_exts, so the container format and the file extension
	 * always match; 0 selects MPEG_4 with ".mp4", 1 selects THREE_GPP with ".3gp".
	 */
	private int currentFormat = 0;
	/**
	 * Kept in the same order as file_exts, since both arrays are read with the same currentFormat
	 * index.
	 */
	private int[] output_formats = { MediaRecorder.OutputFormat.MPEG_4,
			MediaRecorder.OutputFormat.THREE_GPP };
	private String[] file_exts = { AUDIO_RECORDER_FILE_EXT_MP4,
			AUDIO_RECORDER_FILE_EXT_3GP };
	/**
	 * The banner is built in code rather than in the layout, and onDestroy destroys it.
	 */
	private AdView adView;
	/**
	 * Created once in onCreate and reused for every later load request made by the button
	 * handlers.
	 */
	private InterstitialAd interstitial;
	
	
	/**
	 * Press counter shared by all 28 button handlers; a handler requests a new interstitial when
	 * the value is a multiple of 8, then increments it. Starting at 2, presses see 2, 3, 4, 5, 6,
	 * 7, 8, so the seventh press is the first to request one, and after that every eighth press
	 * (values 16, 24, ...).
	 */
	private int reklam=2;
	

	public void displayInterstitial() {
		// Shows the interstitial once its load has finished.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Sets up both ads and attaches one click handler per sound button; the layout must be set
	 * first, because the banner container and all buttons are looked up from it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		// Create an ad.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
		interstitial.show();
		
		
		// The check runs right after the load request was issued, so the log only records whether
		// an ad was ready at that moment.
		if (!interstitial.isLoaded()) {
			 
			Log.d("#", "Load ad error!");
	 
		} else {
			Log.d("#", "Load ad ok!");
		}
	

		// The listener is attached after the first load request has started. Loading finishes
		// later, so each successful load, the first included, calls displayInterstitial.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		
		
		// The banner is added to the LinearLayout with id reklamb, so that view must exist in
		// activity_main or the addView call fails.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = findViewById(R.id.reklamb);
		layout.addView(adView);
		

		// Create an ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Start loading the ad.
		adView.loadAd(adRequest1);

		// btn1 to btn14 map to views ImageView29 down to ImageView16, and btn15 to btn28 map to
		// ImageView59 down to ImageView46, both in descending id order.
		Button btn1 = findViewById(R.id.ImageView29);
		Button btn2 = findViewById(R.id.ImageView28);
		Button btn3 = findViewById(R.id.ImageView27);
		Button btn4 = findViewById(R.id.ImageView26);
		Button btn5 = findViewById(R.id.ImageView25);
		Button btn6 = findViewById(R.id.ImageView24);
		Button btn7 = findViewById(R.id.ImageView23);
		Button btn8 = findViewById(R.id.ImageView22);
		Button btn9 = findViewById(R.id.ImageView21);
		Button btn10 = findViewById(R.id.ImageView20);
		Button btn11 = findViewById(R.id.ImageView19);
		Button btn12 = findViewById(R.id.ImageView18);
		Button btn13 = findViewById(R.id.ImageView17);
		Button btn14 = findViewById(R.id.ImageView16);

		Button btn15 = findViewById(R.id.ImageView59);
		Button btn16 = findViewById(R.id.ImageView58);
		Button btn17 = findViewById(R.id.ImageView57);
		Button btn18 = findViewById(R.id.ImageView56);
		Button btn19 = findViewById(R.id.ImageView55);
		Button btn20 = findViewById(R.id.ImageView54);
		Button btn21 = findViewById(R.id.ImageView53);
		Button btn22 = findViewById(R.id.ImageView52);
		Button btn23 = findViewById(R.id.ImageView51);
		Button btn24 = findViewById(R.id.ImageView50);
		Button btn25 = findViewById(R.id.ImageView49);
		Button btn26 = findViewById(R.id.ImageView48);
		Button btn27 = findViewById(R.id.ImageView47);
		Button btn28 = findViewById(R.id.ImageView46);

		// Each of the 28 handlers follows the same steps: maybe request an interstitial, advance
		// the shared counter, release the previous clip, then create and start its own clip. Only
		// the raw resource differs between them.
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The counter is tested before it is incremented, so the press that sees a
				// multiple of 8 is the one that triggers the request.
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				// Releasing first keeps a single live player; without it, the previous MediaPlayer
				// would keep playing and its reference would be lost when mp is reassigned.
				stopPlaying();
				// MediaPlayer.create both loads and prepares the clip, so start can be called
				// immediately afterwards.
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses1);
				mp.start();

			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses2);
				mp.start();

			}
		});

		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses3);
				mp.start();

			}
		});

		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses4);
				mp.start();

			}
		});

		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses5);
				mp.start();

			}
		});

		btn6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses6);
				mp.start();

			}
		});

		btn7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses7);
				mp.start();

			}
		});

		btn8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses8);
				mp.start();

			}
		});

		btn9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses9);
				mp.start();

			}
		});

		btn10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses10);
				mp.start();

			}
		});

		btn11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses11);
				mp.start();

			}
		});

		btn12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses12);
				mp.start();

			}
		});

		btn13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses13);
				mp.start();

			}
		});

		btn14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses14);
				mp.start();

			}
		});

		// The second group of buttons starts its clips again at ses10, so btn15 to btn19 play
		// ses10 to ses14, the same clips as btn10 to btn14.
		btn15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses10);
				mp.start();

			}
		});

		btn16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses11);
				mp.start();

			}
		});

		btn17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses12);
				mp.start();

			}
		});

		btn18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses13);
				mp.start();

			}
		});

		btn19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses14);
				mp.start();

			}
		});

		// From here the clips continue past the first group: btn20 plays ses15, and each following
		// button plays the next number up to ses23 on btn28.
		btn20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses15);
				mp.start();

			}
		});

		btn21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses16);
				mp.start();

			}
		});

		btn22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses17);
				mp.start();

			}
		});

		btn23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses18);
				mp.start();

			}
		});

		btn24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses19);
				mp.start();

			}
		});

		btn25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses20);
				mp.start();

			}
		});

		btn26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses21);
				mp.start();

			}
		});

		btn27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses22);
				mp.start();

			}
		});

		// Last handler in the grid; it plays ses23, the highest-numbered clip any button uses.
		btn28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (reklam % 8 == 0) {
					// Create ad request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Begin loading your interstitial.
					interstitial.loadAd(adRequest);
					interstitial.show();
				}
				reklam++;
				stopPlaying();
				mp = MediaPlayer.create(MainActivity.this, R.raw.ses23);
				mp.start();

			}
		});
	}

	/**
	 * The banner is destroyed and any clip released before the superclass call, while the
	 * activity's resources are still in place.
	 */
	@Override
	protected void onDestroy() {
		adView.destroy();
		stopPlaying();
		super.onDestroy();
	}

	/**
	 * Calling this repeatedly does nothing extra, because mp is set to null after release and the
	 * null check then skips the block; button handlers, onDestroy and the back dialog all depend
	 * on that.
	 */
	private void stopPlaying() {
		if (mp != null) {
			// Stop comes before release, and the field is nulled afterwards so no code can touch a
			// released player.
			mp.stop();
			mp.release();
			mp = null;
		}
	}

	/**
	 * Builds a unique path from the external storage root, the AudioRecorder folder, the current
	 * time in milliseconds and the extension picked by currentFormat, for example
	 * ".../AudioRecorder/<millis>.mp4" when currentFormat is 0.
	 */
	private String getFilename() {
		String filepath = Environment.getExternalStorageDirectory().getPath();
		File file = new File(filepath, AUDIO_RECORDER_FOLDER);

		// The folder is created on first use, so later recordings find it already in place.
		if (!file.exists()) {
			file.mkdirs();
		}

		return (file.getAbsolutePath() + "/" + System.currentTimeMillis() + file_exts[currentFormat]);
	}

	/**
	 * MediaRecorder needs its setters called in this order, source before output format and format
	 * before encoder and output file, and all of them before prepare and start.
	 */
	private void startRecording() {
		recorder = new MediaRecorder();

		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		// Uses the same currentFormat index as getFilename, so the container format and the file
		// extension agree.
		recorder.setOutputFormat(output_formats[currentFormat]);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(getFilename());

		recorder.setOnErrorListener(errorListener);
		recorder.setOnInfoListener(infoListener);

		// When prepare or start throws, the exception is only printed; recorder stays assigned to
		// the instance that failed.
		try {
			recorder.prepare();
			recorder.start();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing when no recorder exists; otherwise it stops, resets and releases the recorder,
	 * then clears the field so the next startRecording builds a fresh one.
	 */
	private void stopRecording() {
		if (null != recorder) {
			recorder.stop();
			recorder.reset();
			recorder.release();

			recorder = null;
		}
	}

	/**
	 * Shows the raw what and extra codes in a short toast; startRecording attaches it to each new
	 * recorder.
	 */
	private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
		@Override
		public void onError(MediaRecorder mr, int what, int extra) {
			Toast.makeText(MainActivity.this, "Error: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Same as errorListener but labelled as a warning, for informational events from the recorder.
	 */
	private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() {
		@Override
		public void onInfo(MediaRecorder mr, int what, int extra) {
			Toast.makeText(MainActivity.this, "Warning: " + what + ", " + extra, Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Back does not close the activity directly; a dialog asks first.
	 */
	@Override
	public void onBackPressed() {

		AlertDialog.Builder adb = new AlertDialog.Builder(this);

		adb.setTitle("Exit?");
		adb.setMessage("uygulamayı kapatmak istermisiniz?");
		// A null listener on the negative button lets that button just dismiss the dialog and
		// keeps the activity open.
		adb.setNegativeButton(android.R.string.no, null);

		adb.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Leave the activity only after the user confirms, then stop any playing sound.
				MainActivity.super.onBackPressed();
				stopPlaying();
			}
		});

		// create builds the dialog from the builder, and show puts it on screen; nothing else
		// happens until the user picks a button.
		adb.create().show();
	}
}
