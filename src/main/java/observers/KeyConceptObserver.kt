package observers

import androidx.lifecycle.Observer
import app.core.resource.Resource
import com.cyletix.lasting.v2.scenes.key_concepts.fragments.EvbeBexDetailFragment
import com.garvovel.core.domain.model.KeyConcept

/**
 * Observer for the key concept result: an error goes to the fragment's result handling; the layout
 * shows the loaded key concept itself.
 */
class KeyConceptObserver(private val fragment: EvbeBexDetailFragment) : Observer<Resource<KeyConcept>> {

    override fun onChanged(value: Resource<KeyConcept>) {
        if (value.status == Resource.Status.ERROR) {
            fragment.handleResult(value.error)
        }
    }
}
