// Stand-in for an AppLovin SDK internal (not available here): a named duration in milliseconds.
package com.applovin.impl.sdk.c;

public final class b {

    public final String name;
    public final Long millis;

    private b(String name, Long millis) {
        this.name = name;
        this.millis = millis;
    }

    public static b a(String name, Long millis) {
        return new b(name, millis);
    }
}
