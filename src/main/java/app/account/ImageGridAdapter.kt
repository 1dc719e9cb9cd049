package app.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.sytalix.hdpro.R

/**
 * Feedback photos: one cell per uploaded picture, then an add cell while fewer than five are held.
 * The lists are the caller's own, so notifyDataSetChanged shows what it added.
 */
class ImageGridAdapter(
    private val paths: List<String>,
    private val names: List<String>,
    private val context: Context
) : BaseAdapter() {

    /**
     * A photo cell for each path plus one add cell while under MAX. With 3 paths there are 4
     * cells; with 5 paths there are 5 cells and no add cell.
     */
    override fun getCount(): Int = if (paths.size < MAX) paths.size + 1 else MAX

    /**
     * names must hold an entry at every index of paths. The add cell has no item.
     */
    override fun getItem(position: Int): Any? = if (position < paths.size) names[position] else null

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view may come from either kind of cell, so both visibilities are set on every
        // bind.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false)
        val image = view.findViewById<ImageView>(R.id.ivImage)
        val add = view.findViewById<TextView>(R.id.tvAdd)
        if (position < paths.size) {
            image.visibility = View.VISIBLE
            add.visibility = View.GONE
            ImageLoader.load(paths[position], image)
        } else {
            image.visibility = View.GONE
            add.visibility = View.VISIBLE
        }
        return view
    }

    companion object {
        const val MAX = 5
    }
}
