/*
 * Shows a password form for the manager, headed by the selected center's logo or the app's own.
 * The entered text goes to loginManager, and the screen finishes only when that reports success;
 * cancel finishes it at once.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.zalribex.ismygym.databinding.ActivityManagerLoginBinding
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener

/**
 * Asks for the manager password. ParentActivity.loginManager checks it, stores it and opens the
 * manager panel; this screen then closes.
 */
class ManagerLoginActivity : ParentActivity() {

    private lateinit var binding: ActivityManagerLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManagerLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.textLabel.text = AppUtils.getString("introduce_contrasenha_manager")
        binding.editPassword.hint = AppUtils.getString("password")
        binding.btnLogin.text = AppUtils.getString("entrar")
        binding.btnLogin.setSafeClickListener {
            loginManager(binding.editPassword.text.toString(), object : LoginManagerInterface {
                override fun loginOk() {
                    finish()
                }

                // A failed login leaves the screen open for another try.
                override fun loginKo() {
                }
            })
        }
        binding.btnCancel.text = AppUtils.getString("cancelar")
        binding.btnCancel.setSafeClickListener { finish() }

        binding.imageLogoText.visibility = View.GONE
        val center = PreferenceUtils.getSelectedCenter()
        // With no selected center, or no logo address, the app logo is set directly; otherwise the
        // center's logo is loaded, falling back to the app logo if loading fails.
        if (center == null || center.logoUrl.isNullOrEmpty()) {
            binding.imageLogo.setImageResource(AppUtils.getLogo())
        } else {
            Glide.with(this).load(center.logoUrl).error(AppUtils.getLogo()).into(binding.imageLogo)
        }
    }
}
