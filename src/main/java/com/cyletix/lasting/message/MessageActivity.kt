/*
 * Runs the coaching chat screen on top of the base chat activity, passing view-model results into
 * a chat adapter and logging "Chat Sent" analytics that depend on which cell comes before the new
 * message. On a fresh create, a paired user starts loading the draft, the coaching session and the
 * messages through the view model. Anyone else is sent through finish, which routes an unpaired
 * user to the coach screen and a logged-out user to login before closing. Resume and pause both
 * mark the coaching chat opened. setRefreshing writes keyboardVisible, which the scroll listener
 * reads to show or hide the empty-state view.
 */
package com.cyletix.lasting.message

import ui.chat.ChatAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.cell.ChatCell
import app.chat.cell.CoachingMessageCell
import app.chat.cell.MessageCell
import app.chat.cell.ReceivedMessageCell
import app.chat.cell.SentMessageCell
import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.legacy.ui.reminders.CoachActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.garvovel.lasting.R
import app.controller.DataController
import app.message.ui.MessageActivityBase
import app.ui.anim.NoopIntentConsumer

class MessageActivity : MessageActivityBase() {
    companion object {
        @JvmField
        val noPosition = 0
    }

    init {
        // Set in the constructor, so the adapter is in place before any lifecycle callback of this
        // activity runs.
        adapter = ChatAdapter(0)
    }

    override fun finish() {
        // getInstance creates the DataController if it is missing and registers it on the event
        // bus, so finishing still goes on.
        val user = DataController.getInstance().currentUser
        val intentSetup = NoopIntentConsumer
        // Three outcomes: an unpaired user goes to the coach screen, a paired user just closes,
        // and a missing user goes to login.
        if (user != null) {
            if (isTaskRoot) {
                if (!user.isPaired) {
                    val intent = Intent(this, CoachActivity::class.java)
                    intentSetup.invoke(intent)
                    intent.data = null
                    // A negative request code means no result is delivered, so this behaves like a
                    // plain start.
                    startActivityForResult(intent, -1, null)
                    super.finish()
                    // The transition is set right after finishing so it applies to this close.
                    overridePendingTransition(R.anim.appear, R.anim.exit_to_right)
                } else {
                    super.finish()
                    super.finish()
                    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
                }
            } else {
                if (!user.isPaired) {
                    val intent = Intent(this, CoachActivity::class.java)
                    intentSetup.invoke(intent)
                    intent.data = null
                    startActivityForResult(intent, -1, null)
                    super.finish()
                    overridePendingTransition(R.anim.appear, R.anim.exit_to_right)
                } else {
                    super.finish()
                    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
                }
            }
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intentSetup.invoke(intent)
            intent.data = null
            startActivityForResult(intent, -1, null)
            super.finish()
            overridePendingTransition(R.anim.appear, R.anim.exit_to_right)
        }
    }

    override fun showMessages(messages: List<ChatCell>) {
        // The count is read before super.showMessages replaces the list, so the check below sees
        // growth: with 5 items shown and 7 arriving, the chat is marked opened; with 5 arriving,
        // it is not.
        val itemCount = adapter?.itemCount ?: 0
        super.showMessages(messages)
        if (messages.size > itemCount) {
            (viewModel as MessageViewModel).markUserCoachingChatOpened()
        }
    }

