// Stands in for the views kotlin-android-extensions generated for layout dialog_goods_detail_bottom (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.dialog_goods_detail_bottom

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytalix.hdpro.R

/**
 * These are extensions on Dialog, so they search the dialog's own window. They resolve only after
 * the dialog has been created, and a missing id throws in the getter.
 */
val Dialog.rvGoodsType: RecyclerView get() = findViewById(R.id.rvGoodsType)
val Dialog.giftType: TextView get() = findViewById(R.id.giftType)
val Dialog.rvStaging: RecyclerView get() = findViewById(R.id.rvStaging)
val Dialog.tvStagingTips: TextView get() = findViewById(R.id.tvStagingTips)
val Dialog.tvStagingTitle: TextView get() = findViewById(R.id.tvStagingTitle)
val Dialog.llStaging: View get() = findViewById(R.id.llStaging)
val Dialog.submit: View get() = findViewById(R.id.submit)
/**
 * etNum is the only EditText here, while tvMove and tvAdd are plain Views whose text cannot be
 * reached without a cast.
 */
val Dialog.etNum: EditText get() = findViewById(R.id.etNum)
val Dialog.ivGoods: ImageView get() = findViewById(R.id.ivGoods)
val Dialog.tvGoodsPrice: TextView get() = findViewById(R.id.tvGoodsPrice)
val Dialog.tvType: TextView get() = findViewById(R.id.tvType)
val Dialog.tvGoodsDesc: TextView get() = findViewById(R.id.tvGoodsDesc)
val Dialog.tvTips: TextView get() = findViewById(R.id.tvTips)
val Dialog.llNumTools: View get() = findViewById(R.id.llNumTools)
val Dialog.tvMove: View get() = findViewById(R.id.tvMove)
val Dialog.tvAdd: View get() = findViewById(R.id.tvAdd)
