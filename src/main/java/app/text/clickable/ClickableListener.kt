/*
 * Callback that receives the clicked view and the clickable substring.
 */
package app.text.clickable

import android.view.View

interface ClickableListener {
  fun onClick(view: View, text: String)
}
