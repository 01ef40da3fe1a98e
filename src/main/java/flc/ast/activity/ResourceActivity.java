/*
 * Lets the user pick local media of one kind and cast it. The static resourceType, read in
 * initView, initData and every handler, selects the mode: 3 loads pictures into a three-column
 * grid with multi-select, 4 loads videos into the same grid with single select, and 5 loads audio
 * into a vertical list with single select. Each loader runs in a background callback, drops
 * entries whose file no longer exists, and its result callback shows either the list or the empty
 * view. Casting needs a connected device, otherwise SearchActivity opens; pictures move on to
 * ScreenPicActivity through its static list, while a chosen video or audio path goes straight to
 * the cast SDK.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.VideoMediaLoader;

import util.FileHelper;

import adapter.AudioAdapter;
import adapter.ResourceAdapter;

import recycler.BaseRecyclerAdapter;

import app.binding.AbstractResourceBinding;

import cast.CastScreenManager;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ResourceActivity extends BaseAc<AbstractResourceBinding> {

    /**
     * Must be set before this activity starts, and being static it keeps its value across
     * instances; a value other than 3, 4 or 5 loads nothing and leaves the title unset.
     */
    public static int resourceType;
    private ResourceAdapter mResourceAdapter;
    /**
     * Paths of the checked pictures in click order; the list itself is handed to
     * ScreenPicActivity.
     */
    private List<String> mSelectPicList;
    /**
     * Index of the single selected row in modes 4 and 5; it starts at 0, so the first tap clears
     * row 0's flag before setting the new one.
     */
    private int checkedPos;
    private String mSelectVideoPath;
    private AudioAdapter mAudioAdapter;
    private String mSelectAudioPath;

    private CastScreenManager mCastScreenManager;
    /**
     * 投屏
     */
    private void pushPlay(String path) {
        // Same cast request shape as the other screens, but typed by mode: 5 sends audio and every
        // other value video.
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 101: audio, 102: video
        lelinkPlayerInfo.setType(resourceType==5 ? 101 : 102);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.castSdk.startPlayMedia(lelinkPlayerInfo);
        ToastUtils.showShort(R.string.screen_success);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_resource;
    }

    @Override
    public void initView() {
        mSelectPicList = new ArrayList<>();
        checkedPos = 0;
        mSelectVideoPath = "";
        mSelectAudioPath = "";
        mCastScreenManager = CastScreenManager.getInstance();

        mDataBinding.back.setOnClickListener(this);
        mDataBinding.screen.setOnClickListener(this);
        // Only one adapter is created per mode and the other stays null, so later code has to
        // follow the same resourceType branch.
        if (resourceType == 5) {
            mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
            mAudioAdapter = new AudioAdapter();
            mDataBinding.list.setAdapter(mAudioAdapter);
            mAudioAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 3));
            mResourceAdapter = new ResourceAdapter();
            mDataBinding.list.setAdapter(mResourceAdapter);
            mResourceAdapter.setOnItemClickListener(this);
            mResourceAdapter.resourceType = resourceType;
        }
    }

    private void getAudioData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> observableEmitter) {
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                // Removing at i shifts the next item into i, so i is stepped back to test it
                // again: with missing files at 0 and 1, the first removal leaves i at -1, the loop
                // makes it 0, and the second file is then checked and removed.
                for (int i = 0; i < audioBeans.size(); i++) {
                    if (!FileHelper.isFileExist(audioBeans.get(i).getPath())) {
                        audioBeans.remove(i);
                        i--;
                    }
                }
                observableEmitter.onNext(audioBeans);
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A null or empty result both show the empty view and hide the list.
                if (audioBeans == null || audioBeans.size() == 0) {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.list.setVisibility(View.GONE);
                } else {
                    mDataBinding.noData.setVisibility(View.GONE);
                    mDataBinding.list.setVisibility(View.VISIBLE);
                    mAudioAdapter.setList(audioBeans);
                }
            }
        });
    }

    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
                // Same loader as getVideoData, asked with 1 here instead of 2; the pruning and
                // display steps are the same.
                List<SelectMediaEntity> data = VideoMediaLoader.loadMedia(mContext, 1);
                for (int i = 0; i < data.size(); i++) {
                    if (!FileHelper.isFileExist(data.get(i).getPath())) {
                        data.remove(i);
                        i--;
                    }
                }
                observableEmitter.onNext(data);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities == null || selectMediaEntities.size() == 0) {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.list.setVisibility(View.GONE);
                } else {
                    mDataBinding.noData.setVisibility(View.GONE);
                    mDataBinding.list.setVisibility(View.VISIBLE);
                    mResourceAdapter.setList(selectMediaEntities);
                }
            }
        });
    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> observableEmitter) {
                List<SelectMediaEntity> data = VideoMediaLoader.loadMedia(mContext, 2);
                for (int i = 0; i < data.size(); i++) {
                    if (!FileHelper.isFileExist(data.get(i).getPath())) {
                        data.remove(i);
                        i--;
                    }
                }
                observableEmitter.onNext(data);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities == null || selectMediaEntities.size() == 0) {
                    mDataBinding.noData.setVisibility(View.VISIBLE);
                    mDataBinding.list.setVisibility(View.GONE);
                } else {
                    mDataBinding.noData.setVisibility(View.GONE);
                    mDataBinding.list.setVisibility(View.VISIBLE);
                    mResourceAdapter.setList(selectMediaEntities);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Title and loader follow the mode; with no default branch, other values leave both
        // untouched.
        switch (resourceType) {
            case 3:
                mDataBinding.title.setText(R.string.select_pic_title);
                getPicData();
                break;
            case 4:
                mDataBinding.title.setText(R.string.select_video_title);
                getVideoData();
                break;
            case 5:
                mDataBinding.title.setText(R.string.select_music_title);
                getAudioData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivResourceBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        switch (resourceType) {
            case 3: {
                // Pictures toggle: each tap flips the entity's checked flag and adds or removes
                // its path, so mSelectPicList mirrors the ticks on screen; only the tapped row is
                // redrawn.
                SelectMediaEntity selectMediaEntity = mResourceAdapter.getItem(position);
                if (selectMediaEntity.isChecked()) {
                    selectMediaEntity.setChecked(false);
                    mSelectPicList.remove(selectMediaEntity.getPath());
                } else {
                    selectMediaEntity.setChecked(true);
                    mSelectPicList.add(selectMediaEntity.getPath());
                }
                mResourceAdapter.notifyItemChanged(position);
                break;
            }
            case 4: {
                SelectMediaEntity item = mResourceAdapter.getItem(position);
                // Single select: the previous row is unchecked before the new one is checked, so
                // tapping the same row again keeps it checked. A full refresh is used because two
                // rows may change.
                mResourceAdapter.getItem(checkedPos).setChecked(false);
                item.setChecked(true);
                checkedPos = position;
                mResourceAdapter.notifyDataSetChanged();
                mSelectVideoPath = item.getPath();
                break;
            }
            case 5: {
                mDataBinding.title.setText(R.string.select_music_title);
                AudioBean audioBean = mAudioAdapter.getItem(position);
                mAudioAdapter.getItem(checkedPos).setSelected(false);
                audioBean.setSelected(true);
                checkedPos = position;
                mAudioAdapter.notifyDataSetChanged();
                // The stored path is what onClickCallback later casts for this mode.
                mSelectAudioPath = audioBean.getPath();
                break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivResourceScreen) {
            if (!mCastScreenManager.isConnected()) {
                startActivity(SearchActivity.class);
                return;
            }
            switch (resourceType) {
                case 3:
                    // Pictures are not cast here; the selection is handed over, and
                    // ScreenPicActivity casts the first one when it opens.
                    if (mSelectPicList.size() == 0) {
                        ToastUtils.showShort(R.string.screen_pic_tips);
                        return;
                    }
                    ScreenPicActivity.screenPicList = mSelectPicList;
                    startActivity(ScreenPicActivity.class);
                    break;
                case 4:
                    // An empty path means no row has been tapped yet, since both paths start as
                    // empty strings in initView.
                    if (TextUtils.isEmpty(mSelectVideoPath)) {
                        ToastUtils.showShort(R.string.screen_video_tips);
                        return;
                    }
                    pushPlay(mSelectVideoPath);
                    break;
                case 5:
                    mDataBinding.title.setText(R.string.select_music_title);
                    if (TextUtils.isEmpty(mSelectAudioPath)) {
                        ToastUtils.showShort(R.string.screen_audio_tips);
                        return;
                    }
                    pushPlay(mSelectAudioPath);
                    break;
            }
        }
    }
}
