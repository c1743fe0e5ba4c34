/*
 * Shows the splash logo and opens the main screen only after two separate events have both
 * happened. One is a 2000 ms timer that onStart starts; the other is a successful configuration
 * load that onResume starts. Each event sets its own flag and then calls openMainScreen, which
 * returns early until both flags are true, so whichever event comes last moves the app on. When a
 * user is already authenticated, a server check runs first and then requests the configuration.
 * openMainScreen may send the user to the update screen, or may first run a biometric prompt that
 * decrypts the stored credentials and logs the user out if they are missing or don't match.
 */
package com.zalribex.ismygym.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.biometric.BiometricPrompt;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.custom.CustomDialog;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.FranchiseDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.ismygym.utils.biometric.BiometricAccessHelper;
import com.zalribex.ismygym.utils.biometric.CiphertextWrapper;
import com.zalribex.ismygym.utils.biometric.CryptographyHelper;
import com.zalribex.zs.application.ZSApplication;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Observable;

import org.json.JSONObject;

public class ConfigurationSplashActivity extends ParentActivity {

	/**
	 * Delay in milliseconds before the splash counts as finished; scheduleMain uses it.
	 */
	private static final long duration = 2000;

	/**
	 * Set only by onLoadOk in requestConfiguration; no shown code sets it back to false.
	 */
	private boolean loadedConfiguration = false;
	/**
	 * Set only by the delayed runnable in scheduleMain; openMainScreen needs this flag and
	 * loadedConfiguration both true.
	 */
	private boolean finishedSplash = false;
	/**
	 * When true, the whole update-recommended branch in openMainScreen is skipped, so the counter
	 * is not advanced either.
	 */
	private boolean skipUpdateNeeded;

	@Override
	protected boolean listenForUnathorizedNotification() {
		// Returns false because this activity registers for "notificationUserUnauthorized" itself
		// in onResume and handles it in update.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_configuration_splash);
		
		skipUpdateNeeded = getIntent().getBooleanExtra("EXTRA_SKIP_UPDATE_NEEDED", false);

		setupView();

	}

	@Override
	protected void onStart() {
		super.onStart();
		scheduleMain();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// In the authenticated branch, checkIfUserIsEnabled requests the configuration from its
		// own callbacks, so each branch starts one configuration request per resume.
		if (MainApplication.getInstance().hayUsuarioAutenticado()) {
			checkIfUserIsEnabled();
		} else {
			requestConfiguration();
		}

		ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this);
		ZSNotificationCenter.getInstance().addObserver("notificationUserUnauthorized", this);
		ZSNotificationCenter.getInstance().addObserver("notificationError", this);
		
		// verify if ignore recommended update dialog OR show it again
		if (PreferenceUtils.getLastRecommendedUpdateAppVersion() < 41062) {
			// A counter of 0 makes counter % 8 == 0 in openMainScreen, so the update screen shows
			// on the next pass. Once that screen opens, the stored version is set to this same
			// number, and this reset stops happening.
			PreferenceUtils.setRecommendedUpdateCounter(0);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removes the three registrations added in onResume, so each resume and pause pair leaves
		// the observer count unchanged.
		ZSNotificationCenter.getInstance().removeObserver(
				"notificationNoInternetConnection", this);
		ZSNotificationCenter.getInstance().removeObserver(
				"notificationUserUnauthorized", this);
		ZSNotificationCenter.getInstance().removeObserver("notificationError", this);
	}

	// // // BUILDER METHODS

