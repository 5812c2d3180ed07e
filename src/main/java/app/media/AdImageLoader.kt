/*
 * Loads an ad image into an ImageView through Glide, using a PNG copy in the download directory
 * when one exists. Without that file, GIF URLs load as animated drawables and all others as
 * bitmaps, and the bitmap listener writes the decoded image to that file for later calls. The
 * caller's ImageLoadCallback shapes each request through its apply methods. It then hears onCached
 * followed by onFinished on success, or onFinished followed by onError on failure.
 */
package app.media

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import java.io.File
import java.io.FileOutputStream

class AdImageLoader {
    companion object AdImageCompanion {
        fun fileNameFromUrl(url: String): String {
            return url.substring(url.lastIndexOf("/"), url.length)
        }

        @SuppressLint("CheckResult")
        fun loadAdImage(picUrl: String, imageView: ImageView, request: RequestManager, callback: ImageLoadCallback) {
            // The cache file name depends only on the URL's last segment, so two URLs ending in
            // the same name share one file.
            val file = File(DownloadHelper.getDownloadDir(), this.fileNameFromUrl(picUrl))
            val t = "ImageUtils"
            // A cached file skips the download; a listener reports onCached and onFinished once
            // the cached image has loaded.
            if (file.exists()) {
                LogUtils.log(t, "获取广告图片缓存成功：${file.absolutePath}")
                //加载缓存
                callback.applyDrawableRequest(request.load(file.absolutePath).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        callback.onFinished()
                        callback.onError(e?.message)
                        // Returning false lets Glide continue its default handling, so the error
                        // drawable still reaches the view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        callback.onCached()
                        callback.onFinished()
                        return false
                    }
                }))
                    .into(imageView)
            } else {
                //下载图片
                if (picUrl.endsWith(".gif", true)) {
                    //gif
                    val gifRequest = request.asGif().load(picUrl)
                    gifRequest.listener(GifLoadListener(callback))
                    // The GIF builder is cast to a Drawable builder so the same
                    // applyDrawableRequest hook can configure it before into.
                    callback.applyDrawableRequest(
                        gifRequest as RequestBuilder<Drawable>
                    ).into(imageView)
                } else {
                    //etc
                    callback.applyBitmapRequest(
                        request.asBitmap().load(picUrl).listener(
                            BitmapSaveListener(callback, file)
                        )
                    ).into(imageView)
                }
            }
        }

        /**
         * Reports GIF success or failure to the callback without saving anything to disk.
         */
        class GifLoadListener(private val callback: ImageLoadCallback) : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                callback.onFinished()
                callback.onError(e?.message)
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                callback.onCached()
                callback.onFinished()
                return false
            }

        }

        /**
         * Saves a freshly loaded bitmap to the cache file that loadAdImage checks on later calls,
         * then reports success.
         */
        class BitmapSaveListener(private val callback: ImageLoadCallback, private val file: File) :
            RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                callback.onFinished()
                callback.onError(e?.message)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                try {
                    FileOutputStream(file).use {
                        // PNG is lossless, so the quality value 100 does not change the output.
                        // The file keeps the URL's name whatever its extension.
                        resource.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                    LogUtils.log(
                        "ImageUtils", "广告图片保存成功：${file.absolutePath}"
                    )
                } catch (e: Exception) {
                    // A failed save is logged and the partial file removed; onCached is still
                    // reported since the image itself loaded.
                    e.printStackTrace()
                    file.delete()
                }
                callback.onCached()
                callback.onFinished()
                return false
            }
        }
    }

    /**
     * Supplied by the caller of loadAdImage. The apply methods receive the prepared builder and
     * must return the builder that into is called on, so options added there reach the load.
     */
    abstract class ImageLoadCallback {
        /**
         * 资源加载完成回调
         */
        abstract fun onCached()
        /**
         * 只请求drawable类型
         */
        abstract fun applyDrawableRequest(request: RequestBuilder<Drawable>): RequestBuilder<Drawable>
        /**
         * 只请求bitmap类型
         */
        abstract fun applyBitmapRequest(request: RequestBuilder<Bitmap>): RequestBuilder<Bitmap>
        /**
         * 加载结束
         */
        abstract fun onFinished()
        /**
         * 加载失败
         */
        abstract fun onError(err: String?)
    }
}
