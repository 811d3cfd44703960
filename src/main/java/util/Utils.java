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

/**
 * Static helpers for string building, logging and a few library calls; none of them holds state.
 */
public class Utils {
    /**
     * logInfo uses zzj, logWarning zzk and logError zzd; the rest of the chain is the same.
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

    public static void launchActivityAndFinish(GameActivity sampleCameraXActivity, String key,
                                 Intent intent, String extra, GameActivity sampleCameraXActivity2,
                                 Intent intent2) {
        // The stored value goes onto intent as an extra, while intent2 is the one started, after
        // which sampleCameraXActivity2 finishes.
        intent.putExtra(extra, AppPrefs.get(sampleCameraXActivity, key));
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(sampleCameraXActivity2, intent2);
        sampleCameraXActivity2.finish();

    }
    public static void setTextColorFromResource(WatchAndEarnActivity watchAndEarnActivity, int i, TextView textView){
        textView.setTextColor(watchAndEarnActivity.getResources().getColor(i));
    }

    public static void appendPlacementIdAndLog(BannerView bannerView, StringBuilder sb, String str){
        sb.append(bannerView.getPlacementId());
        Log.v(str, sb.toString());
    }


    /**
     * The tag is the third argument and the message is i followed by str, so "count=" and 5 give
     * "count=5".
     */
    public static void logDebugWithInt(String i, int str, String str2) {
        Log.d(str2, i + str);
    }

    public static void logToSink(String str, String str2, v vVar, String str3) {
        vVar.b(str3, str + str2);
    }
    /**
     * The tag is the last argument and the message is str followed by str2, as in logVerbose.
     */
    public static void logErrorMessage(String str, String str2, String str3){
        Log.e(str3,str+str2);
    }
    public static TrackFormat.Builder createBuilder(int i) {
        TrackFormat.Builder bVar = new TrackFormat.Builder();
        bVar.setId(i);
        return bVar;
    }
    public static void logVerbose(String str, String str2, String str3) {
        Log.v(str3, str + str2);
    } 
    /**
     * c goes between the two strings, so ("a", '=', "b") appends "a=b".
     */
    public static void appendWithChar(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }    
    public static void appendWithLong(StringBuilder sb, String str, long j2, String str2) {
        sb.append(str);
        sb.append(j2);
        sb.append(str2);
    }    
    public static void appendAndLogError(StringBuilder sb, String str, String str2) {
        sb.append(str);
        Log.e(str2, sb.toString());
    }
    public static void appendAndLogWarning(StringBuilder sb, String str, String str2) {
        sb.append(str);
        Log.w(str2,sb.toString());
    }

