/*
 * Lists the users the signed-in user may act for, and on a tap logs in as the chosen one. onCreate
 * copies the authenticated user's represented users into a list that the inner adapter reads by
 * position. Each view holder keeps its bound user so that its click calls becomeRepresented. That
 * method posts the chosen id, saves the current user's delegate token, logs in the returned user
 * and sets RESULT_OK. If the returned user's center differs from the selected one, it loads that
 * center's configuration and reopens the splash screen; otherwise it just finishes.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.custom.colored.IMGDividerItemDecoration
import com.zalribex.ismygym.databinding.ActivityRepresentedUsersBinding
import com.zalribex.ismygym.databinding.ViewHolderRepresentedUserBinding
import com.zalribex.ismygym.dto.CenterDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.RepresentedUserDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class RepresentedUsersActivity : MenuNotificationsParentActivity() {
	
	private lateinit var binding: ActivityRepresentedUsersBinding
	/**
	 * Filled once in onCreate and read directly by the adapter, so any later change would need a
	 * notify call.
	 */
	private val users = mutableListOf<RepresentedUserDto>()
	private val adapter by lazy { Adapter() }
	
	override fun getActionBarTitle() = AppUtils.getString("usuarios_delegados")!!
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val context = this@RepresentedUsersActivity
		binding = ActivityRepresentedUsersBinding.inflate(LayoutInflater.from(context))
		setContentView(binding.root)
		
		// With no authenticated user the list stays empty and the adapter reports zero items.
		users.addAll(authenticatedUser?.representedUsers ?: emptyList())
		
		binding.recyclerview.adapter = adapter
		binding.recyclerview.layoutManager = LinearLayoutManager(context)
		
		val decoration = IMGDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
		binding.recyclerview.addItemDecoration(decoration)
	}
	
	override fun onDestroy() {
		super.onDestroy()
		// The adapter is an inner class holding this activity, so it is detached from the view
		// here.
		binding.recyclerview.adapter = null
	}
	
	private fun becomeRepresented(user: RepresentedUserDto) {
		// Usuario representante actual
		val me = authenticatedUser ?: return
		// Every exit from the callbacks below, including the early returns, hides this loading
		// state again.
		showLoading()
		
		val params = mapOf("id_socio" to user.id)
		EmptyDto().post("socio/loginDelegado", params, UsuarioDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
			override fun remoteDtoServerFinish(data: MutableList<out Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
				// A response whose first element is not a UsuarioDto, or having no selected
				// center, stops without logging in.
				val usuario = data.getOrNull(0) as? UsuarioDto ?: run { hideLoading(); return }
				val center = selectedCenter ?: run { hideLoading(); return }
				// For example, a chosen user in center 7 while center 3 is selected takes the
				// configuration-download branch.
				val centerChanged = usuario.centerId != center.centerId
				
				// Guardamos el usuario representante, y volvemos a hacer login con el usuario delegado
				PreferenceUtils.saveDelegateUserToken(me)
				MainApplication.getInstance().login(usuario)
				
				// Devolvemos resultado OK a la actividad que nos abrió
				setResult(Activity.RESULT_OK)
				
				if (centerChanged) {
					// Descargamos la configuración...
					requestConfiguration(usuario.centerUrl, object : ParentActivity.ConfigLoadedListener {
						// resetApp runs before the new configuration is saved, so the delegate
						// token and login are written again after it.
						override fun beforeSave(center: CenterDto?) {
							// Reset app, y volvemos a hacer login con el usuario delegado
							resetApp(false, true)
							PreferenceUtils.saveDelegateUserToken(me)
							MainApplication.getInstance().login(usuario)
						}
						override fun onLoadOk(center: CenterDto?) {
							// Todo ok
							hideLoading()
							openSplashActivity(false)
						}
						override fun onLoadError(responseInfo: String?) {
							hideLoading()
							showDialogMessage(responseInfo)
						}
					})
				} else {
					// Same center: no configuration reload is needed, and the opener receives the
					// RESULT_OK set above.
					hideLoading()
					finish()
				}
			}
			
			override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
				hideLoading()
				showDialogMessage(responseInfo)
			}
		})
	}
	
	private inner class Adapter : RecyclerView.Adapter<UserVH>() {
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserVH {
			val binding = ViewHolderRepresentedUserBinding.inflate(LayoutInflater.from(this@RepresentedUsersActivity), parent, false)
			return UserVH(binding)
		}
		override fun onBindViewHolder(holder: UserVH, position: Int) {
			// The holder is recycled, so the user is reassigned on every bind and the click acts
			// on the item shown now.
			holder.user = users[position]
			holder.binding.labelName.text = users[position].name
		}
		override fun getItemCount() = users.size
	}
	
	private inner class UserVH(val binding: ViewHolderRepresentedUserBinding) : RecyclerView.ViewHolder(binding.root) {
		lateinit var user: RepresentedUserDto
		init {
			// Set once per holder; user is lateinit but is bound in onBindViewHolder before the
			// row can be tapped.
			binding.root.setOnClickListener { becomeRepresented(user) }
		}
	}
}
