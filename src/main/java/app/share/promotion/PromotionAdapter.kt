/*
 * Binds promotion posts into a list; each shows text that folds to four lines when longer, an
 * optional first picture, a share count, a time and a share button. Fold states are kept per post
 * in a SparseArray keyed by spreadId rather than in the holder, so a recycled holder restores the
 * state of whichever post it now shows. On a post's first bind its text is measured once at the
 * next pre-draw and the result is recorded. Later binds and the toggle button read and update that
 * record. Share clicks go to the listener passed to setListener.
 */
package app.share.promotion

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import com.hjq.shape.layout.ShapeLinearLayout
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.ProductPromotionBean
import com.libray.basetools.view.photoview.PhotoViewActivity
import com.makeramen.roundedimageview.RoundedImageView

import app.util.ClipboardUtils
import app.util.ImageLoader
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter

class PromotionAdapter : BaseRecyclerAdapter<ProductPromotionBean>() {
    /**
     * Receives share-button clicks; until setListener is called it is null and those clicks do
     * nothing.
     */
    private var listener: ItemAdapter<Any>? = null

    companion object {
        /**
         * Unknown means not yet measured and no-fold means the text fits in MAX_LINES; collapsed
         * and expanded apply only to longer text.
         */
        private const val STATE_UNKNOWN = -1
        private const val STATE_NO_FOLD = 1
        private const val STATE_COLLAPSED = 2
        private const val STATE_EXPANDED = 3
        private const val MAX_LINES = 4
    }

