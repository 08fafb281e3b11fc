/*
 * Keeps moments in memory as an immutable set that is replaced on every write. setMoments swaps in
 * a whole list, and updateMoment rebuilds the set with one entry changed. Reads return list
 * copies, so callers cannot alter what is stored.
 */
package app.moments.cache

import app.util.AppUtils
import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.session.Session
import timber.log.Timber

class MomentsLocalCache(): MomentsLocalRepository {
    /**
     * Duplicates collapse by Session's equality, and toSet keeps first-seen order, so updated
     * moments end up last.
     */
    private var moments: Set<Session> = emptySet()

    override fun clearData() {
        moments = emptySet()
    }

    override fun getMomentById(id: Long): Session? {
        val logger = Timber.Forest
        // A Timber tag applies to the next log call only, so each method sets it just before
        // logging.
        logger.tag(AppUtils.tag(this))
        logger.d("Getting moment [$id] by id from local cache")
        // Matches on id alone and returns the first entry with that id, or null when none has it.
        return moments.toList().firstOrNull { it.id == id }
    }

    override fun getMoments(): List<Session> {
        val logger = Timber.Forest
        logger.tag(AppUtils.tag(this))
        logger.d("Getting [${moments.size}] moments from local cache")
        return moments.toList()
    }

    override fun setMoments(moments: List<Session>) {
        val logger = Timber.Forest
        logger.tag(AppUtils.tag(this))
        logger.d("Setting moments in local cache")
        this.moments = moments.toSet()
    }

    override fun updateMoment(moment: Session) {
        val logger = Timber.Forest
        logger.tag(AppUtils.tag(this))
        logger.d("Updating moment [${moment.id}] in local cache")
        // contains and remove use Session's equality rather than id, so an entry is replaced only
        // when it equals the given moment.
        val momentsList = ArrayList(moments)
        // Remove and add again so the given instance replaces the stored one
        if (momentsList.contains(moment)) {
            momentsList.remove(moment)
            momentsList.add(moment)
        } else {
            momentsList.add(moment)
        }
        this.moments = momentsList.toSet()
    }
}
