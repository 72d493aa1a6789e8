/*
 * Binds the act_language layout: the root LinearLayout, a TitleBar, three SettingBar rows and
 * three AppCompatCheckBox views. inflate creates the views and passes the root to bind. bind
 * resolves each child by id and constructs the holder only if all seven are present. Otherwise it
 * throws a NullPointerException with the name of the first missing id. No nested binding is built
 * here, since the toolbar is taken directly as a TitleBar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.zenreren.R;
import com.module.base.widget.layout.SettingBar;

public final class LanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkboxCn;

    @NonNull
    public final AppCompatCheckBox checkboxEn;

    @NonNull
    public final AppCompatCheckBox checkboxHans;

    /**
     * The three SettingBar fields are found through the ids sCn, sEn and sHans, not through ids
     * matching the field names.
     */
    @NonNull
    public final SettingBar settingCn;

    @NonNull
    public final SettingBar settingEn;

    @NonNull
    public final SettingBar settingHans;

    @NonNull
    public final TitleBar toolbar;

    public LanguageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkboxCn,
                           @NonNull AppCompatCheckBox checkboxEn, @NonNull AppCompatCheckBox checkboxHans,
                           @NonNull SettingBar settingCn, @NonNull SettingBar settingEn,
                           @NonNull SettingBar settingHans, @NonNull TitleBar toolbar) {
        this.rootView = rootView;
        this.checkboxCn = checkboxCn;
        this.checkboxEn = checkboxEn;
        this.checkboxHans = checkboxHans;
        this.settingCn = settingCn;
        this.settingEn = settingEn;
        this.settingHans = settingHans;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attachToRoot false keeps the inflater's return value equal to the layout
        // root, which bind relies on; the optional addView then attaches it when asked.
        View root = inflater.inflate(R.layout.act_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports its resource name.
        int id;
        // Lookups run in field order, and a missing view stops the sequence at once, so later ids
        // are not searched. With checkboxCn present but checkboxEn absent, id equals
        // R.id.checkboxEn when control reaches the throw.
        missingId: {
            id = R.id.checkboxCn;
            AppCompatCheckBox checkboxCn = ViewBindings.findChildViewById(rootView, id);
            if (checkboxCn == null) {
                break missingId;
            }

            id = R.id.checkboxEn;
            AppCompatCheckBox checkboxEn = ViewBindings.findChildViewById(rootView, id);
            if (checkboxEn == null) {
                break missingId;
            }

            id = R.id.checkboxHans;
            AppCompatCheckBox checkboxHans = ViewBindings.findChildViewById(rootView, id);
            if (checkboxHans == null) {
                break missingId;
            }

            id = R.id.sCn;
            SettingBar settingCn = ViewBindings.findChildViewById(rootView, id);
            if (settingCn == null) {
                break missingId;
            }

            id = R.id.sEn;
            SettingBar settingEn = ViewBindings.findChildViewById(rootView, id);
            if (settingEn == null) {
                break missingId;
            }

            id = R.id.sHans;
            SettingBar settingHans = ViewBindings.findChildViewById(rootView, id);
            if (settingHans == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The generic lookup is cast to TitleBar on assignment, so a toolbar element of
            // another class fails here with ClassCastException rather than with the missing-view
            // message.
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LanguageBinding((LinearLayout) rootView, checkboxCn, checkboxEn, checkboxHans,
                    settingCn, settingEn, settingHans, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
