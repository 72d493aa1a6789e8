/*
 * Callbacks for a dialog's start and end, each given the dialog. It also nests an abstract holder
 * with a static notify helper.
 */
package com.zenreren.ui.dialog;

import dialog.BaseDialog;

public interface StatusListener {

    void onStart(BaseDialog dialog);

    void onEnd(BaseDialog dialog);

    public abstract class ListenerDefaults {
        public static void notify(StatusListener listener, BaseDialog dialog) {
        }
    }
}
