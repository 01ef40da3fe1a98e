/*
 * Plays one video whose path, title and record flag are handed in through static fields set before
 * launch, using the GSY standard player from the layout. initView sets up and starts the player
 * and registers this activity for its events, while initData loads the stored link-play list into
 * memory. On back, the path and duration are appended to that list and saved, and RESULT_OK is
 * returned, unless the record flag is set or a play error occurred. A play error shows a toast,
 * clears hasPlay and finishes, and pause and resume are passed on to the player.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import csxm.ttjsp.iuash.R;

import player.VideoPlayCallback;

import cache.CacheManager;

import flc.ast.BaseAc;
import flc.ast.bean.LinkPlayBean;

import java.util.ArrayList;
import java.util.List;

import storage.LinkPlayCache;

import app.binding.AbstractVideoBinding;

import stark.common.basic.utils.StatusBarUtils;

public class SeeVideoActivity extends BaseAc<AbstractVideoBinding> implements VideoPlayCallback{

    /**
     * Starts true in initView and is cleared only by onPlayError; it gates both the history save
     * and the OK result in onBackPressed.
     */
    private boolean hasPlay;
    private List<LinkPlayBean> mLinkPlayBeanList;
    /**
     * Static inputs read in initView and onBackPressed, so the caller must set them before
     * starting the activity; when seeVideoRecord is true the history save is skipped, as
     * SelectVideoActivity requests for local files.
     */
    public static String seeVideoPath;
    public static String seeVideoName;
    public static boolean seeVideoRecord;
    /**
     * Created in initView and released in onDestroy, so onDestroy relies on initView having run.
     */
    public OrientationUtils orientationUtils;
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void onDestroy() {
        // The shared cache is cleared and the orientation listener released on every exit,
        // including exits after a play error.
        super.onDestroy();
        CacheManager.clear();
        orientationUtils.releaseListener();
    }

    @Override
    public void initView() {
        mLinkPlayBeanList = new ArrayList<>();
        hasPlay = true;
        videoPlayer = mDataBinding.player;
        // The second argument asks the player to cache while playing, and seeVideoName becomes the
        // title text made visible below.
        videoPlayer.setUp(seeVideoPath, true, seeVideoName);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);//设置返回键
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused before the back logic reads the duration and detaches the
                // callback.
                videoPlayer.onVideoPause();
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        // Registers this activity for player events; among all the callbacks below, only
        // onPlayError has a body.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {
        List<LinkPlayBean> list = LinkPlayCache.getLinkPlayList();
        // A null or empty stored list leaves the in-memory list empty, so the first save writes
        // only the current entry.
        if (list != null && list.size() != 0) {
            mLinkPlayBeanList.addAll(list);
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    @Override
    public void onBackPressed() {
        if (hasPlay) {
            if (!seeVideoRecord) {
                // Appends without checking for an existing entry, so playing the same path twice
                // stores two entries; the saved list is the stored one plus this new item.
                mLinkPlayBeanList.add(new LinkPlayBean(seeVideoPath, videoPlayer.getDuration()));
                LinkPlayCache.saveLinkPlayList(mLinkPlayBeanList);
            }
            setResult(Activity.RESULT_OK, new Intent());
        }
        // The callback is detached before the superclass closes the screen, so no further player
        // events reach this activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Centered short toast through the default toast maker
        ToastUtils defaultMaker = ToastUtils.getDefaultMaker();
        defaultMaker.setGravity(Gravity.CENTER, 0, 0);
        defaultMaker.setDurationIsLong(false).show(StringUtils.getString(R.string.video_play_fail_tips));
        // finish() does not go through onBackPressed, and clearing hasPlay makes sure no history
        // or OK result comes from this failed play.
        hasPlay = false;
        finish();
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume follow the activity lifecycle, so playback stops while the screen is
        // hidden and continues on return.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

}
