/*
 * A WebView that installs its own WebViewClient and WebChromeClient at construction and passes
 * page events, URL commands, errors and JavaScript dialogs to one IMGWebViewListener. Each link
 * goes through WebViewParentActivity.processUrlCommand, which decides whether the URL is a command
 * to hand to the listener instead of being loaded. When the listener does not allow following
 * links, any URL other than the current one is blocked. SSL errors cancel the load and show a
 * message, and JavaScript confirm and alert calls become app dialogs. Every callback uses the
 * listener directly, so one must be set before any page loads.
 */
package com.zalribex.ismygym.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalribex.ismygym.activities.WebViewParentActivity;
import com.zalribex.ismygym.interfaces.IMGWebViewListener;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;

public class IMGWebView extends WebView {

    private IMGWebViewListener listener;

    public IMGWebView(Context context) {
        super(context);
        init();
    }

    public IMGWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IMGWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setVideoListener(IMGWebViewListener listener) {
        this.listener = listener;
    }

    /**
     * No-ops, so outside calls cannot replace the clients that init installs; init reaches the
     * real setters through super.
     */
    @Override
    public void setWebViewClient(WebViewClient webViewClient) {
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {

    }

    private void init() {
        //Initializate background
        setBackgroundColor(AppColors.INSTANCE.getBackground());

        //Initializate WebView
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewParentActivity.ProcessUrlCommandResponse commandResponse = WebViewParentActivity.processUrlCommand(url);
                // With links disallowed, any URL that differs from getUrl() is swallowed by
                // returning true. The command has already been parsed but is not dispatched.
                if(!listener.isAllowedFollowingLinks() && !url.equals(getUrl())) {
                    return true;
                }
                // Only an overriding URL with a non-null command reaches the listener. Returning
                // isOverride tells the WebView whether to skip the load, so isOverride true with a
                // null command loads nothing and reports nothing.
                if(commandResponse.isOverride && commandResponse.command != null)
                    listener.onCommandRecevied(commandResponse.command, commandResponse.params);
                return commandResponse.isOverride;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                listener.showLoading();

                listener.onPageStarted(url);

                //Hide the loading after 10s at most
                Handler handler = new Handler();
                // Each page start posts its own delayed hideLoading. The Handler is bound to the
                // thread that calls onPageStarted.
                handler.postDelayed(() -> listener.hideLoading(), 10000);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.hideLoading();

                listener.onPageFinished(url);
            }

            // This overload exists only from API 23.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error){
                super.onReceivedError(view, request, error);

                listener.hideLoading();

                if(request.getUrl() != null && getUrl() != null && request.getUrl().toString().contains(getUrl())) {
                    listener.showRetry();
                }

                listener.onReceivedError(request, error);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError (WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);

                listener.hideLoading();

                // Same rule as for load errors: retry only for requests under the current page
                // URL.
                if(request.getUrl() != null && getUrl() != null && request.getUrl().toString().contains(getUrl())) {
                    listener.showRetry();
                }

                listener.onReceivedHttpError(request, response);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                listener.hideLoading();

                String errorTextString = AppUtils.getString("error_certificado_ssl");
                // Picks a message by primary error; any other code keeps the generic certificate
                // text.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_NOTYETVALID -> errorTextString = AppUtils.getString("ssl_todavia_no_valido");
                    case SslError.SSL_EXPIRED -> errorTextString = AppUtils.getString("ssl_caducado");
                    case SslError.SSL_IDMISMATCH -> errorTextString = AppUtils.getString("ssl_no_coincide");
                    case SslError.SSL_UNTRUSTED -> errorTextString = AppUtils.getString("ssl_no_confianza");
                }
                // Cancelling aborts the load instead of proceeding past the certificate problem.
                handler.cancel();

                AppUtils.showDialogMessage("", errorTextString, (dialog, id) -> {
                });
            }
        });

        super.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AppUtils.showDialogConfirm(AppUtils.getString("confirmar"), message, AppUtils.getString("aceptar"), AppUtils.getString("cancelar"), (dialog, which) -> {
                    result.confirm();
                    listener.onDialogConfirm(url, message);
                }, (dialog, which) -> {
                    result.cancel();
                    listener.onDialogCancel(url, message);
                });
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AppUtils.showDialogMessage("", message, (dialog, which) -> {
                    // The listener is told before the page's alert call is released by confirm.
                    listener.onAlertConfirm(url, message);
                    result.confirm();
                });
                return true;
            }
        });
    }
}
