/*
 * Gives typed access to the views of activity_port_coal_storage_layout: a RelativeLayout holding
 * many text views, a line chart, personName and mobile text views numbered 1 to 3, containers for
 * rows 2 and 3, and the shared top tab. inflate builds the tree and passes its root to bind. bind
 * checks 27 child ids one after another and, if all exist, hands them to the constructor in field
 * order, exposing the included top tab as an ItemTooableBinding. The first absent id stops the
 * process and is reported by name, so no instance exists with a missing view.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.zenreren.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortCoalStorageBinding implements ViewBinding {

    /**
     * Inflates with no container, so the root's layout_ attributes are not resolved against a
     * parent and nothing is attached.
     */
    public  static PortCoalStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PortCoalStorageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root. Attaching, when
        // requested, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_port_coal_storage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView addPhone;

    /**
     * Paired with brokenLayoutText below. Both are looked up separately, so each must carry its
     * own id in the layout.
     */
    @NonNull
    public final LinearLayout brokenLayout;

    @NonNull
    public final TextView brokenLayoutText;

    /**
     * Bound from R.id.chart4, so the field name and the layout id differ; a renamed id has to be
     * changed in bind, not here.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView heat;

    @NonNull
    public final TextView imageSee;

    @NonNull
    public final TextView jztzText;

    @NonNull
    public final TextView kqgzjgdtText;

    @NonNull
    public final TextView kqgzjhffText;

    /**
     * 公共顶部
     */
    @NonNull
    public final ItemTooableBinding layoutTopTab;

    /**
     * 联系人1
     */
    @NonNull
    public final TextView mobile1;

    /**
     * 联系人2
     */
    @NonNull
    public final TextView mobile2;

    /**
     * 联系人3
     */
    @NonNull
    public final TextView mobile3;

    @NonNull
    public final TextView noPrice;

    /**
     * 联系人1
     */
    @NonNull
    public final TextView personName1;

    /**
     * 联系人2
     */
    @NonNull
    public final TextView personName2;

    /**
     * Second-row container, found by its own id separately from personName2; the first row has no
     * matching container field.
     */
    @NonNull
    public final RelativeLayout personName2Layout;

    /**
     * 联系人3
     */
    @NonNull
    public final TextView personName3;

    /**
     * Third-row container, looked up by personName3_layout independently of personName3.
     */
    @NonNull
    public final RelativeLayout personName3Layout;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView quanshuiText;

    @NonNull
    public final TextView sdjhfText;

    @NonNull
    public final TextView sulfur;

    @NonNull
    public final TextView titleName;

    /**
     * 工具栏
     */
    @NonNull
    public final AppCompatImageView toolbar;

    @NonNull
    public final TextView total;

    /**
     * Parameters follow the field order, and bind passes all 28 arguments by position. Many of
     * them share the TextView type, so swapping two of them would still compile.
     */
    public PortCoalStorageBinding(
            @NonNull RelativeLayout root,
            @NonNull TextView addPhone,
            @NonNull LinearLayout brokenLayout,
            @NonNull TextView brokenLayoutText,
            @NonNull LineChart chart,
            @NonNull TextView companyName,
            @NonNull TextView heat,
            @NonNull TextView imageSee,
            @NonNull TextView jztzText,
            @NonNull TextView kqgzjgdtText,
            @NonNull TextView kqgzjhffText,
            @NonNull ItemTooableBinding layoutTopTab,
            @NonNull TextView mobile1,
            @NonNull TextView mobile2,
            @NonNull TextView mobile3,
            @NonNull TextView noPrice,
            @NonNull TextView personName1,
            @NonNull TextView personName2,
            @NonNull RelativeLayout personName2Layout,
            @NonNull TextView personName3,
            @NonNull RelativeLayout personName3Layout,
            @NonNull TextView price,
            @NonNull TextView quanshuiText,
            @NonNull TextView sdjhfText,
            @NonNull TextView sulfur,
            @NonNull TextView titleName,
            @NonNull AppCompatImageView toolbar,
            @NonNull TextView total) {
        // Assignments only. Nothing is checked here, so code calling the constructor directly
        // skips bind's null checks and must supply real views itself.
        this.root = root;
        this.addPhone = addPhone;
        this.brokenLayout = brokenLayout;
        this.brokenLayoutText = brokenLayoutText;
        this.chart = chart;
        this.companyName = companyName;
        this.heat = heat;
        this.imageSee = imageSee;
        this.jztzText = jztzText;
        this.kqgzjgdtText = kqgzjgdtText;
        this.kqgzjhffText = kqgzjhffText;
        this.layoutTopTab = layoutTopTab;
        this.mobile1 = mobile1;
        this.mobile2 = mobile2;
        this.mobile3 = mobile3;
        this.noPrice = noPrice;
        this.personName1 = personName1;
        this.personName2 = personName2;
        this.personName2Layout = personName2Layout;
        this.personName3 = personName3;
        this.personName3Layout = personName3Layout;
        this.price = price;
        this.quanshuiText = quanshuiText;
        this.sdjhfText = sdjhfText;
        this.sulfur = sulfur;
        this.titleName = titleName;
        this.toolbar = toolbar;
        this.total = total;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, so adding it to a parent changes the
        // live tree.
        return root;
    }

    /**
     * Runs 27 lookups in field order and stops at the first null, so at most one missing id is
     * reported per call even when several are absent.
     */
    @NonNull
    public static PortCoalStorageBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            id = R.id.add_phone_id;
            TextView addPhone = ViewBindings.findChildViewById(rootView, id);
            if (addPhone == null) {
                break missingId;
            }

            id = R.id.broken_layout;
            LinearLayout brokenLayout = ViewBindings.findChildViewById(rootView, id);
            if (brokenLayout == null) {
                break missingId;
            }

            id = R.id.broken_layout_text;
            TextView brokenLayoutText = ViewBindings.findChildViewById(rootView, id);
            if (brokenLayoutText == null) {
                break missingId;
            }

            // The result is assigned to a LineChart, so a view of another class under chart4 would
            // fail with a ClassCastException at this assignment.
            id = R.id.chart4;
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.company_name_id;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.heat_id;
            TextView heat = ViewBindings.findChildViewById(rootView, id);
            if (heat == null) {
                break missingId;
            }

            id = R.id.image_see;
            TextView imageSee = ViewBindings.findChildViewById(rootView, id);
            if (imageSee == null) {
                break missingId;
            }

            id = R.id.jztz_text;
            TextView jztzText = ViewBindings.findChildViewById(rootView, id);
            if (jztzText == null) {
                break missingId;
            }

            id = R.id.kqgzjgdt_text;
            TextView kqgzjgdtText = ViewBindings.findChildViewById(rootView, id);
            if (kqgzjgdtText == null) {
                break missingId;
            }

            id = R.id.kqgzjhff_text;
            TextView kqgzjhffText = ViewBindings.findChildViewById(rootView, id);
            if (kqgzjhffText == null) {
                break missingId;
            }

            // The include is fetched as a plain View and only then wrapped, which keeps the null
            // check ahead of ItemTooableBinding.bind.
            id = R.id.layout_top_tab;
            View layoutTopTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTab == null) {
                break missingId;
            }
            ItemTooableBinding binding_layoutTopTab = ItemTooableBinding.bind(layoutTopTab);

            id = R.id.mobile1_id;
            TextView mobile1 = ViewBindings.findChildViewById(rootView, id);
            if (mobile1 == null) {
                break missingId;
            }

            id = R.id.mobile2_id;
            TextView mobile2 = ViewBindings.findChildViewById(rootView, id);
            if (mobile2 == null) {
                break missingId;
            }

            id = R.id.mobile3_id;
            TextView mobile3 = ViewBindings.findChildViewById(rootView, id);
            if (mobile3 == null) {
                break missingId;
            }

            id = R.id.no_price_id;
            TextView noPrice = ViewBindings.findChildViewById(rootView, id);
            if (noPrice == null) {
                break missingId;
            }

            id = R.id.personName1_id;
            TextView personName1 = ViewBindings.findChildViewById(rootView, id);
            if (personName1 == null) {
                break missingId;
            }

            id = R.id.personName2_id;
            TextView personName2 = ViewBindings.findChildViewById(rootView, id);
            if (personName2 == null) {
                break missingId;
            }

            // The row container is checked after its text view, so with both absent the message
            // names personName2_id.
            id = R.id.personName2_layout;
            RelativeLayout personName2Layout = ViewBindings.findChildViewById(rootView, id);
            if (personName2Layout == null) {
                break missingId;
            }

            id = R.id.personName3_id;
            TextView personName3 = ViewBindings.findChildViewById(rootView, id);
            if (personName3 == null) {
                break missingId;
            }

            id = R.id.personName3_layout;
            RelativeLayout personName3Layout = ViewBindings.findChildViewById(rootView, id);
            if (personName3Layout == null) {
                break missingId;
            }

            id = R.id.price_id;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.quanshui_text;
            TextView quanshuiText = ViewBindings.findChildViewById(rootView, id);
            if (quanshuiText == null) {
                break missingId;
            }

            id = R.id.sdjhf_text;
            TextView sdjhfText = ViewBindings.findChildViewById(rootView, id);
            if (sdjhfText == null) {
                break missingId;
            }

            id = R.id.sulfur_id;
            TextView sulfur = ViewBindings.findChildViewById(rootView, id);
            if (sulfur == null) {
                break missingId;
            }

            id = R.id.title_name_id;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // The toolbar field is bound from R.id.toobar, the same id that PortPageBinding and
            // BiddingResultBinding read.
            id = R.id.toobar;
            AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.total_id;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            // Every local here has passed its null check, so all @NonNull fields receive non-null
            // values. The root cast assumes the layout's top element is a RelativeLayout.
            return new PortCoalStorageBinding((RelativeLayout) rootView, addPhone, brokenLayout,
                    brokenLayoutText, chart, companyName, heat, imageSee, jztzText, kqgzjgdtText,
                    kqgzjhffText, binding_layoutTopTab, mobile1, mobile2, mobile3, noPrice,
                    personName1, personName2, personName2Layout, personName3, personName3Layout,
                    price, quanshuiText, sdjhfText, sulfur, titleName, toolbar, total);
        }
        // Example: with heat_id absent, the checks from add_phone_id through company_name_id pass,
        // the heat_id check breaks out, and the message ends with the resource name for heat_id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
