/*
 * Base activity for a chat screen where the header's search input acts as the message composer and
 * a bottom-stacked RecyclerView shows ChatAdapter cells. Listener callbacks are moved onto the UI
 * thread before they touch views. New insertions trigger a posted scroll unless scrollLocked is
 * set, and pausing saves the trimmed input as a draft. A subclass must assign adapter before
 * onBindingReady runs, because that is where the adapter gets this activity as its listener, the
 * insert observer and its place in the RecyclerView.
 */
package app.message.ui

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.cell.ChatCell
import app.chat.cell.CoachingMessageCell
import app.chat.cell.SentMessageCell
import app.databinding.SeriesListBinding
import app.ui.anim.ViewUtils
import app.ui.base.BaseViewModelActivity
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.cyletix.lasting.data.extensions.convertToLocalDate
import com.cyletix.lasting.data.extensions.isToday
import com.cyletix.lasting.message.MessageViewModel
import com.garvovel.lasting.R
import listeners.ValueCallback
import ui.chat.ChatAdapter
import timber.log.Timber
import util.TextFormatter
import ui.header.BaseHeaderCell

abstract class MessageActivityBase : BaseViewModelActivity<SeriesListBinding, MessageViewModel>(), MessageViewModel.ReactionListener, View.OnLayoutChangeListener, TextWatcher, TextView.OnEditorActionListener, View.OnClickListener, ValueCallback<BaseHeaderCell> {

    var adapter: ChatAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * While true, insertions into the adapter do not trigger the posted scroll.
     */
    var scrollLocked = false
    var keyboardVisible = false

    /**
     * Position handed to the scroll posted on insert; null or -1 means position 0.
     */
    var scrollTarget: Int? = null
    /**
     * Any callback still queued on handler under this reference is removed in onPause, before the
     * draft is saved directly.
     */
    var pendingSaveRunnable: Runnable? = null

    override fun getLayoutId(): Int? {
        return R.layout.activity_message
    }

    val handler: Handler = Handler()

