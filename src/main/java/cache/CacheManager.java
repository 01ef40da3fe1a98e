package cache;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Frees what the video players still hold.
 */
public class CacheManager {

    public static void clear() {
        GSYVideoManager.releaseAllVideos();
    }
}
