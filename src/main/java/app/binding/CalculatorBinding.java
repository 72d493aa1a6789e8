/*
 * Gathers the twenty required children of activity_calculator_layout into typed final fields, one
 * of which is a nested TopTabBinding. inflate builds the tree and passes its root to bind. bind
 * finds each child by id in alphabetical order of the id names, wraps the layout_top_tab view with
 * TopTabBinding.bind, and calls the constructor with everything it found. The first absent id
 * stops the lookup and is named in a NullPointerException, so no binding is returned with a view
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class CalculatorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatEditText buyPriceId;

    @NonNull
    public final TextView buyPriceText;

    @NonNull
    public final TextView buyPriceTitle;

    /**
     * Each field's type must be the view class declared in XML for its id, or a superclass of it,
     * because bind assigns each lookup result to a typed local. A Button at count_button would
     * pass, but an ImageView there throws ClassCastException.
     */
    @NonNull
    public final TextView countButton;

    @NonNull
    public final AppCompatEditText heatId;

    /**
     * This field holds a binding, not a View. The view found at layout_top_tab is kept only inside
     * this nested binding, since no field here stores it.
     */
    @NonNull
    public final TopTabBinding layoutTopTab;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * bind only finds the RecyclerView and nothing here sets an adapter or a layout manager, so
     * the caller has to supply both before any rows appear.
     */
    @NonNull
    public final RecyclerView listId;

    @NonNull
    public final AppCompatEditText percentageId;

    @NonNull
    public final TextView percentageText;

    @NonNull
    public final TextView percentageTitle;

    @NonNull
    public final TextView rezhiId;

    @NonNull
    public final TextView rezhiText;

    @NonNull
    public final AppCompatEditText singleId;

    @NonNull
    public final AppCompatEditText singlePriceId;

    @NonNull
    public final TextView singlePriceText;

    @NonNull
    public final TextView singlePriceTitle;

    @NonNull
    public final TextView singleText;

    @NonNull
    public final TextView singleTitle;

    /**
     * The field is named toobarId but is filled from R.id.toobar, not from an id spelled
     * toobar_id. Renaming either the field or the XML id needs the matching change in bind.
     */
    @NonNull
    public final AppCompatImageView toobarId;

    /**
     * All twenty-one arguments are positional, including eleven TextViews and five
     * AppCompatEditTexts. The order must match the call at the end of bind exactly: swapping two
     * arguments of the same type compiles but binds each field to the other's view.
     */
    public CalculatorBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText buyPriceId,
                             @NonNull TextView buyPriceText, @NonNull TextView buyPriceTitle, @NonNull TextView countButton,
                             @NonNull AppCompatEditText heatId, @NonNull TopTabBinding layoutTopTab,
                             @NonNull LinearLayoutCompat linearLayout, @NonNull RecyclerView listId,
                             @NonNull AppCompatEditText percentageId, @NonNull TextView percentageText,
                             @NonNull TextView percentageTitle, @NonNull TextView rezhiId, @NonNull TextView rezhiText,
                             @NonNull AppCompatEditText singleId, @NonNull AppCompatEditText singlePriceId,
                             @NonNull TextView singlePriceText, @NonNull TextView singlePriceTitle,
                             @NonNull TextView singleText, @NonNull TextView singleTitle,
                             @NonNull AppCompatImageView toobarId) {
        this.rootView = rootView;
        this.buyPriceId = buyPriceId;
        this.buyPriceText = buyPriceText;
        this.buyPriceTitle = buyPriceTitle;
        this.countButton = countButton;
        this.heatId = heatId;
        this.layoutTopTab = layoutTopTab;
        this.linearLayout = linearLayout;
        this.listId = listId;
        this.percentageId = percentageId;
        this.percentageText = percentageText;
        this.percentageTitle = percentageTitle;
        this.rezhiId = rezhiId;
        this.rezhiText = rezhiText;
        this.singleId = singleId;
        this.singlePriceId = singlePriceId;
        this.singlePriceText = singlePriceText;
        this.singlePriceTitle = singlePriceTitle;
        this.singleText = singleText;
        this.singleTitle = singleTitle;
        this.toobarId = toobarId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached binding with no parent, so the root's layout_ attributes from XML are
        // not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false. A given parent only supplies layout params, and the
        // addView below does any attaching, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_calculator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalculatorBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id it
        // searched for. The throw after the block therefore runs only for a missing view, and a
        // complete set returns from inside.
        missingId: {
            id = R.id.buy_price_id;
            AppCompatEditText buyPriceId = ViewBindings.findChildViewById(rootView, id);
            if (buyPriceId == null) {
                break missingId;
            }

            id = R.id.buy_price_text;
            TextView buyPriceText = ViewBindings.findChildViewById(rootView, id);
            if (buyPriceText == null) {
                break missingId;
            }

            id = R.id.buy_price_title;
            TextView buyPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (buyPriceTitle == null) {
                break missingId;
            }

            id = R.id.count_button;
            TextView countButton = ViewBindings.findChildViewById(rootView, id);
            if (countButton == null) {
                break missingId;
            }

            id = R.id.heat_id;
            AppCompatEditText heatId = ViewBindings.findChildViewById(rootView, id);
            if (heatId == null) {
                break missingId;
            }

            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            // The found view is wrapped right away, so TopTabBinding.bind searches beneath that
            // view rather than this root. Any exception it raises surfaces before linear_layout
            // and the later ids are checked.
            TopTabBinding binding_layoutTopTab = TopTabBinding.bind(layoutTopTab);

            id = R.id.linear_layout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.list_id;
            RecyclerView listId = ViewBindings.findChildViewById(rootView, id);
            if (listId == null) {
                break missingId;
            }

            id = R.id.percentage_id;
            AppCompatEditText percentageId = ViewBindings.findChildViewById(rootView, id);
            if (percentageId == null) {
                break missingId;
            }

            id = R.id.percentage_text;
            TextView percentageText = ViewBindings.findChildViewById(rootView, id);
            if (percentageText == null) {
                break missingId;
            }

            id = R.id.percentage_title;
            TextView percentageTitle = ViewBindings.findChildViewById(rootView, id);
            if (percentageTitle == null) {
                break missingId;
            }

            id = R.id.rezhi_id;
            TextView rezhiId = ViewBindings.findChildViewById(rootView, id);
            if (rezhiId == null) {
                break missingId;
            }

            id = R.id.rezhi_text;
            TextView rezhiText = ViewBindings.findChildViewById(rootView, id);
            if (rezhiText == null) {
                break missingId;
            }

            id = R.id.single_id;
            AppCompatEditText singleId = ViewBindings.findChildViewById(rootView, id);
            if (singleId == null) {
                break missingId;
            }

            id = R.id.single_price_id;
            AppCompatEditText singlePriceId = ViewBindings.findChildViewById(rootView, id);
            if (singlePriceId == null) {
                break missingId;
            }

            id = R.id.single_price_text;
            TextView singlePriceText = ViewBindings.findChildViewById(rootView, id);
            if (singlePriceText == null) {
                break missingId;
            }

            id = R.id.single_price_title;
            TextView singlePriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (singlePriceTitle == null) {
                break missingId;
            }

            id = R.id.single_text;
            TextView singleText = ViewBindings.findChildViewById(rootView, id);
            if (singleText == null) {
                break missingId;
            }

            id = R.id.single_title;
            TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
            if (singleTitle == null) {
                break missingId;
            }

            // R.id.toobar is also looked up by BiddingBinding and CalculatorDataBinding, and ids
            // such as count_button and heat_id are shared with ProtCoalStorageMatchBinding. Each
            // bind searches only beneath the root it is given, so a shared id resolves within the
            // layout being bound.
            id = R.id.toobar;
            AppCompatImageView toobarId = ViewBindings.findChildViewById(rootView, id);
            if (toobarId == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after every lookup succeeds, so a root of
            // another type throws ClassCastException instead of the missing-view exception.
            return new CalculatorBinding((RelativeLayout) rootView, buyPriceId, buyPriceText,
                    buyPriceTitle, countButton, heatId, binding_layoutTopTab, linearLayout, listId,
                    percentageId, percentageText, percentageTitle, rezhiId, rezhiText, singleId,
                    singlePriceId, singlePriceText, singlePriceTitle, singleText, singleTitle,
                    toobarId);
        }
        // getResourceName returns package:type/entry. For example, if buy_price_id through
        // count_button are present but heat_id is absent, the block exits with id equal to
        // R.id.heat_id and the message ends in :id/heat_id. Later ids are not reported, even if
        // they are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
