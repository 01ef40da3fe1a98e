/*
 * Builds a home page with an auto-scrolling banner above a tabbed pager of resource pages.
 * initData fires two independent remote requests. One fills the banner and a row of page-dot
 * images. The other fetches child tags whose names, hash ids and types go into three parallel
 * lists. initTabLayout then turns each index of those lists into a TabFragment, a tab with a
 * custom view and a pager page, and TabPagerAdapter reads the same shared lists. The banner's
 * start, stop and destroy calls follow the fragment's own lifecycle.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import csxm.ttjsp.iuash.R;

import java.util.ArrayList;
import java.util.List;

import adapter.ResourceBannerAdapter;

import app.binding.AbstractHomeBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

import callback.ApiResultCallback;

public class MovieFragment extends BaseNoModelFragment<AbstractHomeBinding> {
    /**
     * These are parallel lists: index i of mTitleList, mHashIdList and mTypeList describes the
     * same tag, and mFragments holds the page built from it. The code here only appends to them.
     */
    private List<String> mTitleList;
    private List<String> mHashIdList;
    private List<Fragment> mFragments;
    private List<Integer> mTypeList;

    @Override
    public int onCreate() {
        return R.layout.fragment_movie;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment is destroyed, closing the start and stop pairing
        // done in onStart and onStop.
        mDataBinding.banner.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        // The lists are created here because the request callbacks append to them and the pager
        // adapter reads them.
        mTitleList = new ArrayList<>();
        mHashIdList = new ArrayList<>();
        mFragments = new ArrayList<>();
        mTypeList = new ArrayList<>();
    }

    @Override
    public void initData() {
        // The two requests don't depend on each other, so the banner and the tabs can fill in
        // either order. Either one can fail alone, showing its own toast.
        getBannerData();
        getMovieRecommendData();
    }

    private void setBannerControl(List<StkResourceBean> resourceList) {
        // The banner observes this fragment's lifecycle and gets an adapter over exactly the list
        // that the click handler and the dots below index into.
        Banner banner = mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new ResourceBannerAdapter(resourceList));
        CircleIndicator indicator = new CircleIndicator(mContext);
        banner.setIndicator(indicator, false);
        // The loop time is in milliseconds, so the pages advance every three seconds.
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes the same list that was given to the adapter, so a click opens
                // that resource's read_url in a web view titled with its name.
                BaseWebviewActivity.open(mContext, resourceList.get(position).getRead_url(), resourceList.get(position).getName());
            }
        });
        // Clearing the row first keeps dots from piling up if this method runs again.
        mDataBinding.points.removeAllViews();
        ImageView[] indicators = new ImageView[resourceList.size()];
        for (int i = 0; i < resourceList.size(); i++) {
            indicators[i] = new ImageView(mContext);
            // Only the first dot starts focused, to match the banner's first page.
            indicators[i].setImageResource(i == 0 ? R.drawable.page_focuese : R.drawable.page_unfocused);
            // setPadding takes pixels, so each dot gets 8 px on every side.
            indicators[i].setPadding(8, 8, 8, 8);
            mDataBinding.points.addView(indicators[i]);
        }
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Repaints every dot on each page change. With 4 resources and position 2, dot 2
                // gets page_focuese and dots 0, 1 and 3 get page_unfocused.
                for (int i = 0; i < resourceList.size(); i++) {
                    indicators[i].setImageResource(i == position ? R.drawable.page_focuese : R.drawable.page_unfocused);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void getBannerData() {
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/JgSL46eCwZE",
                StkApi.createParamMap(1, 6), new ApiResultCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // The cast happens before success is checked; on failure the list isn't touched
                // and only msg is shown.
                List<StkResourceBean> resourceBeanList = (List<StkResourceBean>) data;
                if (success) {
                    setBannerControl(resourceBeanList);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getMovieRecommendData() {
        StkApi.getChildTagList(this, "https://api.example/resource/getChildTagList/paJBTMf6m7w",
            StkApi.createParamMap(1, 8),
            new ApiResultCallback() {
                @SuppressWarnings("unchecked")
                @Override
                public void onResult(boolean success, String msg, Object data) {
                    List<StkTagBean> tagBeanList = (List<StkTagBean>) data;
                    if (success) {
                        // Each tag appends one entry to each of the three lists at the same index,
                        // which keeps them aligned for initTabLayout.
                        for (StkTagBean stkTagBean : tagBeanList) {
                            mTitleList.add(stkTagBean.getName());
                            mHashIdList.add(stkTagBean.getHashid());
                            mTypeList.add(stkTagBean.getType());
                        }
                        // Tabs are built only after every tag has been stored, because
                        // initTabLayout reads the lists by index.
                        initTabLayout();
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            }
        );
    }

    private void initTabLayout() {
        for (int i = 0; i < mTitleList.size(); i++) {
            // Creates one page per title, using the type and hash id found at the same index.
            TabFragment homeTabFragment = TabFragment.newInstance(mTypeList.get(i), mHashIdList.get(i));
            mFragments.add(homeTabFragment);
        }
        for (int i = 0; i < mTitleList.size(); i++) {
            TabLayout tabLayout = mDataBinding.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(mTitleList.get(i));
            // the first tab added becomes the selected one
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // The offscreen limit equals the page count, so every page stays alive once created and is
        // not dropped when the user swipes away.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter and takes their text from
        // getPageTitle, so the custom views are set only after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Each custom view shows the title at the same index as its tab.
                tab.setCustomView(getTabView(i));
            }
        }

        // The first tab's text is marked selected by hand, because the listener is registered
        // afterwards and does not see the initial selection. An empty tag list leaves no tab.
        if (mDataBinding.tabLayout.getTabCount() > 0) {
            TextView tvTab = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTab);
            tvTab.setSelected(true);
        }

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with the tapped tab and marks that tab's text as
                // selected.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                tvTab.setSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the selected state of the tab being left, so only one tab's text is
                // selected at a time.
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                tvTab.setSelected(false);
            }
        };
        // register the tab selection listener only once
        mDataBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private View getTabView(int position) {
        // Inflated with no parent; the tab attaches it through setCustomView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tvTab);
        textView.setText(mTitleList.get(position));
        // Every tab view starts unselected; the selected state is set only by the code in
        // initTabLayout and its listener.
        textView.setSelected(false);
        return view;
    }

    /**
     * Serves pages and titles straight from the fragment's shared lists, so those lists must be
     * complete before setAdapter is called.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager uses this value as the text of each rebuilt tab.
            return mTitleList.get(position);
        }
    }
}
