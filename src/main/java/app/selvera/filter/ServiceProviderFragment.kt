/*
 * Shows a paged, searchable list of service providers, lets the user pick exactly one, and
 * broadcasts that choice so the host can move to the next step. A keyboard search stores the
 * keyword, resets paging to the first page and starts a refresh of the list. loadData sends the
 * keyword, page and page size, then hands each returned page to the list. A row tap records the
 * chosen id and name and enables the next button. The next button's click broadcasts those stored
 * values. Whenever page 1 arrives, the button is disabled again until a row is tapped.
 */
package app.selvera.filter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.common.view.ClearEditText
import com.sytalix.hdpro.main.view.MyBaseRecycleViewFragment
import com.sytalix.hdpro.tabfirst.model.ChooseServiceProviderBean
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseServiceProvider
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.ChooseServiceProviderAdapter
import app.util.LoadingDialogUtils
import base.util.BroadcastUtils

class ServiceProviderFragment : MyBaseRecycleViewFragment() {

    /**
     * Set only by onItemClick and read only by the next button, so the button sends whatever row
     * was tapped last; both start as empty strings.
     */
    private var serviceUserId: String = ""
    private var serviceUserName: String = ""
    /**
     * Stays null until the first search, and is passed to the request body unchanged; a blank
     * search stores an empty string rather than null.
     */
    private var searchKeyword: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_service_provider
    }

    override fun createAdapter(): base.adapter.BaseRecyclerAdapter<*> {
        return ChooseServiceProviderAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ClearEditText>(R.id.etSearch).setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Restarts from the first page so old pages are not mixed with the new results;
                // this also makes onNext disable the next button.
                page = 1
                searchKeyword = view.findViewById<ClearEditText>(R.id.etSearch)
                    .getText().toString().trim()
                mRefreshLayout.autoRefresh()
                LoadingDialogUtils.hide(activity)
            }
            // Returning false means the event is not marked as consumed, so the editor's default
            // handling for the action still runs.
            false
        }
        view.findViewById<ShapeTextView>(R.id.stvFirstNext).setOnClickListener(View.OnClickListener { v: View? ->
            val data = Bundle()

            data.putString("serviceUserId", this@ServiceProviderFragment.serviceUserId)

            data.putString("serviceUserName", this@ServiceProviderFragment.serviceUserName)
            // The bundle carries the chosen id and name plus a "nextFragment" value of "2", sent
            // under the "action_change_first_page" action.
            data.putString("nextFragment", "2")
            BroadcastUtils.send(getContext(), "action_change_first_page", data)
        })
    }

    @SuppressLint("ResourceAsColor")
    override fun onItemClick(o: Any?, position: Int) {
        // Clears every row's flag first so only one row is selected; tapping row 3 after row 1
        // leaves only row 3 flagged.
        for (temp in adapter.datas) {
            (temp as ChooseServiceProviderBean).isSelect = false
        }
        val bean = adapter.datas.get(position) as ChooseServiceProviderBean
        bean.isSelect = true
        serviceUserId = bean.id
        serviceUserName = bean.fullName
        // A full rebind is used because both the previously selected row and the new one change.
        adapter.notifyDataSetChanged()

        // Enables the button with a blue fill and white text, the opposite of the grey disabled
        // style set in onNext for page 1.
        view!!.findViewById<ShapeTextView>(R.id.stvFirstNext).setEnabled(true)
        view!!.findViewById<ShapeTextView>(R.id.stvFirstNext).getShapeDrawableBuilder()
            .setSolidColor(Color.parseColor("#0080FE")).intoBackground()
        view!!.findViewById<ShapeTextView>(R.id.stvFirstNext).getTextColorBuilder()
            .setTextColor(Color.WHITE).intoTextColor()
    }

    override fun loadData(isRefresh: Boolean) {
        // Page and page size go out as strings; page 2 with a page size of 10 sends "2" and "10".
        val body = BodyChooseServiceProvider(
            this.searchKeyword, page.toString() + "",
            pageSize.toString() + ""
        )
        RequestClient.getInstance().getServiceProvider(body)
            .subscribe(object : ProgressSubscriber<CommonListBean<ChooseServiceProviderBean>>(
                activity, isRefresh
            ) {
                override fun onNext(members: CommonListBean<ChooseServiceProviderBean>) {
                    // A fresh first page clears the selection state, so disable the next button
                    if (page == 1) {
                        view!!.findViewById<ShapeTextView>(R.id.stvFirstNext)
                            .setEnabled(false)
                        view!!.findViewById<ShapeTextView>(R.id.stvFirstNext)
                            .getShapeDrawableBuilder()
                            .setSolidColor(Color.parseColor("#1f222222")).intoBackground()
                        view!!.findViewById<ShapeTextView>(R.id.stvFirstNext)
                            .getTextColorBuilder()
                            .setTextColor(Color.parseColor("#40222222")).intoTextColor()
                    }
                    // Every page is passed on, including later pages, where the button state is
                    // left as it is.
                    setListData(members.getList())
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Runs the superclass error handling first, then the fragment's failure hook
                    // for the list.
                    onLoadFailed()
                }
            })
    }

    companion object {
        /**
         * Lets Java callers use ServiceProviderFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): ServiceProviderFragment {
            return ServiceProviderFragment()
        }
    }
}
