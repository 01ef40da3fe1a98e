/*
 * Stand-in for the maker's permission helper (the framework is not served): hands the request
 * on to utilcodex's PermissionUtils. Before asking, the description is shown in a dialog.
 * "stark.permission.ACCESS_ALL_MEDIA" stands for the media read permissions of the running SDK
 * level.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static final String ACCESS_ALL_MEDIA = "stark.permission.ACCESS_ALL_MEDIA";

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static class Builder {
        private final List<String> mPermissions = new ArrayList<>();
        private String mDesc;
        private ACallback mCallback;

        Builder(String... permissions) {
            for (String permission : permissions) {
                if (!ACCESS_ALL_MEDIA.equals(permission)) {
                    mPermissions.add(permission);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                    mPermissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }

        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            PermissionUtils utils = PermissionUtils.permission(mPermissions.toArray(new String[0]))
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            if (mCallback != null) {
                                mCallback.onGranted();
                            }
                        }

                        @Override
                        public void onDenied() {
                            if (mCallback != null) {
                                mCallback.onDenied();
                            }
                        }
                    });
            if (mDesc != null) {
                utils.explain(new PermissionUtils.OnExplainListener() {
                    @Override
                    public void explain(UtilsTransActivity activity, List<String> denied,
                                        final PermissionUtils.OnExplainListener.ShouldRequest shouldRequest) {
                        new AlertDialog.Builder(activity).setMessage(mDesc).setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        shouldRequest.start(true);
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        shouldRequest.start(false);
                                    }
                                }).show();
                    }
                });
            }
            utils.request();
        }
    }
}
