/*
 * Drives the menu's billing with a PlayStoreStandIn registered for the billing bind intent, or
 * with none, and checks that ads stay on unless a purchase is properly signed. The last test
 * builds its own BillingHelper with a freshly generated key pair, so it checks signature
 * verification directly rather than through Main_menu.
 */
package com.belveren.kidsspellinglearning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;

import com.android.vending.billing.PlayStoreStandIn;
import com.belveren.kidsspellinglearning2.billing.BillingHelper;
import com.belveren.kidsspellinglearning2.billing.Inventory;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	/**
	 * Purchase data JSON in the form the billing service returns it. Purchase reads its productId
	 * and developerPayload.
	 */
	static final String REMOVE_ADS = "{\"productId\":\"com.belveren.kidsspellinglearning2.removeads\","
			+ "\"developerPayload\":\"mypurchasetoken\"}";

	MainTTSApplication app;

	Main_menu openMenu(PlayStoreStandIn store) {
		app = StartApp.host(store);
		Main_menu menu = Robolectric.buildActivity(Main_menu.class).setup().get();
		// Runs the work queued on the main looper, such as the service connection callback and the
		// posted inventory query, before the test reads any state.
		shadowOf(Looper.getMainLooper()).idle();
		return menu;
	}

	void assertAdsStayOn(Main_menu menu) {
		assertTrue(app.adsEnabled);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("PremiumKey", false));
		assertEquals(View.VISIBLE, menu.removeAdsButton.getVisibility());
	}

	@Test
	public void withoutAStoreSetupFailsAndAdsStayOn() {
		Main_menu menu = openMenu(null);
		assertAdsStayOn(menu);
		menu.removeAdsButton.performClick();
		assertAdsStayOn(menu);
	}

	@Test
	public void theStoreOwnsNothingAndRefusesThePurchase() {
		Main_menu menu = openMenu(new PlayStoreStandIn());
		assertAdsStayOn(menu);
		menu.removeAdsButton.performClick();
		assertNull(shadowOf(menu).getNextStartedActivityForResult());
		assertAdsStayOn(menu);
	}

	@Test
	public void anOwnedPurchaseWithAForgedSignatureIsNotBought() {
		PlayStoreStandIn store = new PlayStoreStandIn();
		// The purchase is listed as owned, but its signature was not made with the app's key.
		// Verification drops it, and nothing is bought.
		store.addOwnedPurchase(REMOVE_ADS, Base64.encodeToString(new byte[256], Base64.NO_WRAP));
		assertAdsStayOn(openMenu(store));
	}

	/** A key pair of this test's own, handed to a helper of its own: Main_menu's key stays. */
	@Test
	public void onlyPurchasesSignedWithTheGivenKeyAreTaken() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(keys.getPrivate());
		signer.update(REMOVE_ADS.getBytes("UTF-8"));
		PlayStoreStandIn store = new PlayStoreStandIn();
		// The data is signed with SHA1withRSA over its UTF-8 bytes, the same algorithm and
		// encoding that verifiedPurchase checks.
		store.addOwnedPurchase(REMOVE_ADS, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
		app = StartApp.host(store);
		BillingHelper helper = new BillingHelper(app, Base64.encodeToString(
				keys.getPublic().getEncoded(), Base64.NO_WRAP));
		final Inventory[] found = new Inventory[1];
		// The setup result is ignored. The inventory is stored in a one-element array because the
		// lambda cannot assign a local variable.
		helper.startSetup(result -> helper.queryInventoryAsync((r, inventory) -> found[0] = inventory));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("mypurchasetoken", found[0].getPurchase(
				"com.belveren.kidsspellinglearning2.removeads").getDeveloperPayload());
		assertNull(found[0].getPurchase("com.belveren.kidsspellinglearning2.other"));
	}
}
