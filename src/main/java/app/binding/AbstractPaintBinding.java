/*
 * Gives the paint screen typed access to a paint view, its canvas frame, six image buttons, four
 * linear layouts, two recyclers, a seek bar and three texts. A subclass passes all eighteen views
 * once, along with the local field count that goes to ViewDataBinding. Every field is final and is
 * set only here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CustomPaintView;

/**
 * Holds the paint screen's views as final fields, set once from the mapped views.
 */
public abstract class AbstractPaintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView bgBackText;
    @NonNull
    public final ImageView bgButton;
    @NonNull
    public final LinearLayout bgPanel;
    @NonNull
    public final RecyclerView bgRecycler;
    @NonNull
    public final FrameLayout canvasLayout;
    @NonNull
    public final TextView colorBackText;
    @NonNull
    public final ImageView colorButton;
    @NonNull
    public final LinearLayout colorPanel;
    @NonNull
    public final RecyclerView colorRecycler;
    @NonNull
    public final ImageView eraserButton;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView paintBackText;
    @NonNull
    public final ImageView paintButton;
    @NonNull
    public final LinearLayout paintPanel;
    @NonNull
    public final CustomPaintView paintView;
    @NonNull
    public final ImageView screenButton;
    @NonNull
    public final SeekBar widthSeekBar;

    /**
     * The parameters are ordered by layout id while the fields carry other names, so the mapping
     * has to be read off the assignments. For example, flPaint becomes canvasLayout, llFunction
     * becomes menuLayout, sbPaint becomes widthSeekBar and ivPaintPaint becomes paintButton.
     */
    public AbstractPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomPaintView customPaintView, FrameLayout flPaint, ImageView ivPaintBack, ImageView ivPaintBg, ImageView ivPaintColor, ImageView ivPaintEraser, ImageView ivPaintPaint, ImageView ivPaintScreen, LinearLayout llBg, LinearLayout llColor, LinearLayout llFunction, LinearLayout llPaint, RecyclerView rvBg, RecyclerView rvColor, SeekBar sbPaint, TextView tvBgBack, TextView tvColorBack, TextView tvPaintBack) {
        super(_bindingComponent, _root, _localFieldCount);
        // If two arguments of the same type are swapped, such as rvBg and rvColor, the code still
        // compiles but each recycler ends up in the other's field.
        this.paintView = customPaintView;
        this.canvasLayout = flPaint;
        this.backButton = ivPaintBack;
        this.bgButton = ivPaintBg;
        this.colorButton = ivPaintColor;
        this.eraserButton = ivPaintEraser;
        this.paintButton = ivPaintPaint;
        this.screenButton = ivPaintScreen;
        this.bgPanel = llBg;
        this.colorPanel = llColor;
        this.menuLayout = llFunction;
        this.paintPanel = llPaint;
        this.bgRecycler = rvBg;
        this.colorRecycler = rvColor;
        this.widthSeekBar = sbPaint;
        this.bgBackText = tvBgBack;
        this.colorBackText = tvColorBack;
        this.paintBackText = tvPaintBack;
    }
}
