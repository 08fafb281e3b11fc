package com.cyletix.lasting.workshops.cells

/** Base of every row of the workshop lists. */
abstract class BaseWorkshopCell
