/*
 * Shows a dialog whose text view displays a string stored beforehand through setAnswer, and lets
 * the user dismiss it by touching outside it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import csxm.ttjsp.iuash.R;

import app.binding.NameBindingBase;

import stark.common.basic.base.BaseSmartDialog;

public class PromptDialog extends BaseSmartDialog<NameBindingBase> {
    private String promptContent;

    public PromptDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    public void initView(View view) {
        mDataBinding.nameText.setText(promptContent);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    /**
     * Only stores the text; initView copies it into nameText, so this must run before the view is
     * built for the text to appear.
     */
    public void setAnswer(String promptContent) {
        this.promptContent = promptContent;
    }
}
