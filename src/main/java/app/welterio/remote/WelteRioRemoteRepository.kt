package app.welterio.remote

import app.util.AppUtils
import com.cyletix.lasting.data.user_series.WelteRio
import com.cyletix.lasting.data.user_series.WelteRioRepository
import com.cyletix.lasting.data.user_series.converter.WelteRioConverter
import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import com.cyletix.lasting.data.user_series.requests.CompleteWelteRioRequest
import com.cyletix.lasting.data.user_series.responses.PartnerWelteRioListResponse
import com.cyletix.lasting.data.user_series.responses.RemoveWelteRioResponse
import com.cyletix.lasting.data.user_series.responses.WelteRioListResponse
import com.cyletix.lasting.data.user_series.responses.WelteRioResponse

class WelteRioRemoteRepository(
    private val welteRioApiService: WelteRioApi
): WelteRioRepository {

    /**
     * The cast throws ClassCastException if executeAndParse returns another type; a null result
     * still reaches the converter.
     */
    override fun fetchWelteRio(): List<WelteRio> =
        AppUtils.executeAndParse(welteRioApiService.getWelteRio())
            .let{ it as WelteRioListResponse? }
            .let{ WelteRioConverter.fromResponse(it) }

    override fun fetchPartnerWelteRio(): List<WelteRio> =
        AppUtils.executeAndParse(welteRioApiService.getPartnerWelteRio())
            .let{ it as PartnerWelteRioListResponse? }
            .let{ WelteRioConverter.fromResponse(it) }

    /**
     * The !! throws when no body is parsed, so callers always get a WelteRio or an exception.
     */
    override fun addWelteRio(request: AddWelteRioRequest): WelteRio =
        AppUtils.executeAndParse(welteRioApiService.addWelteRio(request))
            .let{ it as WelteRioResponse? }
            ?.let{ WelteRioConverter.fromResponse(it) }!!

    /**
     * Like addWelteRio, a missing body throws.
     */
    override fun completeSession(request: CompleteWelteRioRequest): WelteRio =
        AppUtils.executeAndParse(welteRioApiService.completeSession(request))
            .let{ it as WelteRioResponse? }
            ?.let{ WelteRioConverter.fromResponse(it) }!!

    /**
     * True whenever a body is parsed; its contents are not inspected.
     */
    override fun removeWelteRio(id: Long): Boolean =
        AppUtils.executeAndParse(welteRioApiService.removeWelteRio(id))
            .let{ it as RemoveWelteRioResponse? } != null
}
