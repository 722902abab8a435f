package com.belveren.kidsspellinglearning2;

import com.a.b.a.l;
import com.a.b.n;
import com.a.b.p;

public class ImmediatePriorityRequest extends l {

	/**
	 * Highest priority for this request
	 */
	private n.a priority = n.a.IMMEDIATE;
		
	public ImmediatePriorityRequest(int method, String url,
			p.b<String> listener, p.a errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public n.a a() {
		return priority;
	}

}
