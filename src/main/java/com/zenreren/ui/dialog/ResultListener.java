/*
 * Callbacks for a dialog's start and for delivering its string result, each given the dialog.
 */
package com.zenreren.ui.dialog;

import dialog.BaseDialog;

public interface ResultListener {

    //开始回调
    void onStart(BaseDialog dialog);

    //得到结果
    void onResult(BaseDialog dialog, String data);

}
