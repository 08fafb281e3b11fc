/*
 * Gathers unrelated helpers in one class: static functions for view-model lazies, navigation
 * lookup, task awaiting, bullet-list inflation, quiet channel sends and job-state unboxing, plus
 * instance methods that fulfil several callback and lookup interfaces. Every field is static, so
 * the instance methods share no state and INSTANCE, SHARED and DEFAULT behave the same. Most of
 * the instance logic sits in the stack-frame collapser and the supertype walker; the URL, flag and
 * focus callbacks do at most a null check. None of the static helpers depends on another, so they
 * can be called in any order.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;

import androidx.navigation.Navigation;

import base.KeyConceptListCallback;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.c9_2;
import com.garvovel.lasting.R;

import config.ConfiguredValue;
import config.FlagRegistry;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import graph.GraphSearch;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.KotlinNullPointerException;

import kotlinx.coroutines.JobSupportKt;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.v0_2;

import kotlin.jvm.internal.Intrinsics;

import net.UpdateStatusObserver;
import io.ktor.http.Url;

import kotlin.reflect.KClass;

import kotlin.sequences.Sequence;

import kotlin.sequences.SequencesKt;

import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.tasks.TasksKt;

import trace.StackTrimmer;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class CommonHelpers implements KeyConceptListCallback, ConfiguredValue, GraphSearch.NeighborSource, UpdateStatusObserver, StackTrimmer {
    public static final CommonHelpers INSTANCE = new CommonHelpers();
    /**
     * Marker values named for job-completion outcomes; each is its own Symbol object, so a
     * reference check against one never matches another.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    public static final v0_2 STATE_OFF = new v0_2(false);
    public static final v0_2 STATE_ON = new v0_2(true);
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    /**
     * Three separate instances exist, but with no instance fields they behave alike; only a
     * reference comparison tells them apart.
     */
    public static final CommonHelpers SHARED = new CommonHelpers();
    public static final CommonHelpers DEFAULT = new CommonHelpers();
    /**
     * Attribute id arrays: anything that reads styled attributes with one of them gets the values
     * back by position, so reordering entries shifts which attribute each index reads.
     */
    public static final int[] STUCK_SHADOW_ATTRS = {R.attr.stuckShadowDrawable, R.attr.stuckShadowHeight};
    public static final int[] BADGE_ATTRS = {R.attr.badge_title};
    public static final int[] CODE_INPUT_ATTRS = {android.R.attr.textColor, android.R.attr.inputType, R.attr.bar_active_color,
            R.attr.bar_enabled, R.attr.bar_error_color, R.attr.bar_height, R.attr.bar_inactive_color, R.attr.bar_margin,
            R.attr.bar_margin_bottom, R.attr.bar_margin_left, R.attr.bar_margin_right, R.attr.bar_margin_top,
            R.attr.bar_success_color, R.attr.blinking_cursor_enabled, R.attr.box_margin, R.attr.box_margin_bottom,
            R.attr.box_margin_left, R.attr.box_margin_right, R.attr.box_margin_top, R.attr.code,
            R.attr.code_box_background, R.attr.code_box_background_active, R.attr.code_box_background_error,
            R.attr.code_box_background_inactive, R.attr.code_box_background_success, R.attr.code_text_size,
            com.appsflyer.R.attr.height, R.attr.hide_code, R.attr.hide_code_drawable, R.attr.length,
            R.attr.text_typeface, R.attr.width};
    public static final int[] DIVIDER_ATTRS = {R.attr.dividerColour};
    public static final int[] TRIANGLE_ATTRS = {R.attr.triangleColor, R.attr.triangleStrokeColor, R.attr.triangleStrokeWidth};
    public static final int[] SNAP_ATTRS = {R.attr.snapEnabled, R.attr.snapGravity, R.attr.snapLastItem,
            R.attr.snapMaxFlingSizeFraction, R.attr.snapScrollMsPerInch, R.attr.snapToPadding};

    /**
     * Only the receiver and the class are null-checked, and the fragment is not otherwise used.
     * ViewModelLazy takes the factory producer before the extras producer, the reverse of this
     * method's parameter order. No view model is created until the lazy is first read.
     */
    public static final ViewModelLazy lazyViewModel(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static final NavController navControllerOf(View view) {
        // Takes the first non-null controller of the view and its parents (Navigation's lookup).
        NavController controller = Navigation.findNavController(view);
        // Turns a null lookup result into an IllegalStateException that names the view.
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }

    // Suspends until the task completes, then resumes with its result or its exception.
    public static Object awaitTask(Task task, Continuation continuation) {
        return TasksKt.await(task, continuation);
    }

    public static final void bindBullets(LinearLayout linearLayout, List list) {
        Intrinsics.checkNotNullParameter(linearLayout, "layout");
        // A null or empty list returns early without clearing, so bullets bound earlier stay on
        // screen; otherwise the children are replaced by one inflated row per string, each
        // attached directly to the layout.
        if (list != null && !list.isEmpty()) {
            linearLayout.removeAllViews();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // A non-String element throws here after the earlier rows were already added. The
                // context and inflater are fetched again on every pass.
                String str = (String) it.next();
                Context context = linearLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "layout.context");
                LayoutInflater inflater = LayoutInflater.from(context);
                Intrinsics.checkNotNullExpressionValue(inflater, "from(this)");
                DataBindingUtil.inflate(inflater, R.layout.layout_arrow_bullet_text_white, linearLayout, true, null)
                        .setVariable(49, str);
            }
        }
    }

    /**
     * Sends without suspending and hides both outcomes: offer's false result for a full channel is
     * dropped, and any Exception, such as the one from a closed channel, is swallowed. Throwables
     * that are not Exceptions still propagate.
     */
    public static final void offerQuietly(SendChannel channel, Object obj) {
        Intrinsics.checkNotNullParameter(channel, "$this$tryOffer");
        try {
            channel.offer(obj);
        } catch (Exception unused) {
        }
    }

    public static final Object unwrapCompletion(Object obj) {
        // An incomplete-state box gives its state; anything else is returned itself.
        return JobSupportKt.unboxState(obj);
    }

    /**
     * Returns every int unchanged.
     */
    @Override
    public int identity(int i) {
        return i;
    }

    @Override
    public Iterable supertypesOf(Object obj) {
        // Gives the graph search the class descriptors of a class's direct supertypes as its
        // neighbours. The argument must be a ClassDescriptor or the cast throws. Supertypes whose
        // constructor has no declaration descriptor are dropped by mapNotNull, and the Iterable is
        // lazy, so the mapping runs again on each iteration.
        Collection<KotlinType> collection = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(collection, "it.typeConstructor.supertypes");
        Sequence sequence = SequencesKt.mapNotNull(CollectionsKt.asSequence(collection), (KotlinType type) -> type.getConstructor().getDeclarationDescriptor());
        return SequencesKt.asIterable(sequence);
    }

    // Collapses runs of repeated frames, keeping at most ten occurrences of each run.
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
        // lastSeen maps each frame to the index where it last began a loop pass. kept holds the
        // survivors, and count is how many it holds. Example: twelve identical frames X shrink to
        // ten, while A,B,A,B,C keeps all five frames and returns the original array.
        HashMap lastSeen = new HashMap();
        StackTraceElement[] kept = new StackTraceElement[frames.length];
        int i = 0;
        int count = 0;
        // Counts occurrences of the current run; the first occurrence, kept as plain frames, is
        // number 1.
        int repeats = 1;
        int next;
        for (int index = 0; index < frames.length; index = next + 1) {
            StackTraceElement frame = frames[index];
            Integer previous = (Integer) lastSeen.get(frame);
            boolean repeated = false;
            // A frame seen before at start marks a candidate run of length index - start. It
            // counts only if the whole next stretch fits in the array and matches the stretch from
            // start frame by frame.
            if (previous != null) {
                int start = previous.intValue();
                int length = index - start;
                if (index + length <= frames.length) {
                    repeated = true;
                    for (int offset = 0; offset < length; offset++) {
                        if (!frames[start + offset].equals(frames[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int run = index - previous.intValue();
                // Copies the run only while fewer than ten occurrences are kept. Later repeats are
                // skipped but still advance the index.
                if (repeats < 10) {
                    System.arraycopy(frames, index, kept, count, run);
                    count += run;
                    repeats++;
                }
                // Points at the run's last frame, so the loop's +1 lands on the frame after it.
                next = index + run - 1;
            } else {
                kept[count] = frames[index];
                count++;
                next = index;
                // A non-repeating frame resets the counter, so a later run starts counting afresh.
                repeats = 1;
            }
            // Only the first frame of each pass is recorded, so later checks measure runs from
            // where that block began.
            lastSeen.put(frame, Integer.valueOf(index));
        }
        StackTraceElement[] result = new StackTraceElement[count];
        while (i < count) {
            result[i] = kept[i];
            i++;
        }
        // Returns the input array itself when nothing was dropped, so callers may get back the
        // same reference.
        return count < frames.length ? result : frames;
    }

    @Override
    public void onUrlStart(Url url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    /**
     * The header list is neither checked nor read.
     */
    @Override
    public void onUrlHeaders(Url url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    /**
     * Always reports disabled, and both change callbacks below ignore their argument.
     */
    public boolean isEnabled() {
        return false;
    }

    public void onFlagChanged(boolean z) {
    }

    public void onFocusChanged(boolean z) {
    }

    @Override
    public Object getConfiguredValue() {
        // Read only for its class-initialization side effect.
        List list = FlagRegistry.flags;
        // The result of w() is narrowed with an int cast and returned boxed as an Integer.
        return (int) c9_2.s.zza().w();
    }
}
