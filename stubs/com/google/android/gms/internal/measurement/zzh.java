// Stand-in for a Play-services analytics internal (not available here): checks a function's argument count.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {

    private zzh() {
    }

    public static void zzh(String name, int count, List<?> list) {
        if (list.size() < count) {
            throw new IllegalArgumentException(name + " needs at least " + count
                    + " arguments, got " + list.size());
        }
    }
}
