// Stand-in for the Kotlin runtime's null checks under their shrunk name.
package p.s.c;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {
    }

    // fails on a null parameter
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    // fails on a null expression
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // null-safe equality
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
