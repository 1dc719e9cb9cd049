/*
 * Sets up a searchable tabbed screen: on start it fetches a type list, builds one
 * PromotionShareFragment per entry with a matching tab title, and hands both lists to the pager.
 * The search box's keyboard action, its clear action and a tap on titleText each forward a
 * keyword, or an empty one, to whichever fragment sits on the current pager page, so a search
 * affects only that tab. SearchTextWatcher shows titleText once real text is typed, and tapping
 * titleText hides it again.
 */
package com.sytalix.hdpro.tabfirst.productpromotion

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.shared.core.ui.pager.adapter.TabPagerAdapter
import app.util.LoadingDialogUtils
import app.util.StatusBarUtils
import app.ui.binding2.ProductPromotionActivityBinding
import app.promotion.share.PromotionShareFragment
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.common.view.ClearEditText
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean
import androidx.core.content.ContextCompat

class ProductPromotionActivity :
    MyBaseVBActivity<ProductPromotionActivityBinding>() {

    override fun createBinding(): ProductPromotionActivityBinding {
        return ProductPromotionActivityBinding.inflate(layoutInflater)
    }

    /**
     * titles and fragments are parallel lists that are appended together in response order, so
     * index i of each belongs to the same tab.
     */
    val titles = mutableListOf<String>()
    val fragments = mutableListOf<Fragment>()
    /**
     * Holds the trimmed text of the last keyboard search action; whitespace-only input trims to
     * empty and is rejected there.
     */
    private var keyword = ""

    override fun initView() {
        super.initView()
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_actionbar))
        setTitleText("\u4ea7\u54c1\u63a8\u5e7f")

        binding.searchEditText.let {
            it.addTextChangedListener(SearchTextWatcher(it, this))

            // Clearing resets only the fragment on the current page, and does nothing if no tabs have
            // loaded yet, since fragments stays empty until the type list arrives.
            it.setClearListener { view ->
                view.clearFocus()
                (fragments.getOrNull(binding.viewPager.currentItem) as? PromotionShareFragment)?.search("")
            }

            // Only the IME search action is acted on, and returning false leaves every action to
            // the editor's default handling as well.
            it.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    LoadingDialogUtils.hide(context)
                    val content = it.text.toString()
                    // Trimming means input such as "  shoes " searches for "shoes", while "   "
                    // becomes empty and shows the prompt toast instead of searching.
                    keyword = content.trim()
                    if (keyword.isNotEmpty()) {
                        (fragments.getOrNull(binding.viewPager.currentItem) as? PromotionShareFragment)?.search(keyword)
                    } else {
                        showToast("\u8bf7\u8f93\u5165\u5173\u952e\u8bcd")
                    }
                }
                return@setOnEditorActionListener false
            }
        }

        // titleText works as a reset control. setText("") fires SearchTextWatcher, but with blank
        // text the watcher leaves visibility alone, so the GONE set next sticks.
        binding.titleText.let {
            it.setOnClickListener { view ->
                binding.searchEditText.setText("")
                it.visibility = View.GONE
                (fragments.getOrNull(binding.viewPager.currentItem) as? PromotionShareFragment)?.search("")
            }
        }

        // Tabs exist only after this request succeeds; until then the search handlers find no
        // fragment and do nothing.
        loadTypeList()
    }

    private fun loadTypeList() {
        val obs = RequestClient.getInstance().typeList
        obs.subscribe(object :
            ProgressSubscriber<CommonListBean<CommonDataBean>>(context) {
            override fun onNext(response: CommonListBean<CommonDataBean>) {
                // Each entry gives its value as the tab title and its id as the fragment argument;
                // an empty list leaves the pager with no pages.
                response.list.forEach {
                    titles.add(it.value)
                    fragments.add(PromotionShareFragment.newInstance(it.id))
                }
                binding.viewPager.adapter = TabPagerAdapter(
                    supportFragmentManager,
                    fragments,
                    titles
                )
                // Runs after the adapter is assigned so the tab layout has pages to mirror.
                binding.tabLayout.setupWithViewPager(binding.viewPager);
            }
        })
    }

    override fun initData() {
    }

    // Shows the clear action once the search box holds non-blank text
    class SearchTextWatcher(
        private val clearText: ClearEditText,
        private val activity: ProductPromotionActivity
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        /**
         * The Editable passed in is ignored and the ClearEditText is re-read; both checks amount
         * to "trimmed text is not empty", where trim drops every character at or below a space. It
         * only ever sets VISIBLE and never hides the view.
         */
        override fun afterTextChanged(s: Editable?) {
            if ("" != clearText.text.toString().trim { it <= ' ' }) {
                if (clearText.text.toString().trim { it <= ' ' }.length > 0) {
                    activity.binding.titleText.visibility = View.VISIBLE
                }
            }
        }

    }
}
