/*
 * A payment page is loaded in the parent's web view and waits for the page's FINISH command, which
 * carries the outcome. The outcome selects the caller's success or failure message, or the page's
 * own message when the caller gave none, and becomes this screen's activity result. The screen
 * closes only after that message is dismissed; load errors leave it open with the retry button.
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
 * Online payment page ("extraPaymentUrl"). The page ends with the command
 * "ismygym:finish?resultado=200" (paid) or "resultado=201" (not paid), optionally with "msg"; the
 * caller's ok or ko message is shown and the screen closes with RESULT_OK only when paid.
 */
public class WebPaymentActivity extends WebViewParentActivity {

	/**
	 * Kept so the retry button reloads the payment page from the start.
	 */
	private String paymentUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		paymentUrl = getIntent().getStringExtra("extraPaymentUrl");
		aq.id(R.id.btnReintentarLink).text(AppUtils.getString("reintentar")).clicked(v -> openUrl(paymentUrl));
		openUrl(paymentUrl);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_web_payment;
	}

	@Override
	protected String getNavBarTitle() {
		// Unlike the web link screen, the title is fixed and comes from no extra.
		return AppUtils.getString("pago");
	}

	@Override
	protected boolean showRetryButton() {
		return true;
	}

	@Override
	protected boolean closeOnError() {
		return false;
	}

	@Override
	protected boolean onCommandRecevied(WebViewCommand command, Map<String, String> params) {
		// Only FINISH is handled; false leaves other commands unhandled by this screen.
		if (command != WebViewCommand.FINISH) {
			return false;
		}
		// A missing or different resultado value counts as not paid, so only the exact success
		// code marks payment as done.
		final boolean paid = String.valueOf(RESULT_CODE_FINISH_OK).equals(params.get("resultado"));
		// The caller's message for the outcome wins; the page's msg is used only when the caller
		// gave none or an empty one.
		String message = getIntent().getStringExtra(paid ? "extraPaymentOkMessage" : "extraPaymentKoMessage");
		if (TextUtils.isEmpty(message)) {
			message = params.get(PARAM_MSG);
		}
		// The result is set before the dialog, so it is already in place when finish runs on
		// dismissal.
		setResult(paid ? RESULT_OK : RESULT_CANCELED);
		// finish runs only once the member dismisses the message.
		showDismissableInfoDialog(AppUtils.getString("aviso"), message, AppUtils.getString("ok"), this::finish);
		return true;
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
