/*
 * Feeds resource beans to a banner and uses Glide to load each bean's thumbnail into the holder's
 * image view. The list passed in goes straight to the banner base class.
 */
package adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import stark.common.bean.StkResourceBean;

public class ResourceBannerAdapter extends BannerImageAdapter<StkResourceBean> {

    public ResourceBannerAdapter(List<StkResourceBean> resourceList) {
        super(resourceList);
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResourceBean data, int position, int size) {
        Glide.with(holder.itemView).load(data.getThumbnail_url()).into(holder.imageView);
    }
}
