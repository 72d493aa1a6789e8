/*
 * Single-method callback handed the dialog whose click fired it.
 */
package com.zenreren.ui.dialog;

import dialog.BaseDialog;

/**
 * 点击事件监听器
 */
public interface ClickListener {

    void onClick(BaseDialog dialog);

}
