/*
 * Plays a fixed list of fifteen bundled audio tracks on one screen. It offers a row per track,
 * previous, play/pause and next buttons, a seek bar with elapsed and total time, a banner ad and
 * interstitial ads. All controls share one MediaPlayer in mp and the current track number in nb,
 * so a track change means: reset if playing, release, create the new player, start it, set the
 * title and pause icon, and set nb. One Timer runs two repeating tasks that hop to the UI thread:
 * one feeds player length and position into the seek bar, whose listener writes the time labels,
 * and one compares those labels to find the end of a track and queue the next. initializeLogic
 * must follow initialize, since it creates the first player and starts the tasks that read the
 * views.
 */
package com.music.ice;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity behind the track list screen. Views, the player, the track counter and the time parts
 * are all fields, so the click listeners, seek bar listener and timer tasks can share them without
 * passing values around.
 */
public class New2Activity extends Activity {
	
	/**
	 * Single timer thread for the seek bar refresh, the end-of-track check and each delayed
	 * next-track task; those tasks reach views and the player only through runOnUiThread.
	 * Cancelling it in onDestroy stops all of them, and a cancelled Timer accepts no new tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear97;
	private ScrollView vscroll3;
	private LinearLayout linear2;
	private AdView adview1;
	private LinearLayout linear69;
	private LinearLayout l1;
	private LinearLayout linear71;
	private LinearLayout l2;
	private LinearLayout linear73;
	private LinearLayout l3;
	private LinearLayout linear75;
	private LinearLayout l4;
	private LinearLayout linear77;
	private LinearLayout l5;
	private LinearLayout linear79;
	private LinearLayout l6;
	private LinearLayout linear81;
	private LinearLayout l7;
	private LinearLayout linear83;
	private LinearLayout l8;
	private LinearLayout linear85;
	private LinearLayout l9;
	private LinearLayout linear87;
	private LinearLayout l10;
	private LinearLayout linear89;
	private LinearLayout l11;
	private LinearLayout linear91;
	private LinearLayout l12;
	private LinearLayout linear93;
	private LinearLayout l13;
	private LinearLayout linear98;
	private LinearLayout l14;
	private LinearLayout linear100;
	private LinearLayout l15;
	private LinearLayout linear96;
	private ImageView imageview21;
	/**
	 * Tapping t1 to t15 starts one fixed track each, and the number after t is the value that row
	 * writes into nb.
	 */
	private TextView t1;
	private ImageView imageview22;
	private TextView t2;
	private ImageView imageview23;
	private TextView t3;
	private ImageView imageview4;
	private TextView t4;
	private ImageView imageview5;
	private TextView t5;
	private ImageView imageview6;
	private TextView t6;
	private ImageView imageview7;
	private TextView t7;
	private ImageView imageview8;
	private TextView t8;
	private ImageView imageview9;
	private TextView t9;
	private ImageView imageview10;
	private TextView t10;
	private ImageView imageview11;
	private TextView t11;
	private ImageView imageview12;
	private TextView t12;
	private ImageView imageview30;
	private TextView t13;
	private ImageView imageview31;
	private TextView t14;
	private ImageView imageview32;
	private TextView t15;
	/**
	 * Holds the current track title; it is set by hand next to each MediaPlayer.create call, not
	 * read from the audio.
	 */
	private TextView nam_song;
	private LinearLayout linear3;
	private LinearLayout linear5;
	/**
	 * Its max is the track length in milliseconds, set by the refresh task, so a progress value is
	 * a position in milliseconds that can go straight to seekTo.
	 */
	private SeekBar seekbar1;
	private LinearLayout linear6;
	private LinearLayout linear4;
	/**
	 * Elapsed time as minutes:seconds with unpadded seconds; written only by the seek bar listener
	 * and read as text by the end-of-track check.
	 */
	private TextView left0001;
	/**
	 * Total length in the same minutes:seconds form; the end-of-track check compares it with the
	 * elapsed label.
	 */
	private TextView right0002;
	/**
	 * Its listener plays the track before nb, so it acts as the previous button; star_stop toggles
	 * play and pause, and altaali plays the track after nb.
	 */
	private ImageView alsaabi9;
	private ImageView star_stop;
	private ImageView altaali;
	
