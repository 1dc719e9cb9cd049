/*
 * Base fragment that gets its view from a subclass-supplied ViewBinding and then runs the subclass
 * setup hooks initView, initData and initListener, in that order, once the activity is created. It
 * also keeps a page index and page size for paged loading. These start at 1 and 20 and are set
 * back to those values whenever the view is destroyed.
 */
package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 带业务类型通用UI的基类（带布局绑定&生命周期回调）
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {

    /**分页*/
    private var mPageIndex: Int = 1
    private var mPageSize: Int = 20

    //view binding
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy, when the backing
     * field is null.
     */
    open val binding: VB get() = _binding!!

    //view初始化
    abstract fun initView()

    //数据初始化
    open fun initData() {}

    //供子类重写的空实现
    open fun onResumeLazy() {}

    //创建view binding
    abstract fun createBinding(): VB

    //控件监听
    open fun initListener() {}

    /**创建UI绑定*/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setPageSize(20)
        setPageIndex(1)
    }

    open fun getPageIndex() = mPageIndex
    open fun getPageSize() = mPageSize
    open fun setPageIndex(pageIndex: Int) {
        mPageIndex = pageIndex
    }

    open fun setPageSize(pageSize: Int) {
        mPageSize = pageSize
    }
}
