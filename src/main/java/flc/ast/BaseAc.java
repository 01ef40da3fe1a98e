/*
 * Typed by each screen's generated binding, this base lets subclasses supply only a layout id and
 * their setup steps. It also implements the view click and list item click interfaces and forwards
 * each to an empty hook. A subclass can therefore register itself as the listener and override
 * only the hooks it needs.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import recycler.BaseRecyclerAdapter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/** Base of the activities: binds onCreate()'s layout, then setStatusBar, initView, initData. */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {

    protected T mDataBinding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before initView and initData run, since subclasses read their
        // views from mDataBinding there.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        setStatusBar();
        initView();
        initData();
    }

    /**
     * Returns the layout resource to inflate; this no-argument overload is separate from the
     * lifecycle onCreate(Bundle).
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void setStatusBar() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
