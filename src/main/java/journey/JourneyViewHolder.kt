package journey

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base View Holder for cells in the Journey List
 */
abstract class JourneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