	/**
	 * Only the most recently built repeating task is kept here; the field is overwritten in
	 * initializeLogic after the first task is scheduled, and the Timer still runs both.
	 */
	private TimerTask periodicTask;
	/**
	 * A new one-shot task is created on each match of the end-of-track check; this field keeps
	 * only the latest.
	 */
	private TimerTask nextTrackTask;
	/**
	 * Last interstitial handed to the load callback; it is shown as soon as it arrives.
	 */
	private InterstitialAd it;
	
	/**
	 * Player for the current track. It is null until initializeLogic runs; a track change releases
	 * it and assigns a new player, and onDestroy releases the last one.
	 */
	private MediaPlayer mp;
	/**
	 * Current track number, 1 to 15, compared with fixed branches in the previous, next and
	 * auto-advance code. It is a double, but it only holds whole numbers, so the == tests are
	 * exact.
	 */
	private double nb = 0;
	/**
	 * Elapsed and total time split into whole minutes and seconds. They hold only whole numbers
	 * because they come from int division. The seek bar listener writes them, and the end-of-track
	 * check reads min_All and second_All.
	 */
	private double min = 0;
	private double min_All = 0;
	private double second_All = 0;
	private double second = 0;
	
	/**
	 * Reused on each menu tap; action and data are set again before every startActivity.
	 */
	private Intent privacyIntent = new Intent();
	private Intent intentTwo = new Intent();
	/**
	 * Built at the end of initialize, after the click listeners that pass it to
	 * InterstitialAd.load; those listeners read the field only when tapped, by which time it is
	 * set.
	 */
	private InterstitialAdLoadCallback _it_interstitial_ad_load_callback;
	/**
	 * Ad unit for every interstitial load here; assigned in onCreate before any tap can reach a
	 * listener.
	 */
	private String _ad_unit_id;
	/**
	 * Attached to each loaded interstitial once it has been shown.
	 */
	private FullScreenContentCallback _it_full_screen_content_callback;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.new2);
		// Binds views and installs listeners; it must come before initializeLogic, whose timer
		// tasks use seekbar1 and the time labels.
		initialize(_savedInstanceState);
		// Starts the mobile ads SDK before initializeLogic makes the first banner request.
		com.google.android.gms.ads.MobileAds.initialize(this);
		_ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
		initializeLogic();
	}
	
	/**
	 * Finds every view by id, then attaches the listeners and builds both ad callbacks. Each id
	 * must exist in the new2 layout, since findViewById returns null otherwise and the
	 * setOnClickListener calls that follow would fail.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear97 = findViewById(R.id.linear97);
		vscroll3 = findViewById(R.id.vscroll3);
		linear2 = findViewById(R.id.linear2);
		adview1 = findViewById(R.id.adview1);
		linear69 = findViewById(R.id.linear69);
		l1 = findViewById(R.id.l1);
		linear71 = findViewById(R.id.linear71);
		l2 = findViewById(R.id.l2);
		linear73 = findViewById(R.id.linear73);
		l3 = findViewById(R.id.l3);
		linear75 = findViewById(R.id.linear75);
		l4 = findViewById(R.id.l4);
		linear77 = findViewById(R.id.linear77);
		l5 = findViewById(R.id.l5);
		linear79 = findViewById(R.id.linear79);
		l6 = findViewById(R.id.l6);
		linear81 = findViewById(R.id.linear81);
		l7 = findViewById(R.id.l7);
		linear83 = findViewById(R.id.linear83);
		l8 = findViewById(R.id.l8);
		linear85 = findViewById(R.id.linear85);
		l9 = findViewById(R.id.l9);
		linear87 = findViewById(R.id.linear87);
		l10 = findViewById(R.id.l10);
		linear89 = findViewById(R.id.linear89);
		l11 = findViewById(R.id.l11);
		linear91 = findViewById(R.id.linear91);
		l12 = findViewById(R.id.l12);
		linear93 = findViewById(R.id.linear93);
		l13 = findViewById(R.id.l13);
		linear98 = findViewById(R.id.linear98);
		l14 = findViewById(R.id.l14);
		linear100 = findViewById(R.id.linear100);
		l15 = findViewById(R.id.l15);
		linear96 = findViewById(R.id.linear96);
		imageview21 = findViewById(R.id.imageview21);
		t1 = findViewById(R.id.t1);
		imageview22 = findViewById(R.id.imageview22);
		t2 = findViewById(R.id.t2);
		imageview23 = findViewById(R.id.imageview23);
		t3 = findViewById(R.id.t3);
		imageview4 = findViewById(R.id.imageview4);
		t4 = findViewById(R.id.t4);
		imageview5 = findViewById(R.id.imageview5);
		t5 = findViewById(R.id.t5);
		imageview6 = findViewById(R.id.imageview6);
		t6 = findViewById(R.id.t6);
		imageview7 = findViewById(R.id.imageview7);
		t7 = findViewById(R.id.t7);
		imageview8 = findViewById(R.id.imageview8);
		t8 = findViewById(R.id.t8);
		imageview9 = findViewById(R.id.imageview9);
		t9 = findViewById(R.id.t9);
		imageview10 = findViewById(R.id.imageview10);
		t10 = findViewById(R.id.t10);
		imageview11 = findViewById(R.id.imageview11);
		t11 = findViewById(R.id.t11);
		imageview12 = findViewById(R.id.imageview12);
		t12 = findViewById(R.id.t12);
		imageview30 = findViewById(R.id.imageview30);
		t13 = findViewById(R.id.t13);
		imageview31 = findViewById(R.id.imageview31);
		t14 = findViewById(R.id.t14);
		imageview32 = findViewById(R.id.imageview32);
		t15 = findViewById(R.id.t15);
		nam_song = findViewById(R.id.nam_song);
		linear3 = findViewById(R.id.linear3);
		linear5 = findViewById(R.id.linear5);
		seekbar1 = findViewById(R.id.seekbar1);
		linear6 = findViewById(R.id.linear6);
		linear4 = findViewById(R.id.linear4);
		left0001 = findViewById(R.id.left0001);
		right0002 = findViewById(R.id.right0002);
		alsaabi9 = findViewById(R.id.alsaabi9);
		star_stop = findViewById(R.id.star_stop);
		altaali = findViewById(R.id.altaali);
		
		// Rows t1 to t15 share one pattern. Each stops audible playback, releases the old player,
		// creates and starts its own track, shows the title and switches the button to the pause
		// icon. It then sets nb to the row number. Only rows t1 to t5 also request an interstitial.
		t1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only a playing player needs stopping before the replacement starts. A paused one
				// is already silent. Either way the old player is released.
				if (mp.isPlaying()) {
					// reset returns the player to its idle state, which cuts the sound at once;
					// release then frees it.
					mp.reset();
				}
				mp.release();
				// create returns an already prepared player, so start can follow with no prepare
				// call.
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_princess_diana);
				mp.start();
				nam_song.setText("Top1 - Princess Diana");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// Later navigation continues from this row: with nb at 1, next plays track 2 and
				// previous wraps to track 15.
				nb = 1;
				// The load runs asynchronously; when it succeeds, the callback shows the ad at
				// once, so each tap here can bring up a new interstitial.
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				// Scales the tapped view from 90% to full size over 300 ms around a pivot at half
				// its width and 70% of its height; fillAfter keeps the final full-size state. The
				// same bounce is used on every row and button.
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t1.startAnimation(animation);
			}
		});
		
		t2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_deli);
				mp.start();
				nam_song.setText("Top2 - Deli");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// With nb at 2, previous plays track 1 and next plays track 3.
				nb = 2;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t2.startAnimation(animation);
			}
		});
		
		t3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_in_ha_mood);
				mp.start();
				nam_song.setText("Top3 - In Ha Mood");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 3;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t3.startAnimation(animation);
			}
		});
		
		t4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_no_clarity);
				mp.start();
				nam_song.setText("Top4 - No Clarity");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 4;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t4.startAnimation(animation);
			}
		});
		
		t5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_pretty_girl);
				mp.start();
				nam_song.setText("Top5 - Pretty Girl");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// With nb at 5, previous plays track 4 and next plays track 6.
				nb = 5;
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t5.startAnimation(animation);
			}
		});
		
		t6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_popa);
				mp.start();
				nam_song.setText("Top6 - Popa");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// With nb at 6, previous plays track 5 and next plays track 7.
				nb = 6;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t6.startAnimation(animation);
			}
		});
		
		t7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_ttyl);
				mp.start();
				nam_song.setText("Top7 - TTYL");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 7;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t7.startAnimation(animation);
			}
		});
		
		t8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_oh_shhh);
				mp.start();
				nam_song.setText("Top8 - Oh Shhh");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 8;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t8.startAnimation(animation);
			}
		});
		
		t9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_bb_belt);
				mp.start();
				nam_song.setText("Top9 - BB Belt");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 9;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t9.startAnimation(animation);
			}
		});
		
		t10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_plenty_sun);
				mp.start();
				nam_song.setText("Top10 - Plenty Sun");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 10;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t10.startAnimation(animation);
			}
		});
		
		t11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_gimmie_alight);
				mp.start();
				nam_song.setText("Top11 - Gimmie A Light");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 11;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t11.startAnimation(animation);
			}
		});
		
		t12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_did_it_first);
				mp.start();
				nam_song.setText("Top12 - Did It First");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 12;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t12.startAnimation(animation);
			}
		});
		
		t13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_phat_butt);
				mp.start();
				nam_song.setText("Top13 - Phat Butt");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 13;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t13.startAnimation(animation);
			}
		});
		
		t14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_on_the_radar);
				mp.start();
				nam_song.setText("Top14 - On The Radar");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				nb = 14;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t14.startAnimation(animation);
			}
		});
		
		t15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (mp.isPlaying()) {
					mp.reset();
				}
				mp.release();
				mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_fisherrr);
				mp.start();
				nam_song.setText("Top15 - Fisherrr");
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				// 15 is the wrap point: next and auto-advance both go from here to track 1.
				nb = 15;
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				t15.startAnimation(animation);
			}
		});
		
		// Keeps the time labels in step with the player and applies drags to playback.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progress, boolean _fromUser) {
				// getDuration is an int in milliseconds, so both divisions truncate: 185000 ms
				// gives 185 s, min_All 3 and second_All 5.
				min_All = mp.getDuration() / 1000 / 60;
				second_All = mp.getDuration() / 1000 % 60;
				// Same split for the position: 65432 ms gives 65 s, min 1 and second 5.
				min = mp.getCurrentPosition() / 1000 / 60;
				second = mp.getCurrentPosition() / 1000 % 60;
				// Seconds are not zero-padded, so 65 s shows as 1:5, not 1:05. The end-of-track
				// check compares these exact strings, so a format change here must be made there
				// too.
				left0001.setText(String.valueOf((long)min).concat(":".concat(String.valueOf((long)second))));
				right0002.setText(String.valueOf((long)min_All).concat(":".concat(String.valueOf((long)second_All))));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				// At touch start the progress is still where the thumb was, so this seek lands on
				// the current spot.
				mp.seekTo(seekbar1.getProgress());
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				// Applies the position where the drag ended; progress and seekTo both use
				// milliseconds because the bar's max is the track length.
				mp.seekTo(seekbar1.getProgress());
			}
		});
		
		alsaabi9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Previous track: nb n plays track n-1, and nb 1 wraps to track 15. An nb outside
				// 1 to 15 resets nb to 1. The button then shows the pause icon.
				if (nb == 1) {
					// A paused player skips reset but is still released below, and the new track
					// always starts playing.
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					// From track 1 the previous button goes to the last track.
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_fisherrr);
					mp.start();
					nam_song.setText("Top15 - Fisherrr");
					nb = 15;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_princess_diana);
						mp.start();
						nam_song.setText("Top1 - Princess Diana");
						nb = 1;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_deli);
							mp.start();
							nam_song.setText("Top2 - Deli");
							nb = 2;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_in_ha_mood);
								mp.start();
								nam_song.setText("Top3 - In Ha Mood");
								nb = 3;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_no_clarity);
									mp.start();
									nam_song.setText("Top4 - No Clarity");
									nb = 4;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_pretty_girl);
										mp.start();
										nam_song.setText("Top5 - Pretty Girl");
										nb = 5;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_popa);
											mp.start();
											nam_song.setText("Top6 - Popa");
											nb = 6;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_ttyl);
												mp.start();
												nam_song.setText("Top7 - TTYL");
												nb = 7;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_oh_shhh);
													mp.start();
													nam_song.setText("Top8 - Oh Shhh");
													nb = 8;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_bb_belt);
														mp.start();
														nam_song.setText("Top9 - BB Belt");
														nb = 9;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_plenty_sun);
															mp.start();
															nam_song.setText("Top10 - Plenty Sun");
															nb = 10;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_gimmie_alight);
																mp.start();
																nam_song.setText("Top11 - Gimmie A Light");
																nb = 11;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_did_it_first);
																	mp.start();
																	nam_song.setText("Top12 - Did It First");
																	nb = 12;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_phat_butt);
																		mp.start();
																		nam_song.setText("Top13 - Phat Butt");
																		nb = 13;
																	}
																	else {
																		if (nb == 15) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_on_the_radar);
																			mp.start();
																			nam_song.setText("Top14 - On The Radar");
																			nb = 14;
																		}
																		else {
																			// This branch only changes nb; mp and the title are
																			// left as they were.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Runs after every branch, including the one above that starts nothing.
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				alsaabi9.startAnimation(animation);
			}
		});
		
		star_stop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// isPlaying picks the action: a playing track is paused and the play icon shown;
				// otherwise start resumes a paused track or begins the one created but not started
				// in initializeLogic.
				if (mp.isPlaying()) {
					star_stop.setImageResource(R.drawable.ic_play_circle_outline_black);
					mp.pause();
				}
				else {
					star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
					mp.start();
				}
				// An interstitial is requested on pause and play taps alike.
				InterstitialAd.load(New2Activity.this, _ad_unit_id, new AdRequest.Builder().build(), _it_interstitial_ad_load_callback);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				star_stop.startAnimation(animation);
			}
		});
		
		altaali.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Next track: nb n plays track n+1, and nb 15 wraps to track 1. An nb outside 1 to
				// 15 resets nb to 1 and starts nothing. The button then shows the pause icon.
				if (nb == 1) {
					if (mp.isPlaying()) {
						mp.reset();
					}
					mp.release();
					// Same replace-and-start steps as the rows, using the track one above nb.
					mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_deli);
					mp.start();
					nam_song.setText("Top2 - Deli");
					nb = 2;
				}
				else {
					if (nb == 2) {
						if (mp.isPlaying()) {
							mp.reset();
						}
						mp.release();
						mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_in_ha_mood);
						mp.start();
						nam_song.setText("Top3 - In Ha Mood");
						nb = 3;
					}
					else {
						if (nb == 3) {
							if (mp.isPlaying()) {
								mp.reset();
							}
							mp.release();
							mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_no_clarity);
							mp.start();
							nam_song.setText("Top4 - No Clarity");
							nb = 4;
						}
						else {
							if (nb == 4) {
								if (mp.isPlaying()) {
									mp.reset();
								}
								mp.release();
								mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_pretty_girl);
								mp.start();
								nam_song.setText("Top5 - Pretty Girl");
								nb = 5;
							}
							else {
								if (nb == 5) {
									if (mp.isPlaying()) {
										mp.reset();
									}
									mp.release();
									mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_popa);
									mp.start();
									nam_song.setText("Top6 - Popa");
									nb = 6;
								}
								else {
									if (nb == 6) {
										if (mp.isPlaying()) {
											mp.reset();
										}
										mp.release();
										mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_ttyl);
										mp.start();
										nam_song.setText("Top7 - TTYL");
										nb = 7;
									}
									else {
										if (nb == 7) {
											if (mp.isPlaying()) {
												mp.reset();
											}
											mp.release();
											mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_oh_shhh);
											mp.start();
											nam_song.setText("Top8 - Oh Shhh");
											nb = 8;
										}
										else {
											if (nb == 8) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_bb_belt);
												mp.start();
												nam_song.setText("Top9 - BB Belt");
												nb = 9;
											}
											else {
												if (nb == 9) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_plenty_sun);
													mp.start();
													nam_song.setText("Top10 - Plenty Sun");
													nb = 10;
												}
												else {
													if (nb == 10) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_gimmie_alight);
														mp.start();
														nam_song.setText("Top11 - Gimmie A Light");
														nb = 11;
													}
													else {
														if (nb == 11) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_did_it_first);
															mp.start();
															nam_song.setText("Top12 - Did It First");
															nb = 12;
														}
														else {
															if (nb == 12) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_phat_butt);
																mp.start();
																nam_song.setText("Top13 - Phat Butt");
																nb = 13;
															}
															else {
																if (nb == 13) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_on_the_radar);
																	mp.start();
																	nam_song.setText("Top14 - On The Radar");
																	nb = 14;
																}
																else {
																	if (nb == 14) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_fisherrr);
																		mp.start();
																		nam_song.setText("Top15 - Fisherrr");
																		nb = 15;
																	}
																	else {
																		if (nb == 15) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			// From track 15 the next button wraps to track 1.
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_princess_diana);
																			mp.start();
																			nam_song.setText("Top1 - Princess Diana");
																			nb = 1;
																		}
																		else {
																			// Only nb changes here; the current player keeps its
																			// state.
																			nb = 1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Runs after every branch, whether or not a new track started.
				star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1, 0.9f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); animation.setDuration(300); animation.setFillAfter(true); 						
				altaali.startAnimation(animation);
			}
		});
		
		// Shows each interstitial as soon as it loads, then attaches the full-screen callback.
		_it_interstitial_ad_load_callback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(final InterstitialAd _ad) {
				// Keeps the delivered ad so it can be shown and given its content callback.
				it = _ad;
				if (it != null) {
					it.show(New2Activity.this);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
				// The content callback is attached after show is called; its methods are all
				// empty, so this order has no effect on playback.
				if (it != null) {
					it.setFullScreenContentCallback(_it_full_screen_content_callback);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Error: InterstitialAd it hasn't been loaded yet!");
				}
			}
			
			@Override
			public void onAdFailedToLoad(final LoadAdError _error) {
			}
		};
		
		// All three handlers are empty, so showing, dismissing or failing to show an ad changes no
		// state here.
		_it_full_screen_content_callback = new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent() {
			}
			
			@Override
			public void onAdDismissedFullScreenContent() {
			}
			
			@Override
			public void onAdFailedToShowFullScreenContent(final AdError _error) {
			}
		};
	}
	
	/**
	 * Prepares track 1 without starting it, then schedules the refresh and end-of-track tasks and
	 * loads the banner.
	 */
	private void initializeLogic() {
		// Track 1 is current at start, so the first next tap plays track 2.
		nb = 1;
		// Created here but not started; the first play/pause tap starts it.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_princess_diana);
		periodicTask = new TimerTask() {
			@Override
			public void run() {
				// TimerTask runs on the timer thread, while views and the player are touched only
				// on the UI thread, hence the hop.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Set on every tick so the bar's range follows the new player after a
						// track change.
						seekbar1.setMax(mp.getDuration());
						// Progress moves only while playing, so a paused track keeps its bar
						// position.
						if (mp.isPlaying()) {
							seekbar1.setProgress(mp.getCurrentPosition());
						}
					}
				});
			}
		};
		// First run after 300 ms, then every 100 ms, about ten updates a second.
		_timer.scheduleAtFixedRate(periodicTask, 300, 100);
		// once the shown position reaches the track length, the next track is started
		periodicTask = new TimerTask() {
			@Override
			public void run() {
				// The label text this reads is set by the seek bar listener, so the check depends
				// on the refresh task above running first.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// This matches when elapsed equals total ("3:5" and "3:5"). It also
						// matches when elapsed is one second past the total ("3:6"). No carry
						// into minutes is done here, so for a 2:59 track the second form would
						// be "2:60".
						if (left0001.getText().toString().equals(right0002.getText().toString()) || left0001.getText().toString().equals(String.valueOf((long)(min_All)).concat(":".concat(String.valueOf((long)(second_All + 1)))))) {
							// The player switch waits 100 ms in its own task, while nb advances
							// right away below. When the task runs, nb already holds the next
							// number, so the branch plays the next track: nb 3 becomes 4 below,
							// then this task plays track 4.
							nextTrackTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// Each branch plays the track whose number equals nb,
											// not a neighbour as the buttons do, and writes the
											// same value back to nb.
											if (nb == 1) {
												if (mp.isPlaying()) {
													mp.reset();
												}
												mp.release();
												mp = MediaPlayer.create(getApplicationContext(), R.raw.top1_princess_diana);
												mp.start();
												nam_song.setText("Top1 - Princess Diana");
												nb = 1;
											}
											else {
												if (nb == 2) {
													if (mp.isPlaying()) {
														mp.reset();
													}
													mp.release();
													mp = MediaPlayer.create(getApplicationContext(), R.raw.top2_deli);
													mp.start();
													nam_song.setText("Top2 - Deli");
													nb = 2;
												}
												else {
													if (nb == 3) {
														if (mp.isPlaying()) {
															mp.reset();
														}
														mp.release();
														mp = MediaPlayer.create(getApplicationContext(), R.raw.top3_in_ha_mood);
														mp.start();
														nam_song.setText("Top3 - In Ha Mood");
														nb = 3;
													}
													else {
														if (nb == 4) {
															if (mp.isPlaying()) {
																mp.reset();
															}
															mp.release();
															mp = MediaPlayer.create(getApplicationContext(), R.raw.top4_no_clarity);
															mp.start();
															nam_song.setText("Top4 - No Clarity");
															nb = 4;
														}
														else {
															if (nb == 5) {
																if (mp.isPlaying()) {
																	mp.reset();
																}
																mp.release();
																mp = MediaPlayer.create(getApplicationContext(), R.raw.top5_pretty_girl);
																mp.start();
																nam_song.setText("Top5 - Pretty Girl");
																nb = 5;
															}
															else {
																if (nb == 6) {
																	if (mp.isPlaying()) {
																		mp.reset();
																	}
																	mp.release();
																	mp = MediaPlayer.create(getApplicationContext(), R.raw.top6_popa);
																	mp.start();
																	nam_song.setText("Top6 - Popa");
																	nb = 6;
																}
																else {
																	if (nb == 7) {
																		if (mp.isPlaying()) {
																			mp.reset();
																		}
																		mp.release();
																		mp = MediaPlayer.create(getApplicationContext(), R.raw.top7_ttyl);
																		mp.start();
																		nam_song.setText("Top7 - TTYL");
																		nb = 7;
																	}
																	else {
																		if (nb == 8) {
																			if (mp.isPlaying()) {
																				mp.reset();
																			}
																			mp.release();
																			mp = MediaPlayer.create(getApplicationContext(), R.raw.top8_oh_shhh);
																			mp.start();
																			nam_song.setText("Top8 - Oh Shhh");
																			nb = 8;
																		}
																		else {
																			if (nb == 9) {
																				if (mp.isPlaying()) {
																					mp.reset();
																				}
																				mp.release();
																				mp = MediaPlayer.create(getApplicationContext(), R.raw.top9_bb_belt);
																				mp.start();
																				nam_song.setText("Top9 - BB Belt");
																				nb = 9;
																			}
																			else {
																				if (nb == 10) {
																					if (mp.isPlaying()) {
																						mp.reset();
																					}
																					mp.release();
																					mp = MediaPlayer.create(getApplicationContext(), R.raw.top10_plenty_sun);
																					mp.start();
																					nam_song.setText("Top10 - Plenty Sun");
																					nb = 10;
																				}
																				else {
																					if (nb == 11) {
																						if (mp.isPlaying()) {
																							mp.reset();
																						}
																						mp.release();
																						mp = MediaPlayer.create(getApplicationContext(), R.raw.top11_gimmie_alight);
																						mp.start();
																						nam_song.setText("Top11 - Gimmie A Light");
																						nb = 11;
																					}
																					else {
																						if (nb == 12) {
																							if (mp.isPlaying()) {
																								mp.reset();
																							}
																							mp.release();
																							mp = MediaPlayer.create(getApplicationContext(), R.raw.top12_did_it_first);
																							mp.start();
																							nam_song.setText("Top12 - Did It First");
																							nb = 12;
																						}
																						else {
																							if (nb == 13) {
																								if (mp.isPlaying()) {
																									mp.reset();
																								}
																								mp.release();
																								mp = MediaPlayer.create(getApplicationContext(), R.raw.top13_phat_butt);
																								mp.start();
																								nam_song.setText("Top13 - Phat Butt");
																								nb = 13;
																							}
																							else {
																								if (nb == 14) {
																									if (mp.isPlaying()) {
																										mp.reset();
																									}
																									mp.release();
																									mp = MediaPlayer.create(getApplicationContext(), R.raw.top14_on_the_radar);
																									mp.start();
																									nam_song.setText("Top14 - On The Radar");
																									nb = 14;
																								}
																								else {
																									if (nb == 15) {
																										if (mp.isPlaying()) {
																											mp.reset();
																										}
																										mp.release();
																										mp = MediaPlayer.create(getApplicationContext(), R.raw.top15_fisherrr);
																										mp.start();
																										nam_song.setText("Top15 - Fisherrr");
																										nb = 15;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
											// Set after the branch chain whether or not a branch
											// matched.
											star_stop.setImageResource(R.drawable.ic_pause_circle_outline_black);
										}
									});
								}
							};
							// Runs once on the same timer thread after 100 ms, then hops to the UI
							// thread.
							_timer.schedule(nextTrackTask, 100);
							// Advances nb with wrap: 15 becomes 1 and any other n becomes n+1.
							if (nb == 15) {
								nb = 1;
							}
							else {
								nb++;
							}
						}
					}
				});
			}
		};
		// The end check starts after 300 ms and repeats every 300 ms, a third as often as the
		// refresh task.
		_timer.scheduleAtFixedRate(periodicTask, 300, 300);
		// Banner request comes last, after the SDK was started in onCreate.
		adview1.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Adds one item that onOptionsItemSelected matches by title, so both strings must stay
	 * identical.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Privacy Policy").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Dispatch is by title text, since the item was added without an id.
		String _title = item.getTitle().toString();
		switch (_title) {
			case "Privacy Policy":
			_privacyClicked();
			return true;
			default: 
			// Unknown items go to the default handling.
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Pauses playback and finishes without calling the superclass; the player is released later in
	 * onDestroy.
	 */
	@Override
	public void onBackPressed() {
		if (mp.isPlaying()) {
			mp.pause();
		}
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the timer tasks and frees the player once the screen is gone.
		_timer.cancel();
		// The timer was cancelled just before, so no later tick schedules player calls once the
		// player is released.
		mp.release();
		// The banner may be missing from the layout, so each lifecycle call checks it first.
		if (adview1 != null) {
			adview1.destroy();
		}
	}
	
	/**
	 * Only the banner is paused here; audio keeps playing while the activity is in the background.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (adview1 != null) {
			adview1.pause();
		}
	}
	
	/**
	 * Resumes only the banner; playback is left in whatever state it had.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adview1 != null) {
			adview1.resume();
		}
	}
	
	/**
	 * Opens the policy page with ACTION_VIEW, letting the system pick an app that handles the
	 * address.
	 */
	public void _privacyClicked() {
		privacyIntent.setAction(Intent.ACTION_VIEW);
		privacyIntent.setData(Uri.parse("https://policy.example/home"));
		startActivity(privacyIntent);
	}
	
	
	/**
	 * Shows a short toast; the application context keeps it from depending on this activity's
	 * window.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double) _arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
