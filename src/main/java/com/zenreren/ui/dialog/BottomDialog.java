/*
 * Wraps an options wheel picker that uses its own layout with title, cancel and confirm views. The
 * constructor builds the picker, and the builder's layout callback, initViews, finds those views
 * and wires the two buttons. Confirm pushes the current wheel selection into onOptionSelected,
 * which forwards it to the OptionListener. Cancel dismisses the picker and then calls onCancel.
 * The setters return this so calls can chain, with setData expected before show.
 */
package com.zenreren.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zenreren.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import drawable.DrawableUtils;

import java.util.List;

public final class BottomDialog {
    /**
     * 上下文对象
     */
    public Context context;
    /**
     * 选择器
     */
    public OptionsPickerView pickerView;
    /**
     * 事件监听
     */
    public OptionListener listener;

    public TextView confirmView;
    public TextView cancelView;
    public TextView titleView;

    public BottomDialog(Context context) {
        this.context = context;
        buildPicker();
    }

    public final void onConfirmClick(View v) {
        // returnData sends the current wheel positions to the builder's select callback,
        // onOptionSelected, before the picker closes.
        pickerView.returnData();
        pickerView.dismiss();
    }

    public final void onCancelClick(View v) {
        pickerView.dismiss();
        // With no listener set, cancel only dismisses the picker.
        if (listener != null) {
            listener.onCancel();
        }
    }

    public final void onOptionSelected(int options1, int options2, int options3, View v) {
        if (listener != null) {
            listener.onOptionSelected(options1, options2, options3, v);
        }
    }

    public final void bindClickListeners(TextView cancelView, TextView confirmView) {
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    public final void initViews(View v) {

        confirmView = v.findViewById(R.id.tv_bottom_confirm);
        cancelView = v.findViewById(R.id.tv_bottom_cancel);
        titleView = v.findViewById(R.id.tv_bottom_title);
        bindClickListeners(cancelView, confirmView);
    }

    public final void buildPicker() {
        final int layoutRes = R.layout.dialog_bottom;
        // The wheels are cyclic, so scrolling past the last option wraps to the first.
        pickerView = new OptionsPickerBuilder(context, this::onOptionSelected)
                .setLayoutRes(layoutRes, this::initViews)
                .setBgColor(DrawableUtils.getColor(context, R.color.white))
                .setTextSize(18)
                .setItemSpacing(7)
                .setDividerWidth(3f)
                .setDividerColor(Color.parseColor("#4C6D96"))
                .setCyclic(true)
                .build();
    }

    /**
     * 设置标题
     */
    public BottomDialog setTitle(String title) {
        // titleView is assigned only in initViews, so this needs the builder's layout callback to
        // have run already.
        this.titleView.setText(title);
        return this;
    }

    /**
     * 设置数据
     */
    public BottomDialog setData(List options) {
        // Fills the picker with a single, untyped level of options.
        pickerView.setPicker(options);
        return this;
    }

    /**
     * 设置监听器
     */
    public BottomDialog setListener(OptionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 显示
     */
    public BottomDialog show() {
        pickerView.show();
        return this;
    }
}
