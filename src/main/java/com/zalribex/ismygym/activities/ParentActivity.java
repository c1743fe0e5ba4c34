/*
 * Gives the app's screens their shared behavior. It extends ZSParentActivity and observes
 * ZSNotificationCenter while in the foreground, so unauthorized and error notifications reroute to
 * the welcome or blocking screens. Center configuration flows from requestConfiguration through
 * selectCenter, which refreshes translations when the language changes, into PreferenceUtils.
 * Navigation, payment and QR helpers read the selected center back from there. Navigation helpers
 * build Intents that forward incoming extras and deep-link data. Several flows chain through
 * activity results: brightness permission back to the QR dialog, and camera or gallery picks
 * through a crop screen to onImageSelected.
 */
package com.zalribex.ismygym.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gcm.GCMRegistrar;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.custom.AvatarDialog;
import com.zalribex.ismygym.custom.CustomDialog;
import com.zalribex.ismygym.custom.colored.IMGDividerItemDecoration;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.NotificationDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.enums.Font;
import com.zalribex.ismygym.interfaces.AvatarDialogClosedListener;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.zs.activities.ZSParentActivity;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.partials.ZSNavigationBar;
import com.zalribex.zs.utils.ZSFileUtils;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Actividad padre de toda la aplicación<br>
 * Implementa la interfaz "Observer" para manejar los mensajes de código entre actividades y fragments<br>
 * Contiene:
 * <li>TAG_DEBUG para los mensajes de "log"
 * <li>gestión de los callbacks de "EasyImage" para el selector de imágenes
 * <li>interfaces para manejar los callbacks de los métodos
 * <li>gestión de la visualización del QR estático y dinámico
 * <li>gestión de los permisos de cámara, galería y notificaciones
 * <li>métodos de apertura de actividades genéricos
 * <li>métodos de carga de configuración
 * <li>método para pedir y cargar las traducciones de idioma desde el servidor
 * <li>métodos para manejar el proceso de pago
 * <li>método para lanzar Intent a un chat de WhatsApp
 * <li>método para comprobar si el usuario está autenticado
 * <li>métodos para descargar archivos
 * <li>método para obtener la decoración de separadores entre ítems de una "Recycler"
 * <li>método para preparar el texto con los enlaces a la política de privacidad y bases legales
 * <li>implementación del método "closeApp"
 * <li>método para devolver el ancho y el alto de la pantalla
 */
public class ParentActivity extends ZSParentActivity implements Observer {
	public static final String TAG_DEBUG = Constants.TAG_DEBUG;
	/**
	 * Count of consecutive taps seen by clearCenterClicked; clickerRunnable sets it back to 0 once
	 * 2 seconds pass without a new tap.
	 */
	private int clearCenterClicked = 0;
	/**
	 * Handler holding the pending counter reset; each tap removes the old callback and posts a new
	 * one, so only the latest 2-second timer is live.
	 */
	private Handler clickerHandler;
	protected String tagDebug = MainApplication.getInstance().getTagDebug();
	/**
	 * Set by blockActivity; while true, onBackPressed returns without calling super, so back
	 * navigation is ignored. Nothing in this class sets it back to false.
	 */
	protected boolean isActivityBlocked = false;

	/**
	 * Lifecycle events
	 * ---------------------------------------------------------------------------------------------
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate so the window exists, then lets content extend under the
		// status bar and paints the window background with the gradient.
		setupStatusBar(getWindow());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and removing in onPause keeps only the resumed activity listening, so
		// one unauthorized or error notification is acted on by the screen in front.
		if (listenForUnathorizedNotification()) {
			ZSNotificationCenter.getInstance().addObserver("notificationUserUnauthorized", ParentActivity.this);
			ZSNotificationCenter.getInstance().addObserver("notificationError", ParentActivity.this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (listenForUnathorizedNotification()) {
			ZSNotificationCenter.getInstance().removeObserver("notificationUserUnauthorized", ParentActivity.this);
			ZSNotificationCenter.getInstance().removeObserver("notificationError", ParentActivity.this);
		}
	}

	/**
	 * UI methods
	 * ---------------------------------------------------------------------------------------------
	 */
	/**
	 * Método para preparar el fondo degradado en la barra de estado (en la parte superior)
	 * @param window Ventana para aplicar el degradado
	 */
	protected void setupStatusBar(Window window) {
		// SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// The gradient is set as the window background, which shows in the status bar area because
		// the layout flags above let content extend beneath the status bar.
		window.setBackgroundDrawable(AppUtils.generateDarkGradientWithColor(this,
				AppUtils.getMainColor()));
	}

	@Override
	public void update(Observable observable, Object data) {
		// data is cast to ZSNotification without a check; for notificationError the params must be
		// a JSONObject, and a missing response_code yields 0 for appBlockedError.
		ZSNotification notification = (ZSNotification) data;
		switch (notification.getNotification()) {
			case "notificationError":
				appBlockedError(((JSONObject) notification.getParams()).optInt("response_code", 0));
				break;
			case "notificationUserUnauthorized":
				userUnauthorized();
				break;
			case "notificationFinishActivity":
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Permissions methods
	 * ---------------------------------------------------------------------------------------------
	 */
	/**
	 * Método para comprobar que se pueden escribir archivos en el directorio de almacenamiento
	 * @param message Mensaje informativo acerca de los permisos
	 * @param methodName Nombre del método a lanzar cuando se concedan los permisos
	 */
	protected void handleWritePermissions(String message, String methodName) {
		// From API 33 (TIRAMISU) the permission list is empty, so WRITE_EXTERNAL_STORAGE is only
		// requested on older versions; message and methodName go to handlePermissions unchanged
		// either way.
		handlePermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
				new String[] {} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, message, methodName);
	}

	/**
	 * Same as the two-argument version, but also forwards an extra string parameter to
	 * handlePermissions along with the method name.
	 */
	protected void handleWritePermissions(String message, String methodName,
										  String parameter) {
		handlePermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
				new String[] {} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, message, methodName, parameter);
	}

