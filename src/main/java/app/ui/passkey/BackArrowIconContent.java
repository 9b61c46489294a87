package app.ui.passkey;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;

public final class BackArrowIconContent implements W3.p_2 {
    @Override
    public final Object h(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        if ((((Integer) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return J3.E_2.a;
        }
        // Builds the back arrow vector once and caches it
        R0.d_2 icon = n0.a_2.a;
        if (icon == null) {
            // The path coordinates below are in this 24 by 24 viewport.
            R0.d_2.a_2 builder = new R0.d_2.a_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int pathFillType = R0.m_2.a;
            androidx.compose.ui.graphics.Color.Companion.getClass();
            androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black);
            androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
            androidx.compose.ui.graphics.StrokeJoin.Companion.getClass();
            R0.e_2 path = new R0.e_2();
            path.f(20.0f, 11.0f);
            path.a.add(new R0.g_2.d_2(7.83f));
            path.e(5.59f, -5.59f);
            path.d(12.0f, 4.0f);
            path.e(-8.0f, 8.0f);
            path.e(8.0f, 8.0f);
            path.e(1.41f, -1.41f);
            path.d(7.83f, 13.0f);
            ArrayList<R0.g_2> nodes = path.a;
            nodes.add(new R0.g_2.d_2(20.0f));
            path.h(-2.0f);
            path.a();
            R0.d_2.a_2.a(builder, nodes, fill);
            icon = builder.b();
            // The store is unsynchronized. Two concurrent first passes both build the icon, and
            // the later store wins.
            n0.a_2.a = icon;
        }
        R0.d_2 arrowIcon = icon;
        String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131623976, composer);
        app.keys.Z_2 colorScheme = (app.keys.Z_2) composer.consume(q0.a0_2.a_5);
        q0.o0_2.b(arrowIcon, description, null, colorScheme.q, composer, 0, 4);
        return J3.E_2.a;
    }
}
