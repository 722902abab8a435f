package com.belveren.kidsspellinglearning2.billing;

/**
 * The billing service's response code for one billing operation.
 */
public class BillingResult {
	private final int response;

	BillingResult(int response) {
		this.response = response;
	}

	/**
	 * Only code 0 is success; a cancel counts as a failure like the others.
	 */
	public boolean isSuccess() {
		return response == BillingHelper.RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}
}
