/*
 * Lists device videos in a three-column grid and lets the user either play one or pick several for
 * deletion. Loading runs off the main thread through RxUtil and drops entries whose files no
 * longer exist. In mode 1 a tap opens SeeVideoActivity; the select icon switches to mode 2, where
 * taps toggle checks, the bottom bar offers select-all and delete, and currentCount tracks how
 * many items are checked. On Android 11 and later deletion goes through a system confirmation
 * request and the list is updated in onActivityResult; older versions delete directly through the
 * content resolver, and both paths finish in delete().
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.FileHelper;

import adapter.SelectVideoAdapter;

import recycler.BaseRecyclerAdapter;

import app.binding.ActivitySelectVideoBinding;

import media.VideoMediaLoader;

import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * mode 1 means a tap plays the video and the bottom bar is hidden. mode 2 means a tap toggles
     * its check. currentCount must equal the number of checked items in the adapter.
     */
    private int mode, currentCount;
    /**
     * True only when every listed item is checked; it decides whether the select-all label reads
     * select-all or cancel-all.
     */
    private boolean hasSelectAll;
    private SelectVideoAdapter mSelectVideoAdapter;

    /**
     * Matched in onActivityResult to recognise the answer to the MediaStore delete request.
     */
    public final int REQUEST_CODE_DELETE_VIDEO = 1001;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mode = 1;
        currentCount = 0;
        hasSelectAll = false;
        mDataBinding.ivSelectVideoBack.setOnClickListener(this);
        mDataBinding.ivSelectVideoSelect.setOnClickListener(this);
        mDataBinding.tvSelectVideoSelectAll.setOnClickListener(this);
        mDataBinding.tvSelectVideoDelete.setOnClickListener(this);
        mDataBinding.rvSelectVideoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.rvSelectVideoList.setAdapter(mSelectVideoAdapter);
        // The adapter keeps its own copy of mode, so each change to mode here is copied to it
        // before the grid is redrawn.
        mSelectVideoAdapter.mode = mode;
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = VideoMediaLoader.loadMedia(mContext, 2);
                for (int i = 0; i < list.size(); i++) {
                    if (!FileHelper.isFileExist(list.get(i).getPath())) {
                        // Stepping i back after a removal keeps the element that slid into slot i
                        // from being skipped; for paths [a, missing, c] the index returns to 1 so
                        // c is still checked.
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Receives the filtered list from the background step and replaces the adapter
                // contents with it.
                mSelectVideoAdapter.setList(list);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelectVideoBack:
                finish();
                break;
            case R.id.ivSelectVideoSelect:
                // Entering mode 2 keeps existing checks; leaving it unchecks every item and resets
                // the count and select-all label, so the next selection starts from zero.
                if (mode == 1) {
                    mode = 2;
                    mDataBinding.ivSelectVideoSelect.setImageResource(R.drawable.aaqx);
                    mDataBinding.llSelectVideoBottom.setVisibility(View.VISIBLE);
                } else {
                    mode = 1;
                    mDataBinding.ivSelectVideoSelect.setImageResource(R.drawable.aaxzze);
                    mDataBinding.llSelectVideoBottom.setVisibility(View.GONE);
                    currentCount = 0;
                    hasSelectAll = false;
                    for (SelectMediaEntity mediaEntity : mSelectVideoAdapter.getData()) {
                        mediaEntity.setChecked(false);
                    }
                    mDataBinding.tvSelectVideoSelectAll.setText(R.string.select_all_name);
                }
                mSelectVideoAdapter.mode = mode;
                mSelectVideoAdapter.notifyDataSetChanged();
                break;
            case R.id.tvSelectVideoDelete:
                // With nothing checked only a hint appears and no dialog opens, so startDelete
                // always runs with at least one checked item.
                if (currentCount == 0) {
                    ToastUtils.showShort(R.string.delete_video_tips);
                    return;
                }
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(new DeleteDialog.DeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startDelete();
                    }
                });
                deleteDialog.setType(2);
                deleteDialog.show();
                break;
            case R.id.tvSelectVideoSelectAll:
                hasSelectAll = !hasSelectAll;
                // Select-all sets the count to the full list size, for example 7 with seven
                // videos, and deselect sets it to 0, keeping it equal to the number of checked
                // items.
                currentCount = hasSelectAll ? mSelectVideoAdapter.getData().size() : 0;
                mDataBinding.tvSelectVideoSelectAll.setText(getString(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name));
                for (SelectMediaEntity mediaEntity : mSelectVideoAdapter.getData()) {
                    mediaEntity.setChecked(hasSelectAll);
                }
                mSelectVideoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View v, int pos) {
        SelectMediaEntity mediaEntity = mSelectVideoAdapter.getItem(pos);
        if (mode == 1) {
            // Setting seeVideoRecord true tells SeeVideoActivity not to add this local file to its
            // link-play history.
            SeeVideoActivity.seeVideoRecord = true;
            SeeVideoActivity.seeVideoPath = mediaEntity.getPath();
            SeeVideoActivity.seeVideoName = mediaEntity.getMediaName();
            startActivity(SeeVideoActivity.class);
        } else {
            if (mediaEntity.isChecked()) {
                mediaEntity.setChecked(false);
                currentCount--;
            } else {
                mediaEntity.setChecked(true);
                currentCount++;
            }
            mSelectVideoAdapter.notifyItemChanged(pos);
            // Recomputed after each toggle: with 5 videos and 3 checked, checking the other two
            // gives 5 == 5 and the label flips to cancel-all; unchecking one gives 4 and it flips
            // back.
            hasSelectAll = currentCount == mSelectVideoAdapter.getData().size();
            mDataBinding.tvSelectVideoSelectAll.setText(getString(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name));
        }
    }

    private void startDelete() {
        List<SelectMediaEntity> mediaEntities = mSelectVideoAdapter.getData();
        // From Android 11 (API 30) the app asks the system to confirm deleting media, so a delete
        // request is built from the URIs of the checked items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> uriArray = new ArrayList<Uri>();
            for (SelectMediaEntity mediaEntity : mediaEntities) {
                if (mediaEntity.isChecked()) {
                    uriArray.add(Uri.parse(mediaEntity.getUri()));
                }
            }
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), uriArray);
            try {
                // The list is not changed here; checked items are removed only once the system
                // returns RESULT_OK.
                startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_VIDEO, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                Log.e("ResourceActivity", "startIntentSender error:" + e.toString());
            }
        } else {
            // Each checked item is deleted through the resolver and removed from the adapter, and
            // i steps back so the item that shifts into its place is still examined.
            for (int i = 0; i < mediaEntities.size(); i++) {
                if (mediaEntities.get(i).isChecked()) {
                    mContext.getContentResolver().delete(Uri.parse(mediaEntities.get(i).getUri()), null, null);
                    mSelectVideoAdapter.removeAt(i);
                    i--;
                }
            }
            delete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user cancels the confirmation, files, checks and count stay as they were, so the
        // user can try again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_DELETE_VIDEO) {
                List<SelectMediaEntity> mediaEntities = mSelectVideoAdapter.getData();
                for (int i = 0; i < mediaEntities.size(); i++) {
                    if (mediaEntities.get(i).isChecked()) {
                        mSelectVideoAdapter.removeAt(i);
                        i--;
                    }
                }
                delete();
            }
        }
    }

    private void delete() {
        // All checked items were removed before this call, so the count drops to zero; when the
        // list is now empty the screen also returns to mode 1 and hides the bottom bar.
        currentCount = 0;
        if (mSelectVideoAdapter.getData().size() == 0) {
            mDataBinding.ivSelectVideoSelect.setImageResource(R.drawable.aaxzze);
            mode = 1;
            mSelectVideoAdapter.mode = mode;
            hasSelectAll = false;
            mDataBinding.tvSelectVideoSelectAll.setText(R.string.select_all_name);
            for (SelectMediaEntity mediaEntity : mSelectVideoAdapter.getData()) {
                mediaEntity.setChecked(false);
            }
            mSelectVideoAdapter.notifyDataSetChanged();
            mDataBinding.llSelectVideoBottom.setVisibility(View.GONE);
        }
        // The success toast is shown whether or not the list became empty.
        ToastUtils.showShort(R.string.delete_success);
    }
}
