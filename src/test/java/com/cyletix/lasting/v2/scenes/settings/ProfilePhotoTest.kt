package com.cyletix.lasting.v2.scenes.settings

import android.app.Activity
import android.content.Intent
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import com.garvovel.lasting.BackendRule
import com.garvovel.lasting.ProgramStart
import com.garvovel.lasting.UserTaps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * More -> Profile -> the avatar opens the device's picker for an image; the picked image goes through the
 * crop screen (uCrop, declared in the manifest) and is uploaded (POST images) as the user's image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProfilePhotoTest.DeviceImageDecoder::class])
class ProfilePhotoTest {
    @get:Rule val server = BackendRule()

    @Test
    fun pickedPhotoIsCroppedAndUploaded() {
        val main = SettingsScreens.openMore(server)
        UserTaps.tap(main, "Profile")
        // before a photo exists the avatar shows its placeholder
        assertTrue((UserTaps.find(main, "Profile photo") as ImageView).drawable != null)
        UserTaps.tap(main, "Profile photo")

        // the device's picker answers with an image (the host's part)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick?.intent?.action)
        assertEquals("image/*", pick.intent.type)
        val picked = File(main.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        ProgramStart.runLooper(500)

        // the crop screen the app asks for runs as the device starts it, and its answer goes back
        val cropRequest = shadowOf(main).nextStartedActivityForResult
        assertNotNull("crop screen declared", main.packageManager.resolveActivity(cropRequest!!.intent, 0))
        val crop = Robolectric.buildActivity(Class.forName(cropRequest.intent.component!!.className).asSubclass(Activity::class.java), cropRequest.intent).setup().get()
        shadowOf(main).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val me = server.backend.store.byEmail("ann@example.com")!!
        assertTrue("image uploaded", UserTaps.waitFor { me.imageId != null })
        assertTrue(server.backend.store.images[me.imageId]!!.bytes.isNotEmpty())
    }

    /**
     * The device decodes the cropped picture (ImageDecoder from a content resolver's uri); Robolectric's own
     * ImageDecoder returns no decoder for a file at SDK 35, so the picture is read as the device reads it.
     */
    @Implements(ImageDecoder::class)
    class DeviceImageDecoder {
        companion object {
            @JvmStatic
            @Implementation
            fun decodeBitmap(source: ImageDecoder.Source): Bitmap {
                fun field(name: String) = source.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(source)
                return (field("mResolver") as ContentResolver).openInputStream(field("mUri") as Uri)!!.use { BitmapFactory.decodeStream(it)!! }
            }
        }
    }
}
