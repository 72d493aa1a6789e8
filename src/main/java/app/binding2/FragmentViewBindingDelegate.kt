/*
 * Property delegate that gives a Fragment a ViewBinding for its current view. It builds the
 * binding by reflection and caches it. When the view lifecycle reaches ON_DESTROY, the cached
 * binding and the observer are both cleared, so the next read after a new view is created builds
 * them again.
 */
package app.binding2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(val bindingClass: Class<T>) {
    private var binding: T? = null
    private var lifecycleObserver: LifecycleObserver? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The observer is created once per view lifecycle.
        if (lifecycleObserver == null) {
            // 创建并添加观察者来监听 onDestroyView
            lifecycleObserver = object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    binding = null
                    lifecycleObserver = null
                }
            }
            // viewLifecycleOwner throws when the fragment has no view, so the first read must
            // happen while a view exists.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver!!)
        }
        if (binding == null) {
            // Calls the generated class's static bind(View); requireView() throws if there is no
            // view yet or it was destroyed.
            binding = bindingClass.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as T
        }
        return binding!!
    }
}
