package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.zalribex.ismygym.databinding.ActivityBlockingErrorBinding
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils

/**
 * Shown when the server or the centre configuration blocks the app: the access is impossible and
 * the error code ("errorCode") is shown. It replaces the whole task and back does nothing.
 */
class BlockingErrorActivity : ParentActivity() {

    private lateinit var binding: ActivityBlockingErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockingErrorBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.textImposibleAcceder.text = AppUtils.getString("imposible_acceder")
        binding.textCodigoError.text = AppUtils.getString("codigo_error") + " " + intent.getIntExtra("errorCode", 0)

        binding.imageLogoText.visibility = View.GONE
        val center = PreferenceUtils.getSelectedCenter()
        if (center == null || center.logoUrl.isNullOrEmpty()) {
            binding.imageLogo.setImageResource(AppUtils.getLogo())
        } else {
            Glide.with(this).load(center.logoUrl).error(AppUtils.getLogo()).into(binding.imageLogo)
        }
    }

    override fun onBackPressed() {
    }
}
