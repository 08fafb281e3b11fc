package com.cyletix.lasting.workshops.cells

import androidx.annotation.DrawableRes

/** The picture at the top of the workshops list. */
data class WorkshopBannerCell(@DrawableRes val image: Int) : BaseWorkshopCell()
