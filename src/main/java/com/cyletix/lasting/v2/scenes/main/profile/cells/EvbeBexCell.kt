package com.cyletix.lasting.v2.scenes.main.profile.cells

import com.cyletix.lasting.data.key_concepts.EvbeBex

/**
 * Data class, so equality follows the wrapped EvbeBex's equals.
 */
data class EvbeBexCell(val evbeBex: EvbeBex)
