/*
 * Finds the binding classes beside TopTabBinding on the test classpath and inflates each under the
 * app theme. Failures are collected so that one run reports them all. The final asserts require no
 * failures and more than 80 bindings checked, so an empty or wrong folder cannot pass.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.zenreren.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every view binding inflates its layout and finds each view it reads, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindingsInflateTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Finds the binding package's folder through one known class file, which requires the classes
    // to be plain files rather than a jar.
    File dir = new File(TopTabBinding.class.getClassLoader().getResource("app/binding/TopTabBinding.class").toURI()).getParentFile();
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (String name : dir.list()) {
      if (!name.endsWith("Binding.class")) continue;
      Class<?> type = Class.forName("app.binding." + name.replace(".class", ""));
      Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
      try {
        // With attachToParent false, the FrameLayout only supplies layout params and the root is
        // not added to it.
        ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
        if (binding.getRoot() == null) failures.add(type.getSimpleName() + ": no root");
      } catch (InvocationTargetException e) {
        // Reflection wraps the inflate error, and its cause names the missing view or the failed
        // cast.
        failures.add(type.getSimpleName() + ": " + e.getCause());
      }
      checked++;
    }
    assertEquals("bindings failing: " + failures, 0, failures.size());
    assertEquals(true, checked > 80);
  }
}
