/*
 * Plain host for the key concepts screen, which gets a Koin-built PlainRouter as navigation
 * actions, its layout from onCreate, and a slide-out transition on finish.
 */
package com.cyletix.lasting.v2.scenes.key_concepts

import android.os.Bundle
import app.navigation.PlainRouter
import app.ui.base3.BaseActivity
import com.garvovel.lasting.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import session.NavigationActions

class KeyConceptsActivity : BaseActivity() {

	private val viewModel: PlainRouter by inject { parametersOf(this) }
	override fun getRouter(): NavigationActions = viewModel

	override fun finish() {
		super.finish()

		// Called after super.finish() so this exit animation replaces the default one.
		overridePendingTransition(R.anim.appear, R.anim.slide_out)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_key_concepts)
	}

}
