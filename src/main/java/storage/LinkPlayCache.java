/*
 * Stores the whole history as one Gson JSON string under a single SPUtils key and parses it back
 * on each read.
 */
package storage;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.LinkPlayBean;

import java.util.ArrayList;
import java.util.List;

/** The link play history, as JSON in SPUtils. */
public class LinkPlayCache {
    private static final String KEY = "link_play_list";

    public static List<LinkPlayBean> getLinkPlayList() {
        List<LinkPlayBean> list = new Gson().fromJson(SPUtils.getInstance().getString(KEY, ""),
                new TypeToken<List<LinkPlayBean>>() {}.getType());
        // A null parse result becomes a new empty list, so callers never get null.
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveLinkPlayList(List<LinkPlayBean> list) {
        SPUtils.getInstance().put(KEY, new Gson().toJson(list));
    }
}
