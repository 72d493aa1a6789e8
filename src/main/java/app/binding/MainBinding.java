/*
 * Collects the act_main layout's views: six LinearLayout children, one TextView and a ViewPager2,
 * with the root itself exposed twice. Callers get an instance either through inflate, which
 * creates the layout and defers to bind, or through bind on a root they already have. bind looks
 * up eight children by id in sequence and throws a NullPointerException naming the first one it
 * cannot find. It builds the holder only when all of them are present.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zenreren.R;

public final class MainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final LinearLayout llService;

    /**
     * Despite the ll prefix this field is a TextView, found by R.id.ll_service_text.
     */
    @NonNull
    public final TextView llServiceText;

    @NonNull
    public final LinearLayout llWuliu;

    /**
     * Refers to the same object as rootView; it is not a separate child view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public MainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
                       @NonNull LinearLayout llCategory, @NonNull LinearLayout llHome,
                       @NonNull LinearLayout llMine, @NonNull LinearLayout llService,
                       @NonNull TextView llServiceText, @NonNull LinearLayout llWuliu,
                       @NonNull LinearLayout contentLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ll = ll;
        this.llCategory = llCategory;
        this.llHome = llHome;
        this.llMine = llMine;
        this.llService = llService;
        this.llServiceText = llServiceText;
        this.llWuliu = llWuliu;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which bind needs,
        // while passing parent still lets it size layout params for that parent. A true
        // attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.act_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup reports its resource name.
        int id;
        // Each lookup sets id first, so when a null result breaks out of this block, the code
        // after it reports exactly the resource that was missing. A fully bound layout returns
        // from inside the block and never reaches the throw.
        missingId: {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_category;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.ll_home;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_mine;
            LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
            if (llMine == null) {
                break missingId;
            }

            id = R.id.ll_service;
            LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.ll_service_text;
            TextView llServiceText = ViewBindings.findChildViewById(rootView, id);
            if (llServiceText == null) {
                break missingId;
            }

            id = R.id.ll_wuliu;
            LinearLayout llWuliu = ViewBindings.findChildViewById(rootView, id);
            if (llWuliu == null) {
                break missingId;
            }

            // No lookup is done for contentLayout: the root is cast and reused, so this step
            // cannot fail through the missing-view path, and id stays R.id.ll_wuliu until the next
            // assignment.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new MainBinding((LinearLayout) rootView, ll, llCategory, llHome, llMine, llService,
                    llServiceText, llWuliu, contentLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
