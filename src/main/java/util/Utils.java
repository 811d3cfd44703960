/*
 * Static helpers that build strings with StringBuilder or concatenation and pass them to Android's
 * Log, to other logging objects or to exception factories. A few small adapters also start an
 * activity, read a list item, copy a map and convert durations. No method keeps state between
 * calls. Methods that take a caller's StringBuilder append to it in place, so the builder keeps
 * that text and repeated calls on one builder accumulate. Methods taking a capacity use it only to
 * size a new builder.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.core.util.AppPrefs;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.v;
import com.google.android.exoplayer2.ParserException;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfv;
import com.safedk.android.utils.Logger;
import com.galbelia.reward.activity.GameActivity;
import com.galbelia.reward.activity.WatchAndEarnActivity;
import com.unity3d.services.banners.BannerView;

import media.TrackFormat;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Utils {
    /**
     * The three log helpers differ only in the middle accessor of the chain (zzj, zzk, zzd); each
     * passes message through unchanged.
     */
    public static void logInfo(zzfv logger, String message) {
        logger.zzay().zzj().zza(message);
    }
    public static void logWarning(zzfv logger, String message) {
        logger.zzay().zzk().zza(message);
    }
    public static void logError(zzfv logger, String message) {
        logger.zzay().zzd().zza(message);
    }

    /**
     * activity only supplies the preferences read for key, while finishingActivity both starts
     * launchIntent and finishes, and may be a different object.
     */
    public static void launchActivityAndFinish(GameActivity activity, String key,
                                 Intent intent, String extra, GameActivity finishingActivity,
                                 Intent launchIntent) {
        // The stored value goes onto intent as an extra, while launchIntent is the one started, after
        // which finishingActivity finishes.
        intent.putExtra(extra, AppPrefs.get(activity, key));
        // The start helper returns early on a null launchIntent, so finish still runs even when
        // nothing is started.
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(finishingActivity, launchIntent);
        finishingActivity.finish();

    }
    public static void setTextColorFromResource(WatchAndEarnActivity watchAndEarnActivity, int colorId, TextView textView){
        // An unknown colorId makes getColor throw Resources.NotFoundException before any color is
        // set.
        textView.setTextColor(watchAndEarnActivity.getResources().getColor(colorId));
    }

    /**
     * Appends into the caller's builder, which keeps the placement ID afterwards, and logs the
     * whole builder, so "id=" plus a placement of "p1" logs "id=p1".
     */
    public static void appendPlacementIdAndLog(BannerView bannerView, StringBuilder sb, String tag){
        sb.append(bannerView.getPlacementId());
        Log.v(tag, sb.toString());
    }


    /**
     * The tag is the third argument and the message is message followed by value, so "count=" and 5
     * give "count=5".
     */
    public static void logDebugWithInt(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    public static void logToSink(String message, String detail, v sink, String tag) {
        // The joined text is message then detail, with tag passed first; a null detail is appended
        // as "null".
        sink.b(tag, message + detail);
    }
    /**
     * The tag is the last argument and the message is message followed by detail, as in logVerbose.
     */
    public static void logErrorMessage(String message, String detail, String tag){
        Log.e(tag,message+detail);
    }
    /**
     * Only the ID is set; the builder is returned so the caller can set further fields before
     * building.
     */
    public static TrackFormat.Builder createBuilder(int id) {
        TrackFormat.Builder builder = new TrackFormat.Builder();
        builder.setId(id);
        return builder;
    }
    public static void logVerbose(String message, String detail, String tag) {
        // String concatenation turns a null detail into "null", so ("x=", null) logs "x=null".
        Log.v(tag, message + detail);
    } 
    /**
     * separator goes between the two strings, so ("a", '=', "b") appends "a=b".
     */
    public static void appendWithChar(StringBuilder sb, String left, char separator, String right) {
        sb.append(left);
        sb.append(separator);
        sb.append(right);
    }    
    /**
     * The long is appended in decimal, so ("took ", 42, "ms") appends "took 42ms".
     */
    public static void appendWithLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }    
    /**
     * The whole builder is logged, not just text, and the appended text stays in it, so a later
     * call on the same builder logs it again.
     */
    public static void appendAndLogError(StringBuilder sb, String text, String tag) {
        sb.append(text);
        Log.e(tag, sb.toString());
    }
    public static void appendAndLogWarning(StringBuilder sb, String text, String tag) {
        sb.append(text);
        Log.w(tag,sb.toString());
    }

    public static void appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }
    public static void appendFour(StringBuilder sb, String first, String second, String third,String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
    
    /**
     * Like appendThree followed by a warning log of the builder's full contents.
     */
    public static void appendThreeAndLogWarning(StringBuilder sb, String first, String second, String third, String tag) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        Log.w(tag,sb.toString());
    }

    
    /**
     * capacity is only the builder's initial capacity. Too small a value makes it grow, and a
     * negative one throws NegativeArraySizeException.
     */
    public static ParserException createParserException(int capacity, String message, int value, Throwable cause) {
        // The message is message followed by value, so ("bad size ", 7) gives "bad size 7", which
        // is handed to ParserException.a with cause.
        return ParserException.a(new StringBuilder(capacity).append(message).append(value).toString(),cause);
    }

    /**
     * zzh.zzh receives the list before the item at index is read. An out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public static Object getListItem(zzbl function, int count, List list, int index) {
        zzh.zzh(function.name(), count, list);
        return list.get(index);
    }
    /**
     * (16, "n=", 3) gives "n=3".
     */
    public static String concatIntStringInt(int capacity, String text, int value) { return (new StringBuilder(capacity)).append(text).append(value).toString();}
    /**
     * Labels and numbers alternate, so ("w=", 2, ",h=", 5) gives "w=2,h=5".
     */
    public static String concatFive(int capacity, String first, int firstValue, String second, int secondValue) { return (new StringBuilder(capacity)).append(first).append(firstValue).append(second).append(secondValue).toString();}
    /**
     * A negative value keeps its minus sign, so ("t=", -5, "ms") gives "t=-5ms".
     */
    public static String concatStringLongString(int capacity, String prefix, long value, String suffix) { return (new StringBuilder(capacity)).append(prefix).append(value).append(suffix).toString();}
    /**
     * Computes (value - origin) * scale + offset, so (3, 1, 2, 0.5) gives 4.5.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }
    /**
     * String.valueOf turns null into "null", so a null text counts as 4. ("abc", 2) gives 5.
     */
    public static int lengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
        }
    public static String concatThreeStrings(int capacity, String first, String second, String third) { return (new StringBuilder(capacity)).append(first).append(second).append(third).toString();}
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) { 
        // exceptionLabel's text is appended to the caller's builder, and the returned string is
        // the builder's entire contents.
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
    /**
     * These concat helpers use +, which renders null arguments as "null" and calls toString on the
     * Uri and Fragment.
     */
    public static String concatStringInt(String text, int value) { return text + value;}
    public static String concatStringLong(String text, long value) { return text + value;}
    public static String concatStringUri(String text, Uri uri) { return text + uri;}
    public static String concatStringFragmentString(String prefix, Fragment fragment, String suffix) { return prefix + fragment + suffix; }
    public static String concatTwo(String first, String second) { return first + second; }
    public static String concatThree(String first, String second, String third) { return first + second + third; }
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        // Returns everything in the builder, not only the new part, so a builder holding "x" with
        // (3, "y") returns "x3y".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    public static String appendLongAndString(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    /**
     * A null text throws NullPointerException, and the int arithmetic wraps on overflow. "a" has
     * hash code 97, so ("a", 1, 31) gives (97 + 1) * 31 = 3038.
     */
    public static int hashCodeMix(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }
    public static String appendTwoAndReturn(StringBuilder outPrefix, String first, String second) {
        // These helpers append in order and return the builder's full contents, which stay in
        // outPrefix for later calls.
        outPrefix.append(first);
        outPrefix.append(second);
        return outPrefix.toString(); 
    }
    public static String appendThreeAndReturn(StringBuilder outPrefix, String first, String second, String third) {
        outPrefix.append(first);
        outPrefix.append(second);
        outPrefix.append(third);
        return outPrefix.toString(); 
    }
    public static String appendFourAndReturn(StringBuilder outPrefix, String first, String second, String third, String fourth) {
        outPrefix.append(first);
        outPrefix.append(second);
        outPrefix.append(third);
        outPrefix.append(fourth);
        return outPrefix.toString(); 
    }
    
    public static StringBuilder newBuilderWithFive(int capacity, String first, int firstValue, String second, int secondValue) {
        // The builder is returned unfinished so the caller can keep appending; (16, "w=", 2,
        // ",h=", 5) holds "w=2,h=5".
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue);
    }

    public static StringBuilder newBuilderWithFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderWithString(String text) {
        return new StringBuilder().append(text);
    }

    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent){
        // The fixed debug line is logged before the null check, so it appears even when intent is
        // null and nothing starts; startActivity throws ActivityNotFoundException if no activity
        // handles the intent.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        activity.startActivity(intent);
    }

    public static StringBuilder newBuilderWithIntString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderWithThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
    public static Map unmodifiableCopy(HashMap map) {
        // Copying first means later changes to map don't show through; writes to the result throw
        // UnsupportedOperationException, and a null map throws NullPointerException.
        return Collections.unmodifiableMap(new HashMap(map));
    }
    public static b toTimedValue(TimeUnit timeUnit, long duration, String name) {
        // The duration is converted to milliseconds and boxed before being passed with name, so
        // (SECONDS, 2) gives 2000; toMillis saturates at Long.MAX_VALUE instead of overflowing.
        return b.a(name, Long.valueOf(timeUnit.toMillis(duration)));
    }

    public static void logWarningWithLength(int capacity, String text, int value, String tag) {
        // Logs text followed by value at warning level, so ("size=", 3) logs "size=3".
        Log.w(tag, new StringBuilder(capacity).append(text).append(value).toString());
    }
}
