/*
 * Bundles several unrelated callbacks in one class: fading a header title on scroll, storing an
 * event row with its payload chunks and metadata in SQLite, forwarding a purchase acknowledgement,
 * persisting and scheduling an event, completing a user-info task after a background wait, and
 * sending an encoded log event. The three untyped fields hold different objects for each callback,
 * and each method casts them to the types it needs. An instance therefore works only through the
 * one method that matches the objects it was built with. The methods share no state beyond these
 * final fields.
 */
package billing;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import billingapi.BillingOutcome;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.google.protobuf.GeneratedMessageLite;

import eventcontext.EventContext;

import events.EventRecord;
import events.TransportTarget;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import listeners.Completion;

import logging.EventLogger;

import metrics.DroppedEvent;

import persistence.EventStore;
import persistence.StoreConfig;

import priorities.PriorityMapping;

import proto.EventCategory;
import proto.EventMessage;
import proto.MappedKind;

import runnables.IndexedRunnable;

import scheduling.EventScheduler;

import sync.GuardedTask;

import tasks.SuccessCallback;
import tasks.TaskResultSource;

import transport.EventSink;

import ui.header.HeaderCell;

import userdata.UserData;

import userinfo.UserInfoLoader;

public final class MultiCallbackTask implements NestedScrollView.c_2, Completion.Listener, EventStore.DatabaseFunction, GuardedTask, SuccessCallback {
    /**
     * Receiver of the callback: a HeaderLayout, EventStore, CommonBaseBillingViewModel,
     * EventScheduler, UserInfoLoader or EventLogger, depending on the method used.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    public MultiCallbackTask(Object owner, Object arg1, Object arg2) {
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void a(NestedScrollView scrollView, int scrollY) {
        HeaderLayout layout = (HeaderLayout) owner;
        View triggerView = (View) arg1;
        String title = (String) arg2;
        HeaderCell header = layout.getMBinding().header;
        if (header != null) {
            HeaderLayout.OnScrollListener listener = header.scrollListener;
            if (listener != null) {
                listener.onScroll(scrollY);
            }
        }
        int top = triggerView.getTop();
        int bottom = triggerView.getBottom();
        int halfHeight = (bottom - top) / 2;
        // For a trigger view with top 100 and bottom 300, halfHeight is 100 and middle is 200, so
        // scrollY 250 gives progress 0.5 and anything above 300 gives 1.
        int middle = top + halfHeight;
        // Progress runs from 0 to 1 while scrolling from the trigger view's middle to its bottom.
        if (scrollY < middle) {
            layout.getMBinding();
            // Title updates are posted to the view's message queue instead of being applied inside
            // the scroll callback.
            layout.post(() -> HeaderLayout.updateTitle(layout, title, 0.0F));
        } else if (middle <= scrollY && scrollY <= bottom) {
            float progress = (float) (scrollY - middle) / halfHeight;
            layout.getMBinding();
            layout.post(() -> HeaderLayout.updateTitle(layout, title, progress));
        } else {
            layout.getMBinding();
            layout.post(() -> HeaderLayout.updateTitle(layout, title, 1.0F));
        }
    }

    @Override
    public final Object apply(Object p0) {
        EventStore store = (EventStore) owner;
        EventRecord event = (EventRecord) arg1;
        TransportTarget target = (TransportTarget) arg2;
        SQLiteDatabase database = (SQLiteDatabase) p0;
        // Database size in bytes is page size times page count; once it reaches the configured
        // maximum, the event is counted as dropped with reason CACHE_FULL and -1 is returned
        // instead of a row id.
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long size = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        StoreConfig config = store.config;
        long maxSize = config.maxStorageSizeBytes();
        // The chunk counter starts at 1 because sequence_num values are 1-based.
        int i = 1;
        Long result;
        if (size >= maxSize) {
            store.recordDroppedEvent(1L, DroppedEvent.Reason.CACHE_FULL, event.getTransportName());
            result = -1L;
        } else {
            // An existing transport_contexts row for the target is reused; otherwise one is
            // inserted with next_request_ms 0 and with the extras, when present, stored as Base64
            // text.
            Long existingId = EventStore.getTransportContextId(database, target);
            long contextId;
            if (existingId != null) {
                contextId = existingId;
            } else {
                ContentValues values = new ContentValues();
                values.put("backend_name", target.getBackendName());
                values.put("priority", Integer.valueOf(PriorityMapping.toInt(target.getPriority())));
                values.put("next_request_ms", Integer.valueOf(0));
                if (target.getExtras() != null) {
                    values.put("extras", Base64.encodeToString(target.getExtras(), 0));
                }
                contextId = database.insert("transport_contexts", null, values);
            }
            int maxBlobSize = config.maxBlobSizeBytes();
            byte[] payload = event.getEncodedPayload().bytes;
            boolean inline;
            // Payloads no larger than maxBlobSize are stored in the events row itself; larger ones
            // leave an empty payload there and go to event_payloads.
            if (payload.length <= maxBlobSize) {
                inline = true;
            } else {
                inline = false;
            }
            ContentValues values = new ContentValues();
            values.put("context_id", Long.valueOf(contextId));
            values.put("transport_name", event.getTransportName());
            values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
            values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
            values.put("payload_encoding", event.getEncodedPayload().encoding.name);
            values.put("code", event.getCode());
            values.put("num_attempts", Integer.valueOf(0));
            values.put("inline", Boolean.valueOf(inline));
            values.put("payload", inline ? payload : new byte[0]);
            long eventId = database.insert("events", null, values);
            if (!inline) {
                // Large payloads are stored in chunks of at most maxBlobSize bytes.
                int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                for (; i <= chunkCount; i++) {
                    byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payload.length));
                    ContentValues chunkValues = new ContentValues();
                    chunkValues.put("event_id", Long.valueOf(eventId));
                    chunkValues.put("sequence_num", Integer.valueOf(i));
                    chunkValues.put("bytes", chunk);
                    database.insert("event_payloads", null, chunkValues);
                }
            }
            // Each metadata entry becomes its own event_metadata row keyed by the new event id.
            for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", Long.valueOf(eventId));
                metadataValues.put("name", (String) entry.getKey());
                metadataValues.put("value", (String) entry.getValue());
                database.insert("event_metadata", null, metadataValues);
            }
            result = eventId;
        }
        return result;
    }

    public final void launchPurchase(BillingOutcome billingResult) {
        // Unpacks the view model, SKU details and purchase from the fields and forwards them with
        // the billing result to onAcknowledgeResult.
        CommonBaseBillingViewModel.onAcknowledgeResult((CommonBaseBillingViewModel) owner, (SkuDetails) arg1, (Purchase) arg2, billingResult);
    }

    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) owner;
        TransportTarget target = (TransportTarget) arg1;
        EventRecord event = (EventRecord) arg2;
        // The event is persisted before work is scheduled for its target, so it is already stored
        // when the scheduling call is made.
        scheduler.eventStore.persist(target, event);
        scheduler.workScheduler.schedule(target, 1);
        return null;
    }

    @Override
    public final void onComplete(Exception e) {
        UserInfoLoader loader = (UserInfoLoader) owner;
        TaskResultSource source = (TaskResultSource) arg1;
        UserData data = (UserData) arg2;
        // On success, a background thread is started with the latch before the result is set; a
        // non-null exception fails the task at once without starting that thread.
        if (e == null) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new IndexedRunnable(loader, 21, latch)).start();
            // Waits up to two seconds for the latch, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // The await result is not checked, so the task's result is set once the
                        // latch opens or the two seconds run out, whichever comes first.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruption) {
                        interrupted = true;
                        // After an interrupt, the wait resumes for only the time left; once the
                        // deadline has passed, remainingNanos is zero or less and the next await
                        // returns at once.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            source.setResult(data);
            return;
        }
        source.setException(e);
    }

    @Override
    public final void onSuccess(Object uid) {
        EventLogger logger = (EventLogger) owner;
        EventContext context = (EventContext) arg1;
        EventCategory.Kind kind = (EventCategory.Kind) arg2;
        String value = (String) uid;
        // The event kind is translated to its mapped kind through the EventLogger.KINDS table
        // before the message is built.
        MappedKind mappedKind = (MappedKind) EventLogger.KINDS.get(kind);
        GeneratedMessageLite.Builder builder = logger.newEventBuilder(context, value);
        // copyOnWrite is called before the builder's instance is changed directly, so the edit
        // lands on the builder's own copy of the message.
        builder.copyOnWrite();
        EventMessage.setKind((EventMessage) builder.instance, mappedKind);
        // The built message is serialized to bytes and handed to the logger's sink.
        byte[] bytes = ((EventMessage) builder.build()).toByteArray();
        ((EventSink) logger.sink).send(bytes);
    }
}
