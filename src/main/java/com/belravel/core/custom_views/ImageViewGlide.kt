/*
 * load and placeHolder only store their values and return the view for chaining. Nothing happens
 * until loadStart, which passes both to Glide; Glide then fetches the url into this view and shows
 * the placeholder drawable meanwhile. Call loadStart last.
 */
package com.belravel.core.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.bumptech.glide.Glide

/**
 * ImageView that loads a url with Glide: load(url).placeHolder(resId).loadStart().
 */
class ImageViewGlide(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    private var url: String? = null
    private var placeHolderResId = 0

    fun load(url: String?): ImageViewGlide {
        this.url = url
        return this
    }

    fun placeHolder(resId: Int): ImageViewGlide {
        placeHolderResId = resId
        return this
    }

    fun loadStart() {
        // A Drawable: Glide's placeholder(Int) path needs androidx.appcompat.
        Glide.with(context).load(url).placeholder(context.getDrawable(placeHolderResId)).into(this)
    }
}
