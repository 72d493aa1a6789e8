// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not on
// Maven Central): a dialog holding the custom layout above up to three linked NumberPicker columns.
// returnData() hands the selected indices to the builder's OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Builds the dialog once in the constructor. setPicker stores up to three nested option lists, and
 * setSelectOptions fills each column from the list chosen by the indices above it. A null or empty
 * list hides its column, and a hidden column reports index 0. Moving column 0 resets columns 1 and
 * 2 to index 0, and moving column 1 resets column 2. Each change from a column goes to the change
 * listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final View customView;
    private final NumberPicker[] columns = new NumberPicker[3];
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        customView = builder.layoutRes == 0 ? null
                : LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
        if (customView != null) root.addView(customView);
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            NumberPicker column = new NumberPicker(builder.context);
            column.setOnValueChangedListener((p, oldVal, newVal) -> onColumnChanged(p));
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            columns[i] = column;
        }
        root.addView(row);
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        if (customView != null && builder.customListener != null) builder.customListener.customLayout(customView);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? Collections.emptyList() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(0, options1, option1);
        fill(1, options2 == null ? null : at(options2, option1), option2);
        fill(2, options3 == null ? null : at(at(options3, option1), option2), option3);
    }

    /** Hands the current indices to the select listener. */
    public void returnData() {
        if (builder.selectListener != null) {
            builder.selectListener.onOptionsSelect(value(0), value(1), value(2), customView);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void onColumnChanged(NumberPicker picker) {
        if (picker == columns[0]) setSelectOptions(value(0), 0, 0);
        else if (picker == columns[1]) setSelectOptions(value(0), value(1), 0);
        if (builder.changeListener != null) builder.changeListener.onOptionsSelectChanged(value(0), value(1), value(2));
    }

    private int value(int column) {
        return columns[column].getVisibility() == View.VISIBLE ? columns[column].getValue() : 0;
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
    }

    private void fill(int column, List<?> items, int selected) {
        NumberPicker picker = columns[column];
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        picker.setVisibility(View.VISIBLE);
    }
}
