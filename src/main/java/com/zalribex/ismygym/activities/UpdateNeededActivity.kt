/*
 * Blocks the app until the user updates, and offers a button that opens the center's store page.
 * If the selected center marks the update as only recommended, a second button closes this screen
 * and opens the configuration splash. The logo is loaded from the stored center's URL, and the
 * default app logo is used when there is no URL or the load fails.
 */
package com.zalribex.ismygym.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zalribex.ismygym.databinding.ActivityUpdateNeededBinding
import com.zalribex.ismygym.dto.CenterDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener

class UpdateNeededActivity : ParentActivity() {

    private lateinit var binding: ActivityUpdateNeededBinding
    private var center: CenterDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateNeededBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // This center is kept for the store button. setupLogo reads its own copy from
        // PreferenceUtils.
        center = getSelectedCenter()

        binding.labelNecesarioActualizar.text = AppUtils.getString("necesario_actualizar")
        binding.btnIrAGooglePlay.text = AppUtils.getString("ir_a_google_play")
        binding.btnIrAGooglePlay.setSafeClickListener { btnIrAGooglePlayClicked() }
        binding.btnIrAGooglePlay.setTextColor(AppUtils.getSecondaryColor())

        // A null center counts as not recommended, so the continue button is hidden and the user
        // can only go to the store.
        val flagUpdateRecommended = center?.isUpdateRecommended ?: false
        binding.btnContinue.setTextColor(AppUtils.getSecondaryColor())
        binding.btnContinue.text = AppUtils.getString("continuar_sin_actualizacion")
        binding.btnContinue.visibility = if (flagUpdateRecommended) View.VISIBLE else View.GONE
        binding.btnContinue.setSafeClickListener {
            // This activity is finished before the splash opens, so going back does not return to
            // this screen.
            finish()
            openConfigurationSplash(true);
        }

        setupLogo()
    }

    private fun setupLogo() {
        val center = PreferenceUtils.getSelectedCenter()

        // Both branches hide the text logo. Only the image source differs.
        if (center != null && !TextUtils.isEmpty(center.logoUrl)) {
            binding.imageLogoText.visibility = View.GONE

            Glide.with(this)
                    .asBitmap()
                    .load(center.logoUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Falls back to the app logo, so the image is never left empty after a
                        // failed download.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.imageLogo.setImageResource(AppUtils.getLogo())
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.imageLogo.setImageBitmap(resource)
                        }
                    });
        } else {
            binding.imageLogo.setImageResource(AppUtils.getLogo())
            binding.imageLogoText.visibility = View.GONE
        }
    }

    private fun btnIrAGooglePlayClicked() {
        // Taps do nothing when there is no center or no store URL.
        if (center != null && !TextUtils.isEmpty(center!!.googlePlayUrl)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(center!!.googlePlayUrl)))
        }
    }
}
