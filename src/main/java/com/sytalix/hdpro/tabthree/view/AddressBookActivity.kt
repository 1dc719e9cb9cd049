/*
 * Shows a team screen: a header card for the current provider, then a paged, filterable and
 * searchable list of members below it. initView wires the listeners and starts two requests at
 * once, sort types and provider info. When provider info arrives, its onNext fills the header and
 * issues the first loadTeam. loadTeam builds its request from the shared fields sortSelectType,
 * realNameType, pageIndex and the search box, and hands the parsed rows to refreshList. The filter
 * dialog rewrites those fields and calls autoRefresh, which reaches onRefresh and reloads from the
 * first page.
 */
package com.sytalix.hdpro.tabthree.view

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.sytalix.hdpro.Constants
import app.ui.binding2.AddressBookBinding
import app.util.ImageLoader
import app.util.ClipboardUtils
import app.ui.dialog.TeamFilterDialog

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean
import com.sytalix.hdpro.tabthree.model.SortTypeBean
import com.sytalix.hdpro.tabthree.model.TeamMember
import com.sytalix.hdpro.tabthree.model.body.BodyAddressBookList
import com.sytalix.hdpro.tabthree.view.adapter.TeamPartnerAdapter

import com.alibaba.fastjson.JSON
import com.scwang.smart.refresh.layout.api.RefreshLayout

class AddressBookActivity : MyBaseVBActivity<AddressBookBinding>() {

    /**
     * Starts empty until a filter is picked in the dialog, and is sent unchanged as the sort
     * argument of every list request.
     */
    private var sortSelectType=""

    private var realNameType="01"  //实名认证 01：已实名 02：未实名

    /**
     * Changed in three places: onRefresh resets it, onLoadMore raises it, and loadTeam's onError
     * steps it back after a failed later page so the next load-more asks for the same page again.
     */
    private var pageIndex:Int = 1

    /**
     * Its display mode is switched between 0 and 1 by the filter dialog callback.
     */
    private val teamAdapter by lazy {

        TeamPartnerAdapter(0)
    }

    /**
     * Set only by loadProviderInfo's onNext; until then it is null, and onInfoClick passes that
     * null on.
     */
    private var selectedMember:TeamMember? = null

    /**
     * Stays an empty list until loadSortTypes succeeds.
     */
    private var sortTypes: List<SortTypeBean> = ArrayList()

    /**
     * Built on the first filter click and given the list that sortTypes holds at that moment, so a
     * list assigned after the dialog exists does not reach it.
     */
    private val sortDialog by lazy {

        val realName= arrayListOf<CommonDataBean>()

        realName.add(CommonDataBean("01","已实名"))
        realName.add(CommonDataBean("02","未实名"))

        // The two middle values are ignored. Any real-name type other than "01" sets adapter mode
        // 1, and autoRefresh goes through onRefresh, so the new filter always reloads page one.
        TeamFilterDialog(this,sortTypes,realName) { type, _,_,realType ->
            sortSelectType = type

            realNameType = realType

            teamAdapter.setDisplayMode(if (realNameType != "01") 1 else 0)

            binding.srl.autoRefresh()


        }
    }

    /**
     * The first page replaces the rows and later pages append them. Example with totalCount 45 and
     * pages of 20: after page 3 the adapter holds 45 rows, so a further load-more hits the early
     * return and skips the count labels as well.
     */
    private fun refreshList(lists:MutableList<TeamMember>,totalCount:Int){
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
        // everything is already shown when loading further pages
        if (totalCount!=0&&totalCount==teamAdapter.itemCount&&pageIndex!=Constants.FIRST_PAGE){
            return
        }
        if (pageIndex == Constants.FIRST_PAGE){
            teamAdapter.setDatas(lists)
        }else{
            teamAdapter.addDatas(lists)
        }
        // Shows the server's totalCount, not the number of rows currently loaded.
        binding.tvRealNameStatus.text = totalCount.toString()
        binding.tvRealName.text = if (realNameType == "01") "已实名：" else "未实名："
    }


    override fun createBinding(): AddressBookBinding {
        return AddressBookBinding.inflate(layoutInflater)
    }

    private fun bindListeners() {
        with(binding) {
            filter.setOnClickListener { onSortClick(it) }
            // setOnRefreshListener returns the layout, which is what lets the load-more listener
            // be chained onto it.
            srl.setOnRefreshListener { onRefresh(it) }.setOnLoadMoreListener { onLoadMore(it) }
        }

    }

