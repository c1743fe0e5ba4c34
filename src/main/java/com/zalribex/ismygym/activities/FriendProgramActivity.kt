/*
 * Shows the signed-in user's friend-program screen: name, friend code, avatar, the selected
 * center's prize-gallery message and current points. onCreate fills the texts and avatar from the
 * cached authenticated user and the selected center, wires three buttons, and then asks the server
 * for fresh points. The points response is written back into the shared authenticated user object
 * before a message is chosen for zero, one or several points. The buttons either share the friend
 * code through a system chooser or open the transaction and prize lists, passing this screen's
 * name as their title.
 */
package com.zalribex.ismygym.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class FriendProgramActivity : MenuNotificationsParentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_program)
        setupTexts()
        setupAvatarImage()
        setupButtons()

        // The points are fetched on every creation, so textPuntos keeps its layout text until the
        // response arrives.
        refreshUserPoints()
    }

    override fun getActionBarTitle(): String = AppUtils.getString("plan_amigo")

    private fun setupTexts() {
        val usuario = MainApplication.getInstance().usuarioAutenticado
        if (usuario != null) {
            aq.id(R.id.textName).text(usuario.name)
            aq.id(R.id.textCodAmigo).text("${AppUtils.getString("label_codigo_amigo")} ${usuario.friendProgramCode}")
        }
        val centro = PreferenceUtils.getSelectedCenter()
        if (centro != null) {
            aq.id(R.id.textGaleriaPremios).text(centro.prizesGalleryMessage)
        }

        aq.id(R.id.labelInvitaAmigos).text(AppUtils.getString("invita_amigos"))
        aq.id(R.id.labelMisTransacciones).text(AppUtils.getString("mis_transacciones"))
        aq.id(R.id.labelGaleriaPremios).text(AppUtils.getString("galeria_premios"))
    }

    private fun setupAvatarImage() {
        // With no authenticated user, or an empty avatar URL, the image view keeps its layout
        // drawable; otherwise the placeholder shows while Glide loads.
        val authUser = authenticatedUser ?: return
        if (!TextUtils.isEmpty(authUser.avatarUrl)) {
            val options = RequestOptions().placeholder(R.drawable.person_placeholder)
            Glide.with(this).load(authUser.avatarUrl).apply(options).into(aq.id(R.id.imageAvatar).imageView)
        }
    }

    private fun refreshUserPoints() {
        showLoading()
        val dtoActual = EmptyDto()
        dtoActual.get("socio/check", UsuarioDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // The match ignores case; any other responseInfo only hides the loader and leaves
                // the points text unchanged.
                if (responseInfo.equals("ok", true)) {
                    // Update user points
                    val remoteUsuario = data[0] as UsuarioDto
                    val usuario = MainApplication.getInstance().usuarioAutenticado
                    val points = remoteUsuario.friendProgramPoints
                    // Keeps the cached authenticated user in step with the server's point count.
                    usuario.friendProgramPoints = points
                    // Refresh points text
                    when (points) {
                        0 -> aq.id(R.id.textPuntos).text(AppUtils.getString("aun_no_puntos"))
                        1 -> aq.id(R.id.textPuntos).text(AppUtils.getString("tienes_un_punto"))
                        else -> aq.id(R.id.textPuntos).text(String.format(AppUtils.getString("tienes_x_puntos"), points))
                    }
                }
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // The server's responseInfo is shown to the user as is and also logged.
                showDismissableInfoDialog(responseInfo)
                Log.e(Constants.TAG_DEBUG, "Error while refreshing user's points: $responseInfo")
            }
        })
    }

    private fun setupButtons() {
        aq.id(R.id.btnInvitaAmigos).clicked {
            btnInvitaAmigosClicked()
        }
        aq.id(R.id.btnMisTransacciones).clicked {
            btnMisTransaccionesClicked()
        }
        aq.id(R.id.btnGaleriaPremios).clicked {
            btnGaleriaPremiosClicked()
        }
    }

    private fun btnInvitaAmigosClicked() {
        val centro = PreferenceUtils.getSelectedCenter()
        val usuario = MainApplication.getInstance().usuarioAutenticado
        // If there is no selected center or no authenticated user, the tap does nothing.
        if (centro != null && usuario != null) {
            // The localized reemplazo_codigo string is compiled as a regex, and every match in the
            // center's share message is replaced with the user's friend code.
            val textShare = centro.friendProgramShareMessage.replace(AppUtils.getString("reemplazo_codigo").toRegex(), usuario.friendProgramCode)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, textShare)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, AppUtils.getString("label_comparte")))
        }
    }

    private fun btnMisTransaccionesClicked() {
        val bundle = Bundle()
        // Both list screens receive this screen's name under extraScreenTitle.
        bundle.putString("extraScreenTitle", mScreenName)
        openIntent(PointTransactionsListActivity::class.java, bundle)
    }

    private fun btnGaleriaPremiosClicked() {
        val bundle = Bundle()
        bundle.putString("extraScreenTitle", mScreenName)
        openIntent(PrizesListActivity::class.java, bundle)
    }
}
