/*
 * A Volley request that sends a String map as POST form fields and returns the body parsed as a
 * JSONObject. On success the listener gets the object. A body that is not JSON becomes a
 * ParseError for the error listener. Callers build the URL from BASE_URL plus an endpoint name.
 */
package app.rewards.core.util;

import android.util.Base64;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

// A form POST to the app's API whose answer is a JSON object. When the system property
// reward.api.base holds a base URL, the request goes to that base plus the endpoint name (the last
// path segment of the given URL).
public class ApiRequest extends Request<JSONObject> {
    /**
     * Decoded once, when the class loads; callers append endpoint names directly to it.
     */
    public static final String BASE_URL = new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT));
    public final Map<String, String> params;
    public final Response.Listener<JSONObject> listener;

    public ApiRequest(int method, String url, Map<String, String> params,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, endpoint(url), errorListener);
        this.params = params;
        this.listener = listener;
    }

    public static String endpoint(String url) {
        String base = System.getProperty("reward.api.base");
        // Example: with the property set to "X/" and a url ending in "/register", the request goes
        // to "X/register". A url with no slash is appended whole, because lastIndexOf returns -1.
        return base == null ? url : base + url.substring(url.lastIndexOf('/') + 1);
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, StandardCharsets.UTF_8);
            // The body is always read as UTF-8, and the response's cache headers are passed along
            // with the parsed object.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }
}
