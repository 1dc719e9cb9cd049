/*
 * Bottom sheet for choosing a start and end month, or a start and end day when showDay is true,
 * and returning both as formatted strings. The two time labels act as tabs: tapping one sets
 * startSelected, and every scroll of the embedded wheel picker writes the current wheel date into
 * the selected label. The labels, not the picker, therefore hold the chosen values. Confirm reads
 * the labels back, checks their order and passes them to listener, while the clear icon passes two
 * empty strings instead.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.DateUtils
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.view.CustomLinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import app.utils.common.tool.ToastUtils
import java.util.Calendar
import java.util.Date

class DateRangeDialog(
    context: Context,
    private val showDay: Boolean = false,
    val listener: (String, String) -> Unit,
) :
    Dialog(context, R.style.bottom_dialog) {
        
    /**
     * Both patterns are fixed-width, zero-padded and run from year down, so comparing two strings
     * of the same pattern as text gives the same order as comparing the dates.
     */
    companion object {
        const val FORMAT_MONTH = "yyyy-MM"
        const val FORMAT_DAY  = "yyyy-MM-dd"
    }
    
    private lateinit var timePicker: TimePickerView
    /**
     * Decides which label the picker's change callback writes into; it starts true, so scrolling
     * before any tab is tapped fills the start label.
     */
    private var startSelected: Boolean = true //是否选中开始
    
    init {
        setContentView(R.layout.dialog_bottomm_date_picker)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        initView()
        if (showDay) {
            findViewById<TextView>(R.id.tvDay).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvDay).visibility = View.GONE
        }
        // The start label is seeded with today, so confirming without touching the wheels still
        // yields a range.
        findViewById<TextView>(R.id.tvStartTime).text = DateUtils.format(Date(), if (showDay) FORMAT_DAY else FORMAT_MONTH)
    }
    
    /**
     * 首次以startTime为默认
     */
    private fun initView() {
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        //清除日期
        findViewById<ImageView>(R.id.ivClear).setOnClickListener {
            // The listener is told first, and then the labels are reset, so the same dialog
            // instance shows a fresh range if it is opened again.
            listener.invoke("", "")
            
            findViewById<TextView>(R.id.tvStartTime).text = DateUtils.format(Date(), if (showDay) FORMAT_DAY else FORMAT_MONTH)
            findViewById<TextView>(R.id.tvEndTime).text = ""
            
            dismiss()
        }
        //选择日期
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            val startTime = findViewById<TextView>(R.id.tvStartTime).text.toString().trim()
            // An empty end falls back to the start, so a single chosen period comes back as start
            // equal to end.
            val endTime = findViewById<TextView>(R.id.tvEndTime).text.toString().trim().ifEmpty { startTime }
            // Plain string comparison, which is valid only because both labels were written with
            // the same pattern.
            if (startTime > endTime) {
                ToastUtils.show("时间选择错误!!")
                return@setOnClickListener
            }
            listener.invoke(startTime, endTime)
            dismiss()
        }
        findViewById<TextView>(R.id.tvStartTime).setOnClickListener {
            startSelected = true
            updateTabColors(true)
            focusTimeView(it as TextView)
        }
        findViewById<TextView>(R.id.tvEndTime).setOnClickListener {
            startSelected = false
            updateTabColors(false)
            focusTimeView(it as TextView)
        }
        
        
        // Chosen values reach the labels through the change listener below; the TimeSelectListener
        // passed here only prints the date it receives.
        timePicker = TimePickerBuilder(context, TimeSelectListener())
            .setTimeSelectChangeListener { date ->
                if (startSelected) {
                    findViewById<TextView>(R.id.tvStartTime).text = DateUtils.format(date, if (showDay) FORMAT_DAY else FORMAT_MONTH)
                } else {
                    findViewById<TextView>(R.id.tvEndTime).text = DateUtils.format(date, if (showDay) FORMAT_DAY else FORMAT_MONTH)
                }
            }
            .setLayoutRes(R.layout.pickerview_custom_time_order) { v: View -> }
            .setType(booleanArrayOf(true, true, showDay, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize( 16 )
            .setTextColorOut(Color.parseColor("#83888F"))
            .setItemVisibleCount( 3 )
            .setLineSpacingMultiplier(3F)
            .setDecorView(findViewById<CustomLinearLayout>(R.id.fragmen_fragment))
            .setOutSideCancelable(false)
            .build()
        
        //默认选中
        timePicker.setDate(Calendar.getInstance() )
        // Shown at once with the wheels at the current time, matching the start label seeded in
        // init.
        timePicker.show(false )
    }
    
    /**
     * Returns this so the title can be set in a chain right after construction and before show().
     */
    fun setTitle(title: String): DateRangeDialog {
        findViewById<TextView>(R.id.tvTitle).text = title
        return this
    }
    
    /**
     * Both label pairs are recoloured on every call, so the active pair always uses text_color_22
     * and the other pair always uses text_gray_22.
     */
    private fun updateTabColors(isStart: Boolean) {
        if (isStart) { //起始时间选中, 高亮起始
            findViewById<TextView>(R.id.tvStartTime).setTextColor(context.resources.getColor(R.color.text_color_22))
            findViewById<TextView>(R.id.tvStart).setTextColor(context.resources.getColor(R.color.text_color_22))
            
            findViewById<TextView>(R.id.tvEndTime).setTextColor(context.resources.getColor(R.color.text_gray_22))
            findViewById<TextView>(R.id.tvEnd).setTextColor(context.resources.getColor(R.color.text_gray_22))
        } else { //终止时间选中, 高亮终止
            findViewById<TextView>(R.id.tvStartTime).setTextColor(context.resources.getColor(R.color.text_gray_22))
            findViewById<TextView>(R.id.tvStart).setTextColor(context.resources.getColor(R.color.text_gray_22))
            
            findViewById<TextView>(R.id.tvEndTime).setTextColor(context.resources.getColor(R.color.text_color_22))
            findViewById<TextView>(R.id.tvEnd).setTextColor(context.resources.getColor(R.color.text_color_22))
        }
    }
    
    private fun focusTimeView(tv: TextView) {
    
    }
    
    /**
     * A nested, not inner, class, so it cannot reach the dialog's views and only logs the date.
     */
    class TimeSelectListener : OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, v: View?) {
            val time = DateUtils.defaultFormat(date)
            println(time)
        }
    }
}
