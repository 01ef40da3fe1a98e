/*
 * Shows one tag's resources. newInstance stores the hash id in the arguments, and initData
 * requests that tag's list from the resource server, filling the adapter on success or toasting
 * the message on failure. A tapped row opens its read_url in the web view activity, titled with
 * its name.
 */
package flc.ast.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import adapter.ArticleAdapter;

import app.binding.AbstractTabBinding;

import csxm.ttjsp.iuash.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

/**
 * One Movie tab page: a tag's resources; a tap opens one in the web view.
 */
public class TabFragment extends BaseNoModelFragment<AbstractTabBinding> {

    /**
     * Argument key under which newInstance stores the tag hash id and initData reads it back.
     */
    private static final String KEY_HASH_ID = "hashId";

    private ArticleAdapter mAdapter;

    /** type is unused: every tag type lists alike. */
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
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StkResourceBean item = mAdapter.getItem(position);
            BaseWebviewActivity.open(mContext, item.getRead_url(), item.getName());
        });
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.tabList.setAdapter(mAdapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        // requireArguments throws if the fragment was built without newInstance, since then no
        // arguments are set; the hash id is appended to the request path.
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + requireArguments().getString(KEY_HASH_ID),
                StkApi.createParamMap(1, 20), (success, msg, data) -> {
                    if (success) {
                        // The unchecked cast relies on data being a list of StkResourceBean
                        // whenever success is true.
                        mAdapter.setList((List<StkResourceBean>) data);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
