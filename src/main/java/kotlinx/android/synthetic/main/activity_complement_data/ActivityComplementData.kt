// Stands in for the views kotlin-android-extensions generated for layout activity_complement_data (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.activity_complement_data

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sytalix.hdpro.R

/**
 * Each property searches the view tree again on every read, so it must be read only after
 * setContentView; a missing id throws in the getter.
 */
val Activity.etNameS: EditText get() = findViewById(R.id.etNameS)
val Activity.etNameE: EditText get() = findViewById(R.id.etNameE)
/**
 * tvPhone also exists with the same type and id in the activity_delete_self_reg_pos package, and
 * the import decides which one a file uses.
 */
val Activity.tvPhone: TextView get() = findViewById(R.id.tvPhone)
val Activity.tvIdCardS: TextView get() = findViewById(R.id.tvIdCardS)
val Activity.tvIdCardE: TextView get() = findViewById(R.id.tvIdCardE)
val Activity.etIdCardM: EditText get() = findViewById(R.id.etIdCardM)
val Activity.etBankCardNum: EditText get() = findViewById(R.id.etBankCardNum)
/**
 * The ll rows are typed as plain View, so without a cast only View members such as visibility and
 * click listeners are available.
 */
val Activity.llBankCardName: View get() = findViewById(R.id.llBankCardName)
val Activity.llBankCardArea: View get() = findViewById(R.id.llBankCardArea)
val Activity.llBankCardBranch: View get() = findViewById(R.id.llBankCardBranch)
val Activity.tvBankCardName: TextView get() = findViewById(R.id.tvBankCardName)
val Activity.tvBankCardArea: TextView get() = findViewById(R.id.tvBankCardArea)
val Activity.tvBankCardBranch: TextView get() = findViewById(R.id.tvBankCardBranch)
val Activity.btnCommit: View get() = findViewById(R.id.btnCommit)
