/*
 * Glide request listener that runs an optional completion callback when a drawable load ends,
 * whether it failed or succeeded.
 */
package app.api

import android.graphics.drawable.Drawable
import app.util.AppUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener2(private val callback: AppUtils.VoidCallback?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        if (callback != null)
            callback.onComplete()
        // Returning false tells Glide the failure was not consumed here, so the target still gets
        // its own failure handling.
        return false
    }

    override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?,
                   dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        if (callback != null)
            callback.onComplete()
        // Returning false leaves Glide to set the drawable on the target as usual.
        return false
    }
}
