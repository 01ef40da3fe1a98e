/*
 * Stand-in for the maker's permission helper: asks through PermissionUtils after showing the description.
 * "stark.permission.ACCESS_ALL_MEDIA" stands for the media read permissions of the running SDK level.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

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
                            mCallback.onGranted();
                        }

                        @Override
                        public void onDenied() {
                            mCallback.onDenied();
                        }
                    });
            if (mDesc != null) {
                utils.explain((activity, denied, shouldRequest) ->
                        new AlertDialog.Builder(activity).setMessage(mDesc).setCancelable(false)
                                .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                                .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.start(false))
                                .show());
            }
            utils.request();
        }
    }
}
