// Stand-in for AndroidX activity's viewModels(): the view model of the activity, made on first use by
// the default factory (an AndroidViewModel takes the application) and kept in its view model store.
package androidx.activity

import android.app.Application
import androidx.lifecycle.ViewModel

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    lazy {
        viewModelStore.getOrPut(VM::class.java.name) { VM::class.java.getConstructor(Application::class.java).newInstance(application) } as VM
    }
