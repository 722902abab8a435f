package com.belveren.kidsspellinglearning2.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The verified purchases that the user owns, by product id.
 */
public class Inventory {
	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	void addPurchase(Purchase purchase) {
		// Keyed by product id, so a second purchase of the same product replaces the first.
		purchases.put(purchase.getSku(), purchase);
	}

	/**
	 * Null when the product is not owned.
	 */
	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
