/*
 * Dialog whose title, message, custom view and buttons are filled in by the caller after creation,
 * with each setter making its section visible in the inflated layout. The binding is set in
 * onCreate, so every setter must run after the dialog has been created, for example after show(),
 * or it throws. The default positive and negative buttons report through DialogInterface listeners
 * via the shared onClick. hasAdditionalButtons swaps the default row for a column that addButton
 * fills with inflated buttons. Every button wired here dismisses the dialog.
 */
package com.zalribex.ismygym.custom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import com.zalribex.ismygym.R
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton
import com.zalribex.ismygym.databinding.DialogCustomBinding

class CustomDialog(context: Context) : Dialog(context), View.OnClickListener {

    /**
     * Unset until onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCustomBinding
    /**
     * Both listeners stay null until the matching setter is called, and a null listener still lets
     * the button close the dialog.
     */
    private var posClickListener: DialogInterface.OnClickListener? = null
    private var negClickListener: DialogInterface.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets the layout's own background show instead of the
        // default window background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogCustomBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
    }

    /**
     * Shared by both default buttons: the listener runs first with BUTTON_POSITIVE or
     * BUTTON_NEGATIVE, then the dialog is dismissed whichever view was clicked.
     */
    override fun onClick(view: View) {
        if (view == binding.customDialogPosBtn) {
            posClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        } else if (view == binding.customDialogNegBtn) {
            negClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
        dismiss()
    }

    fun setDialogTitle(titleResId: Int) {
        setDialogTitle(context.getString(titleResId))
    }

    fun setDialogTitle(title: String?) {
        binding.customDialogTitle.visibility = View.VISIBLE
        binding.customDialogTitle.text = title
    }

    fun setDialogMessage(messageResId: Int) {
        setDialogMessage(context.getString(messageResId))
    }

    fun setDialogMessage(message: String?) {
        binding.customDialogMessage.visibility = View.VISIBLE
        binding.customDialogMessage.text = message
    }

    fun addCustomView(view: View?) {
        binding.customDialogView.visibility = View.VISIBLE
        // Each call appends another child, and passing a view that already has a parent makes
        // addView throw.
        binding.customDialogView.addView(view)
    }

    fun setNegativeButton(
        buttonTextResId: Int,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        setNegativeButton(context.getString(buttonTextResId), onClickListener)
    }

    fun setNegativeButton(negButtonText: String?, onClickListener: DialogInterface.OnClickListener?) {
        negClickListener = onClickListener
        binding.customDialogNegBtn.visibility = View.VISIBLE
        binding.customDialogNegBtn.text = negButtonText
        binding.customDialogNegBtn.setOnClickListener(this)
    }

    fun setPositiveButton(
        buttonTextResId: Int,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        setPositiveButton(context.getString(buttonTextResId), onClickListener)
    }

    /**
     * Unlike the negative setter, this one leaves the button's visibility as the layout defines
     * it.
     */
    fun setPositiveButton(posButtonText: String?, onClickListener: DialogInterface.OnClickListener?) {
        posClickListener = onClickListener
        binding.customDialogPosBtn.text = posButtonText
        binding.customDialogPosBtn.setOnClickListener(this)
    }

    /**
     * Shows exactly one of the two button containers, so call it with true for buttons added by
     * addButton to be visible.
     */
    fun hasAdditionalButtons(hasAdditionalButtons: Boolean) {
        if (hasAdditionalButtons) {
            binding.layoutDefaultButtons.visibility = View.GONE
            binding.layoutAdditionalButtons.visibility = View.VISIBLE
        } else {
            binding.layoutDefaultButtons.visibility = View.VISIBLE
            binding.layoutAdditionalButtons.visibility = View.GONE
        }
    }

    /**
     * Inflates a secondary button for the additional column without attaching it, then adds it
     * with full width, wrap-content height and the dimen5 margin above and below.
     */
    fun addButton(buttonText: String?, onClickListener: View.OnClickListener?): IMGSecondaryBackgroundButton {
        val layoutInflater = LayoutInflater.from(context)
        val button = layoutInflater.inflate(
            R.layout._button_secondary_background,
            binding.layoutAdditionalButtons,
            false
        ) as IMGSecondaryBackgroundButton
        button.text = buttonText
        // Here the dialog is dismissed before the caller's listener runs, the reverse of the order
        // in onClick.
        button.setOnClickListener { v ->
            dismiss()
            onClickListener?.onClick(v)
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val margin = context.getResources().getDimensionPixelSize(R.dimen.dimen5)
        layoutParams.setMargins(0, margin, 0, margin)

        button.layoutParams = layoutParams
        binding.layoutAdditionalButtons.addView(button)

        // Returned so the caller can style or keep a reference to the button.
        return button
    }
}
