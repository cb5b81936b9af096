/*
 * Robolectric tests that drive New2Activity only through its views, keys and lifecycle. They check
 * the result in the views, in private fields read through Start.field, in the shadow of its
 * MediaPlayer, and in the lines the ad stubs log under the tag Ads. Each test gets a fresh,
 * resumed screen from Start.open, which registers the track lengths before the activity builds its
 * player. Timed behaviour is advanced with Start.run, or with a real sleep plus an idle main
 * looper, because the activity's java.util.Timer runs its tasks on its own thread.
 */
package com.music.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class New2ActivityTest {
	
	/**
	 * Entry n-1 is the title of track n; both the rows t1 to t15 and the nam_song label are
	 * checked against it.
	 */
	private static final String[] TITLES = {"Top1 - Princess Diana", "Top2 - Deli", "Top3 - In Ha Mood", "Top4 - No Clarity", "Top5 - Pretty Girl", "Top6 - Popa", "Top7 - TTYL", "Top8 - Oh Shhh", "Top9 - BB Belt", "Top10 - Plenty Sun", "Top11 - Gimmie A Light", "Top12 - Did It First", "Top13 - Phat Butt", "Top14 - On The Radar", "Top15 - Fisherrr"};
	
	private ActivityController<New2Activity> controller;
	private New2Activity activity;
	
	@Before
	public void open() throws Exception {
		controller = Start.open();
		activity = controller.get();
	}
	
	/**
	 * Cancelling after every test keeps the activity's timer thread from outliving it; cancelling
	 * an already cancelled Timer, as after the back test, is harmless.
	 */
	@After
	public void stopTimer() throws Exception {
		((Timer) Start.field(activity, "_timer")).cancel();
	}
	
	private View view(String _id) {
		return Start.view(activity, _id);
	}
	
	private String text(String _id) {
		return ((TextView) view(_id)).getText().toString();
	}
	
	private MediaPlayer player() throws Exception {
		return (MediaPlayer) Start.field(activity, "mp");
	}
	
	/**
	 * The cast requires nb to hold a Double; tracks count from 1, as the start test shows.
	 */
	private double nb() throws Exception {
		return (Double) Start.field(activity, "nb");
	}
	
	/**
	 * Keeps, in log order, the Ads messages that start with _prefix; an empty prefix keeps them
	 * all.
	 */
	private List<String> ads(String _prefix) {
		List<String> _lines = new ArrayList<>();
		for (ShadowLog.LogItem _item : ShadowLog.getLogsForTag("Ads")) {
			if (_item.msg.startsWith(_prefix)) {
				_lines.add(_item.msg);
			}
		}
		return _lines;
	}
	
	/**
	 * Drawables loaded from one resource are separate objects but share a ConstantState, so
	 * comparing those tells which resource the button shows.
	 */
	private void assertIcon(int _drawable) {
		assertSame(activity.getDrawable(_drawable).getConstantState(), ((ImageView) view("star_stop")).getDrawable().getConstantState());
	}
	
	/**
	 * The raw resource is matched by the prefix top<n>_, whose underscore keeps top1_ from also
	 * matching top10_ to top15_; if no raw name has that prefix, the data source goes unchecked.
	 */
	private void assertPlays(int _track) throws Exception {
		assertEquals(TITLES[_track - 1], text("nam_song"));
		for (Field _raw : R.raw.class.getFields()) {
			if (_raw.getName().startsWith("top" + _track + "_")) {
				assertEquals(Start.track(activity, _raw.getInt(null)), shadowOf(player()).getDataSource());
			}
		}
		assertEquals(_track, nb(), 0);
		assertTrue(player().isPlaying());
	}
	
	/**
	 * Advances in 100 ms slices, at most 60 (about 6 s), until nam_song changes; if it never
	 * changes it returns quietly and the following assertPlays fails.
	 */
	private void runUntilTitleChanges() throws Exception {
		String _title = text("nam_song");
		for (int _i = 0; _i < 60 && _title.equals(text("nam_song")); _i++) {
			Start.run(100);
		}
	}
	
	@Test
	public void startShowsListPlayerAndBannerWithTrack1Prepared() throws Exception {
		Intent _launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		assertEquals(New2Activity.class.getName(), _launch.getComponent().getClassName());
		for (int _n = 1; _n <= 15; _n++) {
			assertEquals(TITLES[_n - 1], text("t" + _n));
			assertTrue(view("l" + _n).isShown());
		}
		for (String _id : new String[] {"imageview21", "imageview32", "seekbar1", "left0001", "right0002", "alsaabi9", "star_stop", "altaali", "adview1"}) {
			assertTrue(_id, view(_id).isShown());
		}
		assertEquals(TITLES[0], text("nam_song"));
		assertIcon(R.drawable.ic_play_circle_outline_black);
		assertNotNull(player());
		assertFalse(player().isPlaying());
		assertEquals(1, nb(), 0);
		// setup has already resumed the screen, so the log must hold exactly one SDK start, one
		// banner load and one resume, with no interstitial request before any tap.
		assertEquals(Arrays.asList("initialize", "banner loadAd", "banner resume"), ads(""));
	}
	
	@Test
	public void eachRowPlaysItsTrackAndRows1To5AskForAnInterstitial() throws Exception {
		for (int _n = 1; _n <= 15; _n++) {
			MediaPlayer _before = player();
			view("t" + _n).performClick();
			assertPlays(_n);
			assertIcon(R.drawable.ic_pause_circle_outline_black);
			// END is the shadow's state after release, so each new track must free the player it
			// replaces.
			assertEquals(State.END, shadowOf(_before).getState());
			// The count grows by one for rows 1 to 5 and then stays at 5, so rows 6 to 15 must not
			// request an interstitial.
			assertEquals(Math.min(_n, 5), ads("interstitial load").size());
		}
	}
	
	@Test
	public void playPauseTogglesPlayerAndIconAndAsksForAnInterstitial() throws Exception {
		view("star_stop").performClick();
		assertPlays(1);
		assertIcon(R.drawable.ic_pause_circle_outline_black);
		view("star_stop").performClick();
		assertFalse(player().isPlaying());
		assertIcon(R.drawable.ic_play_circle_outline_black);
		// Each of the two taps, play and pause alike, logs one interstitial load.
		assertEquals(2, ads("interstitial load").size());
	}
	
	@Test
	public void nextPlaysFollowingTrackAndWrapsFrom15To1() throws Exception {
		for (int _i = 1; _i <= 15; _i++) {
			MediaPlayer _before = player();
			view("altaali").performClick();
			// Worked: from track 1, tap 1 gives 1 % 15 + 1 = 2, tap 14 gives 15, and tap 15 gives
			// 15 % 15 + 1 = 1, the wrap.
			assertPlays(_i % 15 + 1);
			assertEquals(State.END, shadowOf(_before).getState());
		}
	}
	
	@Test
	public void previousPlaysPrecedingTrackAndWrapsFrom1To15() throws Exception {
		for (int _i = 1; _i <= 15; _i++) {
			MediaPlayer _before = player();
			view("alsaabi9").performClick();
			// Worked: from track 1, tap 1 gives 15 - 0 = 15, tap 2 gives 14, and tap 15 gives 15 -
			// 14 = 1.
			assertPlays(15 - (_i - 1) % 15);
			assertEquals(State.END, shadowOf(_before).getState());
		}
	}
	
	@Test
	public void seekBarAndLabelsFollowThePlayerAndDraggingSeeks() throws Exception {
		view("star_stop").performClick();
		Start.run(1200);
		SeekBar _bar = (SeekBar) view("seekbar1");
		// 2500 is the length Start.open read from track 1's WAV header, so the bar's maximum must
		// be the player's duration in milliseconds.
		assertEquals(2500, _bar.getMax());
		assertEquals(player().getDuration(), _bar.getMax());
		// The sleep gives the timer thread real time to run, and idleMainLooper then runs whatever
		// it queued for the main thread.
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		assertEquals(player().getCurrentPosition(), _bar.getProgress());
		// The labels show whole seconds after 0:, so 2500 ms reads 0:2 on the right.
		assertEquals("0:" + _bar.getProgress() / 1000, text("left0001"));
		assertEquals("0:2", text("right0002"));
		// Pausing first keeps the shadow player's position fixed, so the checks below see only
		// what the drag set.
		view("star_stop").performClick();
		// The touch lands 20% along the track between the paddings, so progress should be about
		// 0.2 * 2500 = 500, within 20, and the player must be moved to that same position.
		float _x = _bar.getPaddingLeft() + 0.2f * (_bar.getWidth() - _bar.getPaddingLeft() - _bar.getPaddingRight());
		long _now = SystemClock.uptimeMillis();
		_bar.dispatchTouchEvent(MotionEvent.obtain(_now, _now, MotionEvent.ACTION_DOWN, _x, _bar.getHeight() / 2f, 0));
		_bar.dispatchTouchEvent(MotionEvent.obtain(_now, _now, MotionEvent.ACTION_UP, _x, _bar.getHeight() / 2f, 0));
		ShadowLooper.idleMainLooper();
		assertEquals(500, _bar.getProgress(), 20);
		assertEquals(_bar.getProgress(), player().getCurrentPosition());
	}
	
	@Test
	public void trackEndStartsTheNextTrack() throws Exception {
		view("star_stop").performClick();
		MediaPlayer _before = player();
		// Track 1 lasts 2500 ms, well inside the roughly 6 s runUntilTitleChanges allows, so its
		// end must start track 2 and release the old player.
		runUntilTitleChanges();
		assertPlays(2);
		assertEquals(State.END, shadowOf(_before).getState());
	}
	
	@Test
	public void trackEndAfter15StartsTrack1() throws Exception {
		view("t15").performClick();
		runUntilTitleChanges();
		assertPlays(1);
	}
	
	@Test
	public void loadedInterstitialIsShownWithItsCallbackAndFailedLoadShowsNothing() throws Exception {
		view("t1").performClick();
		// This runs the stub's posted onAdLoaded; the activity must then call show, whose own
		// posted callback logs the third line.
		ShadowLooper.idleMainLooper();
		List<String> _shown = Arrays.asList("interstitial load ca-app-pub-0000000000000000/0000000000", "interstitial show", "interstitial shown and dismissed");
		assertEquals(_shown, ads("interstitial"));
		((InterstitialAdLoadCallback) Start.field(activity, "_it_interstitial_ad_load_callback")).onAdFailedToLoad(new LoadAdError(3, "No fill"));
		ShadowLooper.idleMainLooper();
		assertEquals(_shown, ads("interstitial"));
	}
	
	@Test
	public void bannerIsLoadedOnceAndFollowsTheLifecycle() {
		// setup already logged loadAd and the first resume; each later pause and resume must be
		// passed on once, stop adds nothing, and destroy must reach the banner once.
		controller.pause().resume().pause().stop().destroy();
		assertEquals(Arrays.asList("banner loadAd", "banner resume", "banner pause", "banner resume", "banner pause", "banner destroy"), ads("banner"));
	}
	
	@Test
	public void privacyPolicyItemOpensThePolicy() {
		// Runs options-menu item 0 as if chosen; true means the activity handled it, and it must
		// start a view intent for the policy page.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, 0, 0));
		Intent _started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, _started.getAction());
		assertEquals("https://policy.example/home", _started.getDataString());
	}
	
	@Test
	public void backPausesPlaybackAndClosedScreenStopsTimerAndReleasesPlayer() throws Exception {
		view("star_stop").performClick();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(player().isPlaying());
		assertTrue(activity.isFinishing());
		// The rest of the lifecycle must release the player; a cancelled Timer refuses new tasks
		// with IllegalStateException, which is how the test sees that the activity cancelled it.
		controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(player()).getState());
		assertThrows(IllegalStateException.class, () -> ((Timer) Start.field(activity, "_timer")).schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0));
	}
	
	@Test
	public void publicHelpers() {
		activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.getLocationY(view("t2")) > activity.getLocationY(view("t1")));
		assertTrue(activity.getLocationX(view("altaali")) > activity.getLocationX(view("alsaabi9")));
		Set<Integer> _seen = new HashSet<>();
		for (int _i = 0; _i < 200; _i++) {
			// 200 draws must hit both 1 and 2, so the range includes its upper end; fair draws
			// miss a value with a chance of 2 in 2^200.
			_seen.add(activity.getRandom(1, 2));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2)), _seen);
		ListView _list = new ListView(activity);
		_list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_multiple_choice, new String[] {"a", "b", "c"}));
		_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		_list.setItemChecked(0, true);
		_list.setItemChecked(1, true);
		_list.setItemChecked(2, true);
		_list.setItemChecked(1, false);
		// Rows 0, 1 and 2 are checked and row 1 unchecked again, so the helper must give the
		// checked positions as doubles in ascending order.
		assertEquals(Arrays.asList(0.0, 2.0), activity.getCheckedItemPositionsToArray(_list));
		float _density = activity.getResources().getDisplayMetrics().density;
		assertEquals(16 * _density, activity.getDip(16), 0.001);
		assertEquals(activity.findViewById(android.R.id.content).getRootView().getWidth(), activity.getDisplayWidthPixels());
		// The content view lies inside the display, so the display height must be at least its
		// height.
		assertTrue(activity.getDisplayHeightPixels() >= activity.findViewById(android.R.id.content).getHeight());
	}
}
