// Stands in for the views kotlin-android-extensions generated for layout activity_delete_self_reg_pos (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.activity_delete_self_reg_pos

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sytalix.hdpro.R

/**
 * Each getter repeats the findViewById lookup on every read and throws if the current layout has
 * no view with that id.
 */
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
val Activity.tvPhone: TextView get() = findViewById(R.id.tvPhone)
val Activity.tvSN: TextView get() = findViewById(R.id.tvSN)
val Activity.tvMerchantNum: TextView get() = findViewById(R.id.tvMerchantNum)
val Activity.tvVerifyPhone: TextView get() = findViewById(R.id.tvVerifyPhone)
val Activity.tvTip: TextView get() = findViewById(R.id.tvTip)
val Activity.llPhone: View get() = findViewById(R.id.llPhone)
val Activity.etCaptchaCode: EditText get() = findViewById(R.id.etCaptchaCode)
/**
 * btnCaptchaCode is typed TextView, unlike btSubmit, so its text can be set without a cast.
 */
val Activity.btnCaptchaCode: TextView get() = findViewById(R.id.btnCaptchaCode)
val Activity.btSubmit: View get() = findViewById(R.id.btSubmit)
