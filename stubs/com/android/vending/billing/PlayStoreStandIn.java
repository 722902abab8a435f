package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Play Store's billing service, which can't be had here. It answers unpaid:
 * billing is supported, it owns nothing, and it refuses every buy request as cancelled by the
 * user. Only a test's own call to addOwnedPurchase gives it a purchase.
 */
public class PlayStoreStandIn extends IInAppBillingService.Stub {
	private static final int RESULT_OK = 0;
	private static final int RESULT_USER_CANCELED = 1;
	private final ArrayList<String> purchaseData = new ArrayList<String>();
	private final ArrayList<String> signatures = new ArrayList<String>();

	public void addOwnedPurchase(String data, String signature) {
		purchaseData.add(data);
		signatures.add(signature);
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return RESULT_OK;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku,
			String type, String developerPayload) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type,
			String continuationToken) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_OK);
		// There is no INAPP_PURCHASE_ITEM_LIST here, unlike the real service, and type and token
		// are ignored.
		answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchaseData);
		answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
		return answer;
	}
}
