/*
 * Banner adapter that builds one full-size, centre-cropped ImageView per page in code and fills it
 * with Glide from each BannerDataBean's imageUrl.
 */
package com.ixreza.lulu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.MyApplication;
import com.ixreza.lulu.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图适配器
 * 
 * 负责管理轮播图的展示
 */
public class ImageAdapter extends BannerAdapter<BannerDataBean, ImageHolder> {

    public ImageAdapter(List<BannerDataBean> data) {
        super(data);
    }
    @Override
    public void onBindView(ImageHolder holder, BannerDataBean data, int position, int size) {
        // Uses the application context, so loads are not bound to any one screen's lifecycle.
        Glide.with(MyApplication.appContext)
                .load(data.imageUrl)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // ImageHolder casts its itemView to ImageView, so the holder must be given this view and
        // not a wrapping layout.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Fills the whole page, cropping edges when the image's aspect differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