    val adapterObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // Only insertions are observed, so removals, moves and content changes never scroll.
        override fun onItemRangeInserted(i: Int, i2: Int) {
            if (!scrollLocked) {
                val num = scrollTarget
                if (num == null || num == -1) {
                    (mBinding as SeriesListBinding).recyclerView.post(DeferredAction(this@MessageActivityBase, 0, 0))
                } else {
                    (mBinding as SeriesListBinding).recyclerView.post(DeferredAction(this@MessageActivityBase, scrollTarget ?: 0, 0))
                }
            }
        }
    }

    override fun onBindingReady() {
        val binding = mBinding as SeriesListBinding
        setSupportActionBar(binding.headerLayout.toolbar)
        binding.headerLayout.headerImage.setOnClickListener(this)
        binding.headerBinding.searchInput.addTextChangedListener(this)
        // onEditorAction sends on IME_ACTION_DONE, and also on IME_ACTION_UNSPECIFIED (as with a
        // hardware enter key).
        binding.headerBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.headerBinding.searchInput.setOnEditorActionListener(this)
        binding.headerBinding.searchInput.setOnClickListener(this)
        binding.headerBinding.clearIcon.setOnClickListener(this)
        adapter?.let {
            it.listener = this
            it.registerAdapterDataObserver(adapterObserver)
        }
        layoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps the newest items, and a short list, aligned to the bottom.
        layoutManager!!.setStackFromEnd(true)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnLayoutChangeListener(this)
    }

    override fun createViewModel(): MessageViewModel {
        return MessageViewModel(this)
    }

    val isLastCoachingMessageToday: Boolean
        get() {
            // Scans the current list in order and decides on the first coaching cell marked as
            // last. For example, with cells sent, coaching (not last), coaching (last, created
            // today), the result is true. No adapter, an empty list, no such cell or a null
            // createdAt all give false.
            return if (adapter != null && adapter!!.getItemCount() > 0) {
                for (next in adapter!!.getCurrentList()) {
                    if (next is CoachingMessageCell && next.isLastMessage) {
                        val createdAt = next.message.createdAt
                        if (createdAt != null) {
                            return createdAt.convertToLocalDate().isToday()
                        }
                        return false
                    }
                }
                false
            } else {
                false
            }
        }

    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        (mBinding as SeriesListBinding).headerBinding.clearIcon.setVisibility(if (charSequence.length > 0) View.VISIBLE else View.INVISIBLE)
    }

    override fun setSending(z: Boolean) {
        // Each listener callback below goes through runOnUiThread, which runs the work immediately
        // when already on the main thread and queues it otherwise.
        runOnUiThread { mBinding.setLoading(z) }
    }

    override fun showSendError(str: String?) {
        // Error and draft restoration both use DraftRestorer and differ only in its last argument:
        // 1 here and 0 for setInputText.
        runOnUiThread(DraftRestorer(this, str, 1))
    }

    override fun setInputText(draft: String) {
        runOnUiThread(DraftRestorer(this, draft, 0))
    }

    override fun showMessages(list: List<ChatCell>) {
        runOnUiThread { adapter?.submitList(list) }
    }

    public override fun onClick(view: View?) {
        if (view != null) {
            when (view.getId()) {
                R.id.button_send -> (viewModel as MessageViewModel).sendMessage((mBinding as SeriesListBinding).headerBinding.searchInput.getText()?.trim().toString())
                R.id.close_button -> onBackPressed()
                R.id.message_text -> ViewUtils.showKeyboardWhenFocused((mBinding as SeriesListBinding).headerBinding.searchInput)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The dynamic-link listeners are bound to this activity, so Play services removes them
        // when the activity stops.
        val task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        // A resolved dynamic link is consumed so it is not handled again.
        task.addOnSuccessListener(this) { intent.data = null }
        task.addOnFailureListener(this) { e -> Timber.w(e) }
        SplitCompat.install(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the adapter observer, plus the layout, text, editor-action, clear-icon click and
        // header-image click listeners that onBindingReady set.
        if (adapter != null) {
            adapter!!.unregisterAdapterDataObserver(adapterObserver)
        }
        (mBinding as SeriesListBinding).recyclerView.removeOnLayoutChangeListener(this)
        (mBinding as SeriesListBinding).headerBinding.searchInput.removeTextChangedListener(this)
        (mBinding as SeriesListBinding).headerBinding.searchInput.setOnEditorActionListener(null)
        (mBinding as SeriesListBinding).headerBinding.clearIcon.setOnClickListener(null)
        (mBinding as SeriesListBinding).headerLayout.headerImage.setOnClickListener(null)
    }

    public override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        if (EditorInfo.IME_ACTION_DONE == i || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
            (viewModel as MessageViewModel).sendMessage((mBinding as SeriesListBinding).headerBinding.searchInput.getText()?.trim().toString())
        }
        // Returning false leaves the action unconsumed, so the IME's default handling for it still
        // runs.
        return false
    }

    public override fun onLayoutChange(view: View?, i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int, i8: Int) {
        if (i4 < i8) {
            val binding = mBinding as SeriesListBinding
            val lineCount = binding.headerBinding.searchInput.getLineHeight()
            val height = binding.headerLayout.toolbar.getHeight()
            binding.headerBinding.searchInput.setMaxLines((binding.getRoot().getHeight() - (height + height)) / lineCount)
        }
    }

    override fun onPause() {
        // The queued save is cancelled first, the keyboard is hidden if shown, and the trimmed
        // text is saved before super.onPause runs.
        val runnable = pendingSaveRunnable
        if (runnable != null) {
            handler.removeCallbacks(runnable)
        }
        val binding = mBinding as SeriesListBinding
        if (ViewUtils.isKeyboardVisible(binding.headerBinding.getRoot())) {
            TextFormatter.hideKeyboard(this)
        }
        (viewModel as MessageViewModel).saveDraftMessage(binding.headerBinding.searchInput.getText().toString().trim())
        super.onPause()
    }

    override fun onData(data: BaseHeaderCell) {
        // Only sent-message cells are retried; other header cells passed back are ignored.
        if (data is SentMessageCell) {
            (viewModel as MessageViewModel).retrySendMessage(data.message)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
