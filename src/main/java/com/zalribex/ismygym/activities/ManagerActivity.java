package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.enums.WebViewCommand;
import com.zalribex.ismygym.interfaces.ManagerSectionListener;
import com.zalribex.ismygym.partials.MenuManager;
import com.zalribex.ismygym.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager web panel. "extraManagerJsonData" is the object the manager login answered: the panel
 * page to open ("url") and the sections of the side menu ("menu", entries with "titulo" and
 * "url"). The page comes inside this activity's drawer, whose header is the MenuManager.
 */
public class ManagerActivity extends MenuParentActivity implements ManagerSectionListener {

	/**
	 * Page to open instead of the panel's start page, set from a push notification before the
	 * manager section opens. It is used once.
	 */
	public static String retUrl = null;

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manager);
		webView = findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// Links open inside the panel rather than in a browser; its "ismygym:nfc" command writes an NFC tag.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				final WebViewParentActivity.ProcessUrlCommandResponse response = WebViewParentActivity.processUrlCommand(url);
				if (response.command == WebViewCommand.NFC) {
					final Bundle bundle = new Bundle();
					bundle.putString(NfcTagWriterActivity.KEY_TAG_DATA, response.params.get("data"));
					bundle.putString(NfcTagWriterActivity.KEY_TAG_MESSAGE, response.params.get(WebViewParentActivity.PARAM_MSG));
					openIntent(NfcTagWriterActivity.class, bundle);
				}
				return response.isOverride;
			}
		});

		setupMenuButton(R.drawable.icon_menu, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openMenu();
			}
		});

		try {
			final JSONObject managerData = new JSONObject(getIntent().getStringExtra("extraManagerJsonData"));
			final View header = mNavigationView.getHeaderView(0);
			if (header instanceof MenuManager && managerData.optJSONArray("menu") != null) {
				((MenuManager) header).setData(managerData.optJSONArray("menu"), this);
			}
			String url = managerData.optString("url");
			if (!TextUtils.isEmpty(retUrl)) {
				url = retUrl;
				retUrl = null;
			}
			webView.loadUrl(url);
		} catch (JSONException | NullPointerException e) {
			showFinishingErrorDialog(AppUtils.getString("error_descripcion"));
		}
	}

	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("manager");
	}

	@Override
	protected int getNavigationViewHeaderResourceId() {
		return R.layout._menu_manager;
	}

	@Override
	protected void reloadMenuContent(boolean fromNotificationClick) {
	}

	@Override
	public void onManagerSectionClicked(JSONObject section) {
		webView.loadUrl(section.optString("url"));
		closeMenu();
	}

	@Override
	public void onBackPressed() {
		// Back walks the panel's history first, then leaves once the drawer is closed.
		if (!isMenuOpen() && webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
