/*
 * Lists cast receivers while the screen is open and connects the one tapped. startBrowse delivers
 * receiver lists into the adapter. A tap calls connect, whose result comes back as the castSuccess
 * broadcast from CastScreenManager; this screen receives it, toasts the receiver name and closes.
 * Browsing and the receiver both end in onDestroy, and CastScreenManager.init must already have
 * run so that castSdk is set.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;

import adapter.DeviceAdapter;

import recycler.BaseRecyclerAdapter;

import app.binding.AbstractSearchBinding;

import cast.CastScreenManager;

/**
 * Device search: a tapped receiver is connected; the screen closes once connected.
 */
public class SearchActivity extends BaseAc<AbstractSearchBinding> {

    private CastScreenManager mCastScreenManager;
    private DeviceAdapter mAdapter;

    private final BroadcastReceiver mCastSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtils.showShort(getString(R.string.cast_connected, intent.getStringExtra("castName")));
            finish();
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.list.setAdapter(mAdapter);

        IntentFilter filter = new IntentFilter("demo.broadcast.castSuccess");
        // From API 33 a runtime receiver must state whether it is exported; not exported is enough
        // because the sender limits the broadcast to this package.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mCastSuccessReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mCastSuccessReceiver, filter);
        }
    }

    @Override
    public void initData() {
        mCastScreenManager.castSdk.startBrowse(receivers -> {
            // Each callback replaces the whole list; an empty result shows the noData view
            // instead.
            mAdapter.setList(receivers);
            mDataBinding.noData.setVisibility(receivers.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSearchBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // Success is not returned here but arrives later through mCastSuccessReceiver.
        mCastScreenManager.castSdk.connect(mAdapter.getItem(position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCastScreenManager.castSdk.stopBrowse();
        unregisterReceiver(mCastSuccessReceiver);
    }
}