	/**
	 * Método para comprobar si hay que pedir permiso para las notificaciones
	 * @return <i>True</i> si <b>Android 13+</b> y el permiso no está concedido, <i>false</i> en caso contrario
	 */
	protected boolean isRequiredNotificationPermission(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
					PackageManager.PERMISSION_GRANTED){
				return true;
			}
		}

		return false;
	}

	/**
	 * Navigation methods
	 * ---------------------------------------------------------------------------------------------
	 */
	protected void blockActivity() {
		// Besides setting the flag, hides both nav bar buttons when a nav bar exists, so the
		// screen offers no way out through them either.
		isActivityBlocked = true;
		ZSNavigationBar navBar = getNavBar();
		if (navBar != null) {
			navBar.hideBtnLeft();
			navBar.hideBtnRight();
		}
	}

	protected void openConfigurationSplash() {
		openConfigurationSplash(false);
	}

	protected void openConfigurationSplash(boolean skipUpdateNeeded) {
		final Intent intent = new Intent(this, ConfigurationSplashActivity.class);
		// Query parameters of the incoming deep link are copied first; putExtras then merges the
		// incoming extras on top, so a key present in both ends with the extra's value. For
		// example, ?tab=1 together with an extra tab="2" gives "2".
		addUriParamsToIntent(intent);
		Bundle bundle = getIntent().getExtras();
		// getExtras returns null when the launching intent had no extras, so a fresh bundle is
		// needed to carry the skip flag.
		if(bundle == null){
			bundle = new Bundle();
		}
		bundle.putBoolean("EXTRA_SKIP_UPDATE_NEEDED", skipUpdateNeeded);
		intent.putExtras(bundle);
		openIntent(intent);
		// Called right after the activity is started so the fade replaces the default transition
		// of that start.
		overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
	}

	/**
	 * Decide la siguiente pantalla:
	 * <ul>
	 *     <li>Si hay un código de error personalizado muestra la pantalla de actualización o de error
	 *     <li>Si el centro tiene activa una membresía mostrará una pantalla u otra en función
	 *         de si el usuario está logueado o no
	 *     <li>En caso contrario mandará a la pantalla de condiciones si hay que mostrarlas
	 * </ul>
	 */
	protected void openMainScreen() {
		// Without a stored center nothing opens and this activity stays where it is.
		CenterDto center = PreferenceUtils.getSelectedCenter();
		if(center == null){
			return;
		}

		final int personalizedErrorCode = center.getPersonalizedErrorCode();
		// Both values are read before finish(), which runs once ahead of the branching, so this
		// screen closes whichever route is taken.
		final boolean isAuthenticated = isAuthenticated();

		finish();
		if(personalizedErrorCode != 0){
			// Code 4006 is the only personalized code sent to UpdateNeededActivity; any other
			// non-zero code goes to the blocking error screen with that code.
			if(personalizedErrorCode == 4006){
				openIntent(UpdateNeededActivity.class);
			} else {
				appBlockedError(personalizedErrorCode);
			}
		} else if(center.hasActiveMembership()){
			// Without a login, a membership center sends the user to WelcomeActivity with this
			// intent's extras and data attached, so deep-link details reach the next screen.
			if(!isAuthenticated){
				final Intent intent = new Intent(this, WelcomeActivity.class);
				Bundle bundle = getIntent().getExtras();
				if (bundle != null) {
					intent.putExtras(bundle);
				}
				if (getIntent().getData() != null) {
					intent.setData(getIntent().getData());
				}
				openIntent(intent);
			} else {
				openMainActivity();
			}
		} else {
			// Without a membership, the conditions screen comes first when the center requires it;
			// otherwise the main screen opens directly.
			if(center.isShowConditions()){
				openConditions();
			} else {
				openMainActivity();
			}
		}
	}

	protected void openConditions(){
		openConditions(null);
	}

	/**
	 * Método que abre la pantalla con las condiciones del centro
	 */
	protected void openConditions(String blockedMessage){
		// Nothing opens when no center is stored or the center does not show conditions. CLEAR_TOP
		// reuses a ConditionsActivity already in the task by clearing the activities above it.
		if(PreferenceUtils.getSelectedCenter() != null && PreferenceUtils.getSelectedCenter().isShowConditions()){
			final Intent intent = new Intent(ParentActivity.this, ConditionsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("extraConditionsBlockedMessage", blockedMessage);
			openIntent(intent);
		}
	}

	/**
	 * openForms and openPolls launch the same FormsListActivity and differ only in extraIsForm,
	 * true here and false in openPolls.
	 */
	protected void openForms(boolean isFormBlocked, String formBlockedMessage){
		final Intent intent = new Intent(ParentActivity.this, FormsListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("extraFormBlocked", isFormBlocked);
		intent.putExtra("extraFormBlockedMessage", formBlockedMessage);
		intent.putExtra("extraIsForm", true);
		openIntent(intent);
	}

	protected void openPolls(boolean isFormBlocked, String formBlockedMessage){
		final Intent intent = new Intent(ParentActivity.this, FormsListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("extraFormBlocked", isFormBlocked);
		intent.putExtra("extraFormBlockedMessage", formBlockedMessage);
		intent.putExtra("extraIsForm", false);
		openIntent(intent);
	}

	protected void openMainActivity(){
		// finishAffinity closes this activity and those below it with the same affinity before
		// MainActivity starts, so MainActivity becomes the root of the navigation.
		finishAffinity();
		final Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Extras and data are forwarded so a notification payload or deep link that reached this
		// screen also reaches MainActivity.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		if (getIntent().getData() != null) {
			intent.setData(getIntent().getData());
		}
		openIntent(intent);
	}

	@Override
	public void userUnauthorized(){
		// After the base class handling, the center config is reloaded; success and failure both
		// finish this screen and open WelcomeActivity.
		super.userUnauthorized();
		requestConfiguration(new ConfigLoadedListener() {
			@Override
			public void beforeSave(CenterDto centerDto) {

			}
			@Override
			public void onLoadOk(CenterDto centerDto) {
				finish();
				openIntent(WelcomeActivity.class);
			}
			@Override
			public void onLoadError(String errorMessage) {
				finish();
				openIntent(WelcomeActivity.class);
			}
		});

	}

	/**
	 * Server requests methods
	 * ---------------------------------------------------------------------------------------------
	 */
	protected void requestConfiguration(ConfigLoadedListener configLoadedEvent){
		requestConfiguration(null, configLoadedEvent);
	}

	/**
	 * Método para pedir la configuración del centro
	 * @param blockedMessage Mensaje (no se utiliza en la petición)
	 * @param configLoadedEvent Callback
	 */
	protected void requestConfiguration(String blockedMessage, final ConfigLoadedListener configLoadedEvent){
		// Order on a valid response: token upload, beforeSave with the parsed center, then
		// selectCenter, which may fetch translations. Only after that is the center stored and
		// onLoadOk fired, so callers get onLoadOk once translations are settled.
		new EmptyDto().getAndCache("config/config", CenterDto.class,
				new ZSRemoteDto.RemoteDtoResponseListener() {
					@Override
					public void remoteDtoServerFinish(List<Object> data, int responseCode,
													  String responseInfo,
													  String endpoint,
													  JSONObject resultJson) {
						// A response counts as valid only when its first object is a CenterDto.
						// Any other response reports responseInfo as the error.
						if(data != null && data.size() > 0 &&
								data.get(0) instanceof CenterDto){

							// The token upload starts on every valid config response, before any
							// of the caller's callbacks run.
							sendGCMNotificationTokenToServer();

							final CenterDto center = (CenterDto) data.get(0);
							configLoadedEvent.beforeSave(center);
							// The lambda runs once translations are current, or once the
							// translations request has finished or failed, so onLoadOk sees the
							// center already stored.
							selectCenter(center, () -> {
								PreferenceUtils.putSelectedCenter(center);
								configLoadedEvent.onLoadOk(center);
							});
						} else {
							configLoadedEvent.onLoadError(responseInfo);
						}
					}

					@Override
					public void remoteDtoServerError(String endpoint, int responseCode,
													 String responseInfo) {
						Log.d(MainApplication.getInstance().getTagDebug(),
								"Error downloading center config:\n"+responseInfo);
						// Network or server failures reach the caller through the same onLoadError
						// as an invalid payload, with only responseInfo to tell them apart.
						configLoadedEvent.onLoadError(responseInfo);
					}
				});
	}

	public void appBlockedError(int errorCode) {
		// NEW_TASK with CLEAR_TASK empties the task, so the blocking screen stands alone with no
		// back path to earlier activities; the code travels under errorCode.
		final Bundle bundle = new Bundle();
		bundle.putInt("errorCode", errorCode);
		final Intent intent = new Intent(this, BlockingErrorActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtras(bundle);
		openIntent(intent);
	}

	protected void openNoInternetConnection() {
		// Hides any progress indicator first so it does not stay on screen underneath the
		// no-connection screen.
		hideLoading();
		Log.d(Constants.TAG_DEBUG, "Opening no connection from ParentActivity");
		openIntent(NoConnectionActivity.class, R.anim.slide_up_in, R.anim.hold_activity, 0, null);
	}

	/**
	 * Interfaces
	 * ---------------------------------------------------------------------------------------------
	 */
	/**
	 * Interfaz que encapsula los callbacks desde la llamada al método "requestConfiguration"
	 */
	protected interface ConfigLoadedListener {
		/**
		 * beforeSave gets the parsed center before it is stored or translations are fetched;
		 * onLoadOk runs after both; onLoadError receives the server's responseInfo.
		 */
		void beforeSave(CenterDto centerDto);
		void onLoadOk(CenterDto centerDto);
		void onLoadError(String serverErrorDetails);
	}

	/**
	 * Callback run by showDismissableInfoDialog only when its button is pressed.
	 */
	protected interface DismissableInfoDialogListener {
		void onDissmiss();
	}

	/**
	 * Receives the entered code, or null when the user chooses not to redeem one or the center has
	 * no promotional codes.
	 */
	protected interface PromotionalCodeListener {
		void onPromotionalCodeSet(String promotionalCode);
	}

	/**
	 * Outcome of loginManager; loginOk runs after the manager screen has already been opened.
	 */
	protected interface LoginManagerInterface {
		void loginOk();
		void loginKo();
	}

	protected interface TranslationsLoadedCallback {
		void onTranslationsLoaded();
	}

	protected interface NotificationsCallback {
		void onNotificationsLoaded(List<NotificationDto> notifications);
	}

	/**
	 *
	 * GCM
	 * ---------------------------------------------------------------------------------------------
	 */
	/**
	 * Método lanzado desde "requestConfiguration" para enviar el token del dispositivo
	 */
	protected void sendGCMNotificationTokenToServer(){
		// Requires both a GCM registration id and a stored last token; with either one empty,
		// nothing is updated or sent. The token is written to the application, the preferences and
		// the current user before sendNotificationToken runs.
		if (!TextUtils.isEmpty(GCMRegistrar.getRegistrationId(this))) {
			String lastToken = AppUtils.getLastNotificationToken();
			if (!TextUtils.isEmpty(lastToken)) {
				MainApplication.getInstance().setNotificationToken(lastToken);
				PreferenceUtils.putNotificationToken(lastToken);
				UsuarioDto currentUser = MainApplication.getInstance()
						.getUsuarioAutenticado();
				if(currentUser != null) {
					currentUser.setNotificationToken(lastToken);
					MainApplication.getInstance().setUsuarioAutenticado(currentUser);
				}
				MainApplication.getInstance().sendNotificationToken();
			}
		}
	}

	/**
	 * Otros métodos más relacionados con el LifeCycle de las actividades
	 * ---------------------------------------------------------------------------------------------
	 */

	@Override
	public void onBackPressed(){
		// A blocked activity swallows the back press entirely.
		if(isActivityBlocked){
			return;
		}
		super.onBackPressed();
	}

	/**
	 * An override returning false skips both the registration in onResume and the removal in
	 * onPause, keeping the two paired.
	 */
	protected boolean listenForUnathorizedNotification(){
		return true;
	}

	/**
	 * Método que copia los parámetros de la URI recibida como extras del intent que se pasará a otra actividad
	 * @param intent Objeto recibido
	 */
	protected void addUriParamsToIntent(Intent intent){
		// Each query parameter becomes a string extra, so a URI ending in ?center=12&tab=news
		// gives extras center="12" and tab="news". For a repeated key, getQueryParameter yields
		// its first value. The URI itself is also set as the intent data.
		final Uri uriData = getIntent().getData();

		if(uriData == null){
			return;
		}

		Set<String> paramKeys = uriData.getQueryParameterNames();
		for(String key: paramKeys){
			intent.putExtra(key, uriData.getQueryParameter(key));
		}

		intent.setData(uriData);
	}

	protected void openExternalLink(final String url){
		openExternalLink(url, null);
	}

	/**
	 * Método que lanza un diálogo con las opciones de "Aceptar" y "Cancelar" (pregunta
	 * <i>¿Están abriendo un enlace fuera de la app?</i>) y, si acepta, lo abre
	 * @param url URL a abrir
	 * @param extraCallback Callback
	 */
	protected void openExternalLink(final String url, final DialogInterface.OnClickListener extraCallback){
		// Empty or null URLs return without showing the dialog, so extraCallback is never called
		// for them.
		if(TextUtils.isEmpty(url)){
			return;
		}

		showDialogConfirm(AppUtils.getString("aviso_enlace_externo"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The URL opens before extraCallback runs; the cancel side has no
						// listener, so cancelling calls neither.
						AppUtils.openUrl(url);
						if (extraCallback != null) {
							extraCallback.onClick(dialog, which);
						}
					}
				});
	}

	/**
	 * Abre la URL recibida fuera de la app
	 * @param url URL de otra web
	 */
	protected void openUrl(String url){
		// A failure to start the view intent, such as when no app handles the URL, is logged
		// instead of being thrown.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(i);
		} catch (Exception e){
			Log.d(TAG, e.getMessage());
		}
	}

	protected void showBackButton() {
		// The left nav button acts as back by finishing this activity.
		showBtnNavBarLeft(R.drawable.ic_arrow_left,
				(v) -> finish());
	}

	protected void hideBackButton(){
		hideBtnNavBarLeft();
	}

	/**
	 *
	 * Dialogs Methods
	 * ---------------------------------------------------------------------------------------------
	 */
	protected void showStandardFinishingErrorDialog(){
		showFinishingErrorDialog(AppUtils.getString("aviso"),
				AppUtils.getString("error_descripcion"));
	}

	/**
	 * Método que lanza un diálogo con el mensaje recibido como parámetro y que cuando se
	 * cierra termina la actividad
	 * @param dialogMessage Mensaje a mostrar
	 */
	protected void showFinishingErrorDialog(String dialogMessage){
		showFinishingErrorDialog(AppUtils.getString("aviso"), dialogMessage);
	}

	/**
	 * Método que lanza un diálogo con el título y el mensaje recibidos como parámetros y que cuando
	 * se cierra termina la actividad
	 * @param dialogTitle Título
	 * @param dialogMessage Mensaje a mostrar
	 */
	protected void showFinishingErrorDialog(String dialogTitle, String dialogMessage){
		final CustomDialog dialog =	new CustomDialog(ParentActivity.this);
		dialog.show();
		dialog.setDialogTitle(dialogTitle);
		dialog.setDialogMessage(dialogMessage);
		dialog.setPositiveButton(AppUtils.getString("aceptar"),
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// Finishing is tied to dismissal rather than to the button, so the activity ends whenever
		// the dialog is dismissed.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				finish();
			}
		});
	}

	protected void showDismissableInfoDialog(String dialogMessage){
		showDismissableInfoDialog(AppUtils.getString("aviso"), dialogMessage);
	}

	protected void showDismissableInfoDialog(String dialogTitle, String dialogMessage){
		showDismissableInfoDialog(dialogTitle, dialogMessage, AppUtils.getString("ok"));
	}

	protected void showDismissableInfoDialog(String dialogTitle, String dialogMessage, String btnLabel){
		showDismissableInfoDialog(dialogTitle, dialogMessage, btnLabel, null);
	}

	/**
	 * Método que muestra un diálogo informativo con el título, el mensaje y el botón proporcionados.
	 * Cuando se pulsa el botón se cierra y se ejecuta el callback pasado
	 */
	protected void showDismissableInfoDialog(String dialogTitle, String dialogMessage, String btnLabel,
											 DismissableInfoDialogListener dismissableInfoDialogListener){
		final CustomDialog dialog =	new CustomDialog(ParentActivity.this);
		dialog.show();
		dialog.setDialogTitle(dialogTitle);
		dialog.setDialogMessage(dialogMessage);
		// The listener runs only from this button; no dismiss listener is set here.
		dialog.setPositiveButton(btnLabel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(dismissableInfoDialogListener != null) {
					dismissableInfoDialogListener.onDissmiss();
				}
			}
		});
	}

	/*************************************
	 * Métodos básicos para la gestión del método de pago
	 *************************************/
	protected void showEnterPromotionalCodeDialog(@Nullable PromotionalCodeListener promotionalCodeListener){
		// Without a stored center, neither dialog nor listener runs.
		final CenterDto center = PreferenceUtils.getSelectedCenter();
		if(center == null){
			return;
		}

		PromotionalCodeListener localPromotionalCodeListener;
		// When no listener is given, the chosen code (or null) continues straight into the
		// payment-method dialog.
		if(promotionalCodeListener == null){
			localPromotionalCodeListener = new PromotionalCodeListener() {
				@Override
				public void onPromotionalCodeSet(String promotionalCode) {
					showSelectPaymentModeDialog(promotionalCode);
				}
			};
		} else {
			localPromotionalCodeListener = promotionalCodeListener;
		}

		if(center.isPromotionalCode()){
			final AppCompatEditText editText = new AppCompatEditText(ParentActivity.this);
			final int textPadding = getResources().getDimensionPixelSize(R.dimen.dimen10);
			final int textSize = getResources().getDimensionPixelSize(R.dimen.textSize15);
			editText.setSingleLine();
			editText.setAllCaps(true);
			editText.setPadding(textPadding, textPadding, textPadding, textPadding);
			editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			editText.setBackground(ContextCompat.getDrawable(ParentActivity.this, R.drawable.bg_custom_dialog_edittext));
			editText.setTextColor(AppColors.INSTANCE.getTextOnDialog());
			editText.setTypeface(Font.ROBOTO_REGULAR.getTypeface());
			final InputFilter[] oldFilters = editText.getFilters();
			// Existing filters are kept and AllCaps is appended, so one existing filter gives an
			// array of two with AllCaps last. setAllCaps only changes how the text is displayed,
			// while the filter uppercases what is stored, so getText returns the upper-case code.
			final InputFilter[] filters = new InputFilter[oldFilters.length + 1];
			System.arraycopy(oldFilters, 0, filters, 0, oldFilters.length);
			filters[oldFilters.length] = new InputFilter.AllCaps();
			editText.setFilters(filters);

			// From API 29 the cursor drawable is cleared through the public setter. Older versions
			// attempt the same by setting the private resource field to 0, and any reflection
			// failure is ignored, leaving the default cursor.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				editText.setTextCursorDrawable(null);
			} else{
				// Antes de Android 10 el cursor solo se puede cambiar por reflexión
				try{
					final Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
					fCursorDrawableRes.setAccessible(true);
					fCursorDrawableRes.set(editText, 0);
				} catch(Exception e) {
				}
			}

			final CustomDialog dialog =	new CustomDialog(ParentActivity.this);
			dialog.show();
			dialog.setDialogTitle(AppUtils.getString("codigo_promocional"));
			dialog.setDialogMessage(AppUtils.getString("codigo_promocional_descripcion"));
			dialog.addCustomView(editText);
			dialog.hasAdditionalButtons(true);
			dialog.addButton(AppUtils.getString("canjear_codigo"), new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String promoCode = editText.getText().toString();
					// An empty field shows an incomplete-form message instead of calling the
					// listener.
					if(!TextUtils.isEmpty(promoCode)) {
						localPromotionalCodeListener.onPromotionalCodeSet(promoCode);
					} else {
						showDialogMessage("", AppUtils.getString("formulario_incompleto"));
					}
				}
			});
			dialog.addButton(AppUtils.getString("no_canjear_codigo"), new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Skipping passes null, the same value used when the center has no promotional
					// codes.
					localPromotionalCodeListener.onPromotionalCodeSet(null);
				}
			});
			// Cancel has a null listener, so it neither continues to payment nor calls the code
			// listener; it gets a red rounded background.
			dialog.addButton(AppUtils.getString("cancelar"), null)
					.setBackground(AppUtils.generateRoundedBoxWithColor(AppColors.INSTANCE.getRed(),
					getResources().getDimension(R.dimen.dimen5)));
		} else {
			// With promotional codes disabled there is no input step; the flow continues at once
			// without a code.
			localPromotionalCodeListener.onPromotionalCodeSet(null);
		}
	}

	protected void showSelectPaymentModeDialog(String promoCode){
		showSelectPaymentModeDialog(promoCode, null);
	}

	protected void showSelectPaymentModeDialog(String promoCode, Map<String, String> hiddenPaymentMethods){
		final CenterDto center = PreferenceUtils.getSelectedCenter();
		if(center == null){
			return;
		}

		// Hidden methods are added only for keys the center's map lacks, so an entry the center
		// already has keeps its value.
		final Map<String, String> payMethods = center.getPayMethod();

		if(hiddenPaymentMethods != null){
			for(Map.Entry<String, String> h : hiddenPaymentMethods.entrySet()){
				if(!payMethods.containsKey(h.getKey())){
					payMethods.put(h.getKey(), h.getValue());
				}
			}
		}

		final Set<String> payMethodsKeys = payMethods.keySet();

		// Exactly one method skips the dialog and pays with it; zero methods fall to the dialog
		// branch, which then has no method buttons. Each label is the string key forma_pago_ plus
		// the lowercased method key, so CARD gives forma_pago_card. Locale.ROOT keeps that
		// lowercasing independent of the device language.
		if(payMethodsKeys.size() == 1){
			final String lastMethod = payMethodsKeys.toArray(new String[0])[0];
			proceedWithPayment(lastMethod, promoCode);
		} else {
			final CustomDialog dialog =	new CustomDialog(ParentActivity.this);
			dialog.show();
			dialog.hasAdditionalButtons(true);
			dialog.setDialogTitle(AppUtils.getString("tipo_pago_titulo"));
			dialog.setDialogMessage(AppUtils.getString("tipo_pago_mensaje"));

			for(final Map.Entry<String, String> entry : payMethods.entrySet()) {
				dialog.addButton(AppUtils.getString("forma_pago_"+entry.getKey().toLowerCase(Locale.ROOT)),
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								proceedWithPayment(entry.getKey(), promoCode);
							}
						});

			}
		}
	}

	protected void hideNotifications() {
		// getNavBar can return null, as blockActivity also checks, so the call is guarded.
		if (getNavBar() != null) {
			getNavBar().hideNotifications();
		}
	}

	/****
	 * Métodos para manejar el proceso de pago
	 */
	protected void proceedWithPayment(String paymentCode, String promoCode){
		// Only codes that AppUtils treats as online continue; any other code ends in the finishing
		// error dialog, which closes this activity.
		if(AppUtils.isOnlinePayment(paymentCode)){
			proceedWithOnlinePayment(paymentCode, promoCode);
		} else {
			showFinishingErrorDialog(AppUtils.getString("error_descripcion"));
		}
	}

	/**
	 * Empty here, so online payments do nothing unless this method is overridden.
	 */
	protected void proceedWithOnlinePayment(String paymentCode, String promoCode){

	}

	protected void startWebPaymentActivity(String paymentUrl, String successfulPaymentMessage,
										   String failedPaymentMessage){
		// The web payment screen starts for a result under REQUEST_CODE_ONLINE_PAYMENT, carrying
		// the URL and both outcome messages; an empty URL shows a generic error instead.
		if(!TextUtils.isEmpty(paymentUrl)) {
			final Bundle bundle = new Bundle();
			final Intent intent = new Intent(ParentActivity.this, WebPaymentActivity.class);
			bundle.putString("extraPaymentUrl", paymentUrl);
			bundle.putString("extraPaymentOkMessage", successfulPaymentMessage);
			bundle.putString("extraPaymentKoMessage", failedPaymentMessage);
			intent.putExtras(bundle);
			startActivityForResult(intent, Constants.REQUEST_CODE_ONLINE_PAYMENT);
		} else {
			showDialogMessage(AppUtils.getString("error"), AppUtils.getString("error_generico"));
			Log.d(Constants.TAG_DEBUG, "Incorrect payment url");
		}
	}

	/**
	 * Otros
	 * ---------------------------------------------------------------------------------------------
	 */
	protected void loginManager(final String password, LoginManagerInterface loginManagerInterface){
		// An empty password is rejected locally, with no request sent and neither callback run.
		if(TextUtils.isEmpty(password)){
			showDialogMessage(AppUtils.getString("debes_introducir_contrasenha_valida"));
			return;
		}
		showLoading();
		final Map<String, Object> params = new HashMap<>();
		params.put("password", password);
		new EmptyDto().post("gestor/login", params, null, new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode,
											  String responseInfo, String endpoint,
											  JSONObject resultJson) {
				hideLoading();
				try{
					// getJSONArray throws JSONException when data is missing or is not an array,
					// which lands in the catch below. A non-empty array counts as a successful
					// login, and its first object goes to the manager screen as a JSON string. The
					// password is stored only on success and removed on every failure path, so
					// openManagerOrLoginActivity will not retry a rejected one.
					final JSONArray dataArray = resultJson.getJSONArray("data");
					if(dataArray != null && dataArray.length() > 0){
						PreferenceUtils.putManagerPassword(password);
						// The manager screen opens before loginOk, so callers need not navigate on
						// success.
						launchManagerActivity(dataArray.getJSONObject(0).toString());
						loginManagerInterface.loginOk();
					} else {
						PreferenceUtils.removeManagerPassword();
						showDialogMessage(responseInfo);
						loginManagerInterface.loginKo();
					}
				} catch (JSONException e){
					Log.e(Constants.TAG_DEBUG, e.getMessage(), e);
					PreferenceUtils.removeManagerPassword();
					showFinishingErrorDialog(AppUtils.getString("error_descripcion"));
					loginManagerInterface.loginKo();
				}
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode,
											 String responseInfo) {
				hideLoading();
				PreferenceUtils.removeManagerPassword();
				showDialogMessage(responseInfo);
				loginManagerInterface.loginKo();
			}
		});
	}

	protected void openManagerOrLoginActivity(){
		final Bundle bundle = new Bundle();
		bundle.putString("extraScreenTitle", AppUtils.getString("manager"));
		final String managerPassword = PreferenceUtils.getManagerPassword();
		// A saved password triggers a silent login that opens the manager screen itself on
		// success. On failure, or when no password is saved, the login screen opens with the
		// manager title.
		if(!TextUtils.isEmpty(managerPassword)){
			loginManager(managerPassword, new LoginManagerInterface() {
				@Override
				public void loginOk() {

				}

				@Override
				public void loginKo() {
					openIntent(ManagerLoginActivity.class, bundle);
				}
			});
		} else {
			openIntent(ManagerLoginActivity.class, bundle);
		}
	}

	protected void launchManagerActivity(String serverResponse){
		final Bundle bundle = new Bundle();
		bundle.putString("extraScreenTitle", AppUtils.getString("manager"));
		bundle.putString("extraManagerJsonData", serverResponse);
		openIntent(ManagerActivity.class, bundle);
	}

	@Override
	protected void closeApp() {
		// Starting the splash in a new, cleared task with extraCloseActivity leaves the splash as
		// the only activity of the task.
		Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("extraCloseActivity", true);
		openIntent(intent);
	}

	protected void selectCenter(CenterDto center) {
		PreferenceUtils.putSelectedCenter(center);
	}

	protected void selectCenter(CenterDto center, TranslationsLoadedCallback callback) {
		// The previous center must be read before selectCenter overwrites it; otherwise the
		// comparison would be made against the new center. Translations are fetched unless both
		// centers have the same non-null language: "es" to "es" skips the request, while a null
		// previous center or language always requests. Both request outcomes call the callback,
		// but only a successful response is stored.
		final CenterDto currentCenter = PreferenceUtils.getSelectedCenter();
		selectCenter(center);
		if (currentCenter != null && currentCenter.getLanguage() != null &&
				currentCenter.getLanguage().equals(center.getLanguage())) {
			callback.onTranslationsLoaded();
		} else{
			requestTranslations(new ZSRemoteDto.RemoteDtoResponseListener() {
				@Override
				public void remoteDtoServerFinish(List<Object> data, int responseCode,
												  String responseInfo,
												  String endpoint,
												  JSONObject resultJson) {
					PreferenceUtils.storeTranslations(resultJson);
					callback.onTranslationsLoaded();
				}

				@Override
				public void remoteDtoServerError(String endpoint, int responseCode,
												 String responseInfo) {
					callback.onTranslationsLoaded();
				}
			});
		}
	}

	/**
	 * @param callback RemoteDtoResponseListener
	 */
	protected void requestTranslations(ZSRemoteDto.RemoteDtoResponseListener callback) {
		// The query string embeds the stored translations version and language version as they are
		// when this is called.
		String screenName = String.format("config/lang?version=%s&idioma=%s",
				PreferenceUtils.getTranslationsVersion(),
				PreferenceUtils.getLanguageVersion());
		new EmptyDto().getAndCache(screenName, null, callback);
	}

	public Pair<Integer, Integer> getScreenSize(){
		// Values are in pixels from the default display's metrics: first is the width, second the
		// height.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return new Pair<>(displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	protected void openWhatsAppChat(String contactNumber){
		if(!TextUtils.isEmpty(contactNumber)){
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			// Spaces are stripped before building the link, so "12 34 56" becomes "123456"; an
			// empty or null number does nothing.
			final Uri chatUri = Uri.parse("https://api.whatsapp.com/send?phone=" +
					contactNumber.replace(" ",""));
			intent.setData(chatUri);
			startActivity(intent);
		}
	}

	public UsuarioDto getAuthenticatedUser(){
		return MainApplication.getInstance().getUsuarioAutenticado();
	}

	public boolean isAuthenticated() {
		return MainApplication.getInstance().hayUsuarioAutenticado();
	}

	/**
	 * Vuelve a pedir los datos del usuario al servidor y, si llegan, lo loguea de nuevo
	 * @param callback RemoteDtoResponseListener
	 */
	protected void refreshUser(ZSRemoteDto.RemoteDtoResponseListener callback){
		// On finish, the loading indicator is hidden and the user is logged in again only when the
		// first item parsed as a UsuarioDto. The raw response is then forwarded to the callback
		// either way, so the callback must check data itself. Errors are logged and forwarded
		// likewise, and a null callback is allowed.
		new EmptyDto().getAndCache("socio/check",
				UsuarioDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
					@Override
					public void remoteDtoServerFinish(List<Object> data, int responseCode,
													  String responseInfo, String endpoint,
													  JSONObject resultJson) {
						hideLoading();
						if(data != null && data.size() >0 && data.get(0) instanceof UsuarioDto){
							final UsuarioDto usuarioDto = (UsuarioDto) data.get(0);
							MainApplication.getInstance().login(usuarioDto, false);
						}

						if(callback != null){
							callback.remoteDtoServerFinish(data, responseCode, responseInfo,
									endpoint, resultJson);
						}

					}

					@Override
					public void remoteDtoServerError(String endpoint, int responseCode,
													 String responseInfo) {
						hideLoading();
						Log.e(Constants.TAG_DEBUG, "Error while refreshing user: "+responseInfo);
						if(callback != null){
							callback.remoteDtoServerError(endpoint, responseCode, responseInfo);
						}
					}
				});
	}

	public CenterDto getSelectedCenter() {
		return PreferenceUtils.getSelectedCenter();
	}

	protected void setupQRCodeImageView(ImageView qrCodeView, Drawable qrCodeDrawable){
		// The view is shown only for an authenticated user, and then only if dynamic QR is enabled
		// or a static bitmap could be built from the reservation code. Clicks pass isFirstTry
		// true, so the brightness permission may be asked. The drawable is tinted and set as
		// background even when the view is hidden.
		boolean visible = false;
		UsuarioDto authenticatedUser = getAuthenticatedUser();
		if(authenticatedUser != null){
			if(shouldShowDynamicQR()){
				visible = true;
				qrCodeView.setOnClickListener((v) -> {
					showDialogDynamicQR(true);
				});
			} else{
				Bitmap qrCodeBitmap = AppUtils.getQRCodeImageBitmap(authenticatedUser.getReservationCode());
				if(qrCodeBitmap != null){
					visible = true;
					qrCodeView.setOnClickListener((v) -> {
						showDialogStaticQR(qrCodeBitmap, true);
					});
				}
			}
		}
		qrCodeView.setVisibility(visible ? View.VISIBLE : View.GONE);
		qrCodeDrawable.setColorFilter(AppUtils.getSecondaryColor(), PorterDuff.Mode.SRC_ATOP);
		qrCodeView.setBackground(qrCodeDrawable);
	}

	protected boolean shouldShowDynamicQR(){
		final CenterDto center = getSelectedCenter();
		return center != null && center.isDynamicQR();
	}

	/**
	 * Passes isFirstTry false, so it never asks for the brightness permission; it is the path
	 * taken after that request returns or is declined, which keeps the request from looping.
	 */
	protected void showQRAlert(){
		if(shouldShowDynamicQR()){
			showDialogDynamicQR(false);
		} else {
			UsuarioDto usuarioAutenticado = getAuthenticatedUser();
			if (usuarioAutenticado != null) {
				Bitmap qrCodeBitmap = AppUtils.getQRCodeImageBitmap(usuarioAutenticado.getReservationCode());
				showDialogStaticQR(qrCodeBitmap, false);
			}
		}
	}

	protected void showDialogDynamicQR(boolean isFirstTry) {
		WindowManager.LayoutParams layoutParamsQR = getWindow().getAttributes();
		// The previous value is saved for restoring on close. A value below 1.0, which includes
		// the default -1 meaning no override, is raised to full brightness when settings can be
		// written. Without that permission, the request is made only while
		// prefAskedWriteSettingsPermission is still false, and that call returns without showing
		// the dialog; later calls just show the QR at the current brightness.
		final float oldScreenBrightness = layoutParamsQR.screenBrightness;
		if(layoutParamsQR.screenBrightness < 1.0f) {
			if(canWriteSettings(ParentActivity.this)) {
				layoutParamsQR.screenBrightness = 1.0f;
				getWindow().setAttributes(layoutParamsQR);
			} else if (isFirstTry && !PreferenceUtils
					.getBoolean("prefAskedWriteSettingsPermission", false)){
				PreferenceUtils.putBoolean("prefAskedWriteSettingsPermission", true);
				askChangeBrightnessPermission();
				return;
			}
		}
		final AvatarDialog qrCodeDialog = new AvatarDialog(ParentActivity.this);
		qrCodeDialog.show();
		qrCodeDialog.setDynamicQRCode();
		qrCodeDialog.setAvatarDialogClosedListener(new AvatarDialogClosedListener() {
			@Override
			public void onClose() {
				WindowManager.LayoutParams layoutParamsQR = getWindow().getAttributes();
				// Restores the saved value, so an original -1 hands brightness back to the system
				// setting after the 1.0 override.
				layoutParamsQR.screenBrightness = oldScreenBrightness;
				getWindow().setAttributes(layoutParamsQR);
			}
		});
	}

	protected void showDialogStaticQR(Bitmap qrCodeBitmap, boolean isFirstTry) {
		// Same brightness and permission handling as showDialogDynamicQR, but the dialog shows the
		// given bitmap instead of a dynamic code.
		WindowManager.LayoutParams layoutParamsQR = getWindow().getAttributes();
		final float oldScreenBrightness = layoutParamsQR.screenBrightness;
		if(layoutParamsQR.screenBrightness < 1.0f) {
			if(canWriteSettings(ParentActivity.this)) {
				layoutParamsQR.screenBrightness = 1.0f;
				getWindow().setAttributes(layoutParamsQR);
			} else if (isFirstTry && !PreferenceUtils
					.getBoolean("prefAskedWriteSettingsPermission", false)){
				PreferenceUtils.putBoolean("prefAskedWriteSettingsPermission", true);
				askChangeBrightnessPermission();
				return;
			}
		}
		final AvatarDialog qrCodeDialog = new AvatarDialog(ParentActivity.this);
		qrCodeDialog.show();
		qrCodeDialog.setBitmap(qrCodeBitmap);
		qrCodeDialog.setAvatarDialogClosedListener(new AvatarDialogClosedListener() {
			@Override
			public void onClose() {
				WindowManager.LayoutParams layoutParamsQR = getWindow().getAttributes();
				layoutParamsQR.screenBrightness = oldScreenBrightness;
				getWindow().setAttributes(layoutParamsQR);
			}
		});
	}

	public static boolean canWriteSettings(Context context) {
		// Settings.System.canWrite reports whether the user has granted this app the special
		// write-settings permission.
		return Settings.System.canWrite(context);
	}

	public void askChangeBrightnessPermission(){
		String message = AppUtils.getString("mensaje_permisos_editar_config");
		DialogInterface.OnClickListener onYesListener =
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// Accepting opens the system write-settings page for this package, and the
						// return lands in onActivityResult under
						// REQUEST_CODE_WRITE_SETTINGS_PERMISSION, which shows the QR. Declining
						// shows the QR at once without changing brightness.
						Intent intent = new Intent(
								Settings.ACTION_MANAGE_WRITE_SETTINGS);
						intent.setData(Uri.parse("package:" + getPackageName()));
						startActivityForResult(intent, Constants.REQUEST_CODE_WRITE_SETTINGS_PERMISSION);
					}
				};

		DialogInterface.OnClickListener onNoListener = (dialog, whichButton) -> {
			showQRAlert();
		};
		AppUtils.showDialogConfirm(AppUtils.getString("confirmar"), message, AppUtils.getString("aceptar"), AppUtils.getString("cancelar"),
				onYesListener, onNoListener);
	}

	/**
	 * Descarga un documento mediante el DownloadManager
	 * @param url Enlace al documento
	 * @param documentName Nombre del documento
	 */
	protected void downloadDocument(String url, String documentName){
		if(TextUtils.isEmpty(url)){
			return;
		}

		if(TextUtils.isEmpty(documentName)){
			// A missing name becomes ismygym- followed by the current time in epoch milliseconds.
			documentName = "ismygym-" + String.valueOf(System.currentTimeMillis());
		}

		UsuarioDto usuarioAutenticado = MainApplication.getInstance().getUsuarioAutenticado();
		Map<String, String> headers = new HashMap<>();
		// The login token and reservation code headers are attached only for an authenticated
		// user; otherwise the header map is empty. A SecurityException from the download is logged
		// and the download is dropped.
		if(usuarioAutenticado != null){
			headers.put("X-app-login-token",
					usuarioAutenticado.getLoginToken());
			headers.put("X-app-user-code",
					usuarioAutenticado.getReservationCode());
		}
		try {
			ZSFileUtils.downloadRemoteFileViaDownloadManager(url,
					documentName, headers, null);
		} catch (SecurityException e){
			Log.d(TAG, e.toString());
		}
	}

	protected DividerItemDecoration getDefaultSeparator(){
		// Vertical divider built with the app's colored decoration, ready for a RecyclerView's
		// addItemDecoration.
		return new IMGDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
	}

	/**
	 * Utility methods
	 * ---------------------------------------------------------------------------------------------
	 */
	protected void setCenterTerms(TextView termsTextView){
		final String PRIVACY_POLICIES_TAG = AppUtils.getString("politicas_privacidad");
		final String LEGAL_BASES_TAG = AppUtils.getString("bases_legales");
		final String TERMS = AppUtils.getString("acepto_politicas_privacidad_y_bases_legales");
		// The template receives the privacy-policy label first and the legal-bases label second.
		// Each label is then found with indexOf, so its first occurrence in the final text becomes
		// the clickable range.
		final String TERMS_TXT = String.format(TERMS,
				PRIVACY_POLICIES_TAG,
				LEGAL_BASES_TAG);
		final SpannableString termsString = new SpannableString(TERMS_TXT);

		ClickableSpan privacyPoliciesClick = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				// The URL is read from the selected center at click time, not when the text is
				// built, and an empty URL makes the click do nothing.
				String privacyPoliciesUrl = PreferenceUtils.getSelectedCenter()
						.getPrivacyPoliciesUrl();
				if (!TextUtils.isEmpty(privacyPoliciesUrl)) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPoliciesUrl));
					startActivity(browserIntent);
				}
			}
		};

		ClickableSpan legalBasesClick = new ClickableSpan() {
			@Override
			public void onClick(View view) {
				String legalBasesUrl = PreferenceUtils.getSelectedCenter().getLegalBasesUrl();
				if (!TextUtils.isEmpty(legalBasesUrl)) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(legalBasesUrl));
					startActivity(browserIntent);
				}
			}
		};

		int politicsPos = TERMS_TXT.indexOf(PRIVACY_POLICIES_TAG);
		int basesPos = TERMS_TXT.indexOf(LEGAL_BASES_TAG);

		// Each span covers exactly its label: a 7-character label found at index 10 spans 10 up to
		// 17, the end being exclusive.
		termsString.setSpan(privacyPoliciesClick, politicsPos,
				politicsPos + PRIVACY_POLICIES_TAG.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		termsString.setSpan(legalBasesClick, basesPos,
				basesPos + LEGAL_BASES_TAG.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		termsTextView.setText(termsString);
		// LinkMovementMethod is what lets the TextView route taps to the ClickableSpans.
		termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
		termsTextView.setHighlightColor(AppUtils.getSecondaryColor());
		termsTextView.setLinkTextColor(AppColors.INSTANCE.getSecondary());
	}

	protected void openAppSettings(){
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// A package URI opens this app's details page in system settings; a failure to start it is
		// logged.
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		intent.setData(uri);
		try {
			startActivity(intent);
		} catch (Exception e){
			Log.d(TAG, e.getMessage());
		}
	}

	protected void requestNotificationPermissionIfNeeded(){
		// Returns early below API 33 and when the permission is already granted; the result is
		// ignored by onRequestPermissionsResult.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
			return;
		}

		if(!isRequiredNotificationPermission()){
			return;
		}

		requestPermissions(new String[]{
				Manifest.permission.POST_NOTIFICATIONS
		}, Constants.REQUEST_PERMISSION_NOTIFICATION);
	}

	@Override
	protected int getFragmentContentWrapper() {
		return -1;
	}

	/**
	 * Does nothing here and is not called from this class.
	 */
	public void onNotificationPermissionsAccepted(){

	}

	private Runnable clickerRunnable = new Runnable(){
		@Override
		public void run() {
			clearCenterClicked = 0;
		}
	};

	/**
	 * Cuenta las pulsaciones seguidas (con menos de 2 segundos entre ellas); a la 7ª resetea la app
	 */
	public void clearCenterClicked(){
		// Each tap restarts a 2-second timer that clears the count. With a limit of N, the Nth tap
		// inside the window resets the app; the timer from tap N-1 is left pending then, so the
		// count returns to 0 two seconds later.
		clearCenterClicked += 1;
		if(clearCenterClicked == Constants.CLICK_TIMES_TO_CLEAR_CENTER){
			fullResetApp();
		} else {
			if(clickerHandler != null){
				clickerHandler.removeCallbacks(clickerRunnable);
			}
			clickerHandler = new Handler();
			clickerHandler.postDelayed(clickerRunnable, 2000);
		}
	}

	protected void fullResetApp(){
		// Clears the franchise and selected-center preferences plus the user, then waits 1 second
		// before opening the splash with the resetting flag.
		resetApp(true, true);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				openSplashActivity();
			}
		}, 1000);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// Notification permission results stop here without reaching super; write-settings results
		// show the QR and then continue to super like any other code.
		if(requestCode == Constants.REQUEST_PERMISSION_NOTIFICATION){
			return;
		}

		if(requestCode == Constants.REQUEST_CODE_WRITE_SETTINGS_PERMISSION){
			showQRAlert();
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public int getFranchiseId(){
		// Defaults meaning no franchise: an id of 0 and isFranchise false.
		return 0;
	}

	public boolean isFranchise(){
		return false;
	}

	@Override
	public void showDialogConfirm(String message, DialogInterface.OnClickListener onClickYes) {
		// Cancel passes a null listener, so only the accept button triggers an action.
		AppUtils.showDialogConfirm(AppUtils.getString("confirmar"),
				message, AppUtils.getString("aceptar"),
				AppUtils.getString("cancelar"),
				onClickYes, null);
	}

	public void showDialogChooseImageSource(){
		String[] permissions;
		String[] galleryPermissions;
		// On API 33 and up, the camera needs only CAMERA and the gallery needs no permission;
		// earlier versions also require WRITE_EXTERNAL_STORAGE for both. The strings passed as
		// method names are launchCamera and launchGallery below, so renaming either method means
		// changing these strings too.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permissions = new String[]{
					Manifest.permission.CAMERA
			};
			galleryPermissions = new String[]{};
		} else {
			permissions = new String[]{
					Manifest.permission.CAMERA,
					Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
			galleryPermissions = new String[]{
					Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
		}
		AppUtils.showDialogConfirm(AppUtils.getString("escoger_imagen_perfil_titulo"),
				AppUtils.getString("escoger_imagen_perfil_mensaje"),
				AppUtils.getString("camara"), AppUtils.getString("galeria"), (dialog, which) -> {
					handlePermissions(permissions, String.format(AppUtils.getString("explicacion_camara"),
							getString(R.string.app_name)), "launchCamera");
				}, (dialog, which) -> {
					handlePermissions(galleryPermissions, String.format(AppUtils.getString("explicacion_galeria"),
							getString(R.string.app_name)), "launchGallery");
				});
	}

	public void launchCamera() {
		// Request codes 9068 and 4972 must match the values tested in onActivityResult, or picked
		// images are never handled.
		EasyImage.openCamera(ParentActivity.this, 9068);
	}

	public void launchGallery() {
		EasyImage.openGallery(ParentActivity.this, 4972);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Tested before the result code, so the return from the write-settings page shows the QR
		// whatever result it carries.
		if(requestCode == Constants.REQUEST_CODE_WRITE_SETTINGS_PERMISSION){
			showQRAlert();
		}
		if(resultCode == Activity.RESULT_OK){
			if(requestCode == Constants.REQUEST_CODE_AVATAR_IMAGE){
				// Crop results carry the path under imagePath. Camera and gallery results go
				// through EasyImage, which hands over the picked files, and only the first goes to
				// onPhotoReturned.
				onImageSelected(data.getStringExtra("imagePath"));
			} else if(requestCode == 4972 ||
					requestCode == 9068) {
				EasyImage.handleActivityResult(requestCode, resultCode, data, ParentActivity.this,
						new DefaultCallback() {
							@Override
							public void onImagesPicked(@NonNull List<File> imageFiles,
													   EasyImage.ImageSource source, int type) {
								onPhotoReturned(imageFiles.get(0));
							}
						});
			}
		}
	}

	protected void onPhotoReturned(File imageFile) {
		// The file URI string is sent to the crop screen with a fixed aspect ratio; its OK result
		// returns under REQUEST_CODE_AVATAR_IMAGE and ends in onImageSelected.
		String imageFileUriString = Uri.fromFile(imageFile).toString();
		if (!TextUtils.isEmpty(imageFileUriString)) {
			Intent openCropActivity = new Intent(ParentActivity.this, CropAvatarImageActivity.class);
			openCropActivity.putExtra("extraImageUriString", imageFileUriString);
			openCropActivity.putExtra("extraCropFixedRatio", true);
			startActivityForResult(openCropActivity, Constants.REQUEST_CODE_AVATAR_IMAGE);
		}
	}
	protected void onImageSelected(String newImagePath) {
		// Only logs the path here.
		Log.d(Constants.TAG_DEBUG, "onImageSelected: "+newImagePath);
	}

	protected void resetApp(boolean clearFranchise, boolean clearSelectedCenter){
		// Preferences are cleared according to both flags, and the in-memory user is reset.
		PreferenceUtils.clear(clearFranchise, clearSelectedCenter);
		MainApplication.getInstance().resetUser();
	}

	protected void openSplashActivity(){
		openSplashActivity(true);
	}

	protected void openSplashActivity(boolean isResettingApp){
		// CLEAR_TASK with NEW_TASK starts the splash in an emptied task; the no-argument overload
		// passes true for extraResettingApp.
		final Intent intent = new Intent(this, SplashScreenActivity.class);
		intent.putExtra("extraResettingApp", isResettingApp);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	protected void openWelcomeActivity(boolean changingPhoneNumber){
		final Bundle bundle = new Bundle();
		bundle.putBoolean("extraChangingNumber", changingPhoneNumber);
		openIntent(WelcomeActivity.class, bundle);
	}

}
