/*
 * Shows the picture paths chosen in ResourceActivity as a horizontal strip under a large preview,
 * and casts whichever picture is selected as an image. screenPicList must be set before this
 * screen starts. initData previews and casts item 0 straight away, and each strip tap moves the
 * highlight, loads the preview with Glide and casts that path.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;

import java.util.List;

import recycler.BaseRecyclerAdapter;

import app.binding.AbstractScreenPicBinding;

import cast.CastScreenManager;

import adapter.ScreenPicAdapter;

import stark.common.basic.utils.UriUtil;

public class ScreenPicActivity extends BaseAc<AbstractScreenPicBinding> {

    public static List<String> screenPicList;
    private ScreenPicAdapter mScreenPicAdapter;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_pic;
    }

    @Override
    public void initView() {
        mCastScreenManager = CastScreenManager.getInstance();

        mDataBinding.back.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mScreenPicAdapter = new ScreenPicAdapter();
        mDataBinding.list.setAdapter(mScreenPicAdapter);
        mScreenPicAdapter.selectedPos = 0;
        mScreenPicAdapter.setList(screenPicList);
        mScreenPicAdapter.setOnItemClickListener(this);
    }

    /**
     * Always casts as an image, choosing Uri or path by scheme in the same way as the other
     * screens.
     */
    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 103: image
        lelinkPlayerInfo.setType(103);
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
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // selectedPos drives the highlight; a full refresh clears the old row and marks the new
        // one.
        mScreenPicAdapter.selectedPos = position;
        mScreenPicAdapter.notifyDataSetChanged();
        startScreen(position);
    }

    private void startScreen(int position) {
        Glide.with(mContext).load(mScreenPicAdapter.getItem(position)).into(mDataBinding.image);
        pushPlay(mScreenPicAdapter.getItem(position));
    }

    @Override
    public void initData() {
        // Matches selectedPos 0 set in initView, so the highlighted first picture is also the one
        // previewed and cast on open.
        startScreen(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivScreenPicBack) {
            finish();
        }
    }
}
