/*
 * Gives the link play screen typed access to its input box, three action images, an empty-state
 * image and its list. A subclass constructor passes them in once and forwards the local field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the link play screen's views as final fields, set once from the mapped views.
 */
public abstract class AbstractLinkPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final EditText etLinkPlay;
    @NonNull
    public final ImageView ivLinkPlayBack;
    @NonNull
    public final ImageView ivLinkPlayConfirm;
    @NonNull
    public final ImageView ivLinkPlayDelete;
    @NonNull
    public final RecyclerView rvLinkPlay;

    /**
     * The parameters follow the layout ids, not the field names: etLinkPlayContent is stored as
     * etLinkPlay and ivNoData as emptyView. A caller must pass the views in this parameter order.
     */
    public AbstractLinkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etLinkPlayContent, ImageView ivLinkPlayBack, ImageView ivLinkPlayConfirm, ImageView ivLinkPlayDelete, ImageView ivNoData, RecyclerView rvLinkPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLinkPlay = etLinkPlayContent;
        this.ivLinkPlayBack = ivLinkPlayBack;
        this.ivLinkPlayConfirm = ivLinkPlayConfirm;
        this.ivLinkPlayDelete = ivLinkPlayDelete;
        this.emptyView = ivNoData;
        this.rvLinkPlay = rvLinkPlay;
    }
}
