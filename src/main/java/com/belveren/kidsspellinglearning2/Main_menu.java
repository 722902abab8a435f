/*
 * Main menu. Each category image starts MainSpellNew with an option string, other images open
 * settings or store pages, and floating buttons open ActivityMoreApps or start the remove-ads
 * purchase. onCreate reads the saved ad flag into app.adsEnabled. Only when ads are on does it
 * load an interstitial, build the remove-ads button and start billing. The setup, inventory and
 * purchase callbacks each set app.adsEnabled and the button's visibility and save the flag. Back
 * may show one interstitial before the activity exits.
 */
package com.belveren.kidsspellinglearning2;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main_menu extends AppCompatActivity implements View.OnClickListener {

	ImageView settingsButton;
	ImageView doctorButton;
	ImageView kitchenButton;
	ImageView planetsButton;
	ImageView bathroomButton;
	ImageView computerButton;
	ImageView officeButton;
	ImageView livingRoomButton;
	ImageView schoolButton;
	ImageView indoorButton;
	ImageView jobsButton;
	ImageView outdoorButton;
	ImageView rateButton;
	ImageView waterAnimalsButton;
	ImageView foodButton;
	ImageView countriesButton;
	ImageView general1Button;
	ImageView general2Button;
	ImageView general3Button;
	ImageView general4Button;
	ImageView part1Button;

	// for the ads and the in-app-purchase
	private InterstitialAd interstitialAd;
	AdRequest adRequest;
	com.belveren.kidsspellinglearning2.billing.BillingHelper billingHelper;
	/**
	 * Built only when ads were on at startup; the billing callbacks that use it can only start
	 * after it exists.
	 */
	FloatingIconBuilder removeAdsButton;
	// for the premium state
	SharedPreferences prefs;
	/**
	 * Created once in onCreate and reused by every savePremiumState call.
	 */
	SharedPreferences.Editor prefsEditor;
	/**
	 * The value stored under this key is app.adsEnabled, so true means ads stay on, not that
	 * anything was bought.
	 */
	String premiumKey = "PremiumKey";
	/**
	 * Sent as the developer payload with the purchase flow and matched again in verifyPurchase.
	 */
	private static final String PURCHASE_PAYLOAD = "mypurchasetoken";
	MainTTSApplication app;
	/**
	 * Set to 1 when a back press asks for an ad; after that the next back press exits.
	 */
	int backPressCount = 0;

	/**
	 * The option is the clicked image's id name, passed to MainSpellNew under the OPTION extra.
	 */
	private void startSpelling(String option) {
		Intent startSpellIntent = new Intent(Main_menu.this,
				MainSpellNew.class);
		startSpellIntent.putExtra("OPTION", option);
		startActivity(startSpellIntent);
	}

	/**
	 * If setup fails, ads stay on and that state is saved. On success it goes on to
	 * queryPurchases, so the inventory is read only once billing is ready.
	 */
	private void initBilling() {
		String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm7LLwN4X384F5P2sWQmp965IsV68BtG72DO8sXZxENVaDUkfFl1PVfQEoeXAZJqOWFgl/wyPtenIMP95OCwDdqbCED+VKzwIYuwbjlGWfsDE1GJBBnPvoM0LkQAZpTuYwYiC2XsNZt2dPgliJvpHTJG4yZxjbmaB93AExjcn+1jxQYEaFbDFtthgt3Cu3PWA903d/LjHlOPMOXQzgDLQ51/n/r0sQFl7MHe2d8A6hN51wuZTbEj2GDBqqKf9zcKd8ItygR3v2tQfRgvyhg/HGD4eLsR8xdWIBVIYuwjkiIH25wDiQLT83rM34Br8kGDTs9cDhAmcabUjT+YnDNWQxwIDAQAB";
		billingHelper = new com.belveren.kidsspellinglearning2.billing.BillingHelper(
				this, base64EncodedPublicKey);

		billingHelper
				.startSetup(new com.belveren.kidsspellinglearning2.billing.BillingHelper.OnSetupFinishedListener() {
					@Override
					public void onSetupFinished(
							com.belveren.kidsspellinglearning2.billing.BillingResult result) {
						if (!result.isSuccess()) {
							// billing setup failed -> keep showing the ads
							removeAdsButton.setVisibility(View.VISIBLE);
							app.adsEnabled = true;
							savePremiumState();
						} else { // billing is ready -> check the purchases
							queryPurchases();
						}
					}
				});
	}

	/**
	 * If the helper is gone or the query failed, it returns without touching the button or the
	 * saved flag, which keeps the state read in onCreate.
	 */
	private void queryPurchases() {
		billingHelper
				.queryInventoryAsync(new com.belveren.kidsspellinglearning2.billing.BillingHelper.OnInventoryFinishedListener() {
					@Override
					public void onInventoryFinished(
							com.belveren.kidsspellinglearning2.billing.BillingResult result,
							com.belveren.kidsspellinglearning2.billing.Inventory inventory) {

						// Have we been disposed of in the meantime? If so, quit.
						if (billingHelper == null || result.isFailure())
							return;

						com.belveren.kidsspellinglearning2.billing.Purchase premiumPurchase = inventory
								.getPurchase("com.belveren.kidsspellinglearning2.removeads");
						// A purchase counts only if its payload matches PURCHASE_PAYLOAD. A
						// missing or mismatching purchase turns ads back on and shows the button.
						boolean isPremiumPurchased = premiumPurchase != null
								&& verifyPurchase(premiumPurchase);

						if (isPremiumPurchased) {
							removeAdsButton.setVisibility(View.INVISIBLE);
							app.adsEnabled = false;
							savePremiumState();
						} else {
							// not purchased -> show the ads and the purchase button
							removeAdsButton.setVisibility(View.VISIBLE);
							app.adsEnabled = true;
							savePremiumState();
						}
					}
				});
	}

	/**
	 * The listener and request code 10001 go to BillingHelper, and onActivityResult forwards
	 * activity results to it.
	 */
	private void launchPurchaseFlow() {
		com.belveren.kidsspellinglearning2.billing.BillingHelper.OnPurchaseFinishedListener mPurchaseFinishedListener 
		= new com.belveren.kidsspellinglearning2.billing.BillingHelper.OnPurchaseFinishedListener() {

					@Override
					public void onPurchaseFinished(
							com.belveren.kidsspellinglearning2.billing.BillingResult result,
							com.belveren.kidsspellinglearning2.billing.Purchase info) {
						// Failed or unverified purchases and any other SKU return silently. Only
						// the remove-ads SKU hides the button, turns ads off, saves that and
						// thanks the user.
						if (result.isFailure()) {
							return;
						}
						if (!verifyPurchase(info)) {
							return;
						}
						if (info.getSku().equals(
								"com.belveren.kidsspellinglearning2.removeads")) { // premium is bought
							// handle purchased item
							removeAdsButton.setVisibility(View.INVISIBLE);
							app.adsEnabled = false;
							savePremiumState();
							showMessage(getResources().getString(
									R.string.app_thankyou_premium));
						}
					}
				};

		String payload = PURCHASE_PAYLOAD;

		billingHelper.launchPurchaseFlow(this,
				"com.belveren.kidsspellinglearning2.removeads", 10001,
				mPurchaseFinishedListener, payload);

	}

	/**
	 * commit writes on the calling thread; its success result is not checked.
	 */
	private void savePremiumState() {
		// modify existing editor
		prefsEditor.putBoolean(premiumKey, app.adsEnabled);
		prefsEditor.commit();

	}

	private void initAds() {
		// Create the interstitial adapter
		interstitialAd = new InterstitialAd(this);
		// Set the ad unit ID for the interstitial adapter.
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.adunitid));
		// One request is built here and reused for every loadAd call.
		adRequest = new AdRequest.Builder().build();

		// Closing an ad calls showInterstitialAd again. The shown ad is no longer loaded, so this
		// usually requests the next one instead of showing it.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Load the next interstitial.
				showInterstitialAd();
			}
		});

	}

	/**
	 * Not cancelable, so only the OK button, which has no listener, closes it.
	 */
	void showMessage(String message) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setMessage(message);
		adb.setNeutralButton("OK", null);
		adb.setCancelable(false);
		adb.create().show();
	}

	/*
	 * A purchase is accepted only if its developer payload matches the
	 * payload sent with the purchase flow.
	 */
	boolean verifyPurchase(com.belveren.kidsspellinglearning2.billing.Purchase p) {
		// A null purchase never verifies.
		if (p == null) {
			return false;
		}
		return PURCHASE_PAYLOAD.equals(p.getDeveloperPayload());
	}

	/**
	 * adShowCount lives on the application object and rises on every call while ads are on,
	 * whether an ad is shown or only requested.
	 */
	public void showInterstitialAd() {
		// ads will be displayed when 'adsEnabled == TRUE'
		if (app.adsEnabled) {
			app.adShowCount ++;
			// the ad loads in the background: show the loaded one, else load one for later
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				interstitialAd.loadAd(adRequest);
			}
		}
	}

	/**
	 * The billing helper gets the result first; only results it does not handle go to the
	 * superclass.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Pass on the activity result to the handling class for processing
		if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves (here's where you'd perform any handling of activity results not related
			// to in-app billing...
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		
		// Example: ads on and adShowCount 0. The first press calls showInterstitialAd (adShowCount
		// becomes 1) and sets backPressCount to 1 without leaving; the second press exits. If
		// adShowCount is already 1, the first press exits.
		if (backPressCount > 0){
			super.onBackPressed();
			return;
		}
		
		// with ads on, show an ad on the first back press if none was shown yet
		if (app.adsEnabled && app.adShowCount <= 0) {
			showInterstitialAd();
			backPressCount ++;
		} else{
			// an ad was already shown, or ads are off - exit
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		// Spelling categories pass their own id name as the option; bpart1 and brate open fixed
		// store URLs and bsettings opens MainSettings. Any other id does nothing.
		switch (v.getId()){
			case R.id.bbathroom:
				startSpelling("bbathroom");
				break;
			case R.id.bcomputer:
				startSpelling("bcomputer");
				break;
			case R.id.bcountries:
				startSpelling("bcountries");
				break;
			case R.id.bdoctor:
				startSpelling("bdoctor");
				break;
			case R.id.bfood:
				startSpelling("bfood");
				break;		
			case R.id.bgeneral1:
				startSpelling("bgeneral1");
				break;
			case R.id.bgeneral2:
				startSpelling("bgeneral2");
				break;
			case R.id.bgeneral3:
				startSpelling("bgeneral3");
				break;
			case R.id.bgeneral4:
				startSpelling("bgeneral4");
				break;
			case R.id.bindoor:
				startSpelling("bindoor");
				break;
			case R.id.bjobs:
				startSpelling("bjobs");
				break;
			case R.id.bkitchen:
				startSpelling("bkitchen");
				break;
			case R.id.blivingroom:
				startSpelling("blivingroom");
				break;
			case R.id.boffice:
				startSpelling("boffice");
				break;
			case R.id.boutdoor:
				startSpelling("boutdoor");
				break;				
			case R.id.bpart1:
				Intent part1Rate = new Intent(Intent.ACTION_VIEW);
				part1Rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.kidsspellinglearning"));
				startActivity(part1Rate);
				break;
			case R.id.bplanets:
				startSpelling("bplanets");
				break;
			case R.id.brate:
				Intent rateUs = new Intent(Intent.ACTION_VIEW);
				rateUs.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.belveren.kidsspellinglearning2"));
				startActivity(rateUs);
				break;
			case R.id.bschool:
				startSpelling("bschool");
				break;
			case R.id.bsettings:
				Intent settingsIntent = new Intent(Main_menu.this,
						MainSettings.class);
				startActivity(settingsIntent);
				break;
			case R.id.bwater_animals:
				startSpelling("bwater_animals");
				break;									
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initTts shuts down the engine started by the splash and creates a new one. ttsReady
		// keeps its old value until the new engine's onInit runs.
		app = (MainTTSApplication) getApplication();
		// Init Text to Speech
		app.initTts();

		setContentView(R.layout.activity_menu);

		// Also read by the ad flag lookup below, so it must be set before that.
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		prefsEditor = prefs.edit();

		// Link images with the variables
		settingsButton = (ImageView) findViewById(R.id.bsettings);
		rateButton = (ImageView) findViewById(R.id.brate);
		doctorButton = (ImageView) findViewById(R.id.bdoctor);
		kitchenButton = (ImageView) findViewById(R.id.bkitchen);
		planetsButton = (ImageView) findViewById(R.id.bplanets);
		bathroomButton = (ImageView) findViewById(R.id.bbathroom);
		computerButton = (ImageView) findViewById(R.id.bcomputer);
		officeButton = (ImageView) findViewById(R.id.boffice);
		livingRoomButton = (ImageView) findViewById(R.id.blivingroom);
		schoolButton = (ImageView) findViewById(R.id.bschool);
		indoorButton = (ImageView) findViewById(R.id.bindoor);
		jobsButton = (ImageView) findViewById(R.id.bjobs);
		outdoorButton = (ImageView) findViewById(R.id.boutdoor);
		waterAnimalsButton = (ImageView) findViewById(R.id.bwater_animals);
		foodButton = (ImageView) findViewById(R.id.bfood);
		countriesButton = (ImageView) findViewById(R.id.bcountries);
		general1Button = (ImageView) findViewById(R.id.bgeneral1);
		general2Button = (ImageView) findViewById(R.id.bgeneral2);
		general3Button = (ImageView) findViewById(R.id.bgeneral3);
		general4Button = (ImageView) findViewById(R.id.bgeneral4);
		part1Button = (ImageView) findViewById(R.id.bpart1);

		// Create event listeners for all buttons
		settingsButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		doctorButton.setOnClickListener(this);
		kitchenButton.setOnClickListener(this);
		planetsButton.setOnClickListener(this);
		bathroomButton.setOnClickListener(this);
		computerButton.setOnClickListener(this);
		officeButton.setOnClickListener(this);
		livingRoomButton.setOnClickListener(this);
		schoolButton.setOnClickListener(this);
		indoorButton.setOnClickListener(this);
		jobsButton.setOnClickListener(this);
		outdoorButton.setOnClickListener(this);
		waterAnimalsButton.setOnClickListener(this);
		foodButton.setOnClickListener(this);
		countriesButton.setOnClickListener(this);
		general1Button.setOnClickListener(this);
		general2Button.setOnClickListener(this);
		general3Button.setOnClickListener(this);
		general4Button.setOnClickListener(this);
		part1Button.setOnClickListener(this);

		// Init Ads
		initAds();
		// Read after initAds so interstitialAd exists. The default true means a first run shows
		// ads until billing reports a verified purchase.
		app.adsEnabled = prefs.getBoolean(premiumKey, true);

		if (app.adsEnabled) {
			// load the interstitial now, so it is ready by the first back press
			interstitialAd.loadAd(adRequest);

			// build the removeAdsButton
			removeAdsButton = new FloatingIconBuilder.Builder(
					Main_menu.this)
					.setIcon(
							getResources().getDrawable(
									R.mipmap.ic_remove_ads))
					.setIconColor(Color.WHITE).setGravity(Gravity.TOP | Gravity.LEFT)
					.setMargins(0, 0, 0, 0).build();

			// Tapping the remove-ads icon starts the purchase flow on the helper created by
			// initBilling just below.
			removeAdsButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// launching purchase flow
					launchPurchaseFlow();
				}
			});

			// Init BillingHelper
			initBilling();

		}

		// Initialize the More Apps Button
		FloatingIconBuilder moreAppsButton = new FloatingIconBuilder.Builder(
				Main_menu.this)
				.setIcon(
						getResources().getDrawable(
								R.mipmap.moreapp_cicrle_icon))
				.setIconColor(Color.WHITE).setGravity(Gravity.TOP | Gravity.RIGHT)
				.setMargins(0, 0, 0, 0).build();

		// The more-apps icon is built whether or not ads are on.
		moreAppsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getBaseContext(), ActivityMoreApps.class);
				startActivity(i);
			}
		});

	}
}
