/*
 * Shows a no-internet screen with a gym logo and a close button that either returns into the app
 * or exits it. The logo is loaded with Glide from the selected center's logoUrl when one is set,
 * and AppUtils.getLogo() is used when no center or URL exists or the load fails. Back presses are
 * ignored, so the close button is the only way out.
 */
package com.zalribex.ismygym.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils

class NoConnectionActivity: ParentActivity() {
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_no_connection)
		setupTexts()
		setupLogo()
	}
	
	private fun setupTexts() {
		aq.id(R.id.labelNoHayConexion).text(AppUtils.getString("no_hay_conexion_a_internet"))
		aq.id(R.id.btnCerrar).text(AppUtils.getString("cerrar")).clicked { btnCerrarClicked() }
		aq.id(R.id.btnCerrar).textColor(AppUtils.getSecondaryColor())
	}
	
	private fun setupLogo(){
		val selectedGym = PreferenceUtils.getSelectedCenter()
		if (selectedGym == null || TextUtils.isEmpty(selectedGym.logoUrl)) {
			val logo = AppUtils.getLogo()
			aq.id(R.id.imageLogo).image(logo)
			// The text logo is hidden in both branches; only imageLogo is shown.
			aq.id(R.id.imageLogoText).gone()
		} else {
			aq.id(R.id.imageLogoText).gone()
			Glide.with(this)
				.asBitmap()
				.load(selectedGym.logoUrl)
				.into(object : SimpleTarget<Bitmap>() {
					// A failed download falls back to the same default logo as the no-URL branch.
					override fun onLoadFailed(fallbackDrawable: Drawable?) {
						val logo = AppUtils.getLogo()
						aq.id(R.id.imageLogo).image(logo)
					}
					override fun onResourceReady(bm: Bitmap, transition: Transition<in Bitmap>?) {
						aq.id(R.id.imageLogo).image(bm)
					}
				})
		}
	}

	private fun btnCerrarClicked() {
		// With a selected center, MainActivity starts as the root of a new task, clearing every
		// activity below it; without one the app is closed.
		if(PreferenceUtils.getSelectedCenter()!=null){
			val intent=Intent(this, MainActivity::class.java)
			intent.addFlags(
				Intent.FLAG_ACTIVITY_CLEAR_TASK or
					Intent.FLAG_ACTIVITY_NEW_TASK
			)
			openIntent(intent)
		}else{
			closeApp()
		}
	}
	
	/**
	 * Not calling super makes the back button do nothing on this screen.
	 */
	override fun onBackPressed() {

	}

}
