/*
 * Drives a screen-casting page: it initializes a shared cast SDK, shows the connected device's
 * name, and opens screens for media, painting and device search. initView shows a loading dialog,
 * then either binds the SDK through the CastScreenManager singleton or, if that is already
 * initialized, calls the init listener directly. In both cases the listener closes the dialog and
 * reports the result. Two broadcast receivers, registered in initView and unregistered in
 * onDestroyView, update the device name when a cast connects or disconnects. The media buttons
 * pass a type code through the static ResourceActivity.resourceType once a media permission is
 * granted.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import csxm.ttjsp.iuash.R;

import flc.ast.activity.PaintActivity;
import flc.ast.activity.ResourceActivity;
import flc.ast.activity.SearchActivity;

import app.binding.AbstractScreenBinding;

import cast.CastScreenManager;
import cast.CastSdkBindCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ScreenFragment extends BaseNoModelFragment<AbstractScreenBinding> {

    /**
     * This is a process-wide instance, and each initView overwrites its listener field with this
     * fragment's handler.
     */
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.fragment_screen;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statContainer);

        mCastScreenManager = CastScreenManager.getInstance();
        // The listener is assigned before binding, so any init result passed to it from here on is
        // handled by this fragment.
        mCastScreenManager.listener = new CastScreenManager.CastInitListener() {
            @Override
            public void onInitResult(boolean success) {
                dismissDialog();
                ToastUtils.showShort(success ? getString(R.string.init_success) : getString(R.string.init_fail));
                // The device name is shown only when the manager reports a connection; otherwise
                // the text keeps its current value.
                if (mCastScreenManager.isConnected()) {
                    mDataBinding.deviceNameText.setText(mCastScreenManager.device.getName());
                }
            }
        };
        // Shown before the init attempt and dismissed in onInitResult on both success and failure.
        showDialog(getString(R.string.init_loading));
        // bind the cast SDK unless it is already initialized; then the listener gets that result at once
        if (!mCastScreenManager.initialized) {
            mCastScreenManager.castSdk.bindSdk(mCastScreenManager.context, CastScreenManager.appId,
                    CastScreenManager.appSecret, new CastSdkBindCallback(mCastScreenManager));
        } else {
            mCastScreenManager.listener.onInitResult(true);
        }

        mDataBinding.ivScreenPic.setOnClickListener(this);
        mDataBinding.ivScreenSearch.setOnClickListener(this);
        mDataBinding.ivScreenAudio.setOnClickListener(this);
        mDataBinding.ivScreenPaint.setOnClickListener(this);
        mDataBinding.ivScreenVideo.setOnClickListener(this);

        // Both registrations are on mContext and are undone by the matching unregister calls in
        // onDestroyView.
        mContext.registerReceiver(castSuccessReceiver, new IntentFilter("demo.broadcast.castSuccess"));

        mContext.registerReceiver(disconnectReceiver, new IntentFilter("demo.broadcast.disConnectSuccess"));
    }

    public BroadcastReceiver castSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Takes the device name from the castName extra of the broadcast.
            String castName = bundle.getString("castName");
            mDataBinding.deviceNameText.setText(castName);
        }
    };

    public BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On disconnect the text reverts to the no-device string.
            mDataBinding.deviceNameText.setText(R.string.no_link_device_name);
        }
    };

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Stays -1 on the paint and search branches, which never read it.
        int resourceType = -1;
        switch (id) {
            case R.id.ivScreenAudio:
                // The type codes are 5 for audio, 3 for pictures and 4 for video, and each is
                // passed to jumpActivity.
                resourceType = 5;
                jumpActivity(resourceType);
                break;
            case R.id.ivScreenPaint:
                startActivity(PaintActivity.class);
                break;
            case R.id.ivScreenPic:
                resourceType = 3;
                jumpActivity(resourceType);
                break;
            case R.id.ivScreenSearch:
                // Device search asks for coarse and fine location plus Wi-Fi state access, and
                // SearchActivity opens only in onGranted.
                StkPermissionHelper.permission(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_WIFI_STATE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .reqPermissionDesc(getString(R.string.get_permission_tips2))
                    .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(SearchActivity.class);
                    }
                }).request();
                break;
            case R.id.ivScreenVideo:
                resourceType = 4;
                jumpActivity(resourceType);
                break;
        }

    }

    private void jumpActivity(final int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA")
                .reqPermissionDesc(getString(R.string.get_permission_tips3))
                .callback(new StkPermissionHelper.ACallback() {
           @Override
           public void onGranted() {
               // resourceType is static, so it is written just before the launch; for example, the
               // picture button leaves 3 in it.
               ResourceActivity.resourceType = type;
               startActivity(ResourceActivity.class);
           }
        }).request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the two registerReceiver calls made in initView.
        mContext.unregisterReceiver(castSuccessReceiver);
        mContext.unregisterReceiver(disconnectReceiver);
    }
}
