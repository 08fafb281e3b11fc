/*
 * Common RecyclerView holder type that series journey row holders extend.
 */
package com.cyletix.lasting.legacy.adapters.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseSeriesJourneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
