/*
 * Opens More Apps the way a user would, through the menu's floating button, and checks three
 * outcomes. Without a network, a No Internet dialog closes the screen. A feed request fails and
 * hides the progress dialog. The grid's cells show titles and open store pages.
 */
package com.belveren.kidsspellinglearning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	ActivityMoreApps openFromMenu() {
		StartApp.host(null);
		Main_menu menu = Robolectric.buildActivity(Main_menu.class).setup().get();
		// the More Apps button is the last one laid over the menu
		ViewGroup content = (ViewGroup) menu.findViewById(android.R.id.content);
		// build() appends each floating button to the content frame, so the newest one is the
		// frame's last child.
		content.getChildAt(content.getChildCount() - 1).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(ActivityMoreApps.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(ActivityMoreApps.class, started).setup().get();
	}

	<T extends Dialog> T shown(Class<T> type) {
		// Returns the first shown dialog of the given type, or null when none of that type was
		// shown.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (type.isInstance(dialog))
				return type.cast(dialog);
		return null;
	}

	@Test
	public void withoutNetworkItSaysNoInternetAndOkCloses() {
		ConnectivityManager connectivity = (ConnectivityManager) StartApp.host(null)
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, NetworkChecker reports false, and the screen answers with the
		// alert.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		ActivityMoreApps moreApps = openFromMenu();
		AlertDialog dialog = shown(AlertDialog.class);
		assertEquals("No Internet", shadowOf(dialog).getTitle());
		assertFalse(moreApps.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(moreApps.isFinishing());
	}

	@Test
	public void theFeedRequestEndsInTheErrorListener() throws Exception {
		openFromMenu();
		ProgressDialog progress = shown(ProgressDialog.class);
		// Polls up to 600 times at 50 ms each, about 30 seconds, for the request's error log.
		// Volley answers on a background thread, so each pass sleeps and then idles the main
		// looper to deliver the result.
		for (int i = 0; i < 600 && ShadowLog.getLogsForTag("MOREAPP_ERROR").isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The test expects exactly one error log and the progress dialog shown at start to be
		// dismissed.
		assertEquals(1, ShadowLog.getLogsForTag("MOREAPP_ERROR").size());
		assertFalse(progress.isShowing());
	}

	@Test
	public void theGridShowsItsItemsAndATapOpensTheStore() {
		ActivityMoreApps moreApps = openFromMenu();
		GridView grid = (GridView) moreApps.findViewById(R.id.gridView);
		MoreAppItem item = new MoreAppItem();
		item.setTitle("Animal Sounds");
		item.setImageUrl("http://localhost/animals.png");
		item.setPlaystoreUrl("https://play.google.com/store/apps/details?id=animal.sounds");
		@SuppressWarnings("unchecked")
		ArrayAdapter<MoreAppItem> adapter = (ArrayAdapter<MoreAppItem>) grid.getAdapter();
		// The item is added to the grid's adapter directly instead of coming from the feed.
		// refreshViews and an idle then lay out the cell.
		adapter.add(item);
		moreApps.refreshViews();
		shadowOf(Looper.getMainLooper()).idle();
		TextView title = (TextView) grid.getChildAt(0).findViewById(R.id.appTitle);
		assertEquals("Animal Sounds", title.getText().toString());
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals(item.getPlaystoreUrl(), shadowOf(moreApps).getNextStartedActivity().getDataString());
	}
}
