/*
 * Shows the selected center's details: extra info text, address, phone, WhatsApp, social network
 * buttons and a map. Each method calls getSelectedCenter again instead of keeping the center in a
 * field, so every step works from the current selection. The map fragment is shown only when both
 * coordinates are set and non-zero. In that case onMapReady later places a marker there. Phone and
 * WhatsApp numbers become clickable spans that start a dial intent or a WhatsApp chat.
 */
package com.zalribex.ismygym.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalribex.ismygym.R
import com.zalribex.ismygym.utils.AppUtils

class CenterActivity : MenuNotificationsParentActivity(), OnMapReadyCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_center)

        val center = getSelectedCenter()

        // altres dades informatives del centre
        setupTexts()

        // xarxes socials
        setupButtons()

        // mapa
        if ((center?.latitude ?: 0.0) == 0.0 || (center?.longitude ?: 0.0) == 0.0) {
            // The map is hidden when the center is null or when either coordinate is null or
            // exactly 0.0; for example, latitude 39.5 with longitude 0.0 hides it.
            aq.id(R.id.map).gone()
        } else {
            aq.id(R.id.map).visible()

            val mapFragment = supportFragmentManager
                    .findFragmentById(R.id.map) as? SupportMapFragment

            // If the fragment is missing or not a SupportMapFragment, the safe cast yields null
            // and onMapReady is never called.
            mapFragment?.getMapAsync(this)
        }

    }

    override fun onMapReady(map: GoogleMap) {
        // Reached only through the else branch above, where both coordinates were non-null and
        // non-zero, which is what the !! calls below rely on.
        val center = getSelectedCenter()
        if (center == null) {
            return
        }

        // Add a marker in this position and move the camera
        val loc = LatLng(center.latitude!!, center.longitude!!)
        // The camera first jumps to the location unzoomed, then animates to zoom level 15.
        val zoom = CameraUpdateFactory.newLatLngZoom(loc, 15f)

        map.addMarker(MarkerOptions().position(loc).title(center.name))
        map.moveCamera(CameraUpdateFactory.newLatLng(loc))
        map.animateCamera(zoom)

    }

    override fun getActionBarTitle(): String = getSelectedCenter()?.name ?: ""


    private fun setupTexts() {

        val center = getSelectedCenter()

        // tancam el context menú de centre
        aq.id(R.id.labelDireccion).text(AppUtils.getString("direccion")).clicked { clearCenterClicked() }

        // With no selected center, the info, address, phone and WhatsApp views keep their layout
        // defaults.
        if (center != null) {
            // informació extra
            aq.id(R.id.labelTextInfoApp).text(center.textInfoApp)
                    .visibility(if (TextUtils.isEmpty(center.textInfoApp)) View.GONE else View.VISIBLE)

            // direcció
            aq.id(R.id.textDireccion).text(center.fullAddress).clicked { clearCenterClicked() }

            // telèfon
            if (!TextUtils.isEmpty(center.phone)) {
                aq.id(R.id.labelTelefono).text(AppUtils.getString("telefono")).visible()
                val spannableString = SpannableString(center.phone)
                // The span covers the whole number, so a tap anywhere on it dials.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val phone: String = center.phone
                        // Spaces are stripped before building the URI; for example, "600 11 22 33"
                        // becomes "tel:600112233".
                        val dial = "tel:" + phone.replace(" ", "")
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(dial))
                        // The dialer starts only when some activity handles ACTION_DIAL; otherwise
                        // the tap does nothing.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                }, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                aq.id(R.id.textTelefono).text(spannableString).visible()
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                aq.id(R.id.textTelefono).textView.movementMethod = LinkMovementMethod.getInstance()
                aq.id(R.id.textTelefono).textView.setLinkTextColor(AppUtils.getSecondaryColor())
            } else {
                aq.id(R.id.labelTelefono).gone()
                aq.id(R.id.textTelefono).gone()
            }

            // Same pattern as the phone number, but a tap hands the raw WhatsApp string to
            // openWhatsAppChat with no space stripping.
            if (!TextUtils.isEmpty(center.whatsapp)) {
                aq.id(R.id.labelWhatsapp).text(AppUtils.getString("whatsapp")).visible()
                val spannableString = SpannableString(center.whatsapp)
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openWhatsAppChat(center.whatsapp)
                    }
                }, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // Setting movementMethod here is what lets the WhatsApp span receive taps, as with
                // the phone text.
                aq.id(R.id.textWhatsapp).text(spannableString).visible().textView.movementMethod = LinkMovementMethod.getInstance()
                aq.id(R.id.textWhatsapp).textView.setLinkTextColor(AppUtils.getSecondaryColor())
            } else {
                aq.id(R.id.labelWhatsapp).gone()
                aq.id(R.id.textWhatsapp).gone()
            }
        }

    }

    private fun setupButtons() {

        val center = getSelectedCenter()

        // Each button is made visible and clickable only when its URL is non-empty; otherwise it
        // keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(center?.twitterUrl)) {
            aq.id(R.id.btnTwitter).visible().clicked { btnTwitterClicked() }
        }

        if (!TextUtils.isEmpty(center?.facebookUrl)) {
            aq.id(R.id.btnFacebook).visible().clicked { btnFacebookClicked() }
        }

        if (!TextUtils.isEmpty(center?.instagramUrl)) {
            aq.id(R.id.btnInstagram).visible().clicked { btnInstagramClicked() }
        }

        if (!TextUtils.isEmpty(center?.youtubeUrl)) {
            aq.id(R.id.btnYoutube).visible().clicked { btnYoutubeClicked() }
        }

    }

    private fun btnTwitterClicked() {
        // The URL is read again at click time, so a null center or URL makes the tap a no-op.
        getSelectedCenter()?.twitterUrl?.let { openWeb(it) }
    }

    private fun btnFacebookClicked() {
        getSelectedCenter()?.facebookUrl?.let { openWeb(it) }
    }

    private fun btnInstagramClicked() {
        getSelectedCenter()?.instagramUrl?.let { openWeb(it) }
    }

    private fun btnYoutubeClicked() {
        getSelectedCenter()?.youtubeUrl?.let { openWeb(it) }
    }

    /**
     * Used by all four social buttons; the URL string is parsed as-is into an ACTION_VIEW intent.
     */
    private fun openWeb(urlString: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(urlString)
        startActivity(intent)
    }
}
