// Stand-in for a Play-services analytics internal (not available here): a logger with info, warning and error channels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfv {

    private final Channels channels = new Channels();

    public Channels zzay() {
        return channels;
    }

    public static final class Channels {

        private final Channel info = new Channel(Log.INFO);
        private final Channel warning = new Channel(Log.WARN);
        private final Channel error = new Channel(Log.ERROR);

        Channels() {
        }

        public Channel zzj() {
            return info;
        }

        public Channel zzk() {
            return warning;
        }

        public Channel zzd() {
            return error;
        }
    }

    public static final class Channel {

        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "Measurement", message);
        }
    }
}
