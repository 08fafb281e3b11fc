/*
 * Shows one key concept's detail: the id and source location are read into the view model, the
 * binding is attached, and results go to a KeyConceptObserver.
 */
package com.cyletix.lasting.v2.scenes.key_concepts.fragments

import android.view.View
import app.base.PartnerBindingFragment
import app.dialogs.ClickDispatcher
import app.databinding.KeyConceptBaseBinding
import app.navigation.PlainRouter
import com.cyletix.lasting.v2.scenes.key_concepts.KeyConceptsActivity
import com.cyletix.lasting.v2.scenes.key_concepts.vm.KeyConceptViewModel
import com.garvovel.lasting.R
import observers.KeyConceptObserver

class EvbeBexDetailFragment : PartnerBindingFragment<PlainRouter, KeyConceptBaseBinding, KeyConceptViewModel>(KeyConceptViewModel::class) {

	override fun getLayoutId() = R.layout.fragment_key_concept_detail

	override fun onViewReady() {
		// Fragment arguments take priority, and the intent is only read when they lack the id.
		arguments?.takeIf { it.containsKey("KEY_CONCEPT_ID_EXTRA") }?.let {
				viewModel.keyConceptId = it.getLong("KEY_CONCEPT_ID_EXTRA")
				viewModel.fromLocation = it.getString("LOCATION_EXTRA")
			}
			?: activity?.intent?.takeIf { it.hasExtra("KEY_CONCEPT_ID_EXTRA") }?.let {
				viewModel.keyConceptId = it.getLongExtra("KEY_CONCEPT_ID_EXTRA", -1)
				viewModel.fromLocation = it.getStringExtra("LOCATION_EXTRA")
			}

		// The id and location are set first, so the view model is filled in before the layout
		// binds to it.
		binding.setViewModel(viewModel)
		binding.iconView.run {
			if (activity is KeyConceptsActivity) {
				// Shown only inside KeyConceptsActivity, and post delays the change until the
				// view's queued work has run.
				post { visibility = View.VISIBLE }
			}
			setOnClickListener(ClickDispatcher(19, this@EvbeBexDetailFragment))
		}

		// Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
		viewModel.keyConceptResult().observe(viewLifecycleOwner, KeyConceptObserver(this))
	}

	companion object {
		const val defaultIndex = 0
	}

}