    public static void appendThree(StringBuilder sbName, String param1, String param2, String param3) {
        sbName.append(param1);
        sbName.append(param2);
        sbName.append(param3);
    }
    public static void appendFour(StringBuilder sb, String str, String str2, String str3,String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
    
    public static void appendThreeAndLogWarning(StringBuilder sbName, String param1, String param2, String param3, String param4) {
        sbName.append(param1);
        sbName.append(param2);
        sbName.append(param3);
        Log.w(param4,sbName.toString());
    }

    
    /**
     * length is only the builder's initial capacity. Too small a value makes it grow, and a
     * negative one throws NegativeArraySizeException.
     */
    public static ParserException createParserException(int length, String str, int value, Throwable th) {
        return ParserException.a(new StringBuilder(length).append(str).append(value).toString(),th);
    }

    /**
     * zzh.zzh receives the list before the item at param4 is read. An out-of-range param4 throws
     * IndexOutOfBoundsException.
     */
    public static Object getListItem(zzbl param1, int param2, List param3, int param4) {
        zzh.zzh(param1.name(), param2, param3);
        return param3.get(param4);
    }
    /**
     * The leading int here and in similar helpers is builder capacity, not text, so (16, "id=", 7)
     * gives "id=7".
     */
    public static String concatIntStringInt(int param1, String param2, int param3) { return (new StringBuilder(param1)).append(param2).append(param3).toString();}
    public static String concatFive(int param1, String param2, int param3, String param4, int param5) { return (new StringBuilder(param1)).append(param2).append(param3).append(param4).append(param5).toString();}
    public static String concatStringLongString(int param1, String param2, long param3, String param4) { return (new StringBuilder(param1)).append(param2).append(param3).append(param4).toString();}
    /**
     * Computes (f3 - f4) * f5 + f6, so (3, 1, 2, 0.5) gives 4.5.
     */
    public static float scaleAndOffset(float f3, float f4, float f5, float f6) {
        return ((f3 - f4) * f5) + f6;
    }
    /**
     * String.valueOf turns null into "null", so a null str counts as 4. ("abc", 2) gives 5.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
        }
    public static String concatThreeStrings(int param1, String param2, String param3, String param4) { return (new StringBuilder(param1)).append(param2).append(param3).append(param4).toString();}
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) { 
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
    /**
     * String + writes a null operand as "null" instead of throwing.
     */
    public static String concatStringInt(String str, int param2) { return str + param2;}
    public static String concatStringLong(String str, long param2) { return str + param2;}
    public static String concatStringUri(String str, Uri uri) { return str + uri;}
    public static String concatStringFragmentString(String str, Fragment fragment, String str2) { return str + fragment + str2; }
    public static String concatTwo(String str1, String str2) { return str1 + str2; }
    public static String concatThree(String str1, String str2, String str3) { return str1 + str2 + str3; }
    /**
     * The caller's builder is changed in place; the returned string is a snapshot taken after
     * appending.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }
    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }
    /**
     * "a".hashCode() is 97, so ("a", 3, 2) gives 200. Larger values wrap silently in int
     * arithmetic.
     */
    public static int hashCodeMix(String str, int x, int y) {
        return (str.hashCode() + x) * y;
    }
    public static String appendTwoAndReturn(StringBuilder outPrefix, String param1, String param2) {
        outPrefix.append(param1);
        outPrefix.append(param2);
        return outPrefix.toString(); 
    }
    public static String appendThreeAndReturn(StringBuilder outPrefix, String param1, String param2, String param3) {
        outPrefix.append(param1);
        outPrefix.append(param2);
        outPrefix.append(param3);
        return outPrefix.toString(); 
    }
    public static String appendFourAndReturn(StringBuilder outPrefix, String param1, String param2, String param3, String param4) {
        outPrefix.append(param1);
        outPrefix.append(param2);
        outPrefix.append(param3);
        outPrefix.append(param4);
        return outPrefix.toString(); 
    }
    
    public static StringBuilder newBuilderWithFive(int param1, String param2, int param3, String param4, int param5) {
        return new StringBuilder(param1).append(param2).append(param3).append(param4).append(param5);
    }

    public static StringBuilder newBuilderWithFour(int param1, String param2, String param3, String param4, String param5) {
        return new StringBuilder(param1).append(param2).append(param3).append(param4).append(param5);
    }

    public static StringBuilder newBuilderWithString(String param1) {
        return new StringBuilder().append(param1);
    }

    /**
     * Logger.d runs before the null check, so it logs even when no activity is started.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity p0, Intent p1){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null)
            return;
        p0.startActivity(p1);
    }

    public static StringBuilder newBuilderWithIntString(String param1, int param2, String param3) {
        return new StringBuilder().append(param1).append(param2).append(param3);
    }

    public static StringBuilder newBuilderWithTwo(String param1, String param2) {
        return new StringBuilder().append(param1).append(param2);
    }

    public static StringBuilder newBuilderWithThree(String param1, String param2, String param3) {
        return new StringBuilder().append(param1).append(param2).append(param3);
    }
    /**
     * The map is copied first, so later changes to it do not show through, and the result rejects
     * writes.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
    /**
     * The duration is converted to milliseconds and boxed before b.a receives it, so 2 SECONDS
     * becomes 2000.
     */
    public static b toTimedValue(TimeUnit timeUnit, long j, String str) {
        return b.a(str, Long.valueOf(timeUnit.toMillis(j)));
    }

    public static void logWarningWithLength(int param1, String param2, int param3, String param4) {
        Log.w(param4, new StringBuilder(param1).append(param2).append(param3).toString());
    }
}
