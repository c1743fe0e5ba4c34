/*
 * Lets the user crop an image passed as a URI string extra, optionally locked to an aspect ratio,
 * and rotate it in 90-degree steps. onCreate sets up the title, then the crop view, then the
 * buttons; the button handlers use the crop view stored by setupCropImageView. On completion the
 * crop is scaled to the target size and saved to a temporary file, and that file's path is
 * returned under RESULT_IMAGE_PATH with RESULT_OK.
 */
package com.zalribex.ismygym.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.canhub.cropper.CropImageView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.utils.ZSFileUtils;
import com.zalribex.zs.utils.ZSImageUtils;

import java.io.File;
import java.io.IOException;

public class CropAvatarImageActivity extends ParentActivity {

	/**
	 * Key under which the caller finds the absolute path of the saved image in the result intent.
	 */
	public static String RESULT_IMAGE_PATH = "imagePath";
	
	private CropImageView cropImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_crop_avatar_image);

		setupActionBar();
		setupCropImageView();
		setupButtons();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	// // // BUILDER METHODS

	private void setupActionBar() {
		// Falls back to the "recorta_tu_imagen" string when the extra is missing or empty.
		String screenTitle = getIntent().getStringExtra("extraScreenTitle");
		setNavBarTitle(
				TextUtils.isEmpty(screenTitle) ? AppUtils
						.getString("recorta_tu_imagen") : screenTitle);
		hideNotifications();
		showBackButton();
	}
	
	private void setupCropImageView() {
		cropImageView = findViewById(R.id.cropImageView);
		
		// Both sizes default to 0. When both are positive, the ratio is locked to X:Y, so 300 and
		// 200 give 3:2. Otherwise the fixed-ratio flag alone locks the ratio without setting one
		// here.
		int cropSizeX = getIntent().getIntExtra("extraCropSizeX", 0);
		int cropSizeY = getIntent().getIntExtra("extraCropSizeY", 0);
		boolean cropFixedRatio = getIntent().getBooleanExtra("extraCropFixedRatio", false);
		
		if (cropSizeX > 0 && cropSizeY > 0) {
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(cropSizeX, cropSizeY);
		} else if (cropFixedRatio) {
			cropImageView.setFixedAspectRatio(true);
		}
		cropImageView.setMaxZoom(2);
		cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
			@Override
			public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
			}
		});
		// Any exception while reading or parsing the URI, or starting the load, closes the screen
		// without setting a result.
		try {
			String imageURI = getIntent().getStringExtra("extraImageUriString");
			Uri uri = Uri.parse(imageURI);
			cropImageView.setImageUriAsync(uri);
		} catch (Exception ex) {
			Log.e(Constants.TAG_DEBUG, "Error configuring image crop view.", ex);
			finish();
		}
	}

	// // // ACTION BUTTONS METHODS

	private void setupButtons() {
		// Handlers are bound by their method names given as strings, so the three public methods
		// below must keep these exact names and stay public.
		aq.id(R.id.btnGirarIzquierda).clicked(this, "btnGirarIzquierdaClicked");
		aq.id(R.id.btnGirarDerecha).clicked(this, "btnGirarDerechaClicked");
		aq.id(R.id.btnCompletarRecorte).clicked(this, "btnCompletarRecorteClicked");
	}

	public void btnGirarIzquierdaClicked() {
		// Each press rotates by -90 degrees, and the opposite button rotates by +90.
		cropImageView.rotateImage(-90);
	}

	public void btnGirarDerechaClicked() {
		cropImageView.rotateImage(90);
	}

	public void btnCompletarRecorteClicked() {
		File file;
		showLoading();
		try {
			int cropSizeX = getIntent().getIntExtra("extraCropSizeX", 0);
			int cropSizeY = getIntent().getIntExtra("extraCropSizeY", 0);
			Bitmap croppedBitmap = cropImageView.getCroppedImage();
			// A size extra of 0 or less falls back to Constants.AVATAR_SIZE, so a call with no
			// size extras scales to AVATAR_SIZE by AVATAR_SIZE.
			if (cropSizeX <= 0) cropSizeX = Constants.AVATAR_SIZE;
			if (cropSizeY <= 0) cropSizeY = Constants.AVATAR_SIZE;
			Bitmap scaledBitmap = ZSImageUtils.adjustToSize(croppedBitmap, cropSizeX, cropSizeY);
			
			file = ZSFileUtils.saveTempBitmap(scaledBitmap);
			
			Intent intent = new Intent();
			intent.putExtra(RESULT_IMAGE_PATH, file.getAbsolutePath());
			setResult(Activity.RESULT_OK, intent);

		} catch (IOException ex) {
			// On an IOException no result is set, so the caller receives the default
			// RESULT_CANCELED; the screen still closes below.
			Log.e(Constants.TAG_DEBUG, "Error saving/uploading cropped avatar image", ex);
		}
		hideLoading();
		finish();
	}

}
