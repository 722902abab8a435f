/*
 * Binds to the Play Store billing service and checks in-app support, then reads owned purchases
 * and runs the buy flow over that binding. The service field is shared state: setup keeps it only
 * when support is confirmed, and every later call answers billing-unavailable while it is null. A
 * purchase spans two calls: launchPurchaseFlow stores the request code and listener, and the
 * activity must pass its result to handleActivityResult. Purchase data becomes a Purchase only
 * after its signature verifies against the given key.
 */
package com.belveren.kidsspellinglearning2.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * Talks to the Play Store's in-app billing service (version 3): setup, the owned purchases and the
 * purchase flow. Only purchases whose signature verifies against the app's public key are taken.
 */
public class BillingHelper {

	// the billing service's response codes
	static final int RESULT_OK = 0;
	static final int RESULT_USER_CANCELED = 1;
	/**
	 * This code is also used when no service is bound, when binding fails or when support is
	 * refused.
	 */
	static final int RESULT_BILLING_UNAVAILABLE = 3;
	static final int RESULT_ERROR = 6;

	private static final int API_VERSION = 3;
	private static final String ITEM_TYPE_INAPP = "inapp";
	private static final String RESPONSE_CODE = "RESPONSE_CODE";

	public interface OnSetupFinishedListener {
		void onSetupFinished(BillingResult result);
	}

	public interface OnInventoryFinishedListener {
		void onInventoryFinished(BillingResult result, Inventory inventory);
	}

	public interface OnPurchaseFinishedListener {
		void onPurchaseFinished(BillingResult result, Purchase info);
	}

	private final Context context;
	private final String base64PublicKey;
	private IInAppBillingService service;
	/**
	 * The request code and listener are set together, and only when a buy screen is launched. A
	 * null listener means no flow is waiting for a result.
	 */
	private int purchaseRequestCode;
	private OnPurchaseFinishedListener purchaseListener;

	public BillingHelper(Context context, String base64PublicKey) {
		this.context = context.getApplicationContext();
		this.base64PublicKey = base64PublicKey;
	}

	public void startSetup(final OnSetupFinishedListener listener) {
		ServiceConnection connection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				service = IInAppBillingService.Stub.asInterface(binder);
				int response = RESULT_BILLING_UNAVAILABLE;
				try {
					if (service != null)
						response = service.isBillingSupported(API_VERSION,
								context.getPackageName(), ITEM_TYPE_INAPP);
				} catch (RemoteException e) {
					response = RESULT_ERROR;
				}
				// The service is dropped on any non-OK answer. After that, queries and purchases
				// report billing-unavailable instead of calling a service that refused support.
				if (response != RESULT_OK)
					service = null;
				listener.onSetupFinished(new BillingResult(response));
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				service = null;
			}
		};
		Intent intent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		// When the bind cannot start, the listener hears unavailable at once, inside this call.
		// Otherwise it hears from onServiceConnected later.
		if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
			listener.onSetupFinished(new BillingResult(RESULT_BILLING_UNAVAILABLE));
	}

	/** Reads the owned purchases and reports them after the caller has returned. */
	public void queryInventoryAsync(final OnInventoryFinishedListener listener) {
		// The work is posted to the main looper. The query and the listener therefore both run on
		// the main thread after the current task ends, even when called from a setup callback.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Inventory inventory = new Inventory();
				listener.onInventoryFinished(
						new BillingResult(queryPurchases(inventory)), inventory);
			}
		});
	}

	private int queryPurchases(Inventory inventory) {
		if (service == null)
			return RESULT_BILLING_UNAVAILABLE;
		try {
			Bundle owned = service.getPurchases(API_VERSION,
					context.getPackageName(), ITEM_TYPE_INAPP, null);
			int response = owned.getInt(RESPONSE_CODE);
			if (response != RESULT_OK)
				return response;
			ArrayList<String> data = owned
					.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			ArrayList<String> signatures = owned
					.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
			// The data and signature lists are parallel by index. An entry that fails verification
			// is skipped, and the overall result is still OK.
			for (int i = 0; i < data.size(); i++) {
				Purchase purchase = verifiedPurchase(data.get(i), signatures.get(i));
				if (purchase != null)
					inventory.addPurchase(purchase);
			}
			return RESULT_OK;
		} catch (RemoteException e) {
			return RESULT_ERROR;
		}
	}

	public void launchPurchaseFlow(Activity activity, String sku,
			int requestCode, OnPurchaseFinishedListener listener, String payload) {
		int response = RESULT_BILLING_UNAVAILABLE;
		try {
			if (service != null) {
				Bundle buyIntent = service.getBuyIntent(API_VERSION,
						context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
				response = buyIntent.getInt(RESPONSE_CODE);
				if (response == RESULT_OK) {
					PendingIntent pendingIntent = buyIntent.getParcelable("BUY_INTENT");
					// These are stored only once the buy screen is launched, so
					// handleActivityResult answers this request code alone.
					purchaseRequestCode = requestCode;
					purchaseListener = listener;
					activity.startIntentSenderForResult(
							pendingIntent.getIntentSender(), requestCode,
							new Intent(), 0, 0, 0);
					return;
				}
			}
		} catch (RemoteException | IntentSender.SendIntentException e) {
			response = RESULT_ERROR;
		}
		// On any failure the listener is told at once, with no purchase. A listener kept from an
		// earlier launched flow is dropped.
		purchaseListener = null;
		listener.onPurchaseFinished(new BillingResult(response), null);
	}

	/** Finishes the purchase flow; true only for the result of this helper's own request. */
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (purchaseListener == null || requestCode != purchaseRequestCode)
			return false;
		OnPurchaseFinishedListener listener = purchaseListener;
		// The listener is cleared before the callback runs, so a second result with the same code
		// returns false instead of reporting twice.
		purchaseListener = null;
		int response = data == null ? RESULT_ERROR : data.getIntExtra(
				RESPONSE_CODE, RESULT_OK);
		// The extra defaults to OK when absent. A screen that closes with a non-OK resultCode and
		// no code in its data therefore counts as user-canceled.
		if (resultCode != Activity.RESULT_OK && response == RESULT_OK)
			response = RESULT_USER_CANCELED;
		Purchase purchase = null;
		if (response == RESULT_OK) {
			// This line is reached only with response OK, and a null data never gives OK, so data
			// is non-null here.
			purchase = verifiedPurchase(data.getStringExtra("INAPP_PURCHASE_DATA"),
					data.getStringExtra("INAPP_DATA_SIGNATURE"));
			if (purchase == null)
				response = RESULT_ERROR;
		}
		listener.onPurchaseFinished(new BillingResult(response), purchase);
		return true;
	}

	/** The purchase, when its data is signed with the app's key (SHA1withRSA); else null. */
	private Purchase verifiedPurchase(String purchaseData, String signature) {
		try {
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey,
							Base64.DEFAULT))));
			verifier.update(purchaseData.getBytes("UTF-8"));
			// A bad key or signature, null purchase data, or a JSON parse failure in the Purchase
			// constructor all land in the catch and yield null.
			if (verifier.verify(Base64.decode(signature, Base64.DEFAULT)))
				return new Purchase(purchaseData);
		} catch (Exception e) {
			// unreadable key, data or signature: not a verified purchase
		}
		return null;
	}
}
