// Stand-in for AndroidX activity's ComponentActivity: an Activity that is a LifecycleOwner, keeps the
// composition that setContent makes and its view models across a recreation, and runs
// activity-result contracts through its own startActivityForResult and requestPermissions,
// delivering each answer to the callback.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public class ComponentActivity extends Activity implements androidx.lifecycle.LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ArrayList<Object[]> contracts = new ArrayList<>();
    /** The composition of setContent, with the node tree of its last pass. */
    public ComposerImpl composition;
    /** The back handler of the content (BackHandler), while one is enabled. */
    public Function0<?> backHandler;
    /** The view models by class name, kept across a recreation as AndroidX's ViewModelStore is. */
    public HashMap<String, Object> viewModelStore = new HashMap<>();

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /** The launcher of a contract: each launch asks, and the answer goes to the callback. */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        int requestCode = this.contracts.size();
        this.contracts.add(new Object[] {contract, callback});
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Intent intent = contract.createIntent(ComponentActivity.this, input);
                if (RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
                } else {
                    startActivityForResult(intent, requestCode);
                }
            }
        };
    }

    /** A back press goes to the content's back handler while one is enabled. */
    @Override
    public void onBackPressed() {
        if (this.backHandler != null) {
            this.backHandler.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        deliver(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        deliver(requestCode, RESULT_OK, new Intent().putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    @SuppressWarnings("unchecked")
    private void deliver(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < this.contracts.size()) {
            Object[] entry = this.contracts.get(requestCode);
            ((ActivityResultCallback<Object>) entry[1]).onActivityResult(((ActivityResultContract<?, ?>) entry[0]).parseResult(resultCode, data));
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return this.viewModelStore;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLastNonConfigurationInstance() instanceof HashMap<?, ?> kept) {
            this.viewModelStore = (HashMap<String, Object>) kept;
        }
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (this.composition != null) {
            this.composition.dispose();
        }
        super.onDestroy();
    }
}
