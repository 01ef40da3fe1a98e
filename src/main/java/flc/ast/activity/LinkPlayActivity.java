/*
 * Plays videos from a typed link and shows earlier links from LinkPlayCache in a three-column
 * grid. The confirm button checks the network and a non-empty field, passes the link through
 * SeeVideoActivity's static fields, and starts it for request 100. Returning with RESULT_OK
 * reloads the grid from the cache, while tapping a history item replays its URL without waiting
 * for a result. The delete button confirms through a DeleteDialog, then clears both the grid and
 * the saved list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.AbstractLinkPlayBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;
import flc.ast.bean.LinkPlayBean;
import flc.ast.dialog.DeleteDialog;

import java.util.List;

import adapter.LinkPlayAdapter;

import recycler.BaseRecyclerAdapter;

import storage.LinkPlayCache;

public class LinkPlayActivity extends BaseAc<AbstractLinkPlayBinding> {
    private LinkPlayAdapter mLinkPlayAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_link_play;
    }

    @Override
    public void initView() {
        // The field starts prefilled so that confirm works without typing.
        mDataBinding.etLinkPlay.setText("https://video.example/resource/video6/36c6a68ddcd7dddab8d33e643ef49ec5.mp4");

        mDataBinding.ivLinkPlayBack.setOnClickListener(this);
        mDataBinding.ivLinkPlayConfirm.setOnClickListener(this);
        mDataBinding.ivLinkPlayDelete.setOnClickListener(this);

        mDataBinding.rvLinkPlay.setLayoutManager(new GridLayoutManager(mContext, 3));
        mLinkPlayAdapter = new LinkPlayAdapter();
        mDataBinding.rvLinkPlay.setAdapter(mLinkPlayAdapter);
        mLinkPlayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<LinkPlayBean> linkPlayList = LinkPlayCache.getLinkPlayList();
        // A null or empty cache shows the empty view and leaves the adapter unfilled.
        if (linkPlayList == null || linkPlayList.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvLinkPlay.setVisibility(View.GONE);
            return;
        }
        mDataBinding.emptyView.setVisibility(View.GONE);
        mDataBinding.rvLinkPlay.setVisibility(View.VISIBLE);

        mLinkPlayAdapter.setList(linkPlayList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used when the typed link is played.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The old rows are dropped before the cache is read again, so entries are not doubled.
            mLinkPlayAdapter.getData().clear();
            List<LinkPlayBean> linkPlayList = LinkPlayCache.getLinkPlayList();
            mLinkPlayAdapter.setList(linkPlayList);
            // Visibility changes only at exactly one entry, the step from an empty history to a
            // first link; with more entries the grid was already showing.
            if (mLinkPlayAdapter.getData().size() == 1) {
                mDataBinding.emptyView.setVisibility(View.GONE);
                mDataBinding.rvLinkPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivLinkPlayBack) {
            finish();
        } else if (id == R.id.ivLinkPlayDelete) {
            // With nothing to delete, a hint is toasted and no dialog opens.
            if (mLinkPlayAdapter.getData().size() == 0) {
                ToastUtils.showShort(R.string.no_link_play_tips);
                return;
            }
            DeleteDialog deleteDialog = new DeleteDialog(mContext);
            deleteDialog.setListener(new DeleteDialog.DeleteConfirmListener() {
                @Override
                public void onConfirm() {
                    // The adapter's list is cleared and then saved, so the cache becomes empty as
                    // well.
                    mLinkPlayAdapter.getData().clear();
                    LinkPlayCache.saveLinkPlayList(mLinkPlayAdapter.getData());
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.rvLinkPlay.setVisibility(View.GONE);
                }
            });
            deleteDialog.setType(1);
            deleteDialog.show();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // ivLinkPlayConfirm is not matched in onClick and reaches super.onClick there; its
        // handling lives in this method.
        if (view.getId() == R.id.ivLinkPlayConfirm) {
            // Launching proceeds only when the network is connected.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.link_network_tips);
                return;
            }
            String link = mDataBinding.etLinkPlay.getText().toString();
            if (!TextUtils.isEmpty(link)) {
                // Settings go through static fields of SeeVideoActivity, so all three must be set
                // before the start call; a typed link passes false for seeVideoRecord.
                SeeVideoActivity.seeVideoPath = link;
                SeeVideoActivity.seeVideoName = getString(R.string.link_play_title);
                SeeVideoActivity.seeVideoRecord = false;
                startActivityForResult(new Intent(mContext, SeeVideoActivity.class), 100);
            } else {
                ToastUtils.showShort(R.string.et_link_play_tips);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        LinkPlayBean linkPlayBean = mLinkPlayAdapter.getItem(position);
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.link_network_tips);
            return;
        }
        SeeVideoActivity.seeVideoPath = linkPlayBean.getUrl();
        SeeVideoActivity.seeVideoName = getString(R.string.link_play_title);
        SeeVideoActivity.seeVideoRecord = true;
        startActivity(SeeVideoActivity.class);
    }
}
