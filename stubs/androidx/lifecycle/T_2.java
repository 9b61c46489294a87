// Stand-in for AndroidX lifecycle's ViewModelKt (viewModelScope) under its obfuscated name.
package androidx.lifecycle;

public final class T_2 {
    /** viewModelScope */
    public static kotlinx.coroutines.CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
