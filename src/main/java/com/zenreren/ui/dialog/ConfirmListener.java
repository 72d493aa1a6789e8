/*
 * Confirm and cancel callback pair, each given the originating dialog.
 */
package com.zenreren.ui.dialog;

import dialog.BaseDialog;

public interface ConfirmListener {

    //点击确认按钮
    void onConfirm(BaseDialog dialog);

    //点击取消按钮
    void onCancel(BaseDialog dialog);
}
