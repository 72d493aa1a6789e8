/*
 * Binds activity_port_page_layout, whose RelativeLayout root holds two text views, a RecyclerView,
 * a SmartRefreshLayout, a StatusLayout and an image view stored as the toolbar field. inflate
 * feeds bind, which requires all six ids and either builds the instance or throws naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreren.R;
import com.zenreren.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortPageBinding implements ViewBinding {

  public  static PortPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params at inflate time. Attaching is manual, so attachToParent
   * true needs a non-null parent.
   */
  public static PortPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_port_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView builtCoal;

  @NonNull
  public final TextView coalMatch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * 工具标题栏
   */
  @NonNull
  public final AppCompatImageView toolbar;

  public PortPageBinding(@NonNull RelativeLayout root, @NonNull TextView builtCoal,
      @NonNull TextView coalMatch, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatusLayout statusLayout,
      @NonNull AppCompatImageView toolbar) {
    this.root = root;
    this.builtCoal = builtCoal;
    this.coalMatch = coalMatch;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Six lookups in fixed order. For example, with list_id and statusLayout both absent, the break
   * at list_id fires first and only list_id is named.
   */
  @NonNull
  public static PortPageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.built_coal_id;
      TextView builtCoal = ViewBindings.findChildViewById(rootView, id);
      if (builtCoal == null) {
        break missingId;
      }

      id = R.id.coal_match_id;
      TextView coalMatch = ViewBindings.findChildViewById(rootView, id);
      if (coalMatch == null) {
        break missingId;
      }

      id = R.id.list_id;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The refresh layout and the list are checked independently by id, so the binding does not
      // depend on how the two are nested.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toobar;
      AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six views exist; the root must be a RelativeLayout for the cast to
      // succeed.
      return new PortPageBinding((RelativeLayout) rootView, builtCoal, coalMatch, list,
          refreshLayout, statusLayout, toolbar);
    }
    // getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
