// Stand-in for the maker's library com.zalribex.zs (not available): the Kotlin base of ZSParentActivity, written from its callers.
package com.zalribex.zs.activities

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalribex.ismygym.R

/**
 * Runtime permissions. Declared in Kotlin because callers name the arguments of handlePermissions.
 * The methods are public no-argument methods of the activity, called by name.
 */
abstract class ZSPermissionsActivity : AppCompatActivity() {

    private var grantedMethod: String? = null
    private var deniedMethod: String? = null

    /**
     * On the UI thread (a web page's bridge asks too): calls [method] at once when every permission is held; otherwise shows
     * [dialogTextConfirmation] and asks for the missing ones, then calls [method] when granted or
     * [deniedMethod] when refused.
     */
    @JvmOverloads
    fun handlePermissions(permissionArray: Array<String>, dialogTextConfirmation: String, method: String,
                          deniedMethod: String? = null) = runOnUiThread {
        val missing = permissionArray.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callMethod(method)
            return@runOnUiThread
        }
        grantedMethod = method
        this.deniedMethod = deniedMethod
        AlertDialog.Builder(this)
            .setTitle(R.string.permisos_titulo)
            .setMessage(dialogTextConfirmation)
            .setPositiveButton(R.string.aceptar) { _, _ ->
                ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_PERMISSIONS)
            }
            .setNegativeButton(R.string.cancelar) { _, _ -> callMethod(deniedMethod) }
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSIONS) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callMethod(grantedMethod)
        } else if (deniedMethod != null) {
            callMethod(deniedMethod)
        } else {
            Toast.makeText(this, R.string.permisos_bloqueados, Toast.LENGTH_LONG).show()
        }
    }

    private fun callMethod(name: String?) {
        if (name != null) {
            javaClass.getMethod(name).invoke(this)
        }
    }

    companion object {
        // Outside the request codes the app uses
        private const val REQUEST_PERMISSIONS = 7391
    }
}
