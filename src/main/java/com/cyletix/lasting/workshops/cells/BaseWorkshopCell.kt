package com.cyletix.lasting.workshops.cells

import ui.header.BaseHeaderCell

/** Base of every row of the workshop lists. */
abstract class BaseWorkshopCell : BaseHeaderCell()
