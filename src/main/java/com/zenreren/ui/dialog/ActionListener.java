/*
 * Callback pair for confirm and cancel, each handed the dialog that fired it.
 */
package com.zenreren.ui.dialog;

import dialog.BaseDialog;

public interface ActionListener {

    void onConfirm(BaseDialog dialog);

    void onCancel(BaseDialog dialog);
}
