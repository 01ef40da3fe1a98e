/*
 * Steps through a fixed list of actor entries from TvPlayDataProvider, showing one actor's name
 * and image at a time, with previous and next buttons bounded at both ends of the list.
 * currentLevel is the shared index read by getControlData and by the prompt, which shows the
 * current entry's answer in a dialog only after EventStatProxy's statEvent4 callback fires. A
 * music button toggles the shared GtSoundManager setting, and each click first plays the click
 * sound through that manager.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.guesstv1.lib.model.TvGuessActorTvBean;
import com.stark.guesstv1.lib.model.TvPlayDataProvider;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;
import flc.ast.dialog.PromptDialog;
import flc.ast.manager.GtSoundManager;

import java.util.List;

import app.binding.ActivityTheyBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;

public class TheyActivity extends BaseAc<ActivityTheyBinding> {

    private List<TvGuessActorTvBean> mTvGuessActorTvBeanList;
    /**
     * Index into mTvGuessActorTvBeanList, kept between 0 and size - 1 by the last and next
     * handlers.
     */
    private int currentLevel;
    private boolean mCanPlay;

    @Override
    public int onCreate() {
        return R.layout.activity_they;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        currentLevel = 0;
        // The music icon's selected state mirrors the sound manager's current setting and is
        // updated together with it on each toggle.
        mCanPlay = GtSoundManager.getInstance().isCanPlay();
        mDataBinding.ivTheyMusic.setSelected(mCanPlay);
        mDataBinding.ivTheyBack.setOnClickListener(this);
        mDataBinding.ivTheyPrompt.setOnClickListener(this);
        mDataBinding.ivTheyLast.setOnClickListener(this);
        mDataBinding.ivTheyNext.setOnClickListener(this);
        mDataBinding.ivTheyMusic.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mTvGuessActorTvBeanList = TvPlayDataProvider.getDataForGuessActorTvs();
        getControlData();
    }

    private void getControlData() {
        // Requires a non-empty list, since the first call reads index 0 straight after loading.
        TvGuessActorTvBean bean = mTvGuessActorTvBeanList.get(currentLevel);
        mDataBinding.tvTheyName.setText(bean.actorName);
        Glide.with(mContext).load(bean.path).into(mDataBinding.ivTheyImage);
    }

    @Override
    public void onClick(View v) {
        GtSoundManager.getInstance().playClick();
        switch (v.getId()) {
            case R.id.ivTheyBack:
                finish();
                break;
            case R.id.ivTheyPrompt:
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        PromptDialog promptDialog = new PromptDialog(mContext);
                        // The answer is read when the callback runs, so it belongs to whichever
                        // level is current at that moment.
                        promptDialog.setAnswer(mTvGuessActorTvBeanList.get(currentLevel).answer);
                        promptDialog.show();
                    }
                });
                break;
            case R.id.ivTheyMusic:
                mCanPlay = !mCanPlay;
                GtSoundManager.getInstance().setCanPlay(mCanPlay);
                mDataBinding.ivTheyMusic.setSelected(mCanPlay);
                break;
            case R.id.ivTheyLast:
                // At the first entry a hint toast is shown and the level stays at 0 with no
                // reload.
                if (currentLevel == 0) {
                    ToastUtils.showShort(R.string.no_before_hint);
                    return;
                }
                currentLevel -= 1;
                getControlData();
                break;
            case R.id.ivTheyNext:
                // With 10 entries the last index is 9; pressing next there shows a hint instead of
                // moving past the end.
                if (currentLevel == mTvGuessActorTvBeanList.size() - 1) {
                    ToastUtils.showShort(R.string.no_next_hint);
                    return;
                }
                currentLevel += 1;
                getControlData();
                break;
        }
    }
}
