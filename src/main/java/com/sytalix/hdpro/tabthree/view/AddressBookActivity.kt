package com.sytalix.hdpro.tabthree.view

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import app.base.core.Constants
import app.ui.binding2.AddressBookBinding
import app.util.ImageLoader
import app.base.core.util.helper.formatAmount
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

import h.b.a.a
import h.d0.a.b.b.j_2

class AddressBookActivity : MyBaseVBActivity<AddressBookBinding>() {

    private var sortSelectType=""

    private var realNameType="01"  //实名认证 01：已实名 02：未实名

    private var pageIndex:Int = 1

    private val teamAdapter by lazy {

        TeamPartnerAdapter(0)
    }

    private var selectedMember:TeamMember? = null

    private var sortTypes: List<SortTypeBean> = ArrayList()

    private val sortDialog by lazy {

        val realName= arrayListOf<CommonDataBean>()

        realName.add(CommonDataBean("01","已实名"))
        realName.add(CommonDataBean("02","未实名"))

        // Choosing a filter stores the sort type and real-name status, then triggers a refresh
        // that reloads from the first page with them.
        TeamFilterDialog(this,sortTypes,realName) { type, _,_,realType ->
            sortSelectType = type

            realNameType = realType

            // Display mode 1 is used for every status except "01".
            teamAdapter.setDisplayMode(if (realNameType != "01") 1 else 0)

            binding.refreshLayout.y()


        }
    }

    /**
     * Both refresh and load-more indicators are finished before any early return, so the refresh
     * layout never stays spinning.
     */
    private fun refreshList(lists:MutableList<TeamMember>,totalCount:Int){
        binding.refreshLayout.M()
        binding.refreshLayout.f()
        // everything is already shown when loading further pages
        if (totalCount!=0&&totalCount==teamAdapter.itemCount&&pageIndex!=Constants.FIRST_PAGE){
            return
        }
        // The first page replaces the adapter contents and later pages append to them.
        if (pageIndex == Constants.FIRST_PAGE){
            teamAdapter.setDatas(lists)
        }else{
            teamAdapter.addDatas(lists)
        }
        binding.realNameStatus.text = totalCount.toString()
        // The label follows realNameType, so it must be read after a filter change has been
        // applied.
        binding.realName.text = if (realNameType == "01") "已实名：" else "未实名："
    }


    override fun createBinding(): AddressBookBinding {
        return AddressBookBinding.inflate(layoutInflater)
    }

    private fun bindListeners() {
        with(binding) {
            filterLayout.setOnClickListener { onSortClick(it) }
            refreshLayout.j0 { onRefresh(it) }.S { onLoadMore(it) }
        }

    }

