/*
 * Provides a drawing screen: a paint view sits on a canvas layout, and a bottom menu opens one of
 * three panels for background colour, pen colour and pen width, with an eraser toggle beside them.
 * initView builds the two horizontal colour pickers and the width slider, and initData fills the
 * pickers from fixed hex strings and sets the starting width. Item clicks apply the chosen colour
 * to the pen or to the canvas background. Casting renders the canvas layout to a PNG at a
 * generated temporary path in a background callback, and only a successful write sends that path
 * to the cast SDK as an image; with no connected device the search screen opens instead.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import csxm.ttjsp.iuash.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import util.BitmapUtils;
import util.FileHelper;

import adapter.BackgroundAdapter;
import adapter.ColorAdapter;

import recycler.BaseRecyclerAdapter;

import app.binding.AbstractPaintBinding;

import cast.CastScreenManager;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class PaintActivity extends BaseAc<AbstractPaintBinding> {

    private List<String> mColorList;
    private ColorAdapter mColorAdapter;
    private List<String> mBgList;
    private BackgroundAdapter mBgAdapter;
    /**
     * Base pen width, only assigned in initView; the slider adds three per step on top of it
     * rather than replacing it.
     */
    private int paintWidth;
    /**
     * Eraser state, flipped by the eraser button and forced off by initControl whenever a panel
     * opens, so the button's selected look and the paint view's mode stay in step.
     */
    private boolean hasRubber;
    private CastScreenManager mCastScreenManager;
    /**
     * 投屏
     */
    private void pushPlay(String path) {
        // Builds the cast request for one image path: a content-scheme string is passed as a Uri
        // and anything else as a plain file path, each through its own setter.
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 103: image
        lelinkPlayerInfo.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.castSdk.startPlayMedia(lelinkPlayerInfo);
        // The toast follows the start call directly and does not wait for any result from the SDK.
        ToastUtils.showShort(R.string.screen_success);
    }

    /**
     * Fixed background choices as hex strings; each must be accepted by Color.parseColor, because
     * onItemClickCallback passes the chosen entry straight to it.
     */
    private void getBgData() {
        mBgList.add("#333333");
        mBgList.add("#FFFFFF");
        mBgList.add("#191C40");
        mBgList.add("#233C6B");
        mBgList.add("#1F6EB4");
        mBgList.add("#295F57");
        mBgList.add("#09342F");
        mBgList.add("#475290");
        mBgList.add("#524358");
        mBgAdapter.setList(mBgList);
    }

    /**
     * Pen colour choices in the same hex form, read back through mColorAdapter on each item click.
     */
    private void getColorData() {
        mColorList.add("#333333");
        mColorList.add("#FFFFFF");
        mColorList.add("#FFB1B1");
        mColorList.add("#FF6D6D");
        mColorList.add("#FEE18D");
        mColorList.add("#C4F166");
        mColorList.add("#5DC3B6");
        mColorList.add("#606EBC");
        mColorList.add("#A047BF");
        mColorAdapter.setList(mColorList);
    }

    /**
     * Shared reset run before a panel opens: it hides the main menu and switches the eraser off,
     * so the panel starts in drawing mode.
     */
    private void initControl() {
        mDataBinding.menuLayout.setVisibility(View.GONE);
        mDataBinding.paintView.setEraser(false);
        hasRubber = false;
        mDataBinding.eraserButton.setSelected(false);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initView() {
        // getColorData and getBgData append to these lists and hand them to adapters created
        // below, so the lists and adapters must exist before initData runs those methods.
        mColorList = new ArrayList<>();
        mBgList = new ArrayList<>();
        hasRubber = false;
        paintWidth = 10;
        mCastScreenManager = CastScreenManager.getInstance();

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.bgButton.setOnClickListener(this);
        mDataBinding.colorButton.setOnClickListener(this);
        mDataBinding.paintButton.setOnClickListener(this);
        mDataBinding.screenButton.setOnClickListener(this);
        mDataBinding.eraserButton.setOnClickListener(this);
        mDataBinding.bgBackText.setOnClickListener(this);
        mDataBinding.colorBackText.setOnClickListener(this);
        mDataBinding.paintBackText.setOnClickListener(this);

        // Both pickers report to this activity as item listener; onItemClickCallback tells them
        // apart by adapter type.
        mDataBinding.colorRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new ColorAdapter();
        mDataBinding.colorRecycler.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mDataBinding.bgRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBgAdapter = new BackgroundAdapter();
        mDataBinding.bgRecycler.setAdapter(mBgAdapter);
        mBgAdapter.setOnItemClickListener(this);

        mDataBinding.widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Width grows linearly from the base: progress 0 gives 10, progress 5 gives 10 + 5
                // * 3 = 25. The progress parameter is reused to hold the computed width.
                progress = paintWidth + progress * 3;
                mDataBinding.paintView.setWidth(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initData() {
        getColorData();
        getBgData();
        // Matches the slider's zero position, so the pen starts at width 10 before the slider is
        // touched.
        mDataBinding.paintView.setWidth(paintWidth);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPaintBack) {
            finish();
        } else if (id == R.id.ivPaintBg) {
            initControl();
            mDataBinding.bgPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivPaintColor) {
            initControl();
            mDataBinding.colorPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivPaintPaint) {
            initControl();
            mDataBinding.paintPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivPaintEraser) {
            // The eraser toggles in place without hiding the menu or opening a panel.
            hasRubber = !hasRubber;
            mDataBinding.eraserButton.setSelected(hasRubber);
            mDataBinding.paintView.setEraser(hasRubber);
        } else if (id == R.id.tvBgBack) {
            mDataBinding.menuLayout.setVisibility(View.VISIBLE);
            mDataBinding.bgPanel.setVisibility(View.GONE);
        } else if (id == R.id.tvColorBack) {
            mDataBinding.menuLayout.setVisibility(View.VISIBLE);
            mDataBinding.colorPanel.setVisibility(View.GONE);
        } else if (id == R.id.tvPaintBack) {
            mDataBinding.menuLayout.setVisibility(View.VISIBLE);
            mDataBinding.paintPanel.setVisibility(View.GONE);
        } else {
            // Any id not matched above, including R.id.ivPaintScreen, goes to the base class
            // handler.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter the click came from, so the colour string is read from
        // that same adapter and parsed to a colour int.
        if (adapter instanceof ColorAdapter) {
            mDataBinding.paintView.setColor(Color.parseColor(mColorAdapter.getItem(position)));
        } else if (adapter instanceof BackgroundAdapter) {
            mDataBinding.canvasLayout.setBackgroundColor(Color.parseColor(mBgAdapter.getItem(position)));
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPaintScreen) {
            // Without a connected receiver nothing is written; the user is sent to SearchActivity
            // and has to tap again after connecting.
            if (!mCastScreenManager.isConnected()) {
                startActivity(SearchActivity.class);
                return;
            }
            // The path is fixed before the background work, so the same string is both the write
            // target and the value accept later passes to pushPlay.
            String path = FileUtil.generateFilePath("/appTmp", ".png");
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> observableEmitter) {
                    boolean written = false;
                    // The bitmap is drawn from the canvas layout, so it carries the background
                    // colour set on that layout by onItemClickCallback.
                    Bitmap bitmap = BitmapUtils.createBitmap(mDataBinding.canvasLayout);
                    File file = FileHelper.getFileByPath(path);
                    if (BitmapUtils.isEmptyBitmap(bitmap)) {
                        Log.e("ImageUtils", "bitmap is empty.");
                    } else if (bitmap.isRecycled()) {
                        Log.e("ImageUtils", "bitmap is recycled.");
                    } else {
                        // Replace any existing file at the target path
                        boolean created = false;
                        // The condition short-circuits in order: a null file stops it, an existing
                        // file must be deleted successfully, and the parent directory must exist
                        // or be created before createNewFile runs; any false step leaves created
                        // false and leads to the log branch.
                        if (file != null && (!file.exists() || file.delete()) && FileHelper.createOrExistsDir(file.getParentFile())) {
                            try {
                                created = file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (created) {
                            OutputStream os = null;
                            try {
                                os = new BufferedOutputStream(new FileOutputStream(file));
                                // Quality 100 is passed, but PNG is lossless, so the value does
                                // not change the output; written holds whether compress reported
                                // success.
                                written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // The stream is closed whether or not compress succeeded; a close
                                // failure is only printed and does not change written.
                                if (os != null) {
                                    try {
                                        os.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                        }
                    }
                    // One value is emitted on every path, false for each failure, so accept gets a
                    // result to decide whether to cast.
                    observableEmitter.onNext(written);
                }

                @Override
                public void accept(Boolean written) {
                    // A failed write only leaves the log lines; no toast is shown.
                    if (written) {
                        pushPlay(path);
                    }
                }
            });
        }
    }
}
