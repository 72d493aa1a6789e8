/*
 * Shows the login tip layout from its binding and reports a tap on its login button to a
 * ClickListener, passing the dialog.
 */
package com.zenreren.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import dialog.BaseDialog as AppDialog
import app.binding.LoginTipDialogBinding
import ext.clickNoRepeat as click

class LoginDialog(context: Context) : AppDialog.DialogLoader(context) {
    private var listener: ClickListener? = null
    private val binding = LoginTipDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)

        setupViews()
        bindLoginButton()
    }
    private fun bindLoginButton() {
        // Reads the listener at tap time, so with none set the tap does nothing.
        binding.loginButton.click {
            this@LoginDialog.listener?.onClick(getDialog())
        }
    }

    private fun setupViews() {
    }

    /**
     * Returns this for chaining.
     */
    fun setListener(listener: ClickListener?): LoginDialog {
        this@LoginDialog.listener = listener
        return this
    }
}
