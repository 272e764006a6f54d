package app.api

import android.graphics.drawable.Drawable
import app.util.AppUtils
import j.g.a.n.o.q_2
import j.g.a.r.g_2
import j.g.a.r.l.h_2

/**
 * With a null callback, both overrides just return false.
 */
class ImageLoadListener2(private val callback: AppUtils.VoidCallback?) : g_2<Drawable> {
    /**
     * Both overrides notify the callback the same way, so the caller cannot tell which override
     * ran.
     */
    override fun a(e: q_2?, model: Any?, target: h_2<Drawable>?, isFirstResource: Boolean): Boolean {
        if (callback != null)
            callback.onComplete()
        return false
    }

    override fun a(drawable: Drawable?, model: Any?, target: h_2<Drawable>?,
                   dataSource: j.g.a.n.a_2?, isFirstResource: Boolean): Boolean {
        if (callback != null)
            callback.onComplete()
        return false
    }
}
