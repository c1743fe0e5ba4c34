/*
 * Bottom sheet that asks for an email address to recover a forgotten code and hands the typed
 * address back to the caller. Callers open it only through the companion show(), which sets the
 * listener before the fragment is added. The view binding exists only between onCreateView and
 * onDestroyView. All labels come from AppUtils.getString keys rather than from layout text.
 */
package com.zalribex.ismygym.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.BottomSheetForgotCodeBinding
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener

class ForgotCodeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only by show() and never saved in a Bundle, so it is lost whenever the system re-creates
     * the fragment.
     */
    private var listener: ForgotCodeListener? = null

    interface ForgotCodeListener {
        fun onRecoverToEmail(email: String)
    }

    private var _binding: BottomSheetForgotCodeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so touch it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made anew by the system (a turn of the screen, a restored process), the sheet has no listener to answer.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetForgotCodeBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view tree reachable
        // through the binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.labelEmail.text = AppUtils.getString("email")
        binding.editEmail.hint = AppUtils.getString("email_hint")
        binding.btnRecover.text = AppUtils.getString("enviar")
        binding.btnRecover.setSafeClickListener {
            // The address is passed exactly as typed, an empty string included, and the sheet
            // closes right after the callback.
            listener?.onRecoverToEmail(binding.editEmail.text.toString())
            dismiss()
        }
        binding.btnCancel.text = AppUtils.getString("cancelar")
        binding.btnCancel.setSafeClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, listener: ForgotCodeListener) {
            ForgotCodeBottomSheet().also { it.listener = listener }.show(manager, "ForgotCodeBottomSheet")
        }
    }
}
