/*
 * Hosts a workshop timer banner cell. The cell binding is inflated into this layout in
 * onFinishInflate, so it is created only when the view is inflated from XML. The countdown timer
 * field and the tick, finish and progress listener are declared for callers; nothing in this class
 * starts or reads them.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.base.BindingLinearLayout
import banner.WorkshopTimerBanner
import com.cyletix.lasting.databinding.CellWorkshopTimerBinding

class WorkshopTimerLayout(
  context: Context, attrs: AttributeSet?
) : BindingLinearLayout<WorkshopTimerBanner, CellWorkshopTimerBinding>(context, attrs, 0, 0) {
  
  var workshopTimer: CountDownTimer? = null
  
  override fun onFinishInflate() {
    super.onFinishInflate()
    mBinding = CellWorkshopTimerBinding
      .inflate(LayoutInflater.from(context), this, true)
  }
  
  interface WorkshopTimerListener {
    fun onTick(minutes: Long)
    fun onFinish(hours: Long, minutes: Long)
    fun onProgress(hours: Long, minutes: Long)
  }
  
  companion object {
    const val DEFAULT_VALUE = 0
  }
}
