/*
 * Shows poster thumbnails from URL strings. Each image is sized from the screen width when its
 * holder is bound and then loaded through ImageLoader. A null URL leaves the holder exactly as it
 * was last bound.
 */
package app.share.promotion

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ImageView

import com.sytalix.hdpro.R

import app.util.ImageLoader
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter

class PosterImageAdapter : BaseRecyclerAdapter<String?>() {

    override fun onCreateViewHolder(
        context: Context?,
        group: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return ImageHolder(context, group, R.layout.item_promote_image)
    }

    inner class ImageHolder(context: Context?, group: ViewGroup?, layoutRes: Int) :
        BaseViewHolder<String?>(context, group, layoutRes) {
        override fun bind(
            item: String?,
            position: Int,
            clickListener: ItemAdapter<*>?
        ) {
            val itemView = itemView
            item?.let {
                itemView.findViewById<ImageView>(R.id.ivPic).layoutParams
                // The width is a third of the screen and the height is 40 pixels less, so on a
                // 1080-pixel-wide screen the image is 360 by 320.
                itemView.findViewById<ImageView>(R.id.ivPic).layoutParams.width =
                    getScreenWidth(itemView.context) / 3
                itemView.findViewById<ImageView>(R.id.ivPic).layoutParams.height =
                    getScreenWidth(itemView.context) / 3 - 40
                ImageLoader.load(item, itemView.findViewById<ImageView>(R.id.ivPic))
            }
        }

        private fun getScreenWidth(context: Context): Int {
            val dm = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

    }
}
