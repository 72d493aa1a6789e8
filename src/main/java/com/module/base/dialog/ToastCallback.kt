package com.module.base.dialog

import dialog.BaseDialog

/** Told when a ToastDialog's display time is over. */
interface ToastCallback {
    fun onFinish(dialog: BaseDialog?)
}
