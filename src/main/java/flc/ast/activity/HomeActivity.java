/*
 * Switches three tab fragments inside one container by hiding and showing them rather than
 * replacing them, so each keeps its state once made. Fragments are added with the tag TAG_TAB plus
 * their index, which is how initData finds them again after the activity is recreated. mCurrent
 * and the tabs' selected state track which one is visible. The other two buttons start activities,
 * the local one only after the media permission is granted.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.ScreenFragment;

import app.binding.HomeActivityBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The launcher: Screen, Movie and Guess tabs (each fragment made when first shown), Link play and Local videos.
 */
public class HomeActivity extends BaseAc<HomeActivityBinding> {

    private static final String TAG_TAB = "homeTab";

    /**
     * Indexed like mTabs: 0 screen, 1 movie, 2 guess; a slot stays null until that tab is first
     * shown.
     */
    private final Fragment[] mFragments = new Fragment[3];
    private TextView[] mTabs;
    /**
     * -1 matches no index, so the first showTab always runs.
     */
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvHomeScreen, mDataBinding.tvHomeMovie, mDataBinding.tvHomeGuess};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvHomeLinkPlay.setOnClickListener(this);
        mDataBinding.tvHomeLocalVideo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // after a recreation the FragmentManager holds the tab fragments; the one not hidden was selected
        int selected = 0;
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = getSupportFragmentManager().findFragmentByTag(TAG_TAB + i);
            if (mFragments[i] != null && !mFragments[i].isHidden()) {
                selected = i;
            }
        }
        showTab(selected);
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            // For index 1 this creates a MovieFragment, which is added under the tag homeTab1.
            mFragments[index] = index == 0 ? new ScreenFragment() : index == 1 ? new MovieFragment() : new GuessFragment();
            transaction.add(R.id.flHomeContainer, mFragments[index], TAG_TAB + index);
        } else {
            transaction.show(mFragments[index]);
        }
        // commitNow applies the change at once, so the fragment is in place before mCurrent and
        // the tab selection are updated.
        transaction.commitNow();
        mCurrent = index;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeScreen) {
            showTab(0);
        } else if (id == R.id.tvHomeMovie) {
            showTab(1);
        } else if (id == R.id.tvHomeGuess) {
            showTab(2);
        } else if (id == R.id.tvHomeLinkPlay) {
            startActivity(LinkPlayActivity.class);
        } else if (id == R.id.tvHomeLocalVideo) {
            // SelectVideoActivity opens only from onGranted; a denied request leaves the screen as
            // it is.
            StkPermissionHelper.permission("stark.permission.ACCESS_ALL_MEDIA")
                    .reqPermissionDesc(getString(R.string.get_permission_tips3))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SelectVideoActivity.class);
                        }
                    }).request();
        }
    }
}
