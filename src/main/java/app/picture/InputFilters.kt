/*
 * Restricts numeric edit texts to fixed ranges while the user types. Each set function replaces
 * the field's whole filter array with one filter, dropping any filters already attached. Every
 * filter rebuilds the text as it would look after the edit and lets an empty result through.
 * Otherwise it returns null to keep the edit, or returns an empty string to discard the inserted
 * text and shows a toast with the rule. Since the full candidate is checked on each keystroke, a
 * prefix that is not yet valid on its own cannot be typed.
 */
package app.picture

import android.text.InputFilter
import android.text.Spanned
import androidx.appcompat.widget.AppCompatEditText
import toast.ToastUtils

/**
 * 输入框过滤器
 */
object InputFilters {

    fun setDecimalFilter10(editText:AppCompatEditText){
        editText.filters = arrayOf(DecimalFilter10())
    }

    fun setFocalFilter(editText:AppCompatEditText){
        editText.filters = arrayOf(FocalFilter())
    }

    fun setIntegerFilter10000(editText:AppCompatEditText){
        editText.filters = arrayOf(IntegerFilter10000())
    }

    fun setIntegerFilter100(editText:AppCompatEditText){
        editText.filters = arrayOf(IntegerFilter100())
    }

    fun setDecimalFilter100(editText:AppCompatEditText){
        editText.filters = arrayOf(DecimalFilter100())
    }

    class DecimalFilter10 : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 构建新的字符串
            val input = StringBuilder()
            // The candidate text is dest before dstart, plus source, plus dest after dend. For
            // example, dest "9.5" with the cursor at the end and "1" typed gives "9.51".
            input.append(dest?.subSequence(0, dstart))
            input.append(source)
            input.append(dest?.subSequence(dend, dest.length))
            // 空内容不做校验
            if (input.isEmpty()) {
                return null
            }

            // 验证是否为 0-10 的数字
            val value = input.toString().toDoubleOrNull()
            if (value != null && value in 0.0..10.0) {
                // 检查小数位是否符合要求
                if (input.toString().contains(".")) {
                    // Counts the digits after the first dot: "9.51" has two and passes, and one
                    // more digit makes three and is refused.
                    val decimals = input.toString().substringAfter(".")
                    if (decimals.length > 2) {
                        ToastUtils.showToast("小数位不能超过2位")
                        return ""
                    }
                }
                // Null keeps the source text exactly as typed.
                return null
            }
            ToastUtils.showToast("只能输入0-10以内的整数或者小数")
            return ""
        }
    }

    class FocalFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 构建新的字符串
            val input = StringBuilder()
            input.append(dest?.subSequence(0, dstart))
            input.append(source)
            input.append(dest?.subSequence(dend, dest.length))
            // 空内容不做校验
            if (input.isEmpty()) {
                return null
            }

            val value = input.toString().toIntOrNull()
            // Only a value from 1 to 8 passes, so the field effectively holds one digit. Typing
            // "5" then "3" gives 53 and is refused, and 0 or 9 are refused at once.
            if (value == null || value !in 1..8) {
                ToastUtils.showToast("只能输入1-8以内的焦渣特征")
                return ""
            }
            return null
        }
    }

    class IntegerFilter10000 : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 构建新的字符串
            val input = StringBuilder()
            input.append(dest?.subSequence(0, dstart))
            input.append(source)
            input.append(dest?.subSequence(dend, dest.length))
            // 空内容不做校验
            if (input.isEmpty()) {
                return null
            }

            // 验证是否为整数
            val value = input.toString().toIntOrNull()
            // toIntOrNull rejects dots and text too long for an Int. For example, "1000" followed
            // by "1" gives 10001 and is refused.
            if (value != null && value in 0..10000) {
                return null
            }
            ToastUtils.showToast("只能输入0-10000以内的整数")
            return ""
        }
    }

    class IntegerFilter100 : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 构建新的字符串
            val input = StringBuilder()
            input.append(dest?.subSequence(0, dstart))
            input.append(source)
            input.append(dest?.subSequence(dend, dest.length))
            // 空内容不做校验
            if (input.isEmpty()) {
                return null
            }

            // 验证是否为整数
            val value = input.toString().toIntOrNull()
            // Leading zeros still parse, so "007" is accepted as 7, while "10" followed by "1"
            // gives 101 and is refused.
            if (value != null && value in 0..100) {
                return null
            }
            ToastUtils.showToast("只能输入0-100以内的整数")
            return ""
        }
    }

    class DecimalFilter100 : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 构建新的字符串
            val input = StringBuilder()
            input.append(dest?.subSequence(0, dstart))
            input.append(source)
            input.append(dest?.subSequence(dend, dest.length))
            // 空内容不做校验
            if (input.isEmpty()) {
                return null
            }

            // 验证是否为 0-100 的数字
            val value = input.toString().toDoubleOrNull()
            // Same checks as DecimalFilter10 but with an upper bound of 100: "99.99" passes and
            // "100.5" is out of range.
            if (value != null && value in 0.0..100.0) {
                // 检查小数位是否符合要求
                if (input.toString().contains(".")) {
                    val decimals = input.toString().substringAfter(".")
                    if (decimals.length > 2) {
                        ToastUtils.showToast("小数位不能超过2位")
                        return ""
                    }
                }
                return null
            }
            ToastUtils.showToast("只能输入0-100以内的整数或者小数")
            return ""
        }
    }

}
