package com.zenreren.ui.dialog;

import android.view.View;

/**
 * 选择事件监听器
 */
public interface OptionListener {

    /*选项选择*/
    void onOptionSelected(int options1, int options2, int options3, View v);

    /*取消选择*/
    default void onCancel() {
    }
}
