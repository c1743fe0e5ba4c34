package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.databinding.ActivityReadPdfBinding;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a PDF ("EXTRA_FILE_URL", "EXTRA_FILE_NAME") inside the app and offers to download it. The
 * file is fetched with the member's login headers, as downloads are.
 */
public class ReadPDFActivity extends MenuNotificationsParentActivity {

	protected ActivityReadPdfBinding binding;
	protected String fileUrl;
	protected String fileName;

	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("documento");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityReadPdfBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		binding.btnSign.setVisibility(View.GONE);
		binding.textDocumentSignedDate.setVisibility(View.GONE);
		binding.btnDownloadDocument.setText(AppUtils.getString("descargar"));
		// The "download" argument is the name of the method below, run once the permission is held.
		binding.btnDownloadDocument.setOnClickListener(v -> handleWritePermissions(
				String.format(AppUtils.getString("explicacion_almacenamiento"), getString(R.string.app_name)), "download"));

		if (getIntent().hasExtra("EXTRA_FILE_URL")) {
			loadPdf(getIntent().getStringExtra("EXTRA_FILE_URL"), getIntent().getStringExtra("EXTRA_FILE_NAME"));
		}
	}

	public void download() {
		downloadDocument(fileUrl, fileName);
	}

	/**
	 * Fetches the file into the cache folder on a background thread and shows it. Any failure
	 * shows the standard error and closes the screen.
	 */
	protected void loadPdf(String url, String name) {
		fileUrl = url;
		fileName = TextUtils.isEmpty(name) ? "documento.pdf" : name;
		if (TextUtils.isEmpty(url)) {
			showStandardFinishingErrorDialog();
			return;
		}
		showLoading();
		final UsuarioDto user = MainApplication.getInstance().getUsuarioAutenticado();
		final File file = new File(getCacheDir(), fileName);
		new Thread(() -> {
			boolean loaded;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				if (user != null) {
					connection.setRequestProperty("X-app-login-token", user.getLoginToken());
					connection.setRequestProperty("X-app-user-code", user.getReservationCode());
				}
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					for (int read; (read = in.read(buffer)) != -1; ) {
						out.write(buffer, 0, read);
					}
				}
				loaded = connection.getResponseCode() / 100 == 2;
			} catch (Exception e) {
				loaded = false;
			}
			final boolean ok = loaded;
			runOnUiThread(() -> {
				hideLoading();
				if (ok) {
					binding.pdfView.fromFile(file).load();
				} else {
					showStandardFinishingErrorDialog();
				}
			});
		}).start();
	}
}
