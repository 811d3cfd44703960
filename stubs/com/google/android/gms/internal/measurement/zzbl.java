// Stand-in for a Play-services analytics internal (not available here): the name of a list function.
package com.google.android.gms.internal.measurement;

public enum zzbl {
    GET
}
