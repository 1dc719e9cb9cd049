/*
 * Extension helpers for views, adapters and SmartRefreshLayout: debounced clicks, clipboard copy,
 * replacing or appending adapter data, and finishing refresh and load-more with an optional
 * empty-state view. There is also a search action listener. Both debounced click helpers read and
 * write the single top-level lastClickTime, so every view wired through them shares one debounce
 * window.
 */
package app.util

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.utils.common.tool.ToastUtils

/**
 * Only updated when a click is accepted, so taps during the window do not extend it. With time
 * 400, a click at 1000 ms passes, one at 1300 ms is dropped and one at 1400 ms passes, even on a
 * different view.
 */
var lastClickTime: Long = 0
// 带防抖功能的 View 扩展函数
fun View.setDebouncedClick(time: Long = 400L, onClick: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == 0L || currentTime - lastClickTime >= time) {
            lastClickTime = currentTime
            onClick(view)  // 执行逻辑
        }
    }
}

fun View.setDebouncedClickListener(time: Long = 400L, onClick: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == 0L || currentTime - lastClickTime >= time) {
            lastClickTime = currentTime
            onClick(view)  // 执行逻辑
        }
    }
}

// 通用的剪贴板复制
fun copyToClipboard(context: Context, msg: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.text = msg
    ToastUtils.show("已复制")
}

/**
 * 扩展函数：更新适配器数据
 * @param mode 刷新模式 (1: 重置数据, 其他: 追加数据)
 * @param newList 新的数据列表
 */
fun <T> BaseQuickAdapter<T, *>.updateData(mode: Int, newList: List<T>?) {
    // Mode 1 replaces the whole list; any other mode appends, and a null or empty list then
    // changes nothing.
    if (mode == 1) {
        setList(newList)  // 重置数据
    } else {
        val isEmpty = newList.isNullOrEmpty()
        if (isEmpty.not()) {
            addData(newList)   // 添加数据
        }
    }
}

/**
 * 扩展函数：统一处理刷新完成的逻辑
 *
 * @param adapter 当前的适配器
 * @param pageSize 每页数据量，用于判定加载更多
 * @param nullLayout 无数据代替布局，可为null
 * @param ifLoadMore 是否判定为加载更多，默认为true
 */
fun SmartRefreshLayout.finishRequest(
    adapter: RecyclerView.Adapter<*>,
    pageSize: Int?,
    nullLayout: View? = null,
    ifLoadMore: Boolean = true // 默认是加载更多
) {

    // dataSize is the adapter's total data count, not the size of the last page loaded.
    val dataSize = when (adapter) {
        is BaseQuickAdapter<*, *> -> adapter.data.size  // 针对 BaseQuickAdapter
        else -> adapter.itemCount  // 通用适配器
    }

    finishRefresh()
    // 数据量是否已满一页
    val hasMoreData = pageSize != null && dataSize >= pageSize
    finishLoadMore(200, true, !hasMoreData)
    // 当数据小于pageSize时，延迟处理加载更多状态
    if (!hasMoreData) {
        postDelayed({ setNoMoreData(true) }, 300)
    }

    val isNull = dataSize == 0
    // 数据为空时显示 nullLayout
    if (nullLayout != null) {
        visibility = if (isNull) View.INVISIBLE else View.VISIBLE
        nullLayout.visibility = if (isNull) View.VISIBLE else View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        // 数据不为空且为加载更多时传入 true
        setEnableLoadMore(isNull.not() && ifLoadMore)
    }
}

fun EditText.addSearchListener(onClick: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                onClick()
                true  // 处理了事件，返回 true
            }

            else -> {
                ToastUtils.show("请输入关键字") // 未处理其他事件，返回 false
                false
            }
        }
    }
}


// 设置多个view的点击事件
fun setClickListener(views: Array<out View>, time: Long = 400L, onClick: (View) -> Unit) {
    views.forEach {
        it.setDebouncedClick(time,onClick)
    }
}

/**
 * With the default time of 0 every click passes the check, yet each click still updates the shared
 * lastClickTime.
 */
fun setClickListenerDebounced(views: Array<out View>, time: Long = 0L, onClick: (View) -> Unit) {
    views.forEach {
        it.setDebouncedClickListener(time,onClick)
    }
}

/**
 * 设置 SmartRefreshLayout 默认状态
 */
fun SmartRefreshLayout.setRefreshDefaults() {
    setEnableLoadMore(true)
    setEnableRefresh(true)
    setEnableAutoLoadMore(true)
}

/**
 * 重置 SmartRefreshLayout 的状态
 */
fun SmartRefreshLayout.resetRefreshState() {
    finishRefresh(0)
    finishLoadMore(0)
}
