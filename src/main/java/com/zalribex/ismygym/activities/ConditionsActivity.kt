/*
 * Shows the selected center's legal conditions and gates entry to the main screen on accepting
 * them. The checkbox label embeds two clickable links, to the center's privacy policy and legal
 * bases URLs. Accepting requires the checkbox. With an active membership and a signed-in user, the
 * acceptance is posted to the server and the returned user is logged in before the main screen
 * opens. Otherwise the main screen opens directly. Rejecting logs out and returns to the welcome
 * screen when the center has an active membership, and otherwise ends the process. Back is
 * ignored, so accept or reject are the only exits.
 */
package com.zalribex.ismygym.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class ConditionsActivity : ParentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_conditions)
        setupLogo()

        aq.id(R.id.layoutConditions).backgroundColor(AppUtils.getMainColor())

        // The !! throws if no center is selected, so this screen requires one to be stored.
        val center = PreferenceUtils.getSelectedCenter()!!

        val conditions = center.textAcceptLegalBases

        // The text view is hidden when the center's conditions text is null or empty.
        aq.id(R.id.labelCenterDetailsConditions)
            .text(conditions)
            .visibility(if (TextUtils.isEmpty(conditions)) View.GONE else View.VISIBLE)

        aq.id(R.id.btnCancel).text(AppUtils.getString("no_acepto")).clicked{ onRejectConditions() }
        aq.id(R.id.btnAccept).textColor(AppUtils.getMainColor()).text(AppUtils.getString("aceptar")).clicked { onAcceptConditions() }

        setupCheck()

        // An optional message from the launching intent is shown as a dialog once the screen
        // opens.
        val message = intent.getStringExtra("extraConditionsBlockedMessage")

        if (!TextUtils.isEmpty(message))
            showDialogMessage(message)
    }

    /**
     * Always shows the app logo first. When the center has a logo URL, Glide later loads it into
     * the same image view and replaces it.
     */
    private fun setupLogo(){
        val currentCenter = PreferenceUtils.getSelectedCenter()

        aq.id(R.id.imageLogo).image(AppUtils.getLogo())

        if (currentCenter == null || TextUtils.isEmpty(currentCenter.logoUrl)){
            aq.id(R.id.imageLogoText).gone()
            return
        }

        aq.id(R.id.imageLogoText).gone()

        Glide.with(this).load(currentCenter.logoUrl).into(aq.id(R.id.imageLogo).imageView)
    }

    /**
     * Fills the format string's two placeholders with the link texts, then finds each text's first
     * occurrence in the result to place its span. For example, if the privacy text has length 6
     * and starts at 10, its span covers 10 to 16.
     */
    private fun setupCheck(){
        val label = findViewById<TextView>(R.id.labelAcceptTerms)

        val textPoliticas = AppUtils.getString("politicas_privacidad")
        val textBases = AppUtils.getString("bases_legales")
        val text = AppUtils.getString("acepto_politicas_privacidad_y_bases_legales")

        val textFormatted = String.format(text, textPoliticas, textBases)

        val ss = SpannableString(textFormatted)

        val clickablePoliticas: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val currentCenter = PreferenceUtils.getSelectedCenter()!!
                // A null or empty URL makes the click do nothing.
                val url = currentCenter.privacyPoliciesUrl ?: return
                if (!TextUtils.isEmpty(url)){
                    val intentOpen = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intentOpen)
                }
            }
        }
        val clickableBases: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val currentCenter = PreferenceUtils.getSelectedCenter()!!
                val url = currentCenter.legalBasesUrl ?: return
                if (!TextUtils.isEmpty(url)){
                    val intentOpen = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intentOpen)
                }
            }
        }

        val startPoliticas = textFormatted.indexOf(textPoliticas)
        val startBases = textFormatted.indexOf(textBases)

        ss.setSpan(clickablePoliticas, startPoliticas, startPoliticas + textPoliticas.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(clickableBases, startBases, startBases + textBases.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        label.text = ss
        label.setLinkTextColor(AppColors.onPrimary)
        // LinkMovementMethod is what delivers touches to the ClickableSpans. Without it the links
        // would not respond.
        label.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onAcceptConditions(){
        val check = aq.id(R.id.checkAcceptTerms).checkBox

        if (check.isChecked){
            val hasUserAuthenticated = MainApplication.getInstance().hayUsuarioAutenticado()
            val currentCenter = PreferenceUtils.getSelectedCenter()!!

            // Both conditions must hold. If either is false, the server call is skipped.
            if (currentCenter.hasActiveMembership() && hasUserAuthenticated)
                acceptConditionsUser()
            else
                acceptConditionsAnonymously()

        }else{
            showDialogMessage(AppUtils.getString("formulario_incompleto"))
        }
    }

    private fun acceptConditionsUser(){

        showLoading()

        // No form data is sent. The response is parsed as a UsuarioDto.
        EmptyDto().post("socio/aceptarLegalPrivacidad", null, UsuarioDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener{
            override fun remoteDtoServerFinish(
                data: List<Any>,
                responseCode: Int,
                responseInfo: String,
                endpoint: String,
                resultJson: JSONObject
            ) {
                hideLoading()
                // Without a user in the response, the screen stays open and no message is shown.
                val dto = data.getOrNull(0) as? UsuarioDto ?: return
                MainApplication.getInstance().login(dto, false)

                openMainActivity()
            }

            override fun remoteDtoServerError(
                endpoint: String,
                responseCode: Int,
                responseInfo: String
            ) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }

    private fun acceptConditionsAnonymously(){
        openMainActivity()
    }

    /**
     * Reads the selected center again, so the same non-null requirement applies.
     */
    private fun onRejectConditions() {
        val currentCenter = PreferenceUtils.getSelectedCenter()!!

        if (currentCenter.hasActiveMembership()){
            MainApplication.getInstance().logout()
            openIntent(WelcomeActivity::class.java)
            finish()
        }else{
            // Ends the whole process rather than only this activity.
            System.exit(0)
        }
    }

    /**
     * Not calling super keeps the back button from closing this screen.
     */
    override fun onBackPressed() {
        //NADA
    }
}
