/*
 * Abstract activity that hosts a WebView and connects it to native features: page and error
 * callbacks, an "IsMyGym" JavaScript bridge, custom "ismygym:" command URLs, image picking, file
 * downloads and fused-location updates pushed back into the page. Subclasses supply the layout,
 * title and the abstract hooks, then call openUrl, which records currentUrl; link blocking and
 * error handling compare against that value. Navigations go through processUrlCommand, and command
 * URLs are handed to onCommandRecevied instead of being loaded. File choosing and downloads are
 * started through handleWritePermissions with the name of openFilePicker or donwloadWebviewFile.
 * Location runs from initGpsService through the permission callbacks, then is stopped in onPause
 * and restarted in onResume.
 */
package com.zalribex.ismygym.activities;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.LocationSource;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.enums.WebViewCommand;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

public abstract class WebViewParentActivity extends ParentActivity implements LocationSource {

	public static final String PARAM_MSG = "msg";
	public static final String COMMAND_FINISH = "finish";
	public static int RESULT_CODE_FINISH_OK = 200;
	public static int RESULT_CODE_FINISH_KO = 201;
	public final static int INPUT_FILE_REQUEST_CODE = 1;
	/**
	 * Milliseconds between requested location fixes, passed to LocationRequest.setInterval.
	 */
	private final int LOCATION_REQUEST_INTERVAL = 100;
	
	private WebView mWebView;
	private boolean fullscreen;
	private boolean landscape;
    private boolean showedErrorDialog = false;
    private boolean enableBack = true;
    /**
     * Set only by openUrl; null until the first load, which disables the current-page error checks
     * and blocks every link when following is disallowed.
     */
    private String currentUrl = null;
    private boolean isAllowedFollowingLinks = true;

    // File messages
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Filled by the download listener and read later by donwloadWebviewFile once write permission
     * is handled, so they must be set before that method runs.
     */
    private String fileToDownloadUrl;
    private String fileToDownloadContentDisposition;
    private String fileToDownloadMimeType;
    private String fileToDownloadUserAgent;
    
    // Location
    private Location mLocation = null;
	/**
	 * Set through the LocationSource activate/deactivate pair; each location fix after the first
	 * is forwarded to it while it is non-null.
	 */
	private LocationSource.OnLocationChangedListener mOnLocationChangedListener;
	private FusedLocationProviderClient mFusedLocationClient;
	private LocationRequest mLocationRequest;
	/**
	 * Null until initLocationService runs, which is how onResume tells whether location was ever
	 * started.
	 */
	private LocationCallback mCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Getting WebView ->>
		setContentView(getLayoutId());
        mWebView = (WebView) findViewById(R.id.webView);
        
        // Flag to enable or disable backpress
        enableBack = getIntent().getBooleanExtra("enableBack", true);
        
        // If following links allowed -->>
		isAllowedFollowingLinks = getIntent().getBooleanExtra("EXTRA_WEBVIEW_ALLOW_FOLLOW_LINKS", Boolean.TRUE);

        // Setup WebView webviewSettings -->>
		WebSettings webviewSettings = mWebView.getSettings();
		webviewSettings.setJavaScriptEnabled(true);   
		webviewSettings.setDomStorageEnabled(true);
		webviewSettings.setGeolocationEnabled(true);
        mWebView.setSoundEffectsEnabled(true);

        // Interface -->>
        mWebView.addJavascriptInterface(new IsMyGymInterface(this), "IsMyGym");
        
        // Web view client -->>
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from loading the URL. When following links is
            // disallowed, any URL other than currentUrl is blocked, and even an "ismygym:" command
            // is then dropped without reaching onCommandRecevied.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ProcessUrlCommandResponse processUrlCommandResponse = processUrlCommand(url);

                // Avoid following links
                if(!isAllowedFollowingLinks && !url.equals(currentUrl)) {
                	return true;
                }
                
