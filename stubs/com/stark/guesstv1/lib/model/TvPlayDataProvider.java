/*
 * Stand-in for the maker's quiz data library: the question lists, read once from guess_data.json.
 */
package com.stark.guesstv1.lib.model;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class TvPlayDataProvider {

    private static Data sData;

    private static class Data {
        List<TvPlayBean> tvVideoAq;
        List<TvPlayBean> tvVideoXy;
        List<TvPlayBean> tvVideoGt;
        List<TvPlayBean> imgForName;
        List<TvPlayBean> tvType;
        List<TvPlayBean> tvByMusic;
        List<TvGuessActorTvBean> actorTvs;
    }

    private static synchronized Data data() {
        if (sData == null) {
            try (InputStream in = TvPlayDataProvider.class.getResourceAsStream("guess_data.json");
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                sData = new Gson().fromJson(reader, Data.class);
            } catch (IOException e) {
                throw new IllegalStateException("quiz data unreadable", e);
            }
        }
        return sData;
    }

    /** Romantic drama clips. */
    public static List<TvPlayBean> getDataForGuessTvVideoAq() {
        return data().tvVideoAq;
    }

    /** Mystery drama clips. */
    public static List<TvPlayBean> getDataForGuessTvVideoXy() {
        return data().tvVideoXy;
    }

    /** Costume drama clips. */
    public static List<TvPlayBean> getDataForGuessTvVideoGt() {
        return data().tvVideoGt;
    }

    /** Pictures whose show is named by its nickname. */
    public static List<TvPlayBean> getDataForGuessImgForName() {
        return data().imgForName;
    }

    /** Pictures whose show's genre is asked. */
    public static List<TvPlayBean> getDataForGuessTvType() {
        return data().tvType;
    }

    /** Theme songs. */
    public static List<TvPlayBean> getDataForGuessTvByMusic() {
        return data().tvByMusic;
    }

    public static List<TvGuessActorTvBean> getDataForGuessActorTvs() {
        return data().actorTvs;
    }
}
