/*
 * Shows or hides a comparison guide preview cell in the session detail binding, and opens the
 * preview activity when that cell reports its action back to this fragment. Showing builds a new
 * cell with this fragment as its listener, sets it on the binding and binds it into the layout;
 * hiding only clears the binding variable.
 */
package app.comparison2

import android.content.Context
import android.content.Intent
import app.ui.anim.NoopIntentConsumerAlt
import session.cell.ComparisonGuidePreviewCell
import com.cyletix.lasting.session.components.ComparisonGuidePreviewLayout
import com.cyletix.lasting.v2.scenes.comparison.ComparisonGuidePreviewActivity
import app.databinding.SessionDetailBinding
import app.util.AppUtils

class ComparisonGuidePreviewFragment : SessionCompletedFragment(), ComparisonGuidePreviewLayout.ComparisonGuidePreviewListener {

  override fun setPartnerPromptVisible(visible: Boolean) {
    if (visible) {
      // A fresh cell is built on every visible call, so any earlier cell is replaced rather than
      // reused.
      val previewCell: ComparisonGuidePreviewCell = ComparisonGuidePreviewCell(this)
      mBinding.setComparisonGuidePreview(previewCell)
      mBinding.comparisonGuidePreviewLayout.bindItem(previewCell)
    } else {
      mBinding.setComparisonGuidePreview(null)
    }
  }
  
  override fun onPreviewAction() {
    // The activity starts only when the context is both alive and non-null, so a detached fragment
    // does nothing.
    if (AppUtils.isContextAlive(context)) {
      val launchContext: Context? = context
      if (launchContext != null) {
        val intent: Intent = Intent(launchContext, ComparisonGuidePreviewActivity::class.java)
        NoopIntentConsumerAlt.invoke(intent)
        intent.setData(null)
        launchContext.startActivity(intent, null)
      }
    }
  }
}