    /**
     * If the dialog is already showing, the click only hides the dim background. The dismiss
     * listener is set on every click, so the background is also hidden whenever the dialog closes
     * by other means.
     */
    private fun onSortClick(view: View) {
        if (!sortDialog.isShowing) {
            sortDialog.show()
            binding.viewBg.visibility = View.VISIBLE
        } else {
            binding.viewBg.visibility = View.GONE
        }
        sortDialog.setOnDismissListener { onSortDismiss(it) }
    }
    private fun onSortDismiss(d: DialogInterface) {
        binding.viewBg.visibility = View.GONE
    }
    private fun onRefresh(it: RefreshLayout) {
        pageIndex = Constants.FIRST_PAGE
        loadTeam(false,selectedMember)
    }
    private fun onLoadMore(it: RefreshLayout) {
        pageIndex++
        loadTeam(false,selectedMember)
    }
    private fun onItemClick(data: Any?, position: Int, viewType: Int) {
        // Assumes every adapter item is a TeamMember; any other type would throw
        // ClassCastException here.
        val currentMember: TeamMember = data as TeamMember
        AddressBookInfoActivity.start(context,currentMember)
    }
    private fun onInfoClick(view: View?) {
        AddressBookInfoActivity.start(context,selectedMember)
    }
    /**
     * Only the search action is consumed; returning false leaves other editor actions to default
     * handling. A non-empty query passes null as the member, which keeps the self card hidden in
     * onNext.
     */
    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?):Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageIndex = 1
            if (!isTextEmpty(binding.cetSearch)) {
                loadTeam(true, null)
            } else {
                loadTeam(true, selectedMember)
            }
            return true
        }
        return false
    }
    override fun initView() {
        setTitleText("我的团队")
        bindListeners()

        binding.rv.adapter = teamAdapter

        teamAdapter.setOnItemClickListener { data, position, viewType -> onItemClick(data, position, viewType) }

        binding.sclSelf.setOnClickListener { onInfoClick(it) }

        binding.cetSearch.setOnEditorActionListener { view, actionId, event -> onSearchAction(view,actionId,event) }

        // The two requests run in parallel, and the list is first loaded only after provider info
        // returns.
        loadSortTypes()

        //获取服务商信息
        loadProviderInfo()
    }

    /**
     * The selectedMember parameter shadows the field and is used only to decide whether sclSelf is
     * visible. showDialog controls whether ProgressSubscriber shows progress, and the page size is
     * fixed at 20.
     */
    private fun loadTeam(showDialog: Boolean, selectedMember: TeamMember?) {

        val body = BodyAddressBookList(sortSelectType,realNameType, getInputText(binding.cetSearch),pageIndex,20)

        RequestClient.getInstance().getTeamWithSearch(body).subscribe(
            object : ProgressSubscriber<Any>(context,showDialog) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (pageIndex != Constants.FIRST_PAGE) {
                        pageIndex--
                    }
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                }

                override fun onNext(members:Any) {
                    val membersList = ArrayList<TeamMember>()
                    // The raw response is turned into a string and parsed again. It must be an
                    // object with a "list" array; a missing "totalCount" is read as 0 by
                    // getIntValue, and 0 disables the early return in refreshList.
                    val result="$members"
                    val jsonObject=JSON.parseObject(result)
                    val list = JSON.parseArray(jsonObject.getJSONArray("list").toString(), TeamMember::class.java)
                    // The self card appears only when a provider was passed in, the filter is "01"
                    // and the search box is empty.
                    if (selectedMember != null && realNameType == "01" && isTextEmpty(binding.cetSearch)) {
                        binding.sclSelf.visibility = View.VISIBLE
                    } else {
                        binding.sclSelf.visibility = View.GONE
                    }

                    membersList.addAll(list)
                    val totalCount =  jsonObject.getIntValue("totalCount")
                    refreshList(membersList,totalCount)
                }
            }
        )
    }

    private fun loadProviderInfo(){
        RequestClient.getInstance().getServiceProviderInfo().subscribe(
            object : ProgressSubscriber<TeamMember>(context,false) {
                override fun onNext(t: TeamMember) {
                    selectedMember = t
                    ImageLoader.load(selectedMember?.avatar, R.mipmap.my_default_avatar,binding.iv)
                    binding.tvCount2.text = selectedMember?.allyCnt
                    binding.tv5.text = selectedMember?.childCnt
                    binding.tvLevel.text = selectedMember?.userLevel

                    // The layout's existing text stays when the amount is empty.
                    if (!TextUtils.isEmpty(selectedMember?.tradeAmountTotal)) {
                        binding.tvMouthMoney.text = ClipboardUtils.formatMoney(selectedMember?.tradeAmountTotal)
                    }

                    // The header becomes visible only here, once provider data exists.
                    binding.clContent.visibility = View.VISIBLE
                    binding.tvMoreDesc.text = String.format("%s",selectedMember?.userName)
                    // An empty level id or "1" selects the first icon and colour pair; any other
                    // id selects the second pair.
                    if (TextUtils.isEmpty(selectedMember?.userLevelId) || (TextUtils.equals("1",selectedMember?.userLevelId))) {
                        binding.ivLevel.setImageResource(R.mipmap.icon_book__pro_super_iocn)
                        binding.tvLevel.setTextColor(Color.parseColor("#999999"))
                    } else {
                        binding.ivLevel.setImageResource(R.mipmap.icon_book__pro_normal_iocn)
                        binding.tvLevel.setTextColor(Color.parseColor("#FEC15D"))
                    }

                    // Issues the first list load, with a progress dialog.
                    loadTeam(true, selectedMember)
                }

            }
        )
    }

    private fun loadSortTypes() {
        // Only assigns the field, so it affects the dialog only if it lands before the first
        // filter click.
        RequestClient.getInstance().sortType.subscribe(object : ProgressSubscriber<CommonListBean<SortTypeBean>>(context) {
                override fun onNext(t: CommonListBean<SortTypeBean>) {
                    sortTypes = t.list
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
        )
    }

    /**
     * Left empty because all setup happens in initView.
     */
    override fun initData() {
    }
}
