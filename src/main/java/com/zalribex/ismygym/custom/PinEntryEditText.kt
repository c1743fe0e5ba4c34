/*
 * Edit text for one PIN field that tints its background and text with AppColors.onPrimary, keeps
 * the caret at the end, and reports a delete key pressed while the field is empty. Each
 * constructor applies the tints only outside the layout editor's preview. The delete report works
 * by wrapping the keyboard's input connection in CustomInputConnection, which sees each key before
 * the wrapped connection does.
 */
package com.zalribex.ismygym.custom

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.toStateList

class PinEntryEditText : androidx.appcompat.widget.AppCompatEditText {

    private var onDeleteClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        if (!isInEditMode) setupOnPrimaryTints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) setupOnPrimaryTints()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) setupOnPrimaryTints()
    }

    private fun setupOnPrimaryTints() {
        AppColors.onPrimary.let {
            backgroundTintList = it.toStateList()
            setTextColor(it)
        }
    }

    fun setOnDeleteClickListener(onDeleteClickListener: OnClickListener?) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Every input connection handed to the keyboard is wrapped so sendKeyEvent can be
        // intercepted, and mutable true allows the wrapper's target to be replaced later.
        return CustomInputConnection(super.onCreateInputConnection(outAttrs), true)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Any cursor move or selection is reset to the end of the text, so input can only be
        // appended or deleted from the end.
        setSelection(length())
    }

    private inner class CustomInputConnection(target: InputConnection?, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                // A delete on an empty field with a listener set is swallowed: the listener
                // receives this view and false is returned without forwarding. Otherwise the key
                // goes to the wrapped connection, so deleting from "4" still removes the digit.
                if (text != null && text!!.isEmpty() && onDeleteClickListener != null) {
                    onDeleteClickListener?.onClick(this@PinEntryEditText)
                    return false
                }
            }
            return super.sendKeyEvent(event)
        }
    }


}
