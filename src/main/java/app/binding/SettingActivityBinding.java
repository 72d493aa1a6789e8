/*
 * Binds the act_set layout: a LinearLayout root with twelve required children, mostly
 * RelativeLayout rows plus TextViews, a SwitchCompat and a plain View. inflate produces the tree
 * and calls bind. bind resolves the children one by one, wrapping layout_top_tab in a
 * TopTabBinding, and either builds the binding or throws NullPointerException with the resource
 * name of the first id it could not find. A maintainer adding a view to act_set must add a field,
 * a constructor parameter and a lookup, keeping the constructor arguments in step with the lookup
 * order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.SwitchCompat;

import com.zenreren.R;

/**
 *  ViewBinding for act_set.xml
 */
public final class SettingActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cleanRightText;

    @NonNull
    public final RelativeLayout editPassword;

    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final RelativeLayout myInformation;

    @NonNull
    public final RelativeLayout recommend;

    /**
     * Filled from id recommend_off; the view must be a SwitchCompat.
     */
    @NonNull
    public final SwitchCompat recommendOff;

    /**
     * Typed as plain View and filled without a cast, so any view type with id redDot is accepted.
     */
    @NonNull
    public final View redDot;

    @NonNull
    public final RelativeLayout registerOut;

    /**
     * Filled from id sClearCache.
     */
    @NonNull
    public final RelativeLayout sClearCache;

    /**
     * Filled from id sUpdate.
     */
    @NonNull
    public final RelativeLayout sUpdate;

    @NonNull
    public final TextView tvBtnSubmit;

    @NonNull
    public final TextView updateText;

    /**
     * Parameters follow the alphabetical order of the layout ids, the same order bind uses, so a
     * new child is inserted at its id's position in both places.
     */
    public SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanRightText,
            @NonNull RelativeLayout editPassword, @NonNull TopTabBinding layoutTopTab,
            @NonNull RelativeLayout myInformation, @NonNull RelativeLayout recommend,
            @NonNull SwitchCompat recommendOff, @NonNull View redDot,
            @NonNull RelativeLayout registerOut, @NonNull RelativeLayout sClearCache,
            @NonNull RelativeLayout sUpdate, @NonNull TextView tvBtnSubmit,
            @NonNull TextView updateText) {
        this.rootView = rootView;
        this.cleanRightText = cleanRightText;
        this.editPassword = editPassword;
        this.layoutTopTab = layoutTopTab;
        this.myInformation = myInformation;
        this.recommend = recommend;
        this.recommendOff = recommendOff;
        this.redDot = redDot;
        this.registerOut = registerOut;
        this.sClearCache = sClearCache;
        this.sUpdate = sUpdate;
        this.tvBtnSubmit = tvBtnSubmit;
        this.updateText = updateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root is returned standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the act_set root itself, which bind requires;
        // attaching, when requested, happens in the addView below.
        View root = inflater.inflate(R.layout.act_set, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingActivityBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the exception below.
        int id;
        // Twelve lookups run in the order clean_right_text, edit_password, layout_top_tab,
        // my_information, recommend, recommend_off, redDot, register_out, sClearCache, sUpdate,
        // tvBtnSubmit, update_text. With recommend_off and update_text both missing, id still
        // holds recommend_off when the block exits, so that is the id reported.
        missingId: {
            id = R.id.clean_right_text;
            TextView cleanRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cleanRightText == null) {
                break missingId;
            }

            id = R.id.edit_password;
            RelativeLayout editPassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            // Built only after layout_top_tab is known to exist. Any later failure discards it
            // along with the other found views.
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.my_information;
            RelativeLayout myInformation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (myInformation == null) {
                break missingId;
            }

            id = R.id.recommend;
            RelativeLayout recommend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (recommend == null) {
                break missingId;
            }

            id = R.id.recommend_off;
            // A view with this id that is not a SwitchCompat throws ClassCastException here rather
            // than reaching the null check.
            SwitchCompat recommendOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (recommendOff == null) {
                break missingId;
            }

            id = R.id.redDot;
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.register_out;
            RelativeLayout registerOut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (registerOut == null) {
                break missingId;
            }

            id = R.id.sClearCache;
            RelativeLayout sClearCache = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (sClearCache == null) {
                break missingId;
            }

            id = R.id.sUpdate;
            RelativeLayout sUpdate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (sUpdate == null) {
                break missingId;
            }

            id = R.id.tvBtnSubmit;
            TextView tvBtnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSubmit == null) {
                break missingId;
            }

            id = R.id.update_text;
            TextView updateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (updateText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new SettingActivityBinding((LinearLayout) rootView, cleanRightText, editPassword,
                    binding_layoutTopTab, myInformation, recommend, recommendOff, redDot,
                    registerOut, sClearCache, sUpdate, tvBtnSubmit, updateText);
        }
        // Resolves the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
