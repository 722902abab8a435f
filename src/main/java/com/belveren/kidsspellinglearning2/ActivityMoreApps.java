/*
 * Shows a grid of other apps loaded from a remote JSON feed and opens the tapped app's store link.
 * onCreate builds the feed URL by AES-decrypting the secretKey text with a key joined from the
 * application's k-fields. It then sets up the progress dialog, network checker and adapter, and
 * calls loadMoreApps. That method sends one Volley request, and its success handler fills appItems
 * and refreshes the grid; onItemClick reads items back through the adapter.
 */
package com.belveren.kidsspellinglearning2;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMoreApps extends AppCompatActivity implements
		AdapterView.OnItemClickListener {
	public static final String TAG = ActivityMoreApps.class.getSimpleName();
	private GridView gridView;
	private AppGridAdapter adapter;
	/**
	 * Handed to AppGridAdapter in onCreate; onResponse appends to this list and then tells the
	 * adapter to refresh.
	 */
	private List<MoreAppItem> appItems = new ArrayList<MoreAppItem>();
	NetworkChecker networkHelper;
	private ProgressDialog progressDialog;
	private RequestQueue requestQueue;
	MainTTSApplication app;
	String secretKey = "sHkQbWIwOwXQB3H2U4lgwao7YZroIrLSWcrPCmkglzAQ2XCX4Ms25ZED0eoukv9Y";
	/**
	 * Stays empty until onCreate decrypts it, and is null if decryption fails, so loadMoreApps
	 * must run after that step.
	 */
	String feedUrl = ""; // replaced at oncreate
	// for the TimeOut
	int timeoutMs = 20000; // in milliseconds
	// for the retries...
	int maxRetries = 2;
	// for the backoff multiplier...
	float backoffMultiplier = 1f;

	/**
	 * With no connection, a dialog appears whose OK button closes the activity, and no request is
	 * sent. Otherwise it shows the progress dialog and queues a POST to feedUrl; both the success
	 * and the error handlers dismiss that dialog.
	 */
	private void loadMoreApps() {
		// first of all, check the Internet connection and warn the user if
		// it is missing; then nothing is loaded.
		if (!networkHelper.checkNetworkStatus()) {
			AlertDialog noInternetDialog = new AlertDialog.Builder(ActivityMoreApps.this)
					.create();
			noInternetDialog.setTitle("No Internet");
			noInternetDialog.setMessage("Please check your internet connection...");
			noInternetDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							dialog.dismiss();
							finish();
						}
					});
			noInternetDialog.show();
			return;
		}

		progressDialog.setMessage("Please wait...");
		progressDialog.show();

		// initialize the request
		ImmediatePriorityRequest strReq = new ImmediatePriorityRequest(
				Request.Method.POST,
				feedUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						try {
							// The body must be a JSON array of objects with img, title and
							// playstore strings. A missing key or a non-array body throws
							// JSONException, which stops parsing but keeps the items already
							// added, and the grid is still refreshed.
							JSONArray jsArray = new JSONArray(response);
							for (int i = 0; i < jsArray.length(); i++) {
								MoreAppItem item = new MoreAppItem();
								JSONObject obj = jsArray.getJSONObject(i);
								String imgUrl = obj.getString("img");
								item.setImageUrl(imgUrl.replace("\\", ""));
								item.setTitle(obj.getString("title"));
								item.setPlaystoreUrl(obj.getString("playstore"));
								appItems.add(item);
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
						refreshViews();
						progressDialog.dismiss();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On failure the grid stays empty and the activity stays open.
						progressDialog.dismiss();
						Log.e("MOREAPP_ERROR", "AAAAAAA");
					}
				});

		// do not cache the response
		strReq.setShouldCache(false);

		// Volley adds timeout × multiplier to the timeout on each retry, so 20000 ms with 2
		// retries and 1f gives attempts of 20 s, 40 s and 80 s before the error listener runs.
		strReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
				maxRetries, backoffMultiplier));

		// execute the request
		addToRequestQueue(strReq);
	}

	public <T> void addToRequestQueue(Request<T> req) {
		// tag the request
		req.setTag(TAG);
		getRequestQueue().add(req);
	}

	/**
	 * Built lazily from the application context on the first request, so the queue does not keep
	 * this activity alive.
	 */
	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getApplicationContext());
		}

		return requestQueue;
	}

	public void refreshViews() {
		adapter.notifyDataSetChanged();
		gridView.invalidateViews();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		app = (MainTTSApplication) getApplication();
		
		// init feedUrl
		String fullKey = app.k12 + app.k8 + app.k11 + app.k13 + app.k10
				+ app.k2 + app.k19 + app.k3 + app.k4 + app.k21 + app.k9 +
				app.k14 + app.k7 + app.k15 + app.k1 + app.k20;
		
		// decrypt takes the key first and the Base64 text second.
		feedUrl = AesDecryptor.decrypt(fullKey, secretKey);
		
		// Neither back nor an outside touch closes it, so only the request callbacks dismiss it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		
		networkHelper = new NetworkChecker(ActivityMoreApps.this);
		gridView = (GridView) findViewById(R.id.gridView);
		adapter = new AppGridAdapter(this, R.layout.grid_item_layout, appItems);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		
		// Start loading the app list
		loadMoreApps();

	}

	/**
	 * startActivity throws ActivityNotFoundException if no app can handle the store URL.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		MoreAppItem item = (MoreAppItem) gridView.getAdapter().getItem(pos);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(item.getPlaystoreUrl()));
		startActivity(intent);
	}

}