	private void setupView() {
		
		// The franchise logo is used when a franchise exists and no center is selected. Otherwise
		// the center's logo URL is used if it has one, and if not, the default logo and logo text
		// are used.
		CenterDto selectedCenter = PreferenceUtils.getSelectedCenter();
		FranchiseDto franchise = PreferenceUtils.getFranchise();
		
		if (franchise != null && selectedCenter == null) {
			// if selected full list, hide logoText
			aq.id(R.id.imageLogo).image(franchise.getLogo());
			aq.id(R.id.imageLogoText).gone();
		} else {
			if (selectedCenter != null && !TextUtils.isEmpty(selectedCenter.getLogoUrl())) { 	
				// if a center is selected and it has logoURL, use it!
				aq.id(R.id.imageLogo).image(selectedCenter.getLogoUrl());
				aq.id(R.id.imageLogoText).gone();
			} else {
				// if no center is selected, use default logos
				aq.id(R.id.imageLogo).image(AppUtils.getLogo());
				aq.id(R.id.imageLogoText).image(AppUtils.getLogoText()).visible();
			}	
		}
	}

	private void scheduleMain() {
		// Each onStart posts a new delayed runnable on the calling thread's looper, so returning
		// to this screen starts the timer again.
		new Handler().postDelayed(() -> {
			// The flag is set before the call, so a configuration callback that arrives later also
			// passes the gate.
			finishedSplash = true;
			openMainScreen();
		}, duration);
	}

	@Override
	protected void openMainScreen() {
		// For example, if the configuration loads after 500 ms, this call returns and the timer's
		// call at 2000 ms proceeds. If the configuration loads after 3000 ms, the timer's call
		// returns and the configuration callback proceeds.
		if (!finishedSplash || !loadedConfiguration)
			return;
		
		// Update Needed
		CenterDto selectedCenter = getSelectedCenter(); 
		// The counter advances on every recommended-update pass. A stored 0 opens the screen and
		// saves 1. Values 1 to 7 only increment, and 8 opens the screen again and saves 9.
		if (!skipUpdateNeeded && selectedCenter.isUpdateRecommended()) {
			int counter = PreferenceUtils.getRecommendedUpdateCounter();
			// show dialog only on first run, or every 8th run
			if (counter % 8 == 0) {
				Intent intent = new Intent(this, UpdateNeededActivity.class);
				// Carries this splash's extras over to the update screen.
				intent.putExtras(getIntent());
				openIntent(intent);
				PreferenceUtils.setLastRecommendedUpdateAppVersion(41062);
				PreferenceUtils.setRecommendedUpdateCounter(++counter);
				// Returning here means neither the biometric check nor the main screen is reached
				// from this pass.
				return;
			} else {
				PreferenceUtils.setRecommendedUpdateCounter(++counter);
			}
		}

		UsuarioDto authenticatedUser = getAuthenticatedUser();
		CiphertextWrapper encryptedPassword = PreferenceUtils.getEncryptedPassword();
		
		// verify if app config, authenticated user and saved password and account setting are available
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
				authenticatedUser == null || encryptedPassword == null || selectedCenter == null ||
				!selectedCenter.isBiometricAccessEnabled()) {
			// The plain parent path is taken on API levels below 28, or when any of the user,
			// stored ciphertext or center is missing, or when the center has biometric access
			// turned off.
			super.openMainScreen();
			return;
		}
		
		CryptographyHelper cryptoHelper = new CryptographyHelper();
		
		// if not available, open main screen without biometric check
		if (!cryptoHelper.isAvailable(this)) {
			super.openMainScreen();
			return;
		}
		
		BiometricAccessHelper biometricHelper = new BiometricAccessHelper(this, cryptoHelper);
			
