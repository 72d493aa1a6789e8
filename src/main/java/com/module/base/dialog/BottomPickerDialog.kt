/*
 * Wraps a bottom options picker that has up to three linked columns plus its own title, cancel and
 * confirm views. The builder's layout callback stores those three views, and init then wires their
 * clicks. Confirm makes the picker report its current indices through onPicked to the listener.
 * Cancel closes the picker and tells the listener. Scrolling a column resets every column to its
 * right to index 0, and the chained setters and show all return the same instance.
 */
package com.module.base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.module.base.R
import ext.clickNoRepeat

class BottomPickerDialog(private val mContext: Context) {

    private var picker: OptionsPickerView<Any>? = null

    private var titleView: TextView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null
    private var listener: PickerListener? = null

    private var selectedFirst = 0
    private var selectedSecond = 0

    init {
        initPicker()
    }

    private fun initPicker() {
        picker = OptionsPickerBuilder(mContext) { optionsOne, optionsTwo, optionsThree, v ->
            onPicked(optionsOne, optionsTwo, optionsThree, v)
        }.setLayoutRes(R.layout.dialog_picker_bottom) { bindViews(it) }
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_1E1F26))
            .setContentTextSize(18)
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(3f)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_EBEDF0))
            .setOptionsSelectChangeListener { optionsOne, optionsTwo, optionsThree ->
                onColumnChanged(optionsOne, optionsTwo, optionsThree)
            }.isAlphaGradient(true)
            .build<Any>()

        // The click handlers attach only if bindViews has already stored the views during build.
        // returnData runs first so the chosen indices go out through onPicked, and only then does
        // the picker close.
        confirmView?.let {
            it.clickNoRepeat {
                picker?.returnData()
                picker?.dismiss()
            }
        }
        cancelView?.let {
            it.clickNoRepeat {
                picker?.dismiss()
                listener?.onCancel()
            }
        }
    }

    private fun bindViews(v: View) {
        titleView = v.findViewById(R.id.tvTitle)
        cancelView = v.findViewById(R.id.tvCancel)
        confirmView = v.findViewById(R.id.tvConfirm)
    }

    /**
     * The second list is indexed by first-column position, and the third by first- and then
     * second-column position, matching the three columns.
     */
    fun setData(
        options: List<Any>?,
        firsts: List<List<Any>>?,
        seconds: List<List<List<Any>>>?
    ): BottomPickerDialog {
        picker?.setPicker(options, firsts, seconds)
        return this
    }

    fun setListener(listener: PickerListener?): BottomPickerDialog {
        this.listener = listener
        return this
    }

    /**
     * Like the other text setters, this does nothing if the layout lacked the matching view, since
     * the stored reference is then null.
     */
    fun setTitle(title: String?): BottomPickerDialog {
        titleView?.text = title
        return this
    }

    fun setCancelText(cancelText: String?): BottomPickerDialog {
        this.cancelView?.text = cancelText
        return this
    }

    fun setConfirmText(confirmText: String?): BottomPickerDialog {
        this.confirmView?.text = confirmText
        return this
    }

    fun show(): BottomPickerDialog {
        picker?.show()
        return this
    }

    /**
     * Trace: from (2, 3, 1), moving the first column to 4 selects (4, 0, 0) and clears
     * selectedSecond. Then moving the second column to 2 selects (4, 2, 0). A change in the third
     * column alone stores nothing.
     */
    private fun onColumnChanged(optionsOne: Int, optionsTwo: Int, optionsThree: Int) {
        if (optionsOne != selectedFirst) {
            selectedFirst = optionsOne
            selectedSecond = 0
            picker?.setSelectOptions(optionsOne, 0, 0)
        } else if (optionsTwo != selectedSecond) {
            selectedSecond = optionsTwo
            picker?.setSelectOptions(optionsOne, optionsTwo, 0)
        }
    }

    private fun onPicked(optionsOne: Int, optionsTwo: Int, optionsThree: Int, v: View) {
        listener?.onSelect(optionsOne, optionsTwo, optionsThree, v)
    }

}
