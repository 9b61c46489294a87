package app.scanner;

import app.ui.passkey.EffectCallback;

import F0.h_2;

import J3.E_2;

import W3.l_2;

import X3.p_2;

import Y.P_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import b1.H_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import t0.B0_2;
import t0.H0_2;
import t0.Q_2;
import t0.k;

public final class ScannerKt {
    /**
     * Each parameter has a two-bit field in $changed/dirty: modifier 0x6, factory 0x30, onScanned
     * 0x180. Within a field, 2 means same and 4 means different, shifted per parameter.
     */
    public static final void BarcodeScanner(h_2 modifier, Object factory, l_2<? super String, E_2> onScanned, k $composer, int $changed, int $default) {
        t0.l_2 composer = $composer.x(1358414733);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.H(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Bit 2 of $default means factory was not passed. It is then marked stable (0x30) and
        // replaced by null below.
        int factoryDefaulted = $default & 2;
        Object currentFactory;
        if (factoryDefaulted != 0) {
            dirty |= 0x30;
            currentFactory = factory;
        } else if (($changed & 0x30) == 0) {
            currentFactory = factory;
            dirty |= composer.m(factory) ? 32 : 16;
        } else {
            currentFactory = factory;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.m(onScanned) ? 256 : 128;
        }
        // Skip when no argument changed and skipping is allowed.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.e();
        } else {
            if (factoryDefaulted != 0) {
                currentFactory = null;
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b_4);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(i2.b_2.a_5);
            k.a_2.a empty = k.a_2.b;
            // The scanned flag and the executor are keyed on currentFactory. A new factory gets a
            // fresh flag and a new single-thread executor, and otherwise both survive
            // recomposition.
            boolean scannedKeyChanged = composer.H(currentFactory);
            Object scannedSlot = composer.g();
            if (scannedKeyChanged || scannedSlot == empty) {
                scannedSlot = new AtomicBoolean(false);
                composer.z(scannedSlot);
            }
            AtomicBoolean scanned = (AtomicBoolean) scannedSlot;
            boolean executorKeyChanged = composer.H(currentFactory);
            Object executorSlot = composer.g();
            if (executorKeyChanged || executorSlot == empty) {
                executorSlot = Executors.newSingleThreadExecutor();
                composer.z(executorSlot);
            }
            ExecutorService executor = (ExecutorService) executorSlot;
            // The disposal callback is rebuilt when the executor or context changes, so it always
            // releases the current executor.
            boolean effectInputsChanged = composer.m(executor) | composer.m(context);
            Object effectSlot = composer.g();
            if (effectInputsChanged || effectSlot == empty) {
                effectSlot = new EffectCallback(executor, 1, context);
                composer.z(effectSlot);
            }
            // Releases the executor and the camera when the composable leaves.
            Q_2.a(executor, (l_2) effectSlot, composer);
            H_2 boxPolicy = c0.f_2.e(F0.b_2.a_2.b, false);
            int compositeKeyHash = composer.P;
            B0_2 localMap = composer.N();
            h_2 materialized = F0.g_2.c(modifier, composer);
            d1.C_2.a nodeFactory = d1.g_2.a_2.b_4;
            composer.A();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.u();
            }
            C0.c_2.j(d1.g_2.a_2.f, boxPolicy, composer);
            C0.c_2.j(d1.g_2.a_2.e_4, localMap, composer);
            d1.g_2.a_2.a setCompositeKeyHash = d1.g_2.a_2.g;
            // The composite key hash is written only when the node is new or the stored hash
            // differs.
            if (composer.O || !p_2.a(composer.g(), compositeKeyHash)) {
                P_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            C0.c_2.j(d1.g_2.a_2.d_4, materialized, composer);
            composer.p0(1782656718, currentFactory);
            h_2.a_2 modifierCompanion = h_2.Companion;
            h_2 fillMaxSize = androidx.compose.foundation.layout.b_2.a.b(modifierCompanion);
            // (dirty & 0x380) == 0x100 means onScanned changed. That rebuilds the view factory, as
            // does a change of owner, executor or flag.
            boolean viewInputsChanged = (dirty & 0x380) == 256 | (composer.m(lifecycleOwner) | composer.m(executor) | composer.m(scanned));
            Object viewFactorySlot = composer.g();
            if (viewInputsChanged || viewFactorySlot == empty) {
                viewFactorySlot = new ScannerViewFactory(lifecycleOwner, executor, scanned, onScanned);
                composer.z(viewFactorySlot);
            }
            androidx.compose.ui.viewinterop.a_2.b((l_2) viewFactorySlot, fillMaxSize, null, composer, 0);
            composer.R(false);
            composer.R(true);
        }
        H0_2 endRestartGroup = composer.T();
        if (endRestartGroup != null) {
            // Receives the original $changed and $default, so a restart repeats the same
            // defaulting.
            endRestartGroup.d = new ScannerContentWrapper(modifier, currentFactory, onScanned, $changed, $default);
        }
    }
}
