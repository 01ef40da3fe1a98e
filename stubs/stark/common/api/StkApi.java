/*
 * Stand-in for the maker's resource-server client: GET of the url, "https://api.example" replaced by system
 * property stk.api.base when set (see ResourceServer). Data or failure (false, message) reach the callback on
 * the main thread, unless the owner is destroyed.
 */
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ApiResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {

    private static final String HOST = "https://api.example";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ApiResultCallback callback) {
        request(owner, url, params, new TypeToken<List<StkResourceBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, ApiResultCallback callback) {
        request(owner, url, params, new TypeToken<List<StkTagBean>>() {}.getType(), callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, String> params, Type type, ApiResultCallback callback) {
        Single.fromCallable(() -> get(url, params, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> deliver(owner, callback, true, "", data),
                        e -> deliver(owner, callback, false, e.getMessage() != null ? e.getMessage() : e.toString(), null));
    }

    private static void deliver(LifecycleOwner owner, ApiResultCallback callback, boolean success, String msg, Object data) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callback.onResult(success, msg, data);
        }
    }

    private static Object get(String url, Map<String, String> params, Type type) throws IOException {
        String base = System.getProperty("stk.api.base");
        if (base != null && url.startsWith(HOST)) {
            url = base.replaceAll("/+$", "") + url.substring(HOST.length());
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            JsonObject body = JsonParser.parseString(read(connection.getInputStream())).getAsJsonObject();
            if (body.get("code").getAsInt() != 0) {
                throw new IOException(body.get("msg").getAsString());
            }
            return new Gson().fromJson(body.get("data"), type);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
