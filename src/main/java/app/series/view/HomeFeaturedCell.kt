/*
 * A RecyclerView view holder that shows a horizontal list of either featured workshop banners or
 * the user's series, depending on which constructor built it. The constructor fixes viewType and
 * stores the callback, then setupRecyclerView creates the matching adapter and registers this
 * holder as that adapter's listener. bind casts the header cell to its concrete type and submits
 * its child cells to the adapter. Item events come back through onData into handleEvent, which
 * casts the stored callback according to viewType and calls it.
 */
package app.series.view

import app.home.adapters.ComparisonListAdapter
import app.callbacks.PlaybackCallback
import app.callbacks.TrackCallback
import app.chat.holder.BindingViewHolder
import app.home.adapters.MySeriesAdapter
import app.home.adapters.WorkshopBannerAdapter
import app.home.cells2.FeaturedWorkshopsCell
import app.home.cells2.MyUserSeriesCell
import app.home.cells2.NoDataCell
import app.home.cells2.UserSeriesCell
import app.home.cells2.ViewAllWorkshopsCell
import app.ui3.RightSpacingDecoration
import app.workshop.WorkshopListing
import app.databinding.ShimmerListBinding5
import app.databinding.ShimmerListBinding8
import listeners.ValueCallback
import ui.header.BaseHeaderCell
import util.DimensionUtils

class HomeFeaturedCell : BindingViewHolder<BaseHeaderCell>, ValueCallback<BaseHeaderCell> {

    /**
     * Fixed by the constructor: 0 for the featured-workshop layout, 1 for the series layout. Every
     * branch in this class treats any value other than 0 as the series case.
     */
    val viewType:Int

   /**
    * Typed Any because it holds either a PlaybackCallback or a TrackCallback; the casts in
    * handleEvent and setupRecyclerView are correct only while viewType matches the constructor
    * that stored it.
    */
   private val listener:Any

    /**
     * viewType and listener must be assigned before setupRecyclerView runs, since that method
     * branches on viewType and the series branch passes listener to its adapter.
     */
    constructor(binding: ShimmerListBinding5, listener: PlaybackCallback) : super(binding) {
        viewType = 0
        this.listener = listener
        setupRecyclerView()
    }

    constructor(binding: ShimmerListBinding8, listener: TrackCallback) : super(binding) {
        viewType = 1
        this.listener = listener
        binding.setViewModel(listener)
        setupRecyclerView()
    }

    /**
     * Reads the shared adapter field as the series adapter. It throws
     * UninitializedPropertyAccessException while adapter is still null, and a ClassCastException
     * if adapter holds the other adapter type.
     */
    private val mMySeriesAdapter: MySeriesAdapter
        get() = adapter as MySeriesAdapter?
                ?: throw UninitializedPropertyAccessException("mMySeriesAdapter")

    private val mFeaturedAdapter: WorkshopBannerAdapter
        get() = adapter as WorkshopBannerAdapter?
                ?: throw UninitializedPropertyAccessException("mFeaturedAdapter")

    /**
     * Starts null and is assigned once by setupRecyclerView; that method's null check keeps it
     * from building a second adapter.
     */
    private var adapter:ComparisonListAdapter? = null

    /**
     * Called by the adapter because setupRecyclerView sets this holder as the adapter's listener;
     * both layouts route the item to handleEvent.
     */
    override fun onData(data: BaseHeaderCell) {
       when(viewType){
           0->{
               handleEvent(data)
           }
           else->{
               handleEvent(data)
           }
       }
    }

    /**
     * An empty cells list skips submitList, so the adapter keeps showing whatever list it was
     * given last instead of being cleared.
     */
    override fun bind(item: BaseHeaderCell) {
        when (viewType) {
            0 -> {
                var cell = item as FeaturedWorkshopsCell
                super.bind(cell)
                if(cell.cells.isNotEmpty()) mFeaturedAdapter.submitList(cell.cells)
            }
            else -> {
                var cell = item as MyUserSeriesCell
                super.bind(cell)
                if(cell.cells.isNotEmpty()) mMySeriesAdapter.submitList(cell.cells)
            }
        }
    }

     /**
      * Safe casts pick the action. In the featured layout, a WorkshopListing calls onSeek with its
      * workshopId and hostId, and a ViewAllWorkshopsCell calls onViewAllFeaturedClick. In the
      * series layout, only a NoDataCell reaches the callback, through onHeaderShown.
      */
     fun handleEvent(item: BaseHeaderCell){

         when(viewType){
             0->{
                 if((item as? WorkshopListing) != null) (listener as PlaybackCallback).onSeek(item.workshopId,item.hostId)
                 else if((item as? ViewAllWorkshopsCell) != null) (listener as PlaybackCallback).onViewAllFeaturedClick()
             }
             else->{
                 if((item as?UserSeriesCell) != null) {}
                 else if((item as?NoDataCell) != null) (listener as TrackCallback).onHeaderShown()
             }
         }
     }

    /**
     * The adapter must be assigned before its listener is set, because the typed getters throw
     * while the field is null. Both layouts then add a 14 dp right-spacing decoration, converted
     * to pixels, and attach the adapter to the RecyclerView.
     */
    private fun setupRecyclerView(){

        when (viewType) {
            0 -> {
                if ((adapter as WorkshopBannerAdapter?) == null) {
                    adapter = WorkshopBannerAdapter(0)
                    mFeaturedAdapter.listener = this
                    val b = mBinding as ShimmerListBinding5
                    b.recyclerView.setHasFixedSize(false)
                    val decoration = RightSpacingDecoration(DimensionUtils.dpToPx(14))
                    b.recyclerView.addItemDecoration(decoration)
                    b.recyclerView.setAdapter(mFeaturedAdapter)
                }
            }
            else -> {
                if ((adapter as MySeriesAdapter?) == null) {
                    adapter = MySeriesAdapter(listener as TrackCallback)
                    mMySeriesAdapter.listener = this
                    val b = mBinding as ShimmerListBinding8
                    val decoration = RightSpacingDecoration(DimensionUtils.dpToPx(14))
                    b.recyclerView.addItemDecoration(decoration)
                    b.recyclerView.setAdapter(mMySeriesAdapter)
                }
            }
        }
    }
}
