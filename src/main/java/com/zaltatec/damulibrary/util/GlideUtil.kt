/*
 * Wraps Glide loads with three preset RequestOptions: center crop; fit center with the logo on
 * error; and circle crop with the logo as placeholder and on error. assertValidRequest lets
 * callers skip a load when the host Activity is finishing or destroyed.
 */
package com.zaltatec.damulibrary.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zaltatec.damulibrary.R

object GlideUtil {


    /**
     * Center crop fills the view and cuts off whatever overflows it.
     */
    fun getNormalOption(): RequestOptions {
        return RequestOptions.centerCropTransform();
    }
    fun getFitCenterOption(): RequestOptions {
        return RequestOptions.fitCenterTransform().error(R.mipmap.damu_logo);
    }

    fun getRoundAvatarOption(): RequestOptions {
        return RequestOptions.bitmapTransform(CircleCrop()).error(R.mipmap.damu_logo).placeholder(R.mipmap.damu_logo)
    }

    /**
     * Applies the given options, or Glide defaults when they are null; a null imageView throws at
     * the !! before any load starts.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView?, options: RequestOptions? = null) {
        if (options != null) {
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView!!)
        } else {
            Glide.with(context)
                .load(url)
                .into(imageView!!)
        }
    }

    fun loadRoundAvatar(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(getRoundAvatarOption())
            .into(imageView)
    }
    /**
     * When normal is true the image is center-cropped; when it is false it is fitted inside the
     * view, with the logo shown on error.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView, normal: Boolean=true) {
        if (normal){
            Glide.with(context).load(url).apply(getNormalOption()).into(imageView)
        }else{
            Glide.with(context).load(url).apply(getFitCenterOption()).into(imageView)
        }
    }

    /**
     * Returns false only when the context is an Activity, or a wrapper whose direct base is one,
     * that is finishing or destroyed. Any other context, such as the application, returns true.
     * Activity is tested first because an Activity is itself a ContextWrapper.
     */
    fun assertValidRequest(context: Context): Boolean {
        if (context is Activity) {
            return !isDestroy(context)
        } else if (context is ContextWrapper) {
            if (context.baseContext is Activity) {
                val activity = context.baseContext as Activity
                return !isDestroy(activity)
            }
        }
        return true
    }

    /**
     * Activity is null, finishing or destroyed
     */
    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
