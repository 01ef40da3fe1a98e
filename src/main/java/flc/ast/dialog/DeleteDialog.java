/*
 * Shows a confirm question chosen by mType and calls the listener only on the confirm button. The
 * type and listener must be set before initView runs, because initView reads mType once.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import app.binding.DialogDeleteBinding;

import csxm.ttjsp.iuash.R;

import stark.common.basic.base.BaseSmartDialog;

/** Delete confirmation: type 1 the link history, type 2 the checked videos. */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteBinding> implements View.OnClickListener {

    private int mType;
    private DeleteConfirmListener mListener;

    public DeleteDialog(Context context) {
        super(context);
    }

    public void setType(int type) {
        mType = type;
    }

    public void setListener(DeleteConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initView(View view) {
        // Any type other than 1, not only 2, shows the videos question.
        mDataBinding.tvDeleteContent.setText(mType == 1 ? R.string.delete_link_history_question : R.string.delete_videos_question);
        mDataBinding.tvDeleteCancel.setOnClickListener(this);
        mDataBinding.tvDeleteConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Either button closes the dialog first; confirm then calls mListener, which must not be
        // null.
        dismiss();
        if (v.getId() == R.id.tvDeleteConfirm) {
            mListener.onConfirm();
        }
    }

    public interface DeleteConfirmListener {
        void onConfirm();
    }
}
