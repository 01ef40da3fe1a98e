/*
 * Runs a guessing quiz whose category is chosen by the static sType before launch. initData picks
 * a title and a TvPlayBean list for sType 7–12, then getGuessOnePass renders the question at
 * mCurPos. It loads the adapter with options and shows either an image (10, 11), the cover player
 * (12) or a looping standard player. Tapping an option marks it and compares its 1-based position
 * with getContent: a match plays the pass sound and advances, otherwise the error sound plays. The
 * prev and next buttons move mCurPos within bounds, and the lifecycle methods pause, resume and
 * release whichever player field has been assigned.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.GuessDetailBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stark.guesstv1.lib.model.TvPlayBean;
import com.stark.guesstv1.lib.model.TvPlayDataProvider;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;
import flc.ast.manager.GtSoundManager;
import flc.ast.view.SampleCoverVideo;

import java.util.List;

import adapter.GuessAnswerAdapter;

import recycler.BaseRecyclerAdapter;

public class GuessDetailActivity extends BaseAc<GuessDetailBinding> {
    /**
     * Set by the launching code before the activity starts, because initData and getGuessOnePass
     * both branch on it.
     */
    public static int sType;

    private List<TvPlayBean> mTvPlayBeanList;
    /**
     * Index into mTvPlayBeanList of the question on screen, kept between 0 and size - 1 by
     * nextPass and the ivPre branch.
     */
    private int mCurPos;

    //音乐播放
    private boolean mCanPlay;

    private GuessAnswerAdapter mGuessAnswerAdapter;

    //播放视频
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Each player field stays null until a question of its type is shown, which is why the
     * lifecycle methods null-check both fields.
     */
    private SampleCoverVideo mCoverVideo;

    /**
     * Needs mTvPlayBeanList loaded and mGuessAnswerAdapter created, and is called again each time
     * mCurPos changes.
     */
    private void getGuessOnePass(int pos) {
        TvPlayBean tvPlayBean = mTvPlayBeanList.get(pos);
        // The adapter gets the correct option's text and an empty selection set before the new
        // options arrive, so marks from the previous question do not carry over.
        mGuessAnswerAdapter.answer = getAnswerContent(pos);
        mGuessAnswerAdapter.selectedPositions.clear();
        mGuessAnswerAdapter.notifyDataSetChanged();
        mGuessAnswerAdapter.setList(tvPlayBean.getOptionList());
        // Image categories hide both players and load the path as a picture through Glide.
        if (sType == 10 || sType == 11) {
            mDataBinding.ivImage.setVisibility(View.VISIBLE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            mDataBinding.coverVideo.setVisibility(View.GONE);
            Glide.with(mContext).load(tvPlayBean.getPath()).into(mDataBinding.ivImage);
        } else if (sType == 12) {
            mDataBinding.ivImage.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.GONE);
            mDataBinding.coverVideo.setVisibility(View.VISIBLE);
            mCoverVideo = mDataBinding.coverVideo;
            mCoverVideo.setUp(tvPlayBean.getPath(), true, "");
            mCoverVideo.getBackButton().setVisibility(View.GONE);
            mCoverVideo.getFullscreenButton().setVisibility(View.INVISIBLE);
            // The same drawable serves as the cover, the default image and the current cover
            // image, and it stays visible while playback is paused.
            mCoverVideo.coverRes = R.drawable.aat;
            mCoverVideo.defaultRes = R.drawable.aat;
            mCoverVideo.coverImage.setImageResource(R.drawable.aat);
            mCoverVideo.setShowPauseCover(true);

            mCoverVideo.startPlayLogic();
        } else {
            mDataBinding.ivImage.setVisibility(View.GONE);
            mDataBinding.videoPlayer.setVisibility(View.VISIBLE);

            mVideoPlayer = mDataBinding.videoPlayer;
            GSYVideoType.setShowType(-4);
            mVideoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
            mVideoPlayer.getBackButton().setVisibility(View.GONE);
            mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            // The controls hide 1000 ms after they appear, and looping replays the clip until the
            // question changes.
            mVideoPlayer.setDismissControlTime(1000);
            mVideoPlayer.setLooping(true);
            mVideoPlayer.setUp(tvPlayBean.getPath(), true, "");

            mVideoPlayer.startPlayLogic();
        }
    }

    /**
     * Worked example: getContent 3 marks the option at position 2 as correct, because positions
     * start at 0 and answers at 1.
     */
    @Override
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // A tapped option is recorded once, whether it is right or wrong, so repeated taps do not
        // add duplicates.
        if (!mGuessAnswerAdapter.selectedPositions.contains(position)) {
            mGuessAnswerAdapter.selectedPositions.add(position);
            mGuessAnswerAdapter.notifyItemChanged(position);
        }
        if ((position + 1) == mTvPlayBeanList.get(mCurPos).getContent()) {
            GtSoundManager.getInstance().playPass();
            // On the last question nextPass does not move, so the selection and the pass sound
            // remain on the same screen.
            nextPass();
        } else {
            GtSoundManager.getInstance().playError();
        }
    }

    /**
     * Maps answer numbers 1–4 to the texts of options a–d, and any other number yields an empty
     * string.
     */
    private String getAnswerContent(int pos) {
        int answer = mTvPlayBeanList.get(pos).getContent();
        switch (answer) {
            case 1:
                return mTvPlayBeanList.get(pos).getOptiona();
            case 2:
                return mTvPlayBeanList.get(pos).getOptionb();
            case 3:
                return mTvPlayBeanList.get(pos).getOptionc();
            case 4:
                return mTvPlayBeanList.get(pos).getOptiond();
        }
        return "";
    }

    /**
     * No wraparound: on the last question the index stays unchanged and the no-next hint is toasted.
     */
    private void nextPass() {
        if (mCurPos == mTvPlayBeanList.size() - 1) {
            ToastUtils.showShort(R.string.no_next_hint);
            return;
        }
        // Both the ivNext button and a correct answer arrive here, so they share one bound check.
        mCurPos++;
        getGuessOnePass(mCurPos);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        // Each launch starts from the first question of the chosen category.
        mCurPos = 0;
        // The music icon mirrors the sound switch held by GtSoundManager, with the selected state
        // meaning sound is on.
        mCanPlay = GtSoundManager.getInstance().isCanPlay();
        mDataBinding.ivMusic.setSelected(mCanPlay);

        mDataBinding.ivPre.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);

        mDataBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        mGuessAnswerAdapter = new GuessAnswerAdapter();
        mDataBinding.rvAnswer.setAdapter(mGuessAnswerAdapter);
        // Option taps are routed back to this activity's onItemClickCallback.
        mGuessAnswerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Titles and data lists are paired by sType, and the first question is rendered only after
        // the list is assigned.
        switch (sType) {
            case 7:
                mDataBinding.tvTitle.setText(R.string.romantic_drama_name);
                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvVideoAq();
                break;
            case 8:
                mDataBinding.tvTitle.setText(R.string.mystery_play_name);
                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvVideoXy();
                break;
            case 9:
                mDataBinding.tvTitle.setText(R.string.costume_drama_name);
                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvVideoGt();
                break;
            case 10:
                mDataBinding.tvTitle.setText(R.string.guess_nick_name_title);
                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessImgForName();
                break;
            case 11:
                mDataBinding.tvTitle.setText(R.string.guess_classify_title);
                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvType();
                break;
            case 12:
                mDataBinding.tvTitle.setText(R.string.guess_song_title);
                mTvPlayBeanList = TvPlayDataProvider.getDataForGuessTvByMusic();
                break;
            default:
                break;
        }
        getGuessOnePass(mCurPos);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays before dispatch, for every click including back.
        GtSoundManager.getInstance().playClick();
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivMusic:
                mCanPlay = !mCanPlay;
                // The toggle is written to GtSoundManager, so it outlasts this screen.
                GtSoundManager.getInstance().setCanPlay(mCanPlay);
                mDataBinding.ivMusic.setSelected(mCanPlay);
                break;
            case R.id.ivNext:
                nextPass();
                break;
            case R.id.ivPre:
                // On the first question the index stays put and the no-previous hint is toasted
                // instead.
                if (mCurPos == 0) {
                    ToastUtils.showShort(R.string.no_before_hint);
                    break;
                }
                mCurPos--;
                getGuessOnePass(mCurPos);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whichever player exists resumes where onPause left it.
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoResume();
        }
        if (mCoverVideo != null) {
            mCoverVideo.onVideoResume();
        }
    }

    /**
     * Pausing both players keeps video from running while the activity is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoPause();
        }
        if (mCoverVideo != null) {
            mCoverVideo.onVideoPause();
        }
    }

    /**
     * Releasing each assigned player on destroy frees its playback resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (mCoverVideo != null) {
            mCoverVideo.release();
        }
    }
}
