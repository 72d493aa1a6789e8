/*
 * Shows the agreement dialog. Two fixed ranges of its body text become colored links that open the
 * user agreement and privacy policy screens, and three buttons report to an ActionListener with
 * the dialog. The listener is read on each click, so one set later through setListener still
 * applies.
 */
package com.zenreren.ui.dialog

import com.zenreren.ui.activity.UserAgreementActivity
import com.zenreren.ui.activity.PrivacyPolicyActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import dialog.BaseDialog as AppDialog
import app.binding.AgreementDialogBinding
import ext.clickNoRepeat as click

class AgreementDialog(context: Context) : AppDialog.DialogLoader(context) {
    private var listener: ActionListener? = null
    private val binding = AgreementDialogBinding.inflate(LayoutInflater.from(context))


    init {
        setContentView(binding.root)
        setupAgreementLinks(context)
        bindButtons()
    }

    private fun bindButtons() {
        binding.tvAgreement.click {
            listener?.onCancel(getDialog())
        }

        binding.tvCancel.click {
            listener?.onConfirm(getDialog())
        }

        binding.ivCancel.click {
            listener?.onConfirm(getDialog())
        }
    }

    fun setupAgreementLinks(context: Context) {
        // Reads the text set in the layout. The fixed offsets below assume it has at least 18
        // characters, or setSpan throws IndexOutOfBoundsException.
        val text = binding.tvText.text

        val spannable = SpannableString(text)

        val color = Color.parseColor("#5372CB")
        val colorSpan = ForegroundColorSpan(color)

        // 设置文本颜色
        spannable.setSpan(colorSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A new span instance is needed here, because attaching colorSpan again would move it away
        // from 5..11 instead of adding a second range.
        spannable.setSpan(ForegroundColorSpan(color), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置点击事件
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, UserAgreementActivity::class.java)
                startActivity(intent)
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            }
        }

        // Ranges are end-exclusive, so characters 5 to 10 and 12 to 17 become links, and character
        // 11 stays plain.
        spannable.setSpan(clickableSpan1, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpan2, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置文本
        binding.tvText.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setListener(listener: ActionListener?): AgreementDialog {
        this@AgreementDialog.listener = listener
        return this
    }
}
