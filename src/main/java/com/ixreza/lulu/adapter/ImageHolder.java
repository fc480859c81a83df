/*
 * Holds a row whose root view must itself be an ImageView; the constructor's cast throws
 * ClassCastException for any other view.
 */
package com.ixreza.lulu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片项ViewHolder
 * 
 * 负责管理轮播图中单个图片的视图
 * 提供图片显示功能
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
