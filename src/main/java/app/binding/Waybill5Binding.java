/*
 * Wraps the frg_waybill5 layout and exposes only its LinearLayout root; inflate builds the view
 * and bind turns the root into the holder without looking up any child ids.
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

public final class Waybill5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public Waybill5Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Waybill5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Waybill5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_waybill5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Waybill5Binding bind(@NonNull View rootView) {
        // Since no child lookups can fail, the single check is on rootView itself, and a null root
        // gets a NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the layout's root is not a LinearLayout.
        return new Waybill5Binding((LinearLayout) rootView);
    }
}