    override fun addMessage(message: Message) {
        var lastMessage: MessageCell? = null
        // A last message with id 0 is not yet stored; the next message cell is taken instead
        var afterUnsent = false
        // takeIf turns an empty adapter into an empty loop; cells are walked from index 0.
        for (item in adapter?.takeIf { it.itemCount > 0 }?.currentList ?: emptyList()) {
            if (item is MessageCell) {
                // The first stored cell flagged as last message is taken and the scan ends.
                if (item.isLastMessage && item.message.id != 0L) {
                    lastMessage = item
                    break
                } else if (item.isLastMessage && item.message.id == 0L) {
                    afterUnsent = true
                    continue
                } else if (afterUnsent) {
                    lastMessage = item
                    break
                }
            }
        }
        val coachingSessionId = message.coachingSessionId
        // Nothing is logged when no earlier cell was found or the message belongs to no coaching
        // session.
        if (lastMessage != null && coachingSessionId != null) {
            when (lastMessage) {
                is CoachingMessageCell -> {
                    // Replying directly to a coaching cell counts as "Reply to Coach" only if no
                    // stored sent message sits between it and index 0.
                    if (isFirstCoachingReply()) {
                        analytics.trackEvent(
                            "Chat Sent", mapOf(
                                    Pair(
                                        "action", "Reply to Coach"
                                    ), Pair("coach_session_id", coachingSessionId)
                                )
                        )
                    } else {
                        analytics.trackEvent(
                            "Chat Sent", mapOf(
                                    Pair(
                                        "action", "Additional Replies"
                                    ), Pair("coach_session_id", coachingSessionId)
                                )
                        )
                    }
                }

                is SentMessageCell -> {
                    analytics.trackEvent(
                        "Chat Sent", mapOf(
                                Pair(
                                    "action", "Additional Replies"
                                ), Pair("coach_session_id", coachingSessionId)
                            )
                    )
                }

                is ReceivedMessageCell -> {
                    // When the previous cell is a received one, a second scan decides between a
                    // first reply to the partner and an additional reply.
                    if (isFirstCoachingReply()) {
                        var previousCellReceived = false
                        var previousCellCoaching = false
                        for (item in adapter?.takeIf { it.itemCount > 0 }?.currentList ?: emptyList()) {
                            // The scan stops at the coaching cell flagged as last message, so only
                            // the cells before it count.
                            if (item is CoachingMessageCell && item.isLastMessage) {
                                break
                            }
                            val isReceived = item is ReceivedMessageCell
                            if (isReceived) {
                                previousCellReceived = true
                                continue
                            }
                            if (item is CoachingMessageCell) {
                                previousCellCoaching = true
                            }
                        }
                        // Example: [Received, Received, Coaching(last)] gives received=true and
                        // coaching=false, which logs "First reply to partner"; [Received,
                        // Coaching, Coaching(last)] logs "Additional Replies".
                        if (previousCellReceived && !previousCellCoaching) {
                            analytics.trackEvent(
                                "Chat Sent", mapOf(
                                        Pair(
                                            "action", "First reply to partner"
                                        ), Pair("coach_session_id", coachingSessionId)
                                    )
                            )
                        } else {
                            analytics.trackEvent(
                                "Chat Sent", mapOf(
                                        Pair(
                                            "action", "Additional Replies"
                                        ), Pair("coach_session_id", coachingSessionId)
                                    )
                            )
                        }
                    } else {
                        analytics.trackEvent(
                            "Chat Sent", mapOf(
                                    Pair(
                                        "action", "Additional Replies"
                                    ), Pair("coach_session_id", coachingSessionId)
                                )
                        )
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * True while no stored sent message follows the latest coaching message (the list runs newest
     * first; the message being sent has no id yet).
     */
    private fun isFirstCoachingReply(): Boolean {
        // Whichever comes first decides: a coaching cell gives true, a stored sent cell gives
        // false; an empty list or one with neither gives false.
        for (item in adapter?.currentList ?: emptyList()) {
            if (item is CoachingMessageCell) return true
            if (item is SentMessageCell && item.message.id != 0L) return false
        }
        return false
    }

    /**
     * Tags the prompt event with the session id the base class passes in.
     */
    override fun onDailyReflectionPrompt(coachSessionId: Long) {
        analytics.trackEvent(
            "Daily Reflection Received",
            mapOf(Pair("coach_session_id", coachSessionId))
        )
    }

    override fun onDailyReflectionReady(coachSessionId: Long) {
        analytics.trackEvent(
            "Daily Reflection Viewed",
            mapOf(Pair("coach_session_id", coachSessionId))
        )
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // This activity handles the click itself; the listener is cleared again in onDestroy.
        mBinding.emptyText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Only the coaching button id fetches coaching messages; every other view id falls
            // through to the base handler.
            if (v.id == R.id.get_coaching_button) {
                (viewModel as MessageViewModel).fetchCoachingMessages()
            } else {
                super.onClick(v)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when recreated from saved state, so the loads run once per fresh start.
        if (savedInstanceState == null) {
            val user = DataController.getInstance().currentUser
            if (user != null && user.isPaired) {
                (viewModel as MessageViewModel).getDraftMessage()
                (viewModel as MessageViewModel).fetchCoachingSession()
                (viewModel as MessageViewModel).fetchMessages()
            } else {
                // finish routes the user to the coach or login screen depending on their state.
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.recyclerView.removeOnScrollListener(scrollListener)
        mBinding.emptyText.setOnClickListener(null)
    }

    override fun onPause() {
        (viewModel as MessageViewModel).markUserCoachingChatOpened(true)
        super.onPause()
    }

    override fun onResume() {
        (viewModel as MessageViewModel).markUserCoachingChatOpened()
        // The new runnable is stored in pendingSaveRunnable and also posted on handler with a 3000
        // ms delay.
        pendingSaveRunnable = androidx.activity.b_2(7, this).also { runnable ->
            handler.postDelayed(runnable, 3000)
        }
        super.onResume()
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Posted to the UI thread so it can be called from any thread; keyboardVisible is the flag
        // the scroll listener reads.
        runOnUiThread {
            keyboardVisible = refreshing
            mBinding.setShowEmptyState(keyboardVisible)
        }
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    scrollLocked = false
                }
                // 1 is RecyclerView's dragging state, so scrollLocked stays true while the user's
                // finger moves the list.
                1 -> {
                    scrollLocked = true
                }
            }
        }

        override fun onScrolled(view: RecyclerView, x: Int, dy: Int) {
            when {
                keyboardVisible -> {
                    if (dy > 0) {
                        // canScrollVertically only uses the sign of its argument, so 130 checks
                        // whether the list can still move down.
                        if (!view.canScrollVertically(130) && keyboardVisible) {
                            // 0 is View.VISIBLE, so the empty state is only switched on when it is
                            // not already showing.
                            if (mBinding.emptyText.visibility != 0) {
                                mBinding.setShowEmptyState(true)
                            }
                        }
                    } else if (dy < 0) {
                        // Example: with 20 items the cutoff is (20 × 0.3).toInt() = 6, so the
                        // empty state hides only while the first visible position is exactly 6; a
                        // null layout manager never matches.
                        val scrollCutoff =
                            ((mBinding.recyclerView.adapter?.itemCount ?: noPosition) * 0.3f).toInt() == layoutManager?.findFirstVisibleItemPosition()
                        if (keyboardVisible && mBinding.emptyText.visibility == 0 && scrollCutoff) {
                            mBinding.setShowEmptyState(false)
                        }
                    }
                }
            }
        }
    }
}
