/*
 * Presents a menu page of seven clickable views, each of which opens a guessing screen. Six of
 * them write a code from 7 to 12 into the static GuessDetailActivity.sType and then start
 * GuessDetailActivity. The seventh opens TheyActivity and leaves sType as it was. When the view is
 * built, two statistics containers are handed to EventStatProxy.
 */
package flc.ast.fragment;

import android.view.View;

import csxm.ttjsp.iuash.R;

import flc.ast.activity.GuessDetailActivity;
import flc.ast.activity.TheyActivity;

import app.binding.FragmentGuessBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        // Each of the two containers goes to a different proxy method, statEvent1 for the first
        // and statEvent5 for the second.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.statContainer5);
        // Every listener is the fragment itself, so all clicks arrive in onClickCallback, which
        // tells them apart by view id.
        mDataBinding.tvCostumeDrama.setOnClickListener(this);
        mDataBinding.tvMysteryPlay.setOnClickListener(this);
        mDataBinding.tvRomanticDrama.setOnClickListener(this);
        mDataBinding.ivGuessLandClassify.setOnClickListener(this);
        mDataBinding.ivGuessLandNickName.setOnClickListener(this);
        mDataBinding.ivGuessLandThey.setOnClickListener(this);
        mDataBinding.ivGuessSong.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Every case assigns this variable; only the default branch leaves it unset, and that
        // branch returns before startActivity.
        Class target;
        switch (view.getId()) {
            case R.id.ivGuessLandClassify:
                target = GuessDetailActivity.class;
                // sType is a static field written before the launch, so each case must set it
                // ahead of startActivity. For example, a tap on the classify image leaves 11 in
                // it.
                GuessDetailActivity.sType = 11;
                break;
            case R.id.ivGuessLandNickName:
                target = GuessDetailActivity.class;
                GuessDetailActivity.sType = 10;
                break;
            case R.id.ivGuessLandThey:
                // No sType is written here, so the field keeps whatever value an earlier click
                // left in it.
                target = TheyActivity.class;
                break;
            case R.id.ivGuessSong:
                target = GuessDetailActivity.class;
                GuessDetailActivity.sType = 12;
                break;
            case R.id.tvCostumeDrama:
                target = GuessDetailActivity.class;
                GuessDetailActivity.sType = 9;
                break;
            case R.id.tvMysteryPlay:
                target = GuessDetailActivity.class;
                GuessDetailActivity.sType = 8;
                break;
            case R.id.tvRomanticDrama:
                target = GuessDetailActivity.class;
                GuessDetailActivity.sType = 7;
                break;
            default:
                return;
        }
        startActivity(target);
    }
}
