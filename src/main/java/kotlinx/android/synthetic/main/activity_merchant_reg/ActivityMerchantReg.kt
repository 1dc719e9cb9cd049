// Stands in for the views kotlin-android-extensions generated for layout activity_merchant_reg (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.activity_merchant_reg

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.sytalix.hdpro.R

/**
 * Lookups run on each read, so these properties work only once the activity's content view
 * contains these ids.
 */
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.radioGroup: RadioGroup get() = findViewById(R.id.radioGroup)
val Activity.rb1: RadioButton get() = findViewById(R.id.rb1)
val Activity.rb2: RadioButton get() = findViewById(R.id.rb2)
/**
 * The three icon properties are plain Views, so callers get only View members such as click
 * listeners.
 */
val Activity.ivSearch: View get() = findViewById(R.id.ivSearch)
val Activity.ivAdd: View get() = findViewById(R.id.ivAdd)
val Activity.ivSearchRight: View get() = findViewById(R.id.ivSearchRight)
