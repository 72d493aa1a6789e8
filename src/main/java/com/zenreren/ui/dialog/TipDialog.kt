/*
 * Shows a confirmation layout with the content string given at construction and forwards its two
 * button taps to a ConfirmListener, passing the dialog.
 */
package com.zenreren.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import dialog.BaseDialog as AppDialog
import app.binding.ConfirmTipDialogBinding
import ext.clickNoRepeat as click

class TipDialog(context: Context, private val content: String) : AppDialog.DialogLoader(context) {
    private var listener: ConfirmListener? = null
    private val binding = ConfirmTipDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setContent(content)

        bindButtons()
    }

    /**
     * Can be called again after construction to replace the shown text.
     */
    fun setContent(content: String) {
        binding.dialogContent.text = content
    }

    /**
     * Taps with no listener set do nothing, because the listener is read when tapped.
     */
    private fun bindButtons() {
        binding.defineButton.click{
            listener?.onCancel(getDialog())
        }

        binding.cancelButton.click {
            listener?.onConfirm(getDialog())
        }
    }

    fun setListener(listener: ConfirmListener?): TipDialog {
        this@TipDialog.listener = listener
        return this
    }
}
