/*
 * Clearing here only makes GSYVideoManager release every video it holds.
 */
package cache;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class CacheManager {

    public static void clear() {
        GSYVideoManager.releaseAllVideos();
    }
}