                // Command URLs are always consumed; the hook runs only when WebViewCommand
                // resolved the key to a non-null command.
                if(processUrlCommandResponse.isOverride) {
                	if(processUrlCommandResponse.command != null) {
                		WebViewParentActivity.this.onCommandRecevied(processUrlCommandResponse.command, processUrlCommandResponse.params);
                	}
                }
                return processUrlCommandResponse.isOverride;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
                WebViewParentActivity.this.onPageStarted(url);
                // Fallback so the loading indicator cannot stay up if onPageFinished never
                // arrives; it fires even if the page finished earlier, in which case hideLoading
                // is simply called again.
                new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						hideLoading();
					}
				}, 10000); // Hide loading after 10sec

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                WebViewParentActivity.this.onPageFinished(url);
            }
            
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                
                // Uses contains, so a failing request whose URL includes currentUrl counts as the
                // main page; errors from other resources only hide loading and reach the subclass
                // hook.
                boolean isCurrentPage = (request.getUrl() != null && currentUrl != null && request.getUrl().toString().contains(currentUrl));                
            	hideLoading();
                // The retry button appears only for subclasses that override showRetryButton to
                // return true.
                if(isCurrentPage && showRetryButton()) { aq.id(R.id.btnReintentarLink).visible(); }
                WebViewParentActivity.this.onReceivedError(request, error);
                if(isCurrentPage) { 
                	webViewLoadError();
                } 
            }
            
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            	super.onReceivedHttpError(view, request, errorResponse);
            	
            	// Same current-page test as onReceivedError, applied to HTTP error status
            	// responses.
            	boolean isCurrentPage = (request.getUrl() != null && currentUrl != null && request.getUrl().toString().contains(currentUrl));            	
            	hideLoading();
            	if(isCurrentPage && showRetryButton()) { aq.id(R.id.btnReintentarLink).visible(); }
                WebViewParentActivity.this.onReceivedHttpError(request, errorResponse);
                if(isCurrentPage) { 
                	webViewLoadError();
                } 
            }

            @Override
			public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            	hideLoading();
				String msgError = AppUtils.getString("error_certificado_ssl");
				// Picks a specific message for the four known primary errors and keeps the generic
				// certificate text for any other code.
				switch(error.getPrimaryError()) {
		            case SslError.SSL_EXPIRED: msgError = AppUtils.getString("ssl_caducado"); break;
		            case SslError.SSL_IDMISMATCH: msgError = AppUtils.getString("ssl_no_coincide"); break;
		            case SslError.SSL_UNTRUSTED: msgError = AppUtils.getString("ssl_no_confianza"); break;
		            case SslError.SSL_NOTYETVALID: msgError = AppUtils.getString("ssl_todavia_no_valido"); break;
		        }
				// Cancelling aborts the load that hit the certificate problem; the dialog only
				// informs the user and its click listener does nothing.
				handler.cancel();
				AppUtils.showDialogMessage("", msgError, (dialog, which) -> {
				});
				
			}
        });
        
        // Web chrome client -->>
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Holds the view the page asked to show fullscreen (for example video); it shadows the
            // activity's boolean fullscreen flag inside this client.
            View fullscreen = null;
            public void onShowCustomView(View view, CustomViewCallback callback) {
                mWebView.setVisibility(View.GONE);
                // A view left from an earlier onShowCustomView is removed before the new one is
                // added, since onHideCustomView only hides it.
                if(fullscreen != null) {
                    ((FrameLayout) getWindow().getDecorView()).removeView(fullscreen);
                }
                fullscreen = view;
                ((FrameLayout) getWindow().getDecorView()).addView(fullscreen, new FrameLayout.LayoutParams(-1, -1));
                fullscreen.setVisibility(View.VISIBLE);
            }
            @Override
            public void onHideCustomView() {
                fullscreen.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
            
            @Override
            public boolean onJsConfirm (WebView view, String url, final String message, final JsResult result) {
            	// The page stays blocked until result.confirm or result.cancel is called from one
            	// of the dialog buttons; returning true tells the WebView the app is handling the
            	// prompt.
            	AppUtils.showDialogConfirm(AppUtils.getString("confirmar"), message, AppUtils.getString("aceptar"), AppUtils.getString("cancelar"), 
    					new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								result.confirm();
								onDialogConfirm(url, message);
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								result.cancel();
								onDialogCancel(url, message);
							}
						});
				return true;
			}
            
            @Override
            public boolean onJsAlert (WebView view, String url, final String message, JsResult result) {  
            	showDismissableInfoDialog(message);
                // The alert is confirmed at once, so page script continues while the info dialog
                // is still showing.
                result.confirm();
                onAlertConfirm(url, message);
				return true;   
			}
            
            /**
             *  IMAGE PICKER
             */
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                // A still-pending earlier chooser callback is answered with null so that request
                // is closed before this one replaces it.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                handleWritePermissions(String.format(AppUtils.getString("descargando_fichero"), getString(R.string.app_name)), "openFilePicker");

                // Returning true keeps ownership of filePathCallback; it is answered later in
                // onActivityResult.
                return true;
            }
        });
        
        // Web view download listener -->>
        mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
				fileToDownloadUrl = url;
				fileToDownloadContentDisposition = contentDisposition; 
				fileToDownloadMimeType = mimetype; 
				fileToDownloadUserAgent = userAgent;
				handleWritePermissions(String.format(AppUtils.getString("descargando_fichero"), getString(R.string.app_name)), "donwloadWebviewFile");
			}
		});
        
        // Adjust orientation -->>
        landscape = getIntent().getBooleanExtra("extraForceLandscape", false);
        if(landscape && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
        	// After requesting landscape, the early return skips fullscreen and action bar setup
        	// on this pass; when onCreate runs with landscape already in effect, the else branch
        	// applies them.
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
        	return;
        } else {
	        // Adjust fullscreen -->>
	        fullscreen = getIntent().getBooleanExtra("extraFullscreen", false);
	        if(fullscreen) {
	        	getNavBar().setVisibility(View.GONE);
		    	// The toast tells the user how to leave, because the navigation bar is hidden in
		    	// fullscreen mode.
		    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    	Toast.makeText(this, AppUtils.getString("pulsa_atras_salir"), Toast.LENGTH_SHORT).show();
	        }      
        }
    	
        // Set up action bar -->>
		setupActionBar();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Observer registration is limited to the resumed period, so no-connection notifications
		// are handled only while the activity is in front.
		ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this);
		if(mCallback != null) {
			// Restarts updates only if location was started before, undoing the stop done in
			// onPause.
			startRequestingLocation();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this);
		stopRequestingLocation();
	}
	
	@Override
	public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
		mOnLocationChangedListener = onLocationChangedListener;
	}

	@Override
	public void deactivate() {
		mOnLocationChangedListener = null;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	    // Only chooser results are handled here while a callback is waiting; any other request
	    // goes to the parent class.
	    if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
	        Uri[] results = null;
	
	        //Check if response is positive
	        if (resultCode == RESULT_OK && intent != null) {             
	            String dataString = intent.getDataString();
	            if (dataString != null) {
	                // Only the single data URI is read; a cancelled pick or a result without data
	                // returns null to the page.
	                results = new Uri[]{ Uri.parse(dataString) };
	            }
	        }
	        mFilePathCallback.onReceiveValue(results);
	        // Cleared so the next onShowFileChooser does not answer this already-completed
	        // callback again.
	        mFilePathCallback = null;
	        return;
	    }
	    super.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void update(Observable observable, Object data) {
		super.update(observable, data);
		// Assumes every observed notification is a ZSNotification, since data is cast without a
		// check.
		ZSNotification notification = (ZSNotification)data;
		if("notificationNoInternetConnection".equals(notification.getNotification())) {
			openNoInternetConnection();
		}
	}
	
	@Override
	public void onBackPressed() {
        // Back moves through WebView history when enabled; otherwise, or with no history left, the
        // default back handling runs.
        if(!enableBack || !mWebView.canGoBack()) {
            super.onBackPressed();
        } else {
        	mWebView.goBack();
        }
	}
	
	/**
	 * JS INTERFACE
	 * 
	 *
	 */
	public class IsMyGymInterface {
	    Context mContext;

	    IsMyGymInterface(Context c) {
	        mContext = c;
	    }

	    @JavascriptInterface
	    public void showToast(String toast) {
	        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show();
	    }
	    
	    @JavascriptInterface
	    public void initGpsService() {
	    	// Results come back by name: onUbicationPermissionsOk or onUbicationPermissionsKo on
	    	// this activity.
	    	handlePermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 
	    			AppUtils.getString("justificacion_permiso_ubicacion"),
	    			"onUbicationPermissionsOk",
	    			"onUbicationPermissionsKo");
	    }
	    
	    @JavascriptInterface
	    public void showLoading() {
	    	WebViewParentActivity.this.showLoading();
	    }
	    
	    @JavascriptInterface
	    public void showLoadingMsg(String msg) {
	    	WebViewParentActivity.this.showLoading(msg);
	    }
	    
	    @JavascriptInterface
	    public void hideLoading() {
	    	WebViewParentActivity.this.hideLoading();
	    }
	    
	    @JavascriptInterface
	    public void logMessage(String msg) {
	    	Log.i(Constants.TAG_DEBUG, msg);
	    }
	    
	}
	
	protected boolean showRetryButton(){
		return false;
	}
	
	/**
   	 * Ubication service permissions OK, we can start ubication
   	 */
   	public void onUbicationPermissionsOk() {
   		// Subscribe to geolocation updates
   		stopRequestingLocation();
   		// Stopping first removes any earlier callback before initLocationService builds a new
   		// client, request and callback, so repeated grants do not leave old callbacks registered.
   		initLocationService();
   		startRequestingLocation();
   	}
   	
   	public void onUbicationPermissionsKo() {
   		// Posted to the UI thread because WebView methods must run there and this may be reached
   		// from the JavaScript bridge thread.
   		runOnUiThread(() -> mWebView.loadUrl("javascript:IsMyGym.locationError('Permisos no aceptados')"));
   	}
   	
   	private void initLocationService() {
   		
   		// Set Update interval
		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
		
		mLocationRequest = LocationRequest.create();
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		mLocationRequest.setInterval(LOCATION_REQUEST_INTERVAL);
		
		// Set callback
		mCallback = new LocationCallback() {
		    @Override
		    public void onLocationResult(LocationResult locationResult) {
		         // Null results and null last locations are ignored so the page receives only real
		         // coordinates.
		         if (locationResult == null) {
		             return;
		         }
		         Location location = locationResult.getLastLocation();
		         
		         // If null return
		         if(location == null) {
		        	 return;
		         }
		             
	             // If first location of this session, just save it
	             if(mLocation == null) {
	            	 mLocation = location;
	             } else {
	            	 // Alert listener
			         if(mOnLocationChangedListener != null) {
			        	 mOnLocationChangedListener.onLocationChanged(location);
			         }
			
			         // Send updated location to JS
			         mWebView.loadUrl("javascript:IsMyGym.newLocation('" + location.getLongitude() + "', '" + location.getLatitude() + "')");  
	             }
		    }
		    
		    @Override
		    public void onLocationAvailability(LocationAvailability locationAvailability) {
		    	super.onLocationAvailability(locationAvailability);
		    	// Hides any loading indicator the page may have shown while waiting for a fix once
		    	// the provider reports no location.
		    	if(!locationAvailability.isLocationAvailable()) {
		    		hideLoading();
		    	}
		    }
		};
	}
   	
   	private void startRequestingLocation() {
   		// Init The location service
   		if(mFusedLocationClient != null) {
   			try {
   				// Callbacks are delivered on the main looper, which lets the location callback
   				// call mWebView.loadUrl directly.
   				mFusedLocationClient.requestLocationUpdates(mLocationRequest, mCallback, Looper.getMainLooper());
   			} catch(SecurityException e) {
   				hideLoading();
   				Log.d(TAG, Arrays.toString(e.getStackTrace()));
   			}
		}
   	}
   	

   	private void stopRequestingLocation() {
   		// Stop the location updates
   		if(mFusedLocationClient != null) {
   			mFusedLocationClient.removeLocationUpdates(mCallback);
		}
   	}

	/**
	 * Set ActionBar
	 */
	private void setupActionBar() {
		// Set action bar
		String navBarTitle = getNavBarTitle();
		// A null title from the subclass shows the logo instead.
		if(navBarTitle != null) {
			setNavBarTitle(navBarTitle);
		} else { showNavBarLogo(); }
		showBackButton();
		
		// Hide notification
		hideNotifications();
	}
	
	/**
	 * Image picker
	 */
	public void openFilePicker() {
		
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
	    i.addCategory(Intent.CATEGORY_OPENABLE);
	    i.setType("image/*");
	    
	    // The result arrives in onActivityResult under INPUT_FILE_REQUEST_CODE.
	    startActivityForResult(
	        Intent.createChooser(i, "File Chooser"), 
				INPUT_FILE_REQUEST_CODE);
	
	}
	
	/**
	 * Download file
	 */
	public void donwloadWebviewFile(){
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileToDownloadUrl));
		request.setMimeType(fileToDownloadMimeType);
		//------------------------COOKIE!!------------------------
		String cookies = CookieManager.getInstance().getCookie(fileToDownloadUrl);
		request.addRequestHeader("cookie", cookies);
		//------------------------COOKIE!!------------------------
		request.addRequestHeader("User-Agent", fileToDownloadUserAgent);
		request.setDescription("Downloading file...");
		// The guessed name, built from URL, Content-Disposition and MIME type, is used both as the
		// notification title and as the file name in the public Downloads folder.
		request.setTitle(URLUtil.guessFileName(fileToDownloadUrl, fileToDownloadContentDisposition, fileToDownloadMimeType));
		request.allowScanningByMediaScanner();
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(fileToDownloadUrl, fileToDownloadContentDisposition, fileToDownloadMimeType));
		DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		dm.enqueue(request);
		Toast.makeText(getApplicationContext(), String.format(AppUtils.getString("descargando_fichero"), getString(R.string.app_name)), Toast.LENGTH_LONG).show();
		
		onDownloadFileStart(fileToDownloadUrl);
	}
	
	protected void webViewLoadError() {
		// The dialog appears at most once per activity instance because showedErrorDialog is never
		// reset; dismissing it closes the activity.
		if(closeOnError() && !showedErrorDialog) {
			showedErrorDialog = true;
			showDismissableInfoDialog(AppUtils.getString("aviso"), AppUtils.getString("error_descripcion"), AppUtils.getString("ok") , new DismissableInfoDialogListener() {
				@Override
				public void onDissmiss() {
					WebViewParentActivity.this.finish();
				}
			});
		}
	}

	

	/**
	 * Result of processUrlCommand: isOverride is true only for "ismygym:" URLs, and command and
	 * params are null when it is false.
	 */
	public static class ProcessUrlCommandResponse {	
		public final boolean isOverride;
		public final WebViewCommand command;
		public final Map<String, String> params;
		
		public ProcessUrlCommandResponse(boolean isOverride, WebViewCommand command, Map<String, String> params) {
			this.isOverride = isOverride;
			this.command = command;
			this.params = params;
		}
	}
	
	
	
	/**
	 * ABSTRACT METHODS.
	 */
	protected abstract int getLayoutId();
	protected abstract String getNavBarTitle();
	
	/** Open url in web view
	 */
	@Override
	public void openUrl(String url) {
		// A null or empty URL ends the activity with an error toast instead of loading.
		if(!TextUtils.isEmpty(url)) {
			showLoading();
            aq.id(R.id.btnReintentarLink).gone();
			mWebView.loadUrl(url); 
			onOpenUrl(url);
			// Recorded after loadUrl is issued; the link filter and error checks compare against
			// this value.
			currentUrl = url;
		} else {
			finish();
			showToast(AppUtils.getString("error_descripcion"));
		}
	}
	
	/** Process the webviews url command.
	 * 
	 */
	public static ProcessUrlCommandResponse processUrlCommand(final String url) {
		if(url.startsWith("ismygym:")) {
			// Strips every occurrence of the prefix; the part before the first '?' is the command
			// key and only the segment after it is parsed as parameters.
			String commandString = url.replaceAll("ismygym:", "");
			String[] splitted =commandString.split("\\?");
			String commandKey = splitted[0];

			Map<String, String> params = new HashMap<String, String>(); 
			if(splitted.length >= 2) {
				String[] splittedParams = splitted[1].split("&");
				for(String param: splittedParams) {
					// Limit 2 keeps '=' inside values, e.g. "ismygym:finish?msg=Hola%20x&flag"
					// yields key "finish" and {msg="Hola x"}; "flag" has no '=' and is dropped,
					// and a repeated name keeps its last value.
					String[] splittedParam = param.split("=", 2);
					if(splittedParam.length >= 2) {
						// Añadimos parametro
						try {
							params.put(splittedParam[0], URLDecoder.decode(splittedParam[1], "UTF-8"));
						} catch (UnsupportedEncodingException e) {
							// If UTF-8 decoding is unavailable, the raw undecoded value is stored
							// instead.
							params.put(splittedParam[0], splittedParam[1]);
						}
					}
				}
			}
			
			WebViewCommand command = WebViewCommand.fromString(commandKey);
			return new ProcessUrlCommandResponse(true, command, params);
			
		} else {
			return new ProcessUrlCommandResponse(false, null, null);
		}
	}
	
	protected abstract boolean onCommandRecevied(WebViewCommand command, Map<String, String> params);
	
	protected abstract void onOpenUrl(String url);
	
	protected abstract void onPageStarted(String url);
	
	protected abstract void onPageFinished(String url);
	
	protected abstract void onReceivedError(WebResourceRequest request, WebResourceError errorResponse);
	
	protected abstract void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse);
	
	protected abstract void onDownloadFileStart(String url);
	
	protected abstract void onAlertConfirm(String url, String message);
	
	protected abstract void onDialogConfirm(String url, String message);
	
	protected abstract void onDialogCancel(String url, String message);

    /**
     * Subclasses return false to keep the activity open after a main-page load error.
     */
    protected boolean closeOnError() {
        return true;
    }
	
	
	
}