		// The stored IV is passed so that the cipher unlocked by the prompt can decrypt
		// encryptedText in onAuthenticationSucceeded.
		biometricHelper.authenticateToDecrypt(encryptedPassword.iv, new BiometricPrompt.AuthenticationCallback() {
			@Override
			public void onAuthenticationError(int errorCode, CharSequence errString) {
				// An error logs the user out but still continues to the main
				// screen.
				MainApplication.getInstance().logout();
				// Calling the parent implementation directly skips this override's gates and
				// prompt, so the prompt is not shown a second time.
				ConfigurationSplashActivity.super.openMainScreen();
			}
			@Override
			public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
				// Logs out when there is no crypto object, when decryption returns null, or when
				// either value differs from the authenticated user. The main screen opens
				// afterwards in every case.
				final BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
				if (cryptoObject == null) {
					MainApplication.getInstance().logout();
				} else {
					Pair<String, String> credentials = cryptoHelper.decryptData(cryptoObject.getCipher(), encryptedPassword.encryptedText);
					if (credentials == null) {
						MainApplication.getInstance().logout();
					} else {
						String reservationCode = credentials.first;
						// A null second value is compared as "", so it matches only a user whose
						// pass hash is empty.
						String passHash = credentials.second != null ? credentials.second : "";
						// The user's own values are the receivers of equals, so a null reservation
						// code from decryption compares as unequal and logs the user out.
						if (!authenticatedUser.getReservationCode().equals(reservationCode) || !authenticatedUser.getPassHash().equals(passHash)) {
							MainApplication.getInstance().logout();
						}
					}
				}
				ConfigurationSplashActivity.super.openMainScreen();
			}
			@Override
			public void onAuthenticationFailed() {
				// The prompt stays open for another attempt; cancellation and lockout arrive in
				// onAuthenticationError.
			}
		});
	}

	// // // REQUEST METHODS

	/**
	 * Check user is enabled in server side
	 */
	private void checkIfUserIsEnabled() {
		EmptyDto emptyDto = new EmptyDto();
		emptyDto.getAndCache("socio/check", UsuarioDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				// if not enabled, force logout
				if (!responseInfo.equalsIgnoreCase("ok")) {
					MainApplication.getInstance().logout();
				} else {
					// The first element of the response replaces the cached user through login.
					UsuarioDto authenticatedUser = (UsuarioDto) data.get(0);
					MainApplication.getInstance().login(authenticatedUser);
				}
				// The configuration is requested after both outcomes, so the splash continues
				// either logged out or with the refreshed user.
				requestConfiguration();
			}
			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				Log.d(MainApplication.getInstance().getTagDebug(), "Error while checking if user is enabled: " + responseInfo);
				// An unauthorized answer requests the configuration in update
				if (responseCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
					requestConfiguration();
				}
			}
		});
	}
	
	/**
	 * Request pre-configuration from server side
	 */
	private void requestConfiguration() {
		// onLoadOk sets the configuration flag and retries the gate. onLoadError offers a retry,
		// and beforeSave does nothing.
		requestConfiguration(new ConfigLoadedListener() {
			@Override
			public void onLoadOk(CenterDto center) {
				loadedConfiguration = true;
				openMainScreen();
			}
			@Override
			public void onLoadError(String code) {
				showConfigFailedDialog();
			}
			@Override
			public void beforeSave(CenterDto center) { }
		});
	}

	// // // DIALOG METHODS

	private void showConfigFailedDialog() {
		// Retry starts a new configuration request, and exit finishes the activity.
		CustomDialog dialog = AppUtils.showDialogConfirm(
				AppUtils.getString("configuracion_fallida_titulo"),
				AppUtils.getString("configuracion_fallida_mensaje"),
				AppUtils.getString("reintentar"), 
				AppUtils.getString("salir"),
				new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestConfiguration();
					}
				},
				new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		// If this dialog were dismissed, no request would be pending and the gate in
		// openMainScreen could never pass, so the user must pick one of the two buttons.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
	}

	// // // ZSNOTIFICATION CENTER METHODS

	@Override
	public void update(Observable obs, Object param) {
		// Only the error and unauthorized names have a case in this switch.
		ZSNotification notification = (ZSNotification) param;
		String notificationName = notification.getNotification();
		
		switch (notificationName) {
		case "notificationError":
			JSONObject errorObject = (JSONObject) notification.getParams();
			// When the error object has no response_code, 0 is passed.
			appBlockedError(errorObject.optInt("response_code", 0));
			break;
		case "notificationUserUnauthorized":
			// Logs the user out and then reloads the configuration, so the splash can continue
			// without an authenticated user.
			ZSApplication.getZSInstance().logout();
			requestConfiguration();
			break;
		}
	}

}
