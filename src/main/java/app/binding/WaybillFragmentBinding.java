/*
 * Wraps the frg_waybill7 layout, exposing only its LinearLayout root. bind looks up no children;
 * it checks the root for null and casts it. So any frg_waybill7 whose root is a LinearLayout
 * binds, whatever it contains.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreren.R;

/**
 *  ViewBinding for frg_waybill7.xml
 */
public final class WaybillFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public WaybillFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaybillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaybillFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.frg_waybill7, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaybillFragmentBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into NullPointerException with the message
        // rootView, despite the NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new WaybillFragmentBinding((LinearLayout) rootView);
    }
}
