/*
 * Extends the PDF viewer with signing. The document comes either from the intent or, in blocked
 * mode, from the member's documents list fetched by requestPendingDocument. showDocument sets the
 * sign button and signed date for the document's state and passes its URL and file name to
 * loadPdf. A signature drawn in a dialog is posted as base64 PNG. Afterwards the screen either
 * fetches the next pending document in blocked mode or confirms and closes.
 */
package com.zalribex.ismygym.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.zalribex.ismygym.databinding.ActivitySignDocumentBinding;
import com.zalribex.ismygym.dto.DocumentDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A document of the member that may need signing: opened from the documents list with
 * "extraDocumentDto", or when the server blocks the app until documents are signed
 * ("extraSignDocumentBlockedMessage"); then each pending document is shown in turn and the screen
 * stays blocked until none is left.
 */
public class ReadSignablePDFActivity extends ReadPDFActivity {

	private DocumentDto document;
	/**
	 * Set only when no document came in the intent. It decides whether a finished signature leads
	 * to the next pending document or to closing.
	 */
	private boolean isBlocked;

	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("documentos_firma");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first: it creates binding, hides the sign button and signed
		// date, and loads a PDF only if EXTRA_FILE_URL is present.
		super.onCreate(savedInstanceState);
		binding.btnSign.setText(AppUtils.getString("firmar"));
		binding.btnSign.setOnClickListener(v -> showSignDialog());

		document = getRemoteDtoFromExtras("extraDocumentDto", DocumentDto.class);
		if (document != null) {
			showDocument();
		} else {
			isBlocked = true;
			blockActivity();
			final String message = getIntent().getStringExtra("extraSignDocumentBlockedMessage");
			if (!TextUtils.isEmpty(message)) {
				showDialogMessage(message);
			}
			requestPendingDocument();
		}
	}

	private void showDocument() {
		final boolean signed = document.getState() == DocumentDto.State.SIGNED;
		// Only a PENDING document gets the sign button and only a SIGNED one gets the date; any
		// other state shows neither.
		binding.btnSign.setVisibility(document.getState() == DocumentDto.State.PENDING ? View.VISIBLE : View.GONE);
		binding.textDocumentSignedDate.setVisibility(signed ? View.VISIBLE : View.GONE);
		if (signed) {
			// The text is the "firmado_el" string, a space, then the signed date in the Spanish
			// date format.
			binding.textDocumentSignedDate.setText(AppUtils.getString("firmado_el") + " " +
					AppUtils.getSpanishDateFormatter().format(document.getSignedDate()));
		}
		loadPdf(document.getDocumentUrl(), document.getFileName());
	}

	/**
	 * Shows the first document still to sign; with none left the block is over and the screen
	 * closes.
	 */
	private void requestPendingDocument() {
		showLoading();
		new EmptyDto().get("socio/documentos", DocumentDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				hideLoading();
				// Takes the first PENDING document in the server's order and skips items of other
				// types. An empty list, or one with nothing pending, ends the block and closes the
				// screen.
				for (Object item : data) {
					if (item instanceof DocumentDto && ((DocumentDto) item).getState() == DocumentDto.State.PENDING) {
						document = (DocumentDto) item;
						showDocument();
						return;
					}
				}
				isActivityBlocked = false;
				finish();
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				hideLoading();
				// A failed request only shows the message; no retry follows, and a blocked screen
				// stays as it is.
				showDialogMessage(responseInfo);
			}
		});
	}

	private void showSignDialog() {
		final ActivitySignDocumentBinding signBinding = ActivitySignDocumentBinding.inflate(LayoutInflater.from(this));
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(signBinding.getRoot());
		signBinding.labelMessage.setText(AppUtils.getString("firma_en_el_recuadro"));
		signBinding.btnReset.setText(AppUtils.getString("borrar"));
		signBinding.btnReset.setOnClickListener(v -> signBinding.signatureView.clearCanvas());
		signBinding.btnSign.setText(AppUtils.getString("firmar"));
		signBinding.btnSign.setOnClickListener(v -> {
			// Dismissed before signing, so the dialog is gone by the time loading shows.
			dialog.dismiss();
			sign(signBinding.signatureView.getSignatureBitmap());
		});
		dialog.show();
	}

	private void sign(Bitmap signature) {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		signature.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		final Map<String, Object> image = new HashMap<>();
		image.put("name", "firma.png");
		// NO_WRAP keeps the base64 text on one line. The body becomes firma -> {name: firma.png,
		// base64: ...}.
		image.put("base64", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
		final Map<String, Object> params = new HashMap<>();
		params.put("firma", image);

		showLoading();
		// The document id fills %d, so id 42 gives socio/firmarDocumento?id=42.
		new EmptyDto().post(String.format("socio/firmarDocumento?id=%d", document.getDocumentId()), params, null,
				new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				hideLoading();
				// RESULT_OK is set in either mode, so the caller learns that a document was
				// signed.
				setResult(RESULT_OK);
				if (isBlocked) {
					requestPendingDocument();
				} else {
					showDialogMessage(AppUtils.getString("documento_firmado"), (d, w) -> finish());
				}
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				hideLoading();
				showDialogMessage(responseInfo);
			}
		});
	}
}
