package momentdetail

import app.core.resource.Resource
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.v2.scenes.moments.fragments.MomentDetailFragment

/**
 * Observer for the moment's session result: an error goes to the fragment's result handling; the
 * layout shows the loaded moment itself.
 */
class MomentResultCallback(private val fragment: MomentDetailFragment) : (Resource<Session>?) -> Unit {

    override fun invoke(resource: Resource<Session>?) {
        if (resource?.status == Resource.Status.ERROR) {
            fragment.handleResult(resource.error)
        }
    }
}
