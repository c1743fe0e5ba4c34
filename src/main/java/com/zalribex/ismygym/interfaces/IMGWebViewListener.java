/*
 * Callbacks an IMGWebView makes to its host: whether links may be followed, commands sent from the
 * page as a WebViewCommand with their url parameters, loading and retry states, page start and
 * finish, request and HTTP errors, and the confirm, cancel and alert answers of page dialogs with
 * their url and message.
 */
package com.zalribex.ismygym.interfaces;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.zalribex.ismygym.enums.WebViewCommand;

import java.util.Map;

/**
 * Events of an IMGWebView, the same ones WebViewParentActivity handles for its own web view.
 */
public interface IMGWebViewListener {

    boolean isAllowedFollowingLinks();

    boolean onCommandRecevied(WebViewCommand command, Map<String, String> params);

    void showLoading();

    void hideLoading();

    void showRetry();

    void onPageStarted(String url);

    void onPageFinished(String url);

    void onReceivedError(WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse);

    void onDialogConfirm(String url, String message);

    void onDialogCancel(String url, String message);

    void onAlertConfirm(String url, String message);
}