    private fun onSortClick(view: View) {
        if (!sortDialog.isShowing) {
            sortDialog.show()
            binding.backgroundView.visibility = View.VISIBLE
        } else {
            binding.backgroundView.visibility = View.GONE
        }
        // The dismiss listener is set on every click, so closing the dialog by any means hides the
        // background overlay.
        sortDialog.setOnDismissListener { onSortDismiss(it) }
    }
    private fun onSortDismiss(d: DialogInterface) {
        binding.backgroundView.visibility = View.GONE
    }
    private fun onRefresh(it: j_2) {
        pageIndex = Constants.FIRST_PAGE
        loadTeam(false,selectedMember)
    }
    private fun onLoadMore(it: j_2) {
        pageIndex++
        loadTeam(false,selectedMember)
    }
    private fun onItemClick(data: Any?, position: Int, viewType: Int) {
        val currentMember: TeamMember = data as TeamMember
        AddressBookInfoActivity.start(mActivity,currentMember)
    }
    private fun onInfoClick(view: View?) {
        AddressBookInfoActivity.start(mActivity,selectedMember)
    }
    /**
     * Returns true only for the search action so the IME keeps other actions; a non-empty query
     * drops the provider row from the request.
     */
    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?):Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A new search always restarts at the first page.
            pageIndex = 1
            if (!isTextEmpty(binding.searchInput)) {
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

        binding.list.adapter = teamAdapter

        teamAdapter.setOnItemClickListener { data, position, viewType -> onItemClick(data, position, viewType) }

        binding.selfLayout.setOnClickListener { onInfoClick(it) }

        binding.searchInput.setOnEditorActionListener { view, actionId, event -> onSearchAction(view,actionId,event) }

        loadSortTypes()

        //获取服务商信息
        loadProviderInfo()
    }

    /**
     * Requests pages of 20 using the current sort, real-name status, search text and pageIndex;
     * callers set pageIndex first.
     */
    private fun loadTeam(showDialog: Boolean, selectedMember: TeamMember?) {

        val body = BodyAddressBookList(sortSelectType,realNameType, textOf(binding.searchInput),pageIndex,20)

        RequestClient.getInstance().getTeamWithSearch(body).b(
            object : ProgressSubscriber<Any>(mActivity,showDialog) {
                // On failure the indicators are still finished so pull-to-refresh can be retried.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.refreshLayout.M()
                    binding.refreshLayout.f()
                }

                override fun onNext(members:Any) {
                    val membersList = ArrayList<TeamMember>()
                    val result="$members"
                    // The reply is turned back into a string and parsed, reading "list" as
                    // TeamMember items and "totalCount" as an integer.
                    val jsonObject=a.t(result)
                    val list = a.r(jsonObject.D0("list").toString(), TeamMember::class.java)
                    // The provider row is shown only for the verified filter with an empty search
                    // box and a known provider.
                    if (selectedMember != null && realNameType == "01" && isTextEmpty(binding.searchInput)) {
                        binding.selfLayout.visibility = View.VISIBLE
                    } else {
                        binding.selfLayout.visibility = View.GONE
                    }

                    membersList.addAll(list)
                    val totalCount =  jsonObject.B0("totalCount")
                    refreshList(membersList,totalCount)
                }
            }
        )
    }

    /**
     * Fills the provider header, then starts the first team load.
     */
    private fun loadProviderInfo(){
        RequestClient.getInstance().getServiceProviderInfo().b(
            object : ProgressSubscriber<TeamMember>(mActivity,false) {
                override fun onNext(t: TeamMember) {
                    selectedMember = t
                    ImageLoader.loadImage(selectedMember?.avatar, R.mipmap.my_default_avatar,binding.avatar)
                    binding.count2.text = selectedMember?.allyCnt
                    binding.infoText.text = selectedMember?.childCnt
                    binding.levelText.text = selectedMember?.userLevel

                    if (!TextUtils.isEmpty(selectedMember?.tradeAmountTotal)) {
                        binding.monthMoney.text = selectedMember?.tradeAmountTotal?.formatAmount()
                    }

                    binding.contentLayout.visibility = View.VISIBLE
                    binding.detailText.text = String.format("%s",selectedMember?.userName)
                    // An empty level id or "1" gets the super icon with grey text; any other id
                    // gets the normal icon with yellow text.
                    if (TextUtils.isEmpty(selectedMember?.userLevelId) || (TextUtils.equals("1",selectedMember?.userLevelId))) {
                        binding.levelIcon.setImageResource(R.mipmap.icon_book__pro_super_iocn)
                        binding.levelText.setTextColor(Color.parseColor("#999999"))
                    } else {
                        binding.levelIcon.setImageResource(R.mipmap.icon_book__pro_normal_iocn)
                        binding.levelText.setTextColor(Color.parseColor("#FEC15D"))
                    }

                    // The team list first loads only after provider info arrives, so a failure
                    // here leaves the list empty until the user refreshes.
                    loadTeam(true, selectedMember)
                }

            }
        )
    }

    private fun loadSortTypes() {
        RequestClient.getInstance().sortType.b(object : ProgressSubscriber<CommonListBean<SortTypeBean>>(mActivity) {
                override fun onNext(t: CommonListBean<SortTypeBean>) {
                    // Replaces the list, but the dialog keeps whichever list it was built with, so
                    // opening it before this reply arrives keeps the empty one.
                    sortTypes = t.list
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
        )
    }

    override fun initData() {
    }
}
