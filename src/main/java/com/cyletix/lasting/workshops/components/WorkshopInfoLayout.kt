/*
 * Shows a workshop's info as a snapping list. init inflates the snap list binding into this
 * layout, tunes the list's snap helper and installs a button adapter. Data arrives through the
 * bindInfo data-binding adapter, which hands non-null items to bindItem. The nested listener
 * interface declares the reset, cancel and per-workshop actions that callers can implement.
 */
package com.cyletix.lasting.workshops.components

import app.workshop2.WorkshopButtonAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import app.ui.base.BindingLinearLayout
import app.workshops.cells.WorkshopInfo
import app.databinding.SnapListBinding

class WorkshopInfoLayout(
  context: Context, attrs: AttributeSet?
) : BindingLinearLayout<WorkshopInfo, SnapListBinding>(context, attrs, 0, 0) {
  
  init {
    mBinding = SnapListBinding
      .inflate(LayoutInflater.from(context), this, true)
    mBinding.list.snapHelper.apply {
      snapLastItem = false
      setGravity(Gravity.START)
      scrollMsPerInch = 200f
      maxFlingDistance = -1
      maxFlingSizeFraction = -1f
      snapToPadding = false
    }
    // The list's size is allowed to change with its content.
    mBinding.list.setHasFixedSize(false)
    mBinding.list.adapter = WorkshopButtonAdapter()
  }
  
  companion object {
    @JvmStatic
    @BindingAdapter("bindInfo")
    fun bindInfo(layout: WorkshopInfoLayout, item: WorkshopInfo?) {
      // A null item leaves the current content untouched.
      if(item == null) return
      layout.bindItem(item)
    }
  }
  
  interface WorkshopInfoListener {
    fun onReset()
    fun onCancel()
    fun onOpen(workshopId: Long)
    fun onRemove(workshopId: Long)
    fun onDelete(workshopId: Long)
    fun onSelect(workshopId: Long)
    fun onToggle(workshopId: Long, value: Boolean)
    fun onUpdate(workshopId: Long, updateId: Long?)
  }
}
