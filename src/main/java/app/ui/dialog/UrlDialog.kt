/*
 * Dialog that stores a url and sets no content view.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import com.sytalix.hdpro.R

class UrlDialog(context: Context, val url: String) :
    Dialog(context, R.style.dialog) {
}
