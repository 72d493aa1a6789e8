/*
 * Stateless helpers that check password and phone input and turn millisecond timestamps into date
 * strings in the default time zone.
 */
package app.picture

import java.text.SimpleDateFormat
import java.util.Date

object CommonUtils {

    /**
     * 验证密码的有效性：
     * - 密码长度不小于8位
     * - 至少包含字母、数字、特殊字符中的两种
     */
    fun isValidPassword(password: String): Boolean {
        // 检查密码长度是否足够
        if (password.length < 8) {
            return false
        }

        // 判断密码包含的字符类型
        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }
        // Anything that is not a letter or digit counts, spaces included. For example, "abcd1234"
        // has two kinds and passes, while "abcdefgh" has one and fails.
        val hasSpecialChar = password.any { !it.isLetterOrDigit() }

        // 至少需要包含两项：字母、数字或特殊字符中的两项
        val passwordStrengthCount = listOf(hasLetter, hasDigit, hasSpecialChar).count { it }

        // 如果至少包含两种类型的字符，视为有效密码
        return passwordStrengthCount >= 2
    }

    fun isValidPhone(phone: String): Boolean {
        // The whole string must be 11 digits: a 1, then 3 to 9, then nine more, as in
        // "13800000000".
        val phoneRegex = "^1[3-9]\\d{9}$"
        return phone.matches(Regex(phoneRegex))
    }

    fun formatDateTime(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(Date(timeStamp))
    }

    fun formatMonthDay(timeStamp: Long): String {
        val sdf = SimpleDateFormat("MM-dd")
        return sdf.format(Date(timeStamp))
    }

    fun formatDate(timeStamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date(timeStamp))
    }
}
