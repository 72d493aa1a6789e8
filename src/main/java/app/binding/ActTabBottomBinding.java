package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.base.R;

/** View binding for act_tab_bottom: the page pager above four bottom tabs. */
public final class ActTabBottomBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final LinearLayout llHome, llCategory, llService, llMine;

  private ActTabBottomBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    viewPager = root.findViewById(R.id.viewPager);
    llHome = root.findViewById(R.id.ll_home);
    llCategory = root.findViewById(R.id.ll_category);
    llService = root.findViewById(R.id.ll_service);
    llMine = root.findViewById(R.id.ll_mine);
  }

  @Override @NonNull public LinearLayout getRoot() { return rootView; }

  @NonNull
  public static ActTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActTabBottomBinding(inflater.inflate(R.layout.act_tab_bottom, null, false));
  }
}
