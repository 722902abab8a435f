package com.belveren.kidsspellinglearning2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.android.vending.billing.PlayStoreStandIn;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs the app in Robolectric, its host here, from its launcher activity. The host's
 * part only: the speech engine answers ready in US English, the media player knows the app's sounds, and the
 * Play Store billing stand-in is the service that the billing bind reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** Host setup shared with the tests. */
	static MainTTSApplication host(PlayStoreStandIn store) {
		MainTTSApplication app = (MainTTSApplication) RuntimeEnvironment.getApplication();
		// US English is available, so the speech engine can take the app's language.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
		if (store != null) {
			// The same action and package as BillingHelper's bind, so that bind reaches the given
			// store.
			Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
			bind.setPackage("com.android.vending");
			shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
					new ComponentName("com.android.vending", "InAppBillingService"), store);
		}
		return app;
	}

	/** The speech engine of the last initTts answers ready. */
	static void speechReady(MainTTSApplication app) {
		shadowOf(app.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
	}

	@Test
	public void start() throws Exception {
		MainTTSApplication app = host(new PlayStoreStandIn());
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// The first activity with the launcher category in the manifest.
		String splashName = app.getPackageManager().queryIntentActivities(launcher, 0)
				.get(0).activityInfo.name;
		Activity splash = Robolectric.buildActivity(
				Class.forName(splashName).asSubclass(Activity.class), launcher).setup().get();
		// The engine made during the splash screen's setup answers ready.
		speechReady(app);
		// The splash screen moves on after three seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		// Answered again for whichever engine is current after the next screen's setup.
		speechReady(app);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(screen.getClass().getName());
		View decor = screen.getWindow().getDecorView();
		// NATIVE graphics mode makes draw produce real pixels; the decor has its size after setup.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
				Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		// Written relative to the working directory; the target directory must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
