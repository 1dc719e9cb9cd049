/*
 * Shows the user's payment bank cards. Tapping a card opens CardManagerActivity, and tapping the
 * empty view opens AddBankCardActivity. The companion loadCards fetches one page of up to 50
 * cards, maps each BankCardBean to a MyCard and hands the list to a callback, so other screens can
 * reuse the same fetch. getActions names the single action this screen listens for, and each
 * onReceive call reloads the list.
 */
package com.sytalix.hdpro.tabfour.bankcard.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import app.util.ImageLoader
import com.sytalix.hdpro.Constants
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.BankCardBean
import com.sytalix.hdpro.tabfirst.model.body.BodyBankCard
import com.sytalix.hdpro.tabfour.bankcard.model.MyCard
import com.sytalix.hdpro.tabfour.view.AddBankCardActivity

/**
 * 我的银行卡：付款银行卡列表，点一张进入银行卡管理（解绑）；没有卡时点空白提示去添加。
 */
class MyCardActivity : MyBaseActivity() {

    /**
     * Created on first use in onCreate and then shared by the list and the loadCards callback.
     */
    private val adapter by lazy { CardAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_card)
        setTitleText("我的银行卡")
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { card, _, _ ->
            val intent = Intent(this, CardManagerActivity::class.java)
            // MyCard is Serializable, which lets the whole card travel as the cardBean extra.
            intent.putExtra("cardBean", card)
            startActivity(intent)
        }
        findViewById<View>(R.id.emptyDataView).setOnClickListener { openActivity(AddBankCardActivity::class.java) }
        loadCards()
    }

    override fun getActions(): List<String> = listOf(Constants.Action_BankCardChangeEvent)

    /**
     * Ignores the intent's contents; any delivered broadcast triggers a full reload.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        loadCards()
    }

    private fun loadCards() {
        // The callback runs only on a successful reply, so a failed request leaves the previous
        // list and the view visibility untouched.
        loadCards(context) { cards ->
            adapter.setDatas(cards)
            findViewById<View>(R.id.recyclerView).visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
            findViewById<View>(R.id.emptyDataView).visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /** 用户的付款银行卡；付款选卡（ChoosePayActivity）也从这里取。 */
        @JvmStatic
        fun loadCards(context: Context, onCards: Consumer<List<MyCard>>) {
            RequestClient.getInstance().getBankCardList(BodyBankCard("1", "50"))
                .subscribe(object : ProgressSubscriber<CommonListBean<BankCardBean>>(context) {
                    override fun onNext(bean: CommonListBean<BankCardBean>) {
                        // A null list is treated as empty, so the callback always receives a
                        // non-null list, in the server's order.
                        onCards.accept((bean.list ?: emptyList()).map { toCard(it) })
                    }
                })
        }

        /**
         * Copies each field across, renaming bankName to cardName, cardNumber to cardNo, bankLogo
         * to logo and payId to bankBoundNo. It also sets isCard to true, so none of these entries
         * is taken for an add-card placeholder.
         */
        private fun toCard(bank: BankCardBean): MyCard {
            val card = MyCard()
            card.isCard = true
            card.cardName = bank.bankName
            card.cardNo = bank.cardNumber
            card.cardNumberFormat = bank.cardNumberFormat
            card.cardType = bank.cardType
            card.cardTypeName = bank.cardTypeName
            card.logo = bank.bankLogo
            card.bnkPhone = bank.bnkPhone
            card.bankBoundNo = bank.payId
            return card
        }
    }

    class CardAdapter : BaseRecyclerAdapter<MyCard>() {
        override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
            return CardHolder(context, parent)
        }
    }

    class CardHolder(context: Context?, parent: ViewGroup?) :
        BaseViewHolder<MyCard>(context, parent, R.layout.item_bank_card_list) {
        override fun bind(card: MyCard?, position: Int, adapter: ItemAdapter<*>?) {
            // A null item returns early and leaves the row's previous contents in place.
            card ?: return
            ImageLoader.load(card.logo, itemView.findViewById<ImageView>(R.id.ivBankIcon))
            itemView.findViewById<TextView>(R.id.tvBankName).text = card.cardName
            itemView.findViewById<TextView>(R.id.tvBankCardType).text = card.cardTypeName
            itemView.findViewById<TextView>(R.id.tvBankCardNo).text = card.cardNumberFormat
        }
    }
}
