package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import adapter.ArticleAdapter;

import app.binding.AbstractTabBinding;

import callback.ApiResultCallback;

import csxm.ttjsp.iuash.R;

import recycler.BaseRecyclerAdapter;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * One Movie tab page: the resources of one tag; a tap opens the resource in the web view.
 */
public class TabFragment extends BaseNoModelFragment<AbstractTabBinding> {

    private static final String KEY_HASH_ID = "hashId";

    private ArticleAdapter mAdapter;

    /** type is the tag's type from the server; every type lists its resources the same way. */
    public static TabFragment newInstance(int type, String hashId) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_HASH_ID, hashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        mAdapter = new ArticleAdapter();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
                StkResourceBean item = mAdapter.getItem(position);
                BaseWebviewActivity.open(mContext, item.getRead_url(), item.getName());
            }
        });
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.tabList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + requireArguments().getString(KEY_HASH_ID),
                StkApi.createParamMap(1, 20), new ApiResultCallback() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onResult(boolean success, String msg, Object data) {
                        if (success) {
                            mAdapter.setList((List<StkResourceBean>) data);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }
}