    // spreadId -> fold state of the content text
    private val expandStates = SparseArray<Int>()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return PromotionHolder(context, parent, R.layout.item_product_promotion);
    }

    /**
     * Replaces any earlier listener; it is read at click time, so setting it after binding still
     * takes effect.
     */
    fun setListener(listener: ItemAdapter<Any>) {
        this.listener = listener
    }

    inner class PromotionHolder(context: Context?, group: ViewGroup?, layoutRes: Int) :
        BaseViewHolder<ProductPromotionBean>(context, group, layoutRes) {

        override fun bind(
            bean: ProductPromotionBean?,
            position: Int,
            clickListener: ItemAdapter<*>?
        ) {
            val itemView = itemView
            val adapter = this@PromotionAdapter
            // A null bean leaves the holder showing what it was last bound with.
            bean?.let {

                adapter.datas.let {
                    // The fold logic and the content text run only while the adapter holds at
                    // least one item.
                    if (it.size > 0) {

                        // SparseArray.get falls back to STATE_UNKNOWN when this post has no entry;
                        // the key is spreadId converted with toInt, so posts whose ids convert to
                        // the same Int share one state.
                        when (expandStates.get(bean.spreadId.toInt(), STATE_UNKNOWN)) {
                            STATE_UNKNOWN -> {
                                // 测量文本行数
                                itemView.findViewById<TextView>(R.id.tvContent).viewTreeObserver.addOnPreDrawListener(
                                    object : ViewTreeObserver.OnPreDrawListener {
                                        override fun onPreDraw(): Boolean {
                                            // The listener removes itself first, so the
                                            // measurement runs once per bind rather than on every
                                            // later frame.
                                            itemView.findViewById<TextView>(R.id.tvContent).viewTreeObserver.removeOnPreDrawListener(
                                                this
                                            )

                                            // By this point the text has been laid out with no
                                            // line limit, so lineCount is the full count: seven
                                            // lines fold to four and record collapsed, while three
                                            // lines hide the toggle and record no-fold.
                                            if (itemView.findViewById<TextView>(R.id.tvContent).lineCount > MAX_LINES) {
                                                itemView.findViewById<TextView>(R.id.tvContent).maxLines =
                                                    MAX_LINES
                                                itemView.findViewById<TextView>(R.id.expandOrFold).visibility =
                                                    View.VISIBLE
                                                itemView.findViewById<TextView>(R.id.expandOrFold).text =
                                                    "全文"
                                                expandStates.put(
                                                    bean.spreadId.toInt(),
                                                    STATE_COLLAPSED
                                                )
                                            } else {
                                                itemView.findViewById<TextView>(R.id.expandOrFold).visibility =
                                                    View.GONE
                                                expandStates.put(
                                                    bean.spreadId.toInt(),
                                                    STATE_NO_FOLD
                                                )
                                            }
                                            return true
                                        }
                                    })
                                // The limit is lifted before the measurement, so lineCount
                                // reflects the whole text rather than a cap left by an earlier
                                // bind of this holder.
                                itemView.findViewById<TextView>(R.id.tvContent).maxLines =
                                    Integer.MAX_VALUE
                            }

                            STATE_NO_FOLD -> {
                                itemView.findViewById<TextView>(R.id.expandOrFold).visibility =
                                    View.GONE
                            }

                            // A stored state comes from an earlier bind of the same post, so it is
                            // applied directly without measuring again.
                            STATE_COLLAPSED -> {
                                itemView.findViewById<TextView>(R.id.tvContent).maxLines = MAX_LINES
                                itemView.findViewById<TextView>(R.id.expandOrFold).visibility =
                                    View.VISIBLE
                                itemView.findViewById<TextView>(R.id.expandOrFold).text = "全文"
                            }

                            STATE_EXPANDED -> {
                                itemView.findViewById<TextView>(R.id.tvContent).maxLines =
                                    Integer.MAX_VALUE
                                itemView.findViewById<TextView>(R.id.expandOrFold).visibility =
                                    View.VISIBLE
                                itemView.findViewById<TextView>(R.id.expandOrFold).text = "收起"
                            }
                        }
                        // The text is set after the pre-draw listener is registered but before
                        // that listener runs at the next draw, so the measurement sees this post's
                        // content.
                        itemView.findViewById<TextView>(R.id.tvContent).text = bean.content
                    }
                }

                // 文本折叠切换
                itemView.findViewById<TextView>(R.id.expandOrFold).setOnClickListener {
                    // The toggle only switches between collapsed and expanded; in the unknown or
                    // no-fold state a click changes nothing.
                    when (expandStates.get(bean.spreadId.toInt(), STATE_UNKNOWN)) {
                        STATE_COLLAPSED -> {
                            itemView.findViewById<TextView>(R.id.tvContent).maxLines =
                                (Integer.MAX_VALUE)
                            itemView.findViewById<TextView>(R.id.expandOrFold).text = "收起"
                            // The new state is stored by spreadId, so a later rebind of this post
                            // restores it.
                            expandStates.put(bean.spreadId.toInt(), STATE_EXPANDED)
                        }

                        STATE_EXPANDED -> {
                            itemView.findViewById<TextView>(R.id.tvContent).maxLines = MAX_LINES
                            itemView.findViewById<TextView>(R.id.expandOrFold).text = "全文"
                            expandStates.put(bean.spreadId.toInt(), STATE_COLLAPSED)
                        }
                    }
                }

                // 长按复制
                itemView.findViewById<TextView>(R.id.tvContent)
                    .setOnLongClickListener(object : View.OnLongClickListener {
                        override fun onLongClick(v: View?): Boolean {
                            // Returning false leaves the long click unconsumed, so other
                            // long-click handling on the view can still run.
                            ClipboardUtils.copy(itemView.context, bean.content)
                            return false
                        }
                    })

                itemView.findViewById<TextView>(R.id.tvShareNum).text = "${bean.shareNum}"
                itemView.findViewById<TextView>(R.id.tvTime).text = "${bean.effectTime}"
                itemView.findViewById<ShapeLinearLayout>(R.id.llShare).setOnClickListener {
                    // Passes the bean, the id of the clicked view and the position captured at
                    // bind time.
                    listener?.onItemClick(
                        bean,
                        it.id,
                        position
                    )
                }

                val imageList = bean.picUrlList
                if (imageList != null && imageList.size > 0) {
                    // The image is made visible here; with an empty or null list it is hidden
                    // and its click listener cleared, so a recycled holder shows nothing stale.
                    itemView.findViewById<RoundedImageView>(R.id.ivPic).visibility = View.VISIBLE
                    // Only the first URL is shown in the row; the full list opens on click.
                    ImageLoader.load(
                        imageList.get(0),
                        R.mipmap.icon_share_friend_bg,
                        itemView.findViewById<RoundedImageView>(R.id.ivPic)
                    )

                    itemView.findViewById<RoundedImageView>(R.id.ivPic).setOnClickListener {
                        // Opens the viewer at index 0 with every picture URL; the cast requires
                        // picUrlList to be an ArrayList at runtime.
                        PhotoViewActivity.start(
                            itemView.context,
                            bean.picUrlList as ArrayList<String>?, 0, false
                        );
                    }
                } else {
                    itemView.findViewById<RoundedImageView>(R.id.ivPic).visibility = View.GONE
                    itemView.findViewById<RoundedImageView>(R.id.ivPic).setOnClickListener(null)
                }
            }
        }
    }


}
