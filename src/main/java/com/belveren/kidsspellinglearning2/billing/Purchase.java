package com.belveren.kidsspellinglearning2.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app purchase, read from the billing service's purchase data (JSON).
 */
public class Purchase {
	private final String sku;
	private final String developerPayload;

	Purchase(String purchaseData) throws JSONException {
		JSONObject json = new JSONObject(purchaseData);
		// productId is required and throws JSONException when it is missing; a missing
		// developerPayload reads as "".
		sku = json.getString("productId");
		developerPayload = json.optString("developerPayload");
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
