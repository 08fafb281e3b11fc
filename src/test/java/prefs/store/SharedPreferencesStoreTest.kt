package prefs.store

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lasting", Context.MODE_PRIVATE)

    @Test
    fun storesValuesUnderTheirKeysAndClearsThemAll() {
        val store = SharedPreferencesStore(prefs, true)
        store.putString("token", "abc")
        store.putInt2(3, "count")
        store.putDouble("ratio", 0.5)
        assertEquals("abc", store.getString("token", ""))
        assertEquals(3, prefs.getInt("count", 0))
        assertEquals(0.5, Double.fromBits(prefs.getLong("ratio", 0)), 0.0)

        store.clear()
        assertEquals("none", store.getString("token", "none"))
        assertEquals(0, prefs.all.size)
    }
}
