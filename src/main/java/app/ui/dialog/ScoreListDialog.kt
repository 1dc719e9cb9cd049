/*
 * Bottom-sheet dialog listing ScoreTransFormsBean entries through a ScoreTransFormAdapter. Tapping
 * a row passes only its position to the callback and then closes the dialog, so the caller looks
 * up the item in the list it supplied.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import app.score.ScoreTransFormAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ScoreTransFormsBean

class ScoreListDialog(
    context: Context,
    val list: List<ScoreTransFormsBean>,
    listener: (position: Int) -> Unit
) : Dialog(context, R.style.bottom_dialog) {


    init {
        setContentView(R.layout.dialog_bottomm_score_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = ScoreTransFormAdapter()
        recyclerView.adapter = adapter
        adapter.setList(list)
        // The position refers to the list passed in, since that exact list is given to the
        // adapter.
        adapter.setOnItemClickListener{ _, _, position ->
            listener.invoke(position)
            dismiss()
        }
    }
}
