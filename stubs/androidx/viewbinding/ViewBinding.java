// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served by
// Maven Central): only the member the hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
