/*
 * Hooks a Glide image request so an optional AppUtils.VoidCallback runs once loading ends, whether
 * it succeeded or failed; a null callback makes both hooks do nothing.
 */
package app.api

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.util.AppUtils

class ImageLoadListener(val callback: AppUtils.VoidCallback?) : RequestListener<Drawable>{
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource:Boolean):Boolean{
            callback?.onComplete()
            // Returning false lets Glide carry on as usual, putting the image or error drawable on
            // the target.
            return false
        }

        override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            callback?.onComplete()
            return false
        }

}
