/*
 * Holds the image URL of one banner page, set once at construction.
 */
package com.ixreza.lulu.bean;

/**
 * One banner page: the picture shown by ImageAdapter.
 */
public class BannerDataBean {

    public String imageUrl;

    public BannerDataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
