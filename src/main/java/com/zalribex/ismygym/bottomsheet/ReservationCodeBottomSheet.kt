/*
 * Bottom sheet that collects a reservation code of up to six characters and hands it to the caller
 * through ReservationCodeListener. show() builds the instance and sets the listener before adding
 * it, and onCreate closes any instance without one. The send button holds the only submit path,
 * since the keyboard's done action also goes through it. An empty field shows a message dialog
 * instead of calling back. Labels come from AppUtils.getString keys.
 */
package com.zalribex.ismygym.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.text.InputFilter

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.BottomSheetReservationCodeBinding
import com.zalribex.ismygym.utils.AlphanumericAllCapsInputFilter
import com.zalribex.ismygym.utils.AppUtils

class ReservationCodeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Held only in memory and assigned by show().
     */
    private var listener: ReservationCodeListener? = null

    interface ReservationCodeListener {
        fun onSendCode(code: String)
    }

    private var _binding: BottomSheetReservationCodeBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroy, where _binding is set
     * and cleared.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (a turn of the screen, a restored process), the sheet has no listener to answer.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetReservationCodeBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.labelDescription.text = AppUtils.getString("descripcion_formulario_delegar_cuenta")
        binding.labelCode.text = AppUtils.getString("codigo_reserva_hint")
        binding.btnSend.text = AppUtils.getString("enviar")
        binding.btnCancel.text = AppUtils.getString("cancelar")

        // Filters run in array order: LengthFilter caps the text at six characters before
        // AlphanumericAllCapsInputFilter sees it. For example, a pasted seven-character string
        // keeps only its first six.
        binding.editCode.filters = arrayOf(
            InputFilter.LengthFilter(6),
            AlphanumericAllCapsInputFilter()
        )

        binding.editCode.imeOptions = EditorInfo.IME_ACTION_DONE
        // Routing the done key through performClick keeps one validation path for keyboard and
        // button. Returning true marks the action handled, while false leaves other actions to the
        // default handling.
        binding.editCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnSend.performClick()
                true
            } else {
                false
            }
        }

        binding.btnSend.setOnClickListener {
            // Null text and empty text both become null here, so a single check covers both.
            val code = binding.editCode.text?.toString()?.takeIf { it.isNotEmpty() }
            if (code != null) {
                // Typing AB12 and pressing send calls onSendCode("AB12") and then closes the
                // sheet.
                listener?.onSendCode(code)
                dismiss()
            } else {
                // On empty input this shows a message dialog with an empty title, the
                // incomplete-form text and a button that does nothing, and the sheet is dismissed
                // as well.
                AppUtils.showDialogMessage(
                    "",
                    AppUtils.getString("formulario_incompleto")
                ) { dialog, _ -> }
                dismiss()
            }
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Muestra el BottomSheet.
         * @param manager Gestor de fragmentos.
         * @param listener Callback al enviar el código.
         */
        fun show(manager: FragmentManager, listener: ReservationCodeListener) {
            ReservationCodeBottomSheet().also { it.listener = listener }.show(manager, "DelegateBottomSheet")
        }
    }
}
