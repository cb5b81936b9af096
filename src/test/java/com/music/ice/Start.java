/*
 * Shared helpers for New2ActivityTest plus a runnable start of the app. open must come first in
 * each test, since it registers track lengths with Robolectric's media player before the activity
 * builds its player; run, view and field then drive and read that screen. main runs the start test
 * through JUnitCore, so the class also works as a plain program with a pass or fail exit code.
 */
package com.music.ice;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Timer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric, its host here: opens New2Activity from the launcher intent,
 * taps the views whose ids -Dtaps names, prints what the player shows and saves the screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
	
	public static void main(String[] _args) {
		Result _result = new JUnitCore().run(Start.class);
		for (Failure _failure : _result.getFailures()) {
			System.err.println(_failure.getTrace());
		}
		System.exit(_result.wasSuccessful() ? 0 : 1);
	}
	
	/**
	 * Opens the screen as the launcher would, after registering each raw track with Robolectric's
	 * media player at the length that its WAV header gives.
	 */
	static ActivityController<New2Activity> open() throws Exception {
		Context _context = RuntimeEnvironment.getApplication();
		// Every raw resource is read as a WAV with at least a 44-byte header; readFully throws
		// EOFException on a shorter one.
		for (Field _raw : R.raw.class.getFields()) {
			byte[] _header = new byte[44];
			try (InputStream _in = _context.getResources().openRawResource(_raw.getInt(null))) {
				new DataInputStream(_in).readFully(_header);
			}
			// In the canonical header, offset 40 holds the data size in bytes and offset 28 the
			// byte rate, so size * 1000 / rate is the length in ms: 220500 bytes at 88200 bytes/s
			// gives 2500. The 1000L keeps the product in long, so data over about 2 MB cannot
			// overflow int.
			ByteBuffer _wav = ByteBuffer.wrap(_header).order(ByteOrder.LITTLE_ENDIAN);
			// Keyed by the same data source track builds, so the shadow player opened on that
			// resource reports this duration; the 0 is the preparation delay.
			ShadowMediaPlayer.addMediaInfo(track(_context, _raw.getInt(null)), new ShadowMediaPlayer.MediaInfo((int) (_wav.getInt(40) * 1000L / _wav.getInt(28)), 0));
		}
		Intent _launch = _context.getPackageManager().getLaunchIntentForPackage(_context.getPackageName());
		return Robolectric.buildActivity(New2Activity.class, _launch).setup();
	}
	
	/** The data source under which MediaPlayer.create opens the raw resource _raw. */
	static DataSource track(Context _context, int _raw) {
		return DataSource.toDataSource("android.resource://" + _context.getPackageName() + "/" + _raw);
	}
	
	static View view(Activity _activity, String _id) {
		// An unknown id name gives identifier 0, which matches no view, so a misspelled id comes
		// back as null.
		return _activity.findViewById(_activity.getResources().getIdentifier(_id, "id", _activity.getPackageName()));
	}
	
	/** Lets the app's timer thread and Robolectric's clock run for about _ms of the app's time. */
	static void run(long _ms) throws InterruptedException {
		// Each step sleeps 50 ms of real time for the timer thread, then moves the looper clock
		// 100 ms; run(1200) takes 12 steps, and a value that is not a multiple of 100 is rounded
		// up.
		for (long _done = 0; _done < _ms; _done += 100) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper(100, MILLISECONDS);
		}
	}
	
	static Object field(New2Activity _activity, String _name) throws Exception {
		// Only fields declared by New2Activity itself are found; a renamed field throws
		// NoSuchFieldException.
		Field _field = New2Activity.class.getDeclaredField(_name);
		_field.setAccessible(true);
		return _field.get(_activity);
	}
	
	private static String shown(New2Activity _activity) {
		return ((TextView) _activity.findViewById(R.id.nam_song)).getText() + "  " + ((TextView) _activity.findViewById(R.id.left0001)).getText() + " / " + ((TextView) _activity.findViewById(R.id.right0002)).getText();
	}
	
	@Test
	public void start() throws Exception {
		New2Activity _activity = open().get();
		String _shown = shown(_activity);
		System.out.println("opened: " + _shown);
		// When taps is unset, the empty string splits into one empty name, which the loop skips.
		for (String _id : System.getProperty("taps", "").trim().split("\\s+")) {
			if (_id.isEmpty()) {
				continue;
			}
			view(_activity, _id).performClick();
			run(1000);
			_shown = shown(_activity);
			System.out.println("tap " + _id + ": " + _shown);
		}
		// Up to 4 s more of app time, printing only when the shown line changes, such as when a
		// track ends.
		for (int _i = 0; _i < 40; _i++) {
			run(100);
			if (!shown(_activity).equals(_shown)) {
				_shown = shown(_activity);
				System.out.println("now: " + _shown);
			}
		}
		((Timer) field(_activity, "_timer")).cancel();
		View _screen = _activity.getWindow().getDecorView();
		// The bitmap gets real pixels because the class runs in native graphics mode; the PNG goes
		// under the working directory's target folder.
		Bitmap _bitmap = Bitmap.createBitmap(_screen.getWidth(), _screen.getHeight(), Bitmap.Config.ARGB_8888);
		_screen.draw(new Canvas(_bitmap));
		File _png = new File("target", "screen.png").getAbsoluteFile();
		try (FileOutputStream _out = new FileOutputStream(_png)) {
			_bitmap.compress(Bitmap.CompressFormat.PNG, 100, _out);
		}
		System.out.println("screen: " + _png);
	}
}
