/*
 * Binds the shared toolbar layout, whose root is a ConstraintLayout containing left and right
 * containers, their title views, a right image and a main title. The activity bindings call bind
 * on their included view, and inflate covers standalone use. Both paths end in bind, which
 * resolves six children by ID in a fixed order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreren.R;

public final class ItemTooableBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout leftBack;

    public final TextView leftTitle;

    public final ImageView rightImage;

    public final LinearLayout rightLayout;

    public final TextView rightTitle;

    public final TextView title;

    /**
     * This field is not found by ID. It is the root itself, so itemView and rootView always refer
     * to the same object.
     */
    public final ConstraintLayout itemView;

    public static ItemTooableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTooableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root afterwards keeps the returned binding's root equal to
        // the inflated view. parent must be non-null when attachToParent is true.
        View root =  inflater .inflate(R.layout.item_layout_tooable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemTooableBinding(ConstraintLayout rootView, LinearLayout leftBack, TextView leftTitle,
        ImageView rightImage, LinearLayout rightLayout, TextView rightTitle, TextView title,
        ConstraintLayout itemView) {
        this.rootView = rootView;
        this.leftBack = leftBack;
        this.leftTitle = leftTitle;
        this.rightImage = rightImage;
        this.rightLayout = rightLayout;
        this.rightTitle = rightTitle;
        this.title = title;
        this.itemView = itemView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTooableBinding bind(View rootView) {
        int id;
        // Only the most recently assigned id survives a break. For example, with right_layout
        // missing, id equals R.id.right_layout, the message names it, and the title_id lookup
        // never runs.
        missingId:
        {
            id = R.id.left_back;
            LinearLayout leftBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftBack == null) {
                break missingId;
            }

            id = R.id.left_title_id;
            TextView leftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.right_image_id;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.right_title_id;
            TextView rightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.title_id;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root's own cast can throw ClassCastException if the top element is not a
            // ConstraintLayout. No ID check applies to it.
            ConstraintLayout itemView = (ConstraintLayout) rootView;

            return new ItemTooableBinding((ConstraintLayout) rootView, leftBack, leftTitle, rightImage,
                rightLayout, rightTitle, title, itemView);
        }
        // Throwing here is the only outcome when a child is missing, so a partly filled binding is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
