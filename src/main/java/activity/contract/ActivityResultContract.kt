package activity.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import java.io.Serializable

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 */
public abstract class ActivityResultContract<I, O> {
    /**
     * Creates an intent that can be used to start an [ComponentActivity] for this contract.
     */
    public abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert result obtained from [Activity.onActivityResult] to [O]
     */
    public abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Returning non-null lets a caller use the result without launching anything. The default
     * always returns null, so every launch goes through createIntent.
     */
    public open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? = null

    /**
     * An optional class that an [ActivityResultContract] can return from
     * [ActivityResultContract.getSynchronousResult] if it can produce a result without
     * launching another activity.
     */
    public class SynchronousResult<T>(value: Serializable) {
        @JvmField
        public val value: T

        /**
         * The cast to T is unchecked, so a value of the wrong type fails only later, where it is
         * read as T.
         */
        init {
            @Suppress("UNCHECKED_CAST")
            this.value = value as T
        }
    }
}
