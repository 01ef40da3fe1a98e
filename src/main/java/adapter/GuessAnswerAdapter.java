/*
 * Binds quiz option strings to answer buttons. Callers set answer, add tapped positions to
 * selectedPositions and rebind the rows so the marks appear.
 */
package adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseRecyclerAdapter;

/** Quiz options; a tapped one (in selectedPositions) is green if it equals answer, else red. */
public class GuessAnswerAdapter extends BaseRecyclerAdapter<String, RecyclerView.ViewHolder> {

    public String answer;
    public List<Integer> selectedPositions = new ArrayList<>();

    public GuessAnswerAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, String item, int position) {
        TextView tvAnswer = holder.itemView.findViewById(R.id.tvAnswer);
        tvAnswer.setText(item);
        // contains boxes the position and compares with equals. With answer "B", options ["A","B"]
        // and selectedPositions holding 0, row 0 turns red and row 1 keeps the plain button.
        if (!selectedPositions.contains(position)) {
            tvAnswer.setBackgroundResource(R.drawable.btn_action);
        } else if (item.equals(answer)) {
            tvAnswer.setBackgroundResource(R.drawable.guess_answer_right);
        } else {
            tvAnswer.setBackgroundResource(R.drawable.guess_answer_wrong);
        }
    }
}
