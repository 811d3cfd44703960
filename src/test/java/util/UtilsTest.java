/*
 * Pins each Utils helper to an exact output on small inputs, under Robolectric. It also checks
 * that every public field of StringIds holds the id of a string resource whose entry name equals
 * the field's name. Any change to a helper that alters one of these results fails here.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.measurement.zzbl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strings.StringIds;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void helpersGiveWhatTheirCommentsSay() throws Exception {
        StringBuilder sb = new StringBuilder();
        Utils.appendWithChar(sb, "a", '=', "b");
        assertEquals("a=b", sb.toString());
        assertEquals("id=7", Utils.concatIntStringInt(16, "id=", 7));
        assertEquals(4.5f, Utils.scaleAndOffset(3, 1, 2, 0.5f), 0f);
        assertEquals(5, Utils.lengthPlus("abc", 2));
        // A null string counts as length 4 here, with nothing added.
        assertEquals(4, Utils.lengthPlus(null, 0));
        assertEquals(200, Utils.hashCodeMix("a", 3, 2));
        // Null arguments print as "null" instead of throwing.
        assertEquals("nullnull", Utils.concatTwo(null, null));
        HashMap<String, String> map = new HashMap<>();
        map.put("k", "v");
        Map copy = Utils.unmodifiableCopy(map);
        // A write to the source map after copying must not show in the copy.
        map.put("k", "w");
        assertEquals("v", copy.get("k"));
        try {
            copy.put("k", "x");
            throw new AssertionError("the copy took a write");
        } catch (UnsupportedOperationException expected) {
        }
        // Two seconds come back as 2000 milliseconds.
        assertEquals(Long.valueOf(2000), Utils.toTimedValue(TimeUnit.SECONDS, 2, "t").millis);
        assertEquals("bad 3", Utils.createParserException(0, "bad ", 3, null).getMessage());
        // Picks index 1 of the two-item list.
        assertEquals("b", Utils.getListItem(zzbl.GET, 2, Arrays.asList("a", "b"), 1));
        assertEquals(7, Utils.createBuilder(7).id);
        Context context = RuntimeEnvironment.getApplication();
        // This holds because the RecyclerView label begins with a space.
        assertTrue(Utils.appendExceptionLabel(new RecyclerView(context), new StringBuilder("label:")).startsWith("label: "));
    }

    @Test
    public void eachStringIdNamesItsString() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getInt(null) works only on static fields, so every public field must be a static int.
        for (Field field : StringIds.class.getFields()) {
            assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
        }
        assertEquals(context.getString(com.captiontypingapp.captionapptypingapp.R.string.app_name), context.getString(StringIds.app_name));
    }
}
