/*
 * Keeps in-memory caches of notes, user series and sessions, filled by EventBus response handlers
 * that run on the main thread. Converted notes pass one by one through addOrUpdateNote, which
 * stores PAGE notes in both the flat notes list and pageNotesByNotable, and SESSION notes only in
 * sessionNotesByNotable. The lookup methods scan these collections on each call, so results
 * reflect whatever responses have arrived so far.
 */
package app.controller

import android.util.SparseArray
import app.util.AppUtils
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.notes.NoteType
import com.cyletix.lasting.data.notes.converter.NotesConverter
import com.cyletix.lasting.data.notes.responses.NotesListResponse
import com.cyletix.lasting.data.notes.responses.NotesResponse
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.converter.UserSeriesConverter
import com.cyletix.lasting.data.user_series.responses.PartnerUserSeriesListResponse
import com.cyletix.lasting.data.user_session.responses.UnreadSessionComparisonsResponse
import com.cyletix.lasting.legacy.model.QuizData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class NoteCache : CommonDataCache() {
    /**
     * Keyed by seriesId; a later series with the same id overwrites the earlier value and keeps
     * its original insertion position.
     */
    val userSeries = LinkedHashMap<Long, UserSeries>()
    /**
     * Keyed by session id converted to Int; replaced wholesale by each
     * UnreadSessionComparisonsResponse rather than merged.
     */
    var sessions = SparseArray<Session>()
    /**
     * Only addOrUpdateNote fills this list, and only with PAGE notes, so scans of it never find
     * SESSION notes.
     */
    val notes = ArrayList<Note>()
    /**
     * Maps notableId to that notable's PAGE notes; each update stores a fresh copied list instead
     * of mutating the stored one.
     */
    val pageNotesByNotable = LinkedHashMap<Long, List<Note>>()
    val sessionNotesByNotable = LinkedHashMap<Long, List<Note>>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: NotesResponse?){
        val note = NotesConverter.fromResponse(response)
        if(note != null) {
            addOrUpdateNote(note)
        }
    }

    fun getNotesByNotableId(notableId: Long): List<Note> {
        // The HashSet collapses notes equal under Note's equals, so duplicates appear once and the
        // list order is not kept.
        val notes = HashSet<Note>()
        val notesToFilter = this.notes
        if (notesToFilter.isNotEmpty()) {
            for (note in notesToFilter) {
                if (note.notableId != null) {
                    if (note.notableId == notableId) {
                        notes.add(note)
                    }
                }
            }
        }
        return notes.toList()
    }

    /** Whether any note of the session [sessionId] is cached (the journey cell's note icon). */
    fun hasNotes(sessionId: Long): Boolean = getNotesBySessionId(sessionId).isNotEmpty() ||
        sessionNotesByNotable.values.any { list -> list.any { it.sessionId == sessionId } }

    fun getNotesBySessionId(sessionId: Long): List<Note> {
        // Any exception while scanning is logged under this class's tag and an empty list is
        // returned instead.
        try {
            val sessionNotes = HashSet<Note>()
            val notesToFilter = this.notes
            if (notesToFilter.isNotEmpty()) {
                for (note in notesToFilter) {
                    if (note.sessionId != null) {
                        if (note.sessionId == sessionId) {
                            sessionNotes.add(note)
                        }
                    }
                }
            }
            return sessionNotes.toList()
        }
        catch (e: java.lang.Exception) {
            Timber.tag(AppUtils.getClassNameOf(this))
            Timber.e(e)
        }
        return emptyList()
    }


    /**
     * Any note type other than PAGE or SESSION is ignored. For each per-notable map the current
     * list is copied, the note is replaced or appended, and the copy is stored back. Exceptions
     * are logged and leave earlier steps applied.
     */
    fun addOrUpdateNote(note: Note) {
        try {
            if (note.noteType == NoteType.PAGE) {
                // get a list of notes
                val noteListTmp = ArrayList<Note>()

                if (pageNotesByNotable[note.notableId] != null) {
                    pageNotesByNotable[note.notableId]?.let {
                        noteListTmp.addAll(it)
                    }
                }

                // An equal note already present is swapped only at the first same-id entry that
                // lacks partnerReadAt while the incoming note has one. Example: cached id 5
                // without partnerReadAt and incoming id 5 with it gives a swap; otherwise the list
                // stays unchanged.
                if (noteListTmp.contains(note)) {
                    var existingNoteIndex = -1
                    for ((mindex, n) in noteListTmp.withIndex()) {
                        if (n.id == note.id) {
                            if(n.partnerReadAt == null && note.partnerReadAt != null) {
                                existingNoteIndex = mindex
                                break
                            }
                        }
                    }
                    if (existingNoteIndex != -1) {
                        noteListTmp[existingNoteIndex] = note
                    }
                } else {
                    noteListTmp.add(note)
                }
                // update entry
                try {
                    // Unlike the loop above, this one stops at the first same-id note whatever its
                    // partnerReadAt, so only that entry can be swapped.
                    if (notes.contains(note)) {
                        var existingNoteIndex = -1
                        // only the first note with the same id is considered
                        for ((index, n) in notes.withIndex()) {
                            if (n.id == note.id) {
                                if(n.partnerReadAt == null && note.partnerReadAt != null) {
                                    existingNoteIndex = index
                                }
                                break
                            }
                        }
                        if (existingNoteIndex != -1) {
                            notes[existingNoteIndex] = note
                        }
                    } else {
                        notes.add(note)
                    }
                    // A note without notableId still reaches the flat list but gets no per-notable
                    // entry.
                    if(note.notableId != null) {
                        pageNotesByNotable.put(note.notableId!!, noteListTmp)
                    }
                }
                catch(e: Exception) {
                    Timber.e(e)
                }
            }
            else if (note.noteType == NoteType.SESSION) {
                try {
                    val noteListTmp = ArrayList<Note>()

                    if (sessionNotesByNotable[note.notableId] != null) {
                        sessionNotesByNotable[note.notableId]?.let {
                            noteListTmp.addAll(it)
                        }
                    }

                    // Session notes replace the first same-id entry whenever an equal note is
                    // present, with no partnerReadAt condition.
                    if (noteListTmp.contains(note)) {
                        var existingNoteIndex = -1
                        for ((mindex, n) in noteListTmp.withIndex()) {
                            if (n.id == note.id) {
                                existingNoteIndex = mindex
                                break
                            }
                        }
                        if (existingNoteIndex != -1) {
                            noteListTmp[existingNoteIndex] = note
                        }
                    } else {
                        noteListTmp.add(note)
                    }
                    if(note.notableId != null) {
                        sessionNotesByNotable[note.notableId!!] = noteListTmp
                    }
                }
                catch(e: Exception) {
                    Timber.e(e)
                }
            }
        }
        catch(e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Null entries are skipped; series already cached stay unless a new one has the same seriesId.
     */
    fun putUserSeries(userSeries: List<UserSeries?>) {
        for (series in userSeries) {
            series?.let {
                this.userSeries[it.seriesId] = it
            }
        }
    }

    fun hasAnsweredQuiz(quizId: Long): Boolean {
        // True only when sessions has an entry keyed by quizId converted to Int and the stored
        // quiz data reports answers; either one missing gives false.
        var quizAnswered = false
        val result: QuizData? = QuizAnswerStore.getInstance().getQuizData(quizId)
        if (sessions[quizId.toInt()] != null && result != null) {
            quizAnswered = result.hasAnswers()
        }
        return quizAnswered
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: NotesListResponse?) {
        for(note in NotesConverter.fromResponse(response)) {
            addOrUpdateNote(note)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: PartnerUserSeriesListResponse) {
        // Clearing first makes the map mirror exactly this response.
        userSeries.clear()
        putUserSeries(UserSeriesConverter.fromResponse(response))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UnreadSessionComparisonsResponse) {
        // A new SparseArray is built, so a reference taken before this call keeps the old
        // contents.
        sessions = SparseArray<Session>()
        for(session in SessionConverter.fromResponse(response)) {
            sessions.append(session.id.toInt(), session)
        }
    }


}
