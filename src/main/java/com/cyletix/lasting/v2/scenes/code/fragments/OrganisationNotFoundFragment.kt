package com.cyletix.lasting.v2.scenes.code.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvovel.lasting.R

/** Shown from the code screen's subtitle: no organisation was found for the code. */
class OrganisationNotFoundFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(R.string.organisation_not_found_message) }
}

/** Shows a new [T] over the current screen; back returns to it. */
inline fun <reified T : Fragment> Fragment.launch() {
    parentFragmentManager.beginTransaction()
        .add(android.R.id.content, T::class.java.newInstance())
        .addToBackStack(T::class.java.name)
        .commit()
}
