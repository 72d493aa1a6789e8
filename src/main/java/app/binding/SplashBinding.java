/*
 * Binds the act_splash layout, a LinearLayout root with one required TextView looked up by id
 * tvTime. inflate creates the tree and calls bind. bind returns the binding or throws
 * NullPointerException naming tvTime when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

/**
 *  ViewBinding for act_splash.xml
 */
public final class SplashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from id tvTime.
     */
    @NonNull
    public final TextView timeText;

    public SplashBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false the inflater returns the splash root itself; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.act_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.tvTime;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; another root type throws ClassCastException.
            return new SplashBinding((LinearLayout) rootView, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
