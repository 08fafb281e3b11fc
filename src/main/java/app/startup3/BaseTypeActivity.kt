/*
 * Reads a required type string from the launching intent and hands it to subclasses, closing the
 * screen when the extra is missing.
 */
package app.startup3

import android.os.Bundle
import app.databinding.FrameBinding
import app.ui.base.BaseBindingActivity
import com.garvovel.lasting.R

abstract class BaseTypeActivity : BaseBindingActivity<FrameBinding>() {
    var type: String? = null

    override fun getLayoutId(): Int? = R.layout.activity_base

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra(TYPE_EXTRA)
        // Without the extra, finish() runs, type stays null and bindType is never called.
        if (name == null) {
            finish()
        } else {
            type = name
            bindType(name)
        }
    }

    abstract fun bindType(name: String)

    companion object {
        protected const val TYPE_EXTRA = "TYPE_EXTRA"
    }
}
