/*
 * A web page named by an extra is loaded in the shared web view of the parent, with the retry
 * button showing on failure instead of the screen closing. The same link field serves the first
 * load and every retry. Of the page's commands only FINISH is handled, by closing the screen; the
 * remaining load and dialog hooks of the parent do nothing here.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.enums.WebViewCommand;
import com.zalribex.ismygym.utils.AppUtils;

import java.util.Map;

/**
 * Web page of a menu section or a banner ("extraWebLink"), titled "extraWebTitle" or
 * "extraScreenTitle". A failed load shows the retry button.
 */
public class WebLinkActivity extends WebViewParentActivity {

	/**
	 * Kept so the retry button reloads exactly the page first asked for.
	 */
	private String link;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		link = getIntent().getStringExtra("extraWebLink");
		// Retry reloads the same link rather than whatever page the web view last reached.
		aq.id(R.id.btnReintentarLink).text(AppUtils.getString("reintentar")).clicked(v -> openUrl(link));
		openUrl(link);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_web_link;
	}

	@Override
	protected String getNavBarTitle() {
		final String webTitle = getIntent().getStringExtra("extraWebTitle");
		// An empty or missing web title falls back to the screen title extra.
		return TextUtils.isEmpty(webTitle) ? getIntent().getStringExtra("extraScreenTitle") : webTitle;
	}

	@Override
	protected boolean showRetryButton() {
		// Together with closeOnError returning false, a load error leaves the screen open with the
		// retry button available.
		return true;
	}

	@Override
	protected boolean closeOnError() {
		return false;
	}

	@Override
	protected boolean onCommandRecevied(WebViewCommand command, Map<String, String> params) {
		// Returning true marks FINISH as handled here; returning false leaves any other command
		// unhandled by this screen.
		if (command == WebViewCommand.FINISH) {
			finish();
			return true;
		}
		return false;
	}

	@Override
	protected void onOpenUrl(String url) {
	}

	@Override
	protected void onPageStarted(String url) {
	}

	@Override
	protected void onPageFinished(String url) {
	}

	@Override
	protected void onReceivedError(WebResourceRequest request, WebResourceError errorResponse) {
	}

	@Override
	protected void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
	}

	@Override
	protected void onDownloadFileStart(String url) {
	}

	@Override
	protected void onAlertConfirm(String url, String message) {
	}

	@Override
	protected void onDialogConfirm(String url, String message) {
	}

	@Override
	protected void onDialogCancel(String url, String message) {
	}
}
