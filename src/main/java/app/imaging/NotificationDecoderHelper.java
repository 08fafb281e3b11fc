/*
 * Adds a Person to a notification builder, and sets an ImageDecoder to allocator 1,
 * ImageDecoder.ALLOCATOR_SOFTWARE.
 */
package app.imaging;

import android.app.Notification;
import android.app.Person;
import android.graphics.ImageDecoder;

public final class NotificationDecoderHelper {
    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
