/*
 * Shows terminal filter options as tappable tags and keeps the selection in each bean's isSelect
 * flag. A tap calls selectByCode, which clears every flag, marks the items with the tapped code
 * and redraws the whole list. Then the optional click callback runs, so the host can read the new
 * choice through getSelectedCode.
 */
package app.tabfirst.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.TerminalParamsDateBean
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter

class TerminalFilterAdapter :
    BaseRecyclerAdapter<TerminalParamsDateBean> () {

    /**
     * Stays null until setClickListener is called; until then a tap only changes the selection.
     */
    private var clickListener:(()->Unit)? = null
    /**
     * Inner so the tap handler can reach the adapter's selectByCode and clickListener.
     */
    inner class TerminalViewHolder(context: Context?,group: ViewGroup?,layoutRes: Int):BaseViewHolder<TerminalParamsDateBean>(context,group,layoutRes){
        /**
         * Looked up once per holder on first use, because the row view stays the same across
         * rebinds.
         */
        private val textView:TextView by lazy {
            itemView.findViewById(R.id.tvName)
        }

        override fun bind(
            bean: TerminalParamsDateBean?,
            position: Int,
            payload: ItemAdapter<*>?
        ) {
            bean?.apply {
                // Both branches set the color and the background, so a recycled row never keeps
                // the previous item's look.
                if(this.isSelect){
                    textView.setTextColor(
                        ContextCompat.getColor(context,R.color.blue)
                    )
                    textView.setBackgroundResource(
                        R.drawable.shape_corner_4_selected_sky_blue
                    )
                }else{
                    textView.setTextColor(ContextCompat.getColor(context,R.color.text_gray_22))
                    textView.setBackgroundResource(R.drawable.shape_corner_4_unselected)
                }
                textView.text = this.name
                // The listener is replaced on each bind and captures this bean, so a recycled row
                // reports the code of the item it shows now.
                textView.setOnClickListener {
                    //点击了
                    val selectedId = this.code
                    selectByCode(selectedId)
                    // Runs after selectByCode, so the callback already sees the updated flags.
                    clickListener?.invoke()
                }
            }
        }
    }
    override fun onCreateViewHolder(
        context: Context?,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return TerminalViewHolder(context,parent,R.layout.item_terminal_filter);
    }

    /**
     * Keeps overwriting result while scanning, so it returns the code of the last selected item in
     * list order, or an empty string when none is selected.
     */
    fun getSelectedCode():String{
        var result = ""
        this.getDatas().forEach {
            if (it.isSelect) {
                result = it.code
            }
        }
        return result;
    }
    /**
     * Clears every flag, then marks each item whose code is "99" or whose name equals the given
     * label, and refreshes all rows.
     */
    fun selectDefault(){
        this.getDatas().forEach {
            it.isSelect = false
            if(it.code == "99" || it.name == "我的终端"){
                it.isSelect = true
            }
        }
        this.notifyDataSetChanged()
    }

    fun setClickListener(listener:()->Unit){
        this.clickListener = listener
    }


    /**
     * Clears every flag first, so an unknown code leaves nothing selected; notifyDataSetChanged
     * rebinds every row so old highlights disappear.
     */
    fun selectByCode(selectedId:String){
        this.getDatas().forEach {
            it.isSelect = false
            if(it.code == selectedId){
                it.isSelect = true
            }
        }
        this.notifyDataSetChanged()
    }
}
