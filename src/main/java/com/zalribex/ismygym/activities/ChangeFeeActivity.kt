/*
 * Lets a member choose a different fee. The screen loads the fees from the server into a spinner
 * and preselects the user's current fee. On save it checks that a fee is selected and the terms
 * are accepted, then asks for confirmation. It posts the change and hands the returned user to the
 * application's login, then closes once the success dialog is dismissed. The fees list and the
 * adapter rows are kept in the same order, so a spinner position indexes directly into the fees
 * list.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.zalribex.ismygym.R
import com.zalribex.ismygym.application.MainApplication
import com.zalribex.ismygym.databinding.ActivityChangePlanBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.FeeDto
import com.zalribex.ismygym.dto.UsuarioDto
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class ChangeFeeActivity : MenuNotificationsParentActivity(){

    private lateinit var binding: ActivityChangePlanBinding
    /**
     * Holds the same items as the adapter rows, in the same order, so spinner position i is
     * fees[i].
     */
    private var fees : List<FeeDto> = listOf()
    /**
     * Created on first use. onCreate attaches it to the spinner before any fees arrive.
     */
    private val adapter by lazy {
        ArrayAdapter<String>(this,R.layout.textview_spinner)
    }

    /**
     * Rebuilds the adapter from the titles and then preselects the user's current fee. For
     * example, with fee ids [3, 7, 9] and a current fee id of 7, indexOfFirst gives 1. If no fee
     * matches it gives -1, and the spinner keeps its default selection.
     */
    private fun setFees(value: List<FeeDto>){
        fees = value
        val feesList = fees.map { it.title }
        adapter.clear()
        adapter.addAll(feesList)
        adapter.notifyDataSetChanged()

        val user = authenticatedUser
        if (user != null){
            val currentIndex = fees.indexOfFirst { it.feeId == user.getCurrentFeeId() }
            if (currentIndex >= 0){
                binding.spinnerFee.setSelection(currentIndex)
            }
        }
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("cambiar_mi_tarifa")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePlanBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.labelMessage.text = AppUtils.getString("mensaje_cambiar_tarifa")
        binding.spinnerFee.adapter = adapter

        setCenterTerms(binding.labelAcceptTerms)

        binding.labelAcceptTerms.setLinkTextColor(AppColors.secondary)
        binding.btnChangeFee.text = AppUtils.getString("guardar")

        binding.btnChangeFee.setSafeClickListener {
            val index = binding.spinnerFee.selectedItemPosition
            // Spinner reports a negative position (INVALID_POSITION, -1) when nothing is selected.
            if (index < 0){
                return@setSafeClickListener
            }
            // getOrNull also stops the click if the position is past the end of the fees list.
            val feeId = this.fees.getOrNull(index)?.feeId ?: return@setSafeClickListener

            if (!binding.checkAcceptTerms.isChecked){
                showDialogMessage(AppUtils.getString("debe_aceptar_terminos"))
                return@setSafeClickListener
            }

            // changeFee runs only when the user confirms this dialog.
            showDialogConfirm(AppUtils.getString("mensaje_confirm_cambiar_tarifa")){ _, _ ->
                changeFee(feeId)
            }

        }

        // Runs after the adapter is bound, so the result fills the spinner that is already on
        // screen.
        requestFees()
    }

    private fun requestFees(){
        showLoading()

        EmptyDto().get("tarifa/list?parasocios=true", FeeDto::class.java, object :
            ZSRemoteDto.RemoteDtoResponseListener{
            override fun remoteDtoServerFinish(
                data: MutableList<Any>,
                responseCode: Int,
                responseInfo: String?,
                endpoint: String?,
                resultJson: JSONObject?
            ) {
                hideLoading()
                // Any element that is not a FeeDto is dropped. An empty response leaves the
                // spinner empty.
                val fees = data.filterIsInstance<FeeDto>()
                setFees(fees)
            }

            override fun remoteDtoServerError(
                endpoint: String?,
                responseCode: Int,
                responseInfo: String?
            ) {
                hideLoading()
                // With no server text, the only effect of an error is hiding the loading
                // indicator.
                if (responseInfo != null)
                    showDialogMessage(responseInfo)
            }

        })

    }

    private fun changeFee(id: Long){
        val formData = mapOf("id_tarifa" to id)
        showLoading()

        EmptyDto().post("socio/cambiarTarifa", formData, UsuarioDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener{
            override fun remoteDtoServerFinish(
                data: MutableList<Any>,
                responseCode: Int,
                responseInfo: String?,
                endpoint: String?,
                resultJson: JSONObject?
            ) {
                hideLoading()
                // If the first element is missing or is not a UsuarioDto, nothing is shown and the
                // activity stays open.
                val dto = data.getOrNull(0) as? UsuarioDto ?: return
                MainApplication.getInstance().login(dto)
                showDialogMessage(AppUtils.getString("cambio_tarifa_ok")){ _, _ ->  finish()}
            }

            override fun remoteDtoServerError(
                endpoint: String?,
                responseCode: Int,
                responseInfo: String?
            ) {
                hideLoading()
                if (responseInfo != null)
                    showDialogMessage(responseInfo)
            }

        })
    }
}
