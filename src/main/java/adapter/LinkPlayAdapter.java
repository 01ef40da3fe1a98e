/*
 * Lists link play beans, and each row shows its URL and its duration as minutes and seconds.
 */
package adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import csxm.ttjsp.iuash.R;

import flc.ast.bean.LinkPlayBean;

import java.util.Locale;

import recycler.BaseRecyclerAdapter;

public class LinkPlayAdapter extends BaseRecyclerAdapter<LinkPlayBean, RecyclerView.ViewHolder> {

    public LinkPlayAdapter() {
        super(R.layout.item_link_play);
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder holder, LinkPlayBean item, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tvLinkPlayUrl)).setText(item.getUrl());
        // The duration is in milliseconds and integer division drops the remainder, so 125999
        // gives 125 s, shown as "02:05". Minutes are not capped, so 3725000 shows "62:05".
        long seconds = item.getDuration() / 1000;
        ((TextView) holder.itemView.findViewById(R.id.tvLinkPlayDuration))
                .setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
