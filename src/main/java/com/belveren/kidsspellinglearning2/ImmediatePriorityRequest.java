/*
 * A Volley string request whose getPriority always reports IMMEDIATE, so the queue dispatches it
 * ahead of lower-priority waiting requests; the method, URL and listeners go straight to
 * StringRequest.
 */
package com.belveren.kidsspellinglearning2;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Request;
import com.android.volley.Response;

public class ImmediatePriorityRequest extends StringRequest {

	/**
	 * Highest priority for this request
	 */
	private Request.Priority priority = Request.Priority.IMMEDIATE;
		
	public ImmediatePriorityRequest(int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public Request.Priority getPriority() {
		return priority;
	}

}
